package com.obvelix.exercise.utils;

import android.content.DialogInterface;

import io.reactivex.schedulers.Schedulers;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final ShowDownloadProgressRunnable owner;

    DownloadCancelListener(ShowDownloadProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (owner.updater.versionInfo == null) return;
        if (owner.updater.downloadSubscription != null)
            owner.updater.downloadSubscription.unsubscribeOn(Schedulers.io());
        if(owner.updater.versionInfo.getMust() == 1) {
            owner.updater.activity.finish();
            System.exit(0);
        }
    }
}
