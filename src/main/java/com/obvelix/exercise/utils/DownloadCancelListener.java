/*
 * Handles cancellation of the download dialog. It disposes the running download and clears the
 * flag, and for a version with getMust() equal to 1 it finishes the activity and exits the
 * process.
 */
package com.obvelix.exercise.utils;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final ShowDownloadProgressRunnable owner;

    DownloadCancelListener(ShowDownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Without version info nothing is done, not even disposing the download.
        if (owner.updater.versionInfo == null) return;
        if (owner.updater.downloadSubscription != null) {
            owner.updater.downloadSubscription.dispose();
            owner.updater.updateDownloading(false);
        }
        if(owner.updater.versionInfo.getMust() == 1) {
            owner.updater.activity.finish();
            System.exit(0);
        }
    }
}
