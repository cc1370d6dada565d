/*
 * Receives the events of the update APK download and reports each one back to the shared update
 * manager. Progress keeps the downloading flag set and updates the dialog. Success moves the temp
 * file to the APK path and starts installation. Failure clears the flag and deletes the partial
 * temp file.
 */
package com.obvelix.exercise.utils;

import android.util.Log;

import com.obvelix.exercise.api.DownloadPaths;

import java.io.File;

import io.reactivex.disposables.Disposable;

class ApkDownloadCallback extends DownloadObserver<File> {
    final ApkUpdateManager updater;

    ApkDownloadCallback(ApkUpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // kept so that cancelling the download dialog stops the download
        updater.downloadSubscription = d;
    }

    @Override
    public void onSuccess(File file) {
        // A null result is ignored, so neither the flag nor the install is touched.
        if (file == null) return;
        updater.updateDownloading(false);
        FileAndImageUtils.moveFile(DownloadPaths.downloadPath + File.separator + updater.tempFileName, updater.apkPath);
        updater.installApk();
    }

    @Override
    public void onProgress(int progress, long total) {
        // At 100 the flag is left as it is; onSuccess clears it afterwards.
        if (progress < 100) {
            updater.updateDownloading(true);
        }
        Log.e("NINEonProgress", "onProgress: " + progress);
        updater.showProgress(progress);
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("NINEonFailure", "onFailure: " + e);
        updater.updateDownloading(false);
        new File(DownloadPaths.downloadPath + File.separator + updater.tempFileName).delete();
    }
}
