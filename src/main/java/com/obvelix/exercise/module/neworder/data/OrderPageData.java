/*
 * Carries the data for an order page as one Serializable bean, whose lists feed the adapters in
 * this package. card_list goes to MakeOrderCardAdapter, date_item to MakeOrderTimeAdapter,
 * lesson_info to CoachOrderClassAdapter and MakeOrderClassAdapter, and lesson_item to
 * ForecastAdapter. Besides the lists it keeps a price string and a shop phone string. The nested
 * classes are plain getter and setter beans whose values get meaning only in those adapters, so a
 * change to a field's type or codes must be matched there.
 */
package com.obvelix.exercise.module.neworder.data;

import java.io.Serializable;
import java.util.List;

public class OrderPageData implements Serializable {

    private List<CardItem> card_list;
    private List<DateItem> date_item;
    private String eduNewPrice;
    private List<LessonInfo> lesson_info;
    private List<LessonItem> lesson_item;
    private String shopphone;

    public List<CardItem> getCard_list() {
        return card_list;
    }

    public List<DateItem> getDate_item() {
        return date_item;
    }

    public String getEduNewPrice() {
        return eduNewPrice;
    }

    public List<LessonInfo> getLesson_info() {
        return lesson_info;
    }

    public List<LessonItem> getLesson_item() {
        return lesson_item;
    }

    public String getShopphone() {
        return shopphone;
    }

    public void setCard_list(List<CardItem> card_list) {
        this.card_list = card_list;
    }

    public void setDate_item(List<DateItem> date_item) {
        this.date_item = date_item;
    }

    public void setEduNewPrice(String eduNewPrice) {
        this.eduNewPrice = eduNewPrice;
    }

    public void setLesson_info(List<LessonInfo> lesson_info) {
        this.lesson_info = lesson_info;
    }

    public void setLesson_item(List<LessonItem> lesson_item) {
        this.lesson_item = lesson_item;
    }

    public void setShopphone(String shopphone) {
        this.shopphone = shopphone;
    }

    public static class CardItem implements Serializable {

        /**
         * No-argument constructor for creating an empty card and then filling it through the
         * setters.
         */
        public CardItem() {
        }

        public CardItem(String card_name, String card_id, String surplus) {
            this.card_name = card_name;
            this.card_id = card_id;
            this.surplus = surplus;
        }

        private String card_name;
        private String card_id;
        /**
         * String count. MakeOrderCardAdapter calls equals("0") on it, so it must be non-null when
         * bound, and "0" is shown as empty text.
         */
        private String surplus;



        public String getCard_id() {
            return card_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }
    }

    public static class LessonInfo implements Serializable {

        /**
         * Boxed so they can be left unset, but MakeOrderClassAdapter unboxes both, so they must be
         * set before a row is bound. A ct at or above max_ct is treated as full.
         */
        private Integer max_ct;
        private Integer ct;
        /**
         * Selection key in CoachOrderClassAdapter; two slots with equal datetime strings are
         * selected and unselected together.
         */
        private String datetime;
        private String time;
        /**
         * String code that the adapters compare with "0" and "2". MakeOrderClassAdapter overwrites
         * it with "1" during binding, so this object's state can change just by being displayed.
         */
        private String state;

        public Integer getCt() {
            return ct;
        }

        public String getDatetime() {
            return datetime;
        }

        public Integer getMax_ct() {
            return max_ct;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public void setCt(Integer ct) {
            this.ct = ct;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setMax_ct(Integer max_ct) {
            this.max_ct = max_ct;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class LessonItem implements Serializable {

        private String card_id;
        private String name;
        /**
         * Path that ForecastAdapter appends to the cached user's domain to build the image URL.
         */
        private String title_img;
        /**
         * Shown by ForecastAdapter after a currency sign, exactly as stored.
         */
        private String price;
        private String memo;
        private String pid;



        public String getCard_id() {
            return card_id;
        }

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle_img() {
            return title_img;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }




    }

    /**
     * One selectable date; MakeOrderTimeAdapter displays its week and day.
     */
    public static class DateItem implements Serializable {

        private String week;
        private String date;
        private String day;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }


}
