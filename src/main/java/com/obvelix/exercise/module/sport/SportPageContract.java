package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * Marker-only contract that declares nothing beyond EmptyMarker.
 */
interface SportPageContract extends EmptyMarker {
}
