/*
 * Callback type for SetPswActivity that declares nothing beyond ResultCallback.
 */
package com.obvelix.exercise.module.login;

import com.obvelix.exercise.app.ResultCallback;

public interface SetPswView extends ResultCallback {
}
