/*
 * Updates the download dialog's progress, creating the dialog on the first run and reusing it
 * after; it must run on the UI thread, which showProgress arranges.
 */
package com.obvelix.exercise.utils;

import com.obvelix.exercise.widget.dialog.DownloadDialog;

class ShowDownloadProgressRunnable implements Runnable {
    final ApkUpdateManager updater;
    final int progress;

    ShowDownloadProgressRunnable(ApkUpdateManager updater, int progress) {
        this.updater = updater;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (updater.downloadDialog == null) {
            updater.downloadDialog = new DownloadDialog(updater.activity);
            // Outside taps don't close it, so only a cancel such as the back key reaches
            // DownloadCancelListener.
            updater.downloadDialog.setCanceledOnTouchOutside(false);
            updater.downloadDialog.setOnCancelListener(new DownloadCancelListener(this));
            updater.downloadDialog.show();
        }
        updater.downloadDialog.setProgress(progress);
    }
}
