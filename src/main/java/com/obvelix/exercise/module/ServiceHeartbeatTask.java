/*
 * Timer task that sends one message to the bound service on each run. It also stores the messenger
 * on the activity and sets the activity's reply messenger, so the service can answer through it.
 */
package com.obvelix.exercise.module;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.TimerTask;

class ServiceHeartbeatTask extends TimerTask {
  final MainServiceConnection connection;

  final IBinder binder;

  ServiceHeartbeatTask(MainServiceConnection connection, IBinder iBinder) {
    this.connection = connection;
    this.binder = iBinder;
  }

  @Override
  public void run() {
    Message message;
    try {
      // A new Messenger wrapping the same binder is built on every run and replaces the one stored
      // on the activity.
      this.connection.activity.serviceMessenger = new Messenger(this.binder);
      message = Message.obtain(null, 0);
      message.replyTo = this.connection.activity.replyMessenger;
      this.connection.activity.serviceMessenger.send(message);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
