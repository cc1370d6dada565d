// Stand-in for Aliyun push (com.alibaba.sdk.android.push.CloudPushService): the push channel calls used.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

}
