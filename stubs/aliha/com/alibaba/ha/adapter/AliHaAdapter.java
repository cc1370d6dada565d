// Stand-in for Alibaba HA (com.alibaba.ha.adapter.AliHaAdapter). Crash and performance reporting is a
// service this build does not rebuild: starting it does nothing.
package com.alibaba.ha.adapter;

import android.app.Application;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private boolean started;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void preStart(Application application) {
        started = true;
    }
}
