/*
 * Contract interface that adds no members to ResultCallback.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.app.ResultCallback;

public interface FoodPageContract extends ResultCallback {

}
