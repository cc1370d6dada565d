/*
 * Handles cancelling the version dialog on the home screen: when versionInfo marks the update as
 * required, getMust() == 1, the host activity is finished and the process exits.
 */
package com.obvelix.exercise.module.home;

import android.content.DialogInterface;

class HomeExitCancelListener implements DialogInterface.OnCancelListener{
    final HomeFragment fragment;

    HomeExitCancelListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // a mandatory update cannot be skipped: cancelling quits the app
        if (fragment.versionInfo.getMust() == 1) {
            fragment.activity.finish();
            // System.exit(0) follows finish, so the whole process ends and not just this activity.
            System.exit(0);
        }
    }
}
