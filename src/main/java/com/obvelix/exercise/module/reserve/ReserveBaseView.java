/*
 * Package-private view interface that adds no members to EmptyMarker.
 */
package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.app.EmptyMarker;

interface ReserveBaseView extends EmptyMarker {
}
