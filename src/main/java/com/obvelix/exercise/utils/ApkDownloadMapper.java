package com.obvelix.exercise.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obvelix.exercise.api.DownloadPaths;

import java.io.File;

class ApkDownloadMapper implements c.a.d.f_2<e.Q, File> {
    final ApkUpdateManager updater;
    final DownloadObserver<File> callback;

    ApkDownloadMapper(ApkUpdateManager updater, DownloadObserver<File> callback) {
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public File apply(@NonNull e.Q stringObjectHttpResponse) throws Exception {
        if (updater.updateDownloading(null)) {
            return null;
        }
        Log.e("NINEonProgress222", "apply: ");
        return callback.downloadToFile(stringObjectHttpResponse, DownloadPaths.downloadPath, updater.tempFileName);
    }
}
