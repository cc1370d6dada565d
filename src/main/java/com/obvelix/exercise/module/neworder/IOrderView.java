/*
 * Callback type the order presenter reports to; it adds nothing to ResultCallback.
 */
package com.obvelix.exercise.module.neworder;

import com.obvelix.exercise.app.ResultCallback;

public interface IOrderView extends ResultCallback {
}
