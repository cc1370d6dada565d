// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory). Push is a
// service this build does not rebuild: the channel is never opened, so each call answers onFailed
// on the main thread, and the app runs on without push.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final String NOT_AVAILABLE = "PUSH_NOT_AVAILABLE";
    private static CloudPushService sService;

    public static void init(Context context) {
        if (sService == null) {
            sService = new UnavailablePushService();
        }
    }

    public static CloudPushService getCloudPushService() {
        init(null);
        return sService;
    }

    private static final class UnavailablePushService implements CloudPushService {
        private final Handler handler = new Handler(Looper.getMainLooper());

        private void fail(final CommonCallback callback, final String call) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(NOT_AVAILABLE, call + ": no push service in this build");
                }
            });
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            fail(callback, "register");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            fail(callback, "bindAccount");
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            fail(callback, "unbindAccount");
        }
    }
}
