/*
 * Marker type for the class list screen; it declares nothing beyond EmptyMarker.
 */
package com.obvelix.exercise.module.featurecoach;

import com.obvelix.exercise.app.EmptyMarker;

public interface ClassListView extends EmptyMarker {
    
}
