/*
 * RxJava Observer adapter: onNext goes to onSuccess and onError to onFailure, while onSubscribe
 * and onComplete do nothing. downloadToFile streams a response body to dir/name and reports
 * progress through onProgress.
 */
package com.obvelix.exercise.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Observer of a file download. downloadToFile writes the body and reports progress in percent.
 */
public abstract class DownloadObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onProgress(int progress, long total);

    public abstract void onFailure(Throwable e);

    public File downloadToFile(ResponseBody body, String dir, String name) throws Exception {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        // contentLength is -1 when the size is unknown, so per-chunk progress is skipped and only
        // the final 100 is sent.
        long total = body.contentLength();
        long done = 0;
        InputStream in = body.byteStream();
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (Exception e) {
            // Closes the body stream if the file cannot be opened, before rethrowing.
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // Long math avoids overflow; 8192 of 20000 bytes gives 819200 / 20000 = 40.
                    onProgress((int) (done * 100 / total), total);
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        // Reached only after a full copy, so 100 is reported even when the size was unknown.
        onProgress(100, total);
        return file;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
