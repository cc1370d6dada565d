/*
 * Three static helpers: a check for whether any network is connected, a synchronized process-wide
 * boolean flag, and a direct phone call that is skipped without the CALL_PHONE permission.
 */
package com.obvelix.exercise.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class NetworkPhoneUtils {
    private static boolean cachedFlag;
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From Lollipop on, each network from getAllNetworks is checked for the CONNECTED state;
        // older releases use getAllNetworkInfo instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : connectivity.getAllNetworks()) {
                // getNetworkInfo returns null for a network it no longer knows, hence the null
                // check.
                NetworkInfo networkInfo = connectivity.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo ni : info) {
                        if (ni.isConnected()) {
                            //当前是否连接有网络
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when no network is connected or none is listed.
        return false;
    }

    /**
     * Passing null only reads the flag; a non-null value is stored first and then returned. The
     * class-level lock keeps each write and its read-back from interleaving with other calls.
     */
    public synchronized static boolean cachedFlag(Boolean flag) {
        if (flag != null) {
            cachedFlag = flag;
        }
        return cachedFlag;
    }


    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        // Without the permission the method returns silently, and the caller gets no sign that no
        // call was placed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(intent);
    }
}
