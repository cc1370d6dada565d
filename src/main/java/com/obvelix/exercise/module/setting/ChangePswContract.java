/*
 * Contract type for the change-password screen, adding nothing to ResultCallback.
 */
package com.obvelix.exercise.module.setting;

import com.obvelix.exercise.app.ResultCallback;

public interface ChangePswContract extends ResultCallback {
}
