// Stand-in for JPush core (cn.jiguang.api.JCoreInterface): activity life-cycle reports for the SDK's
// statistics, which this build does not rebuild.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
