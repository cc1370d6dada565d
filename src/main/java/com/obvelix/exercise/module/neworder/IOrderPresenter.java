/*
 * Marker type for the order presenter; it declares no methods of its own.
 */
package com.obvelix.exercise.module.neworder;

import com.obvelix.exercise.app.EmptyMarker;

interface IOrderPresenter extends EmptyMarker{
}
