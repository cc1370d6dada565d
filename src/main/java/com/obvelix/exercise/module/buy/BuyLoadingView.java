/*
 * Adds no members; implementers take on only ResultCallback's contract.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

public interface BuyLoadingView extends ResultCallback {
}
