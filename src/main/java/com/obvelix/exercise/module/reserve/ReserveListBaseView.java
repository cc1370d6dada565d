/*
 * Public view interface that adds no members to ResultCallback.
 */
package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.app.ResultCallback;

public interface ReserveListBaseView extends ResultCallback {
}
