/*
 * Identifies the device's system build. getSystemType reads build.prop from the system root
 * directory and looks for vendor-specific keys, then falls back to the display id, which
 * getDisplayId reads from the platform's system properties by reflection.
 */
package com.obvelix.exercise.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class SystemInfo {
    /**
     * 获取系统显示版本
     */
    public static String getDisplayId() {
        // Returns "" when the property cannot be read.
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * 系统类型
     */
    public static String getSystemType(){
        // The result stays "" when no key matches or when build.prop cannot be read.
        String systemType = "";
        try {
            Properties prop = new Properties();
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                prop.load(in);
            } finally {
                in.close();
            }
            String versionCode = prop.getProperty("ro.miui.ui.version.code", null);
            String versionName = prop.getProperty("ro.miui.ui.version.name", null);
            String miuiType = prop.getProperty("ro.miui.internal.storage", null);
            String emui = prop.getProperty("ro.build.hw_emui_api_level", null);
            String emui2 = prop.getProperty("ro.build.version.emui", null);
            String emui3 =  prop.getProperty("ro.confg.hw_systemversion", null);
            // The checks run in order and the first match wins. Any of the three ro.miui.* keys
            // gives "sys_miui", which becomes "sys_miuiV9" only when the version name is exactly
            // "V9", so "V10" stays "sys_miui". Otherwise any of the next three keys gives
            // "sys_emui"; otherwise a display id containing "flyme", in any case, gives
            // "sys_flyme".
            if (versionCode != null || versionName != null || miuiType != null) {
                systemType = "sys_miui";

                if (versionName != null && versionName.equals("V9")) {
                    systemType = "sys_miuiV9";
                }

                Log.e("miui",versionCode+ "-----" + versionName + "---"  + miuiType);
            } else if (emui != null || emui2 != null  || emui3 != null) {
                systemType = "sys_emui";
            }else if (getDisplayId().toLowerCase().contains("flyme")) {
                systemType = "sys_flyme";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return systemType;
    }
    /**
     * 获取系统属性
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection; get
            // is static, so the receiver passed to invoke is ignored. Any failure returns
            // defaultValue.
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            String value = (String) method.invoke(spClz, propName, defaultValue);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

}
