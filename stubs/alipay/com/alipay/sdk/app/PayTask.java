// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Payment is not rebuilt: every payment
// answers unpaid (resultStatus 6001, cancelled), in the result map the SDK returns.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Payment not made: no payment service in this build");
        result.put("result", "");
        return result;
    }
}
