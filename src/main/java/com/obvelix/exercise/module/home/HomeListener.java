/*
 * Declares no members of its own and only extends EmptyMarker.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.EmptyMarker;

interface HomeListener extends EmptyMarker {
}
