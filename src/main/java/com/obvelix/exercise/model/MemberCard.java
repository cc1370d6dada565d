/*
 * Bean for one member card, holding strings for name, type, end time and shopping time plus two
 * ints. Unset strings are null and unset ints are 0, and no field is derived from another or
 * validated.
 */
package com.obvelix.exercise.model;

public class MemberCard  {

    private String card_endtime;
    private String card_name;
    private String card_type;
    /**
     * Primitive int, so an unset state reads as 0, the same as an explicit 0.
     */
    private int cardpack_state;
    private String shopping_time;
    /**
     * Stored as given, with no bound check, so negative values pass through unchanged.
     */
    private int surplus;

    public String getCard_endtime() {
        return card_endtime;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public int getCardpack_state() {
        return cardpack_state;
    }

    public String getShopping_time() {
        return shopping_time;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setCard_endtime(String card_endtime) {
        this.card_endtime = card_endtime;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCardpack_state(int cardpack_state) {
        this.cardpack_state = cardpack_state;
    }

    public void setShopping_time(String shopping_time) {
        this.shopping_time = shopping_time;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }
}
