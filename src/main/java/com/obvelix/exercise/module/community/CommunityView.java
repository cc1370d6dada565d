/*
 * Marker interface for community views; adds no methods to EmptyMarker.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.app.EmptyMarker;

public interface CommunityView extends EmptyMarker {

}
