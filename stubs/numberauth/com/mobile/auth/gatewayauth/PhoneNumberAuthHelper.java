// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper).
// The token stands for this device's phone number, the system property numberauth.phone (the SIM's
// number); without it no token is issued. The app's server resolves the token to the number. The
// carrier name is read from the SIM (CMCC, CUCC, CTCC; empty when unknown).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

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

    /** The listener hears onTokenSuccess with a token for the device's number, or onTokenFailed without
     *  one, on the main thread, in the SDK's JSON form. */
    public void getLoginToken(Context context, int totalTimeout) {
        final String phone = System.getProperty("numberauth.phone", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mTokenResultListener == null) {
                    return;
                }
                if (phone.isEmpty()) {
                    mTokenResultListener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"no phone number on this device\"}");
                } else {
                    String token = Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
                    mTokenResultListener.onTokenSuccess("{\"code\":\"600000\",\"token\":\"" + token + "\"}");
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
