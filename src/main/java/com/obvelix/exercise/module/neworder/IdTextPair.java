/*
 * Pairs an integer id with display text, set once in the constructor and then only read through
 * getters.
 */
package com.obvelix.exercise.module.neworder;

public class IdTextPair {

    private int id;

    private String text;

    public IdTextPair(int id, String text)
    {
        this.id = id;
        this.text = text;
    }

    public String getText()
    {
        return this.text;
    }

    public int getId()
    {
        return this.id;
    }
}
