/*
 * Stores one listed item: content, create_time, id, image, name, two price Strings, state and
 * total. price and price1 are independent values, and nothing here relates them or converts either
 * to a number, so formatting and arithmetic rest with the caller. Every field is a String that
 * starts null, and each setter stores its argument without checking it.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class FeatureHome1 implements Serializable {
    private String content;
    private String create_time;
    private String id;
    private String image;
    private String name;
    /**
     * Kept as a String, so a value such as "19.90" keeps its exact text and must be parsed by
     * whoever reads it.
     */
    private String price;
    private String price1;
    private String state;
    private String total;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
