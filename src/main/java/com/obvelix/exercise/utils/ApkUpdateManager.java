/*
 * Drives the in-app update. init builds a Retrofit client and stores the version info, and
 * downloadApk clears old files and starts the request. The callback, mapper and progress runnable
 * report back through this class's package-visible fields. The download is written to a temp file
 * in DownloadPaths.downloadPath, which is moved to the APK path and handed to the system
 * installer. The downloading flag is shared by IO, computation and main-thread code, so it is read
 * and written only through the synchronized updateDownloading.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.api.ApiService2;
import com.obvelix.exercise.api.DownloadPaths;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.widget.dialog.DownloadDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApkUpdateManager {
    private static ApkUpdateManager instance;
    private Retrofit retrofit;
    Activity activity;
    private NotificationManager notificationManager;
    //更新信息
    VersionInfo versionInfo;
    /**
     * Name of the partial download file, set by downloadApk and read by the callback and mapper.
     */
    String tempFileName;
    private boolean downloading = false;
    //下载对话框
    DownloadDialog downloadDialog = null;
    String apkPath = "";
    /**
     * Set by the observer's onSubscribe; DownloadCancelListener disposes it to stop the download.
     */
    Disposable downloadSubscription;

    /**
     * Lazily creates the single instance, so the flag, dialog and paths persist between downloads.
     */
    public static ApkUpdateManager getInstance() {
        if (instance == null) {
            instance = new ApkUpdateManager();
        }
        return instance;
    }

    private ApkUpdateManager() {

    }

    /**
     * Closes the dialog and cancels the notification with id 3, then launches the package
     * installer for the downloaded APK.
     */
    protected void installApk() {
        Log.e("installAPK", "installAPK: 000000000");
        if (this.downloadDialog != null) {
            this.downloadDialog.dismiss();
        }
        if (notificationManager != null) {
            notificationManager.cancel(3);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("file://" + apkPath);

        // Same path that downloadApk stores in apkPath.
        File apkFile = new File(DownloadPaths.downloadPath + File.separator + "slowshop_.apk");
        Log.e("installAPK22222", "installAPK: " + apkFile.getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data = FileProvider.getUriForFile(activity, "com.obvelix.exercise.fileProvider", apkFile);
            String command[] = {"chmod", "755", DownloadPaths.downloadPath};
            ProcessBuilder builder = new ProcessBuilder(command);
            try {
                builder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.e("installAPK11111", "installAPK:      "+data);
        } else {
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
        ModelCacheUtils.saveString(DownloadPaths.downloadPath + File.separator + "slowshop_.apk");
        NetworkPhoneUtils.cachedFlag(false);
    }

    /**
     * Dialog work is posted to the activity's UI thread, so this can be called from any thread.
     */
    void showProgress(int progress) {
        activity.runOnUiThread(new ShowDownloadProgressRunnable(this, progress));

    }

    /**
     * Must run before downloadApk, which reads the version info, and before requestDownload, which
     * uses the Retrofit client built here.
     */
    public void init(Activity activity, VersionInfo versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new ApiInterceptor(this));
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiClient.SERVER);

        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }


    /**
     * Creates the folder and removes any earlier APK. It then starts a new request unless a temp
     * file exists while a download is still running.
     */
    public void downloadApk() throws IOException {
        File folder = new File(DownloadPaths.downloadPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        tempFileName = "slowshop_" + ".temp";

        File tempFile = new File(folder, tempFileName);
        File apkFile = new File(folder, "slowshop_" + ".apk");

        apkPath = DownloadPaths.downloadPath + File.separator + "slowshop_" + ".apk";

        if (apkFile.exists()) {
            apkFile.delete();
        }
        // Example: a temp file with the flag true means a download is running, so nothing new
        // starts; with the flag false the stale temp file is deleted below.
        if (tempFile.exists() && updateDownloading(null)) {
            return;
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }
        //下载文件
        Log.e("NINEonProgress3", "downloadApk: ");
        requestDownload(versionInfo.getUrl(), new ApkDownloadCallback(this));
    }

    /**
     * Passing a value sets the flag and returns it; passing null only reads it. Example:
     * updateDownloading(true) returns true, and later updateDownloading(null) calls also return
     * true until false is passed.
     */
    synchronized boolean updateDownloading(Boolean currentDownloading) {
        boolean isDownloading = false;
        if (currentDownloading != null) {
            isDownloading = currentDownloading;
            this.downloading = isDownloading;
        } else {
            isDownloading = this.downloading;
        }
        return isDownloading;
    }

    /**
     * The mapper runs on the computation scheduler, the last observeOn before it, and the
     * observer's result callbacks run on the main thread.
     */
    public void requestDownload(@NonNull String fileUrl, DownloadObserver<File> observer) {
        ApiService2 apiService2 = retrofit.create(ApiService2.class);

        apiService2.fetchByUrl(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())//在子线程中对数据进行操作
                .observeOn(Schedulers.computation())//工作线程设置回调
                .map(new ApkDownloadMapper(this, observer))
                .observeOn(AndroidSchedulers.mainThread())//指定ResponseBody的响应操作的运行环境为主线程
                .subscribe(observer);//事件订阅
    }
}
