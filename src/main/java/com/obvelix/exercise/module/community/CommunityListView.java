/*
 * Callback contract for community list screens: they show messages and dismiss progress, on top of
 * ResultCallback.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.app.ResultCallback;

public interface CommunityListView extends ResultCallback {

    void showMessage(String message);

    void dismissProgress();
}
