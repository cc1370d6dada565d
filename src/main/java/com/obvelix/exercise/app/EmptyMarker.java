package com.obvelix.exercise.app;

/**
 * Empty Marker
 */
public interface EmptyMarker {
}
