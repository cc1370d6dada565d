/*
 * Pairs a deliverFee kept as text with a float distance; when unset the fee is null and the
 * distance 0.0.
 */
package com.obvelix.exercise.model;

public class YunFeiEntity {

    private String deliverFee;
    private float distance;

    public String getDeliverFee() {
        return deliverFee;
    }

    public float getDistance() {
        return distance;
    }

    public void setDeliverFee(String deliverFee) {
        this.deliverFee = deliverFee;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
