package com.obvelix.exercise.module.person;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * Marker type that declares no methods of its own beyond what EmptyMarker brings.
 */
public interface PersonBaseView extends EmptyMarker {

}
