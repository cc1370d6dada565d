// Stand-in for Aliyun number-auth core (com.nirvana.tools.core.ComponentSdkCore): the application
// Context the SDK keeps (the running Application until the SDK is given one).
package com.nirvana.tools.core;

import android.content.Context;

public class ComponentSdkCore {
    private static Context sContext;

    public static void register(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return sContext;
    }
}
