/*
 * Serializable bean of fourteen fields, thirteen strings and one list of nested Offer entries,
 * each Offer holding an offer string and a price string. All access goes through plain getters and
 * setters with no checks or conversion.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class CoachClassDetail implements Serializable {
    private String context;
    /**
     * image is a single string here, not an array as in AddClass.
     */
    private String image;
    private String interim_name;
    /**
     * lessonCount, min_count, starCount and total are all text, so any count or sum needs parsing
     * first.
     */
    private String lessonCount;
    private String min_count;
    private String name;
    /**
     * The list is stored by reference. Serializing this object writes every entry, so both Offer
     * and the list's own class, such as ArrayList, must be serializable.
     */
    private List<CoachClassDetail.Offer> offer;
    private String shop_id;
    private String shop_name;
    private String starCount;
    private String suggest;
    private String suit;
    private String time;
    private String total;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInterim_name() {
        return interim_name;
    }

    public void setInterim_name(String interim_name) {
        this.interim_name = interim_name;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(String lessonCount) {
        this.lessonCount = lessonCount;
    }

    public String getMin_count() {
        return min_count;
    }

    public void setMin_count(String min_count) {
        this.min_count = min_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, or null when it was never set, so callers check
     * for null before iterating.
     */
    public List<CoachClassDetail.Offer> getOffer() {
        return offer;
    }

    public void setOffer(List<CoachClassDetail.Offer> offer) {
        this.offer = offer;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStarCount() {
        return starCount;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested, so an Offer can be made and serialized without any CoachClassDetail instance.
     */
    public static class Offer implements Serializable {
        private String offer;
        /**
         * price is text, like the outer total, so callers parse it before any arithmetic.
         */
        private String price;

        public String getOffer() {
            return offer;
        }

        public void setOffer(String offer) {
            this.offer = offer;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
