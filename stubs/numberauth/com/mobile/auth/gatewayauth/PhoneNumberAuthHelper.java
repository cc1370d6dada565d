// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper).
// One-click login is a service this build does not rebuild: no token is ever issued. The carrier
// name is read from the SIM (CMCC, CUCC, CTCC; empty when unknown).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.nirvana.tools.core.ComponentSdkCore;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper sInstance;

    private final Context mContext;
    private TokenResultListener mTokenResultListener;

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext();
        ComponentSdkCore.register(mContext);
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.mTokenResultListener = listener;
        return sInstance;
    }

    /** No token service: the listener hears onTokenFailed, on the main thread, in the SDK's JSON form. */
    public void getLoginToken(Context context, int totalTimeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mTokenResultListener != null) {
                    mTokenResultListener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"no one-click login service in this build\"}");
                }
            }
        });
    }

    public void quitLoginPage() {
    }

    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "";
        }
    }
}
