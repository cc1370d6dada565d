/*
 * Application object that sets up process-wide services and keeps shared state in static fields
 * that other classes read. onCreate clears the push flag, resets the resource configuration,
 * configures logging, stores the application context, starts push early when the "fwtk" preference
 * is "true", and pre-starts AliHaAdapter. initProcess sets up push in every process and, in the
 * main process only, WeChat, the Glide tag id, the cached user's token and the crash handler. On
 * an uncaught exception CrashHandler fills crashMessage and calls restartApp, which relaunches
 * StartActivity and ends the process.
 */
package com.obvelix.exercise.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.request.target.ViewTarget;
import com.danikula.videocache.HttpProxyCacheServer;
import com.obvelix.exercise.R;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.manager.ActivityStack;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.start.StartActivity;
import com.obvelix.exercise.utils.CacheFileNameGenerator;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class App extends MultiDexApplication {

    /**
     * Created only by initSdks, so it stays null outside the main process and until initSdks runs.
     */
    public static IWXAPI wxApi;
    static Context appContext;
    /**
     * Loaded from shared preferences by initPush and bindPush; CrashHandler adds its id to the
     * crash report when present.
     */
    static User currentUser;
    public static CloudPushService pushService;
    public static String sdkTag = "";
    public static Component extraComponent;

    /**
     * A background component (the chat connection) that BackgroundService stops.
     */
    public interface Component {
        void stop();
    }

    /**
     * Set by restoreUser from the cached logged-in user or through setToken; sendLog attaches it
     * when it is not blank.
     */
    private static String token;
    private static int flag;
    private static int mode;
    /**
     * Lets initPushOnce set up push at most once per process; onCreate resets it to false.
     */
    private static boolean initialized;//Push
    private static boolean wxInitialized;

    public static int getMode() {
        return mode;
    }

    public static void setMode(int mode) {
        App.mode = mode;
    }

    CacheFileNameGenerator fileNameGenerator = new CacheFileNameGenerator();
    private Thread.UncaughtExceptionHandler crashHandler = new CrashHandler(this);

    /**
     * The factory must be initialized before getCloudPushService is called; registration starts
     * last, and PushRegisterCallback only logs its result.
     */
    public static void initPush(App app) {
        PushServiceFactory.init(app);
        pushService = PushServiceFactory.getCloudPushService();
        currentUser = (User) SharedPrefsUtils.getObject(app, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        pushService.register(app, new PushRegisterCallback());
    }

    public static void unbindPush(App app) {
        if (pushService != null) {
            pushService.unbindAccount(new PushUnbindCallback());
        }
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        App.token = token;
    }

    /** The JMessage user's table (friend invitations); null while no IM user is logged in. */
    public static com.obvelix.exercise.jiguangchat.database.UserTable getUserTable() {
        cn.jpush.im.android.api.model.UserInfo me = cn.jpush.im.android.api.JMessageClient.getMyInfo();
        return me == null ? null : new com.obvelix.exercise.jiguangchat.database.UserTable(me.getUserName(), me.getAppKey());
    }

    private HttpProxyCacheServer proxyServer;

    public static int getFlag() {
        return flag;
    }

    public static void setFlag(int flag) {
        App.flag = flag;
    }

    /**
     * Reloads the cached user; only a user still marked as logged in is saved back and supplies
     * the token for later requests.
     */
    private void restoreUser() {
        User user = ModelCacheUtils.loadUser();
        Logger.logText("" + (user == null));
        if (user != null && user.isLogin()) {
            Logger.logText(user.toString());
            ModelCacheUtils.saveUser(user);
            token = user.getToken();
        }
    }

    private HttpProxyCacheServer buildProxyServer() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(FileAndImageUtils.getVideoCacheDir(this))
                .fileNameGenerator(fileNameGenerator)
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Push starts in every process. The other SDKs start only in the process named
     * "com.obvelix.exercise", and are skipped when the process name can't be found.
     */
    public void initProcess() {
        initPushOnce();
        String processName = getProcessName(this, android.os.Process.myPid());
        if (processName != null) {
            boolean defaultProcess = processName.equals("com.obvelix.exercise");
            if (defaultProcess) {
                initSdks();
            }
        }
    }

    public void initSdks() {
        // 微信 appId
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        EventBus.builder().throwSubscriberException(false);
        // The static flag limits the Glide tag id assignment to the first initSdks call in this
        // process.
        if (!wxInitialized) {
            // Glide 的 view tag id
            ViewTarget.setTagId(R.id.glide_tag);
            wxInitialized = true;
        }
        restoreUser();
        // The crash handler is installed only here, so processes other than the main one keep the
        // default handler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * Synchronized together with the static flag, so repeated or concurrent calls run initPush at
     * most once per process.
     */
    public synchronized void initPushOnce() {
        if (!initialized) {
            initialized = true;
            initPush(this);
        }
    }

    /**
     * Finishes all tracked activities, starts StartActivity in a new, cleared task with
     * crashMessage as the "msg" extra, then ends the process with System.exit(0) so the crashed
     * state is not kept.
     */
    public void restartApp() {
        ActivityStack.getInstance().finishAll();
        Log.e("uncaughtException", "restartApp: ");
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("msg", crashMessage);
        startActivity(intent);
        ActivityStack.getInstance().finishAll();//destroy
        System.exit(0);
    }

    String crashMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        initialized = false;
        MultiDex.install(this);
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Replacing the configuration with defaults makes settings such as font scale take their
        // default values in this process's resources instead of the system ones.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Logger.configure("NINEEXERCISE", true);
        appContext = getApplicationContext();
        // Push starts here only when this preference holds the string "true"; otherwise it waits
        // for initProcess.
        if (SharedPrefsUtils.getString2(appContext, "fwtk").equals("true")) {
            initPushOnce();
        }
        AliHaAdapter.getInstance().preStart(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unbindPush(this);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Requires a context whose application is this App, because it casts getApplicationContext();
     * the first call builds the proxy server with the video cache directory and the cache file
     * name generator, and later calls return the same instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        App app = (App) context.getApplicationContext();
        Log.e("NINEEXERCISE", "getProxy:   ");
        return app.proxyServer == null ? (app.proxyServer = app.buildProxyServer()) : app.proxyServer;
    }

    /**
     * Reloads the user from preferences and binds push to the user's phone number; pushService
     * must already be set by initPush, and nothing is bound when no user is saved.
     */
    public static void bindPush(App app) {
        currentUser = (User) SharedPrefsUtils.getObject(app, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        if (currentUser != null) {
            pushService.bindAccount(currentUser.getPhone(), new PushBindCallback());
        }
    }

    /**
     * Scans the running processes for the given pid and returns that process's name, or null when
     * the list is unavailable or no entry matches.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Uploads the message under "msg", plus the token when one is set; the request runs on the io
     * scheduler and its result goes to SendLogObserver on the main thread.
     */
    public static void sendLog(String str) {
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtils.isBlank(getToken())) {
            map.put("token", getToken());
        }
        map.put("msg", str);
        ApiService.systemUploadErrorData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SendLogObserver());
    }

    /**
     * 获取异常而来栈信息<br>
     * <br>
     *
     * @param throwable 异常
     * @return 获取异常而来栈信息
     */
    public static String getRootCauseTrace(Throwable throwable, boolean isDetail) {
        Throwable rootCause = throwable;

        StringBuffer errorMsg = new StringBuffer("\nRootCause:");

        int i = 1;
        // Walks the cause chain from the given throwable and indents each level by one more
        // three-space unit: for A caused by B the result is "\nRootCause:", then "   -> A", then "
        // -> B", each on its own line.
        while (rootCause != null) {
            // 用于缩进操作
            List<String> indentList = Collections.nCopies(i++, "   ");
            StringBuffer indention = new StringBuffer();
            for (String str : indentList) {
                indention.append(str);
            }

            errorMsg.append("\n").append(indention).append("-> ").append(rootCause);

            // With detail on, each throwable's top stack frame follows on its own line, wrapped in
            // brackets and indented three spaces past its arrow.
            if (isDetail) {
                errorMsg.append("\n")
                        .append(indention)
                        .append("   [")
                        .append(rootCause.getStackTrace()[0])
                        .append("]");
            }

            rootCause = rootCause.getCause();
        }
        return errorMsg.toString();
    }


}
