/*
 * Device and process checks around step counting. They report whether the device has a step
 * sensor, start StepService when it does, and look up running tasks, running services and package
 * uids through ActivityManager and PackageManager. Only the constructor and hasStepCounterFeature
 * use the stored context; the other methods are static and take a context on each call.
 */
package com.obvelix.exercise.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;

import com.obvelix.exercise.step.service.StepService;

import java.util.List;

public class StepCountCheckUtil {

    private Context context;
    private boolean hasStepCounter;
    public StepCountCheckUtil(Context context){
        this.context = context;
        // context must be assigned before this call, because hasStepCounterFeature reads it.
        hasStepCounter = hasStepCounterFeature();
    }

    /**
     * 检测应用是否在运行中
     *
     * @param mContext    上下文
     * @param packageName 应用的包名
     * @return true 表示正在运行，false 表示没有运行
     */
    public static boolean isAppRunning(Context mContext, String packageName) {
        ActivityManager activityManager=(ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 tasks returned are checked, and only the package of each task's base
        // activity is compared.
        List<ActivityManager.RunningTaskInfo> taskList=activityManager.getRunningTasks(100);
        if(taskList.size()<=0){
            return false;
        } else{
            for(ActivityManager.RunningTaskInfo info:taskList){
                if(info.baseActivity.getPackageName().equals(packageName)){
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Checks the declared system feature, which is a different test from the sensor lookup used by
     * isStepCounterSupported and check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public  boolean hasStepCounterFeature(){
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

    /** Starts step counting (StepService) where the device has a step sensor. */
    public static void check(Context context) {
        // Relies on the sensor lookup rather than the feature flag, so the service starts on any
        // device that reports either sensor.
        if (isStepCounterSupported(context)) {
            context.startService(new Intent(context, StepService.class));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isStepCounterSupported(final Context context) {
        final SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Step counter
        final Sensor s1 = sm.getDefaultSensor(19);
        // Step detector
        final Sensor s2 = sm.getDefaultSensor(18);

        // True if either sensor exists, so a device with only a step detector counts as supported.
        return s1 != null || s2 != null;
    }
    /**
     * Returns -1 when the package is not installed or the lookup throws.
     */
    public static int getPackageUid(Context context, String pkgName) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pkgName, 0);
            if (ai != null) {
                Log.d( " getPackageUid ", ""+ ai.uid);
                return ai.uid;
            }
        } catch (Exception ignore) {
        }
        return -1;
    }
    /**
     * Matches by uid only, so any running service of the app that owns that uid counts; only the
     * first 200 services returned are examined.
     */
    public static boolean isServiceRunning(Context ctx, int uid) {
        boolean isRunning = false;
        ActivityManager activityManager =
                (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // 限制返回的数量
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(200);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (uid == serviceList.get(i).uid) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
