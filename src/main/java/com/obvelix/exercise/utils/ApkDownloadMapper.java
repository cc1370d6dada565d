/*
 * Runs on a background scheduler between the HTTP response and the download observer, writing the
 * response body into the temp file named by the update manager.
 */
package com.obvelix.exercise.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obvelix.exercise.api.DownloadPaths;

import java.io.File;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

class ApkDownloadMapper implements Function<ResponseBody, File> {
    final ApkUpdateManager updater;
    final DownloadObserver<File> callback;

    ApkDownloadMapper(ApkUpdateManager updater, DownloadObserver<File> callback) {
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public File apply(@NonNull ResponseBody stringObjectHttpResponse) throws Exception {
        // If the manager already reports a download in progress, no second write is started and
        // null is returned instead of a file.
        if (updater.updateDownloading(null)) {
            return null;
        }
        Log.e("NINEonProgress222", "apply: ");
        return callback.downloadToFile(stringObjectHttpResponse, DownloadPaths.downloadPath, updater.tempFileName);
    }
}
