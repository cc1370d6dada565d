/*
 * Runnable that asks the fragment's presenter to check the version, passing the version name read
 * from the fragment's activity.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.utils.FileAndImageUtils;

class NewHomeFragmentLoadTask implements Runnable {
  final NewHomeFragment fragment;

  NewHomeFragmentLoadTask(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.presenter.checkVersion(FileAndImageUtils.getVersionName(fragment.activity));
  }
}
