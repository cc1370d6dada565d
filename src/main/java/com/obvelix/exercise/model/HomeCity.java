/*
 * Holds a city name with its latitude and longitude as doubles. Unset coordinates read as 0.0,
 * which is also a valid position, so 0.0 alone does not mean missing.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class HomeCity implements Serializable {
    private double latitude;
    private double longitude;
    private String name;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
