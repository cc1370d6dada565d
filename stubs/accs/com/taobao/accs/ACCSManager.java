// Stand-in for Alibaba ACCS (com.taobao.accs.ACCSManager): the connection service is not rebuilt;
// only the Context it keeps (the running Application) is offered.
package com.taobao.accs;

import android.content.Context;

public class ACCSManager {
    public static Context mContext = currentApplication();

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
