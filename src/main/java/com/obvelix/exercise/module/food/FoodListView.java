/*
 * Marker interface that adds no members to EmptyMarker.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.app.EmptyMarker;

public interface FoodListView extends EmptyMarker {
}
