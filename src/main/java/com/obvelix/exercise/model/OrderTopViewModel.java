/*
 * Pairs a display name with an integer type, both public and given at construction.
 */
package com.obvelix.exercise.model;

public class OrderTopViewModel
{
  public String name;
  public int type;

  public OrderTopViewModel(String name, int type)
  {
    this.name = name;
    this.type = type;
  }

  public CharSequence name()
  {
    return null;
  }
}
