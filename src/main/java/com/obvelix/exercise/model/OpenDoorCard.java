/*
 * Describes one card with its card_id, name, end time, surplus and type, each kept as a string.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class OpenDoorCard implements Serializable {
    private String card_endtime;
    private String card_id;
    private String card_name;
    /**
     * surplus and card_endtime are strings, so numeric or date checks on them need parsing first.
     */
    private String surplus;
    /**
     * type is free text here; this class enforces no set of allowed values.
     */
    private String type;

    public String getCard_endtime() {
        return card_endtime;
    }

    public void setCard_endtime(String card_endtime) {
        this.card_endtime = card_endtime;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
