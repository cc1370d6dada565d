/*
 * Contract for the sport detail screen that adds nothing beyond ResultCallback.
 */
package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

public interface SportDetailContract extends ResultCallback {
}
