/*
 * Logs each Qiniu upload progress callback as "key: percent" under the "qiniu" tag. For example,
 * key "a.jpg" at 0.5 logs "a.jpg: 0.5".
 */
package com.obvelix.exercise.module.person;

import com.qiniu.android.storage.UpProgressHandler;

import com.obvelix.exercise.utils.Logger;

class QiniuProgressLogger implements UpProgressHandler {
    QiniuProgressLogger(PersonPresenter owner) {
      this.owner = owner;
  }

  final PersonPresenter owner;

  @Override
  public void progress(String key, double percent) {
      Logger.logTaggedMessage("qiniu", key + ": " + percent);
  }
}
