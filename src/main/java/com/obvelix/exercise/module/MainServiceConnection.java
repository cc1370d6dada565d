/*
 * Starts a repeating heartbeat when the bound service connects: any earlier timer is cancelled, a
 * new ServiceHeartbeatTask is built around the service's binder, and a fresh Timer runs it. The
 * timer and task are stored on the activity.
 */
package com.obvelix.exercise.module;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Timer;

class MainServiceConnection implements ServiceConnection {
  final MainActivity activity;

  MainServiceConnection(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    MainActivity mainActivity = this.activity;
    // Cancelling the old timer on a reconnect keeps two heartbeats from running at once.
    if (mainActivity.heartbeatTimer != null) {
      mainActivity.heartbeatTimer.cancel();
    }
    mainActivity.heartbeatTask = new ServiceHeartbeatTask(this, iBinder);

    mainActivity.heartbeatTimer = new Timer();
    MainActivity mainActivity2 = this.activity;
    // With a delay of 0, the first message goes out at once and then every 3000 ms, for example at
    // 0 s, 3 s and 6 s.
    mainActivity2.heartbeatTimer.schedule(mainActivity2.heartbeatTask, 0, 3000L);
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }
}
