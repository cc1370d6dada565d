/*
 * Marker type for login views that adds nothing beyond EmptyMarker.
 */
package com.obvelix.exercise.module.login;

import com.obvelix.exercise.app.EmptyMarker;

public interface LoginView extends EmptyMarker {

}
