/*
 * Carries one code string, set by the constructor and read through the public field.
 */
package com.obvelix.exercise.model;

public class ReserveFoodEvent {
    public String code;
    public ReserveFoodEvent(String code){
        this.code = code;
    }
}
