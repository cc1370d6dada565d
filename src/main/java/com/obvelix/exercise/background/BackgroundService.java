/*
 * Holds one process-wide instance that keeps the Context from its first getInstance call; later
 * calls ignore theirs. stop shuts down App.extraComponent when one is set, and start2 launches a
 * thread running a NoopTask.
 */
package com.obvelix.exercise.background;

import android.content.Context;

import com.obvelix.exercise.app.App;

public class BackgroundService {

    public Context context;
    private static BackgroundService instance = null;

    private BackgroundService(Context ctx) {
        this.context = ctx;
    }

    public static BackgroundService getInstance(Context ctx) {
        synchronized (BackgroundService.class) {
            if (instance == null) {
                instance = new BackgroundService(ctx);
            }
            return instance;
        }
    }

    public void stop(){
        App.Component loader = App.extraComponent;
        if (loader != null) {
            loader.stop();
        }
    }

    public void start2(){
        (new Thread(new NoopTask(this))).start();
    }
}
