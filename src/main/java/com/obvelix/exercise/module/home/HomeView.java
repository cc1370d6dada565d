/*
 * Adds no members of its own, so a HomeView offers only what ResultCallback declares.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.ResultCallback;

public interface HomeView extends ResultCallback {
}
