package com.obvelix.exercise.module.login;

/**
 * Holds the one-key login screen for the click listeners of its views.
 */
class OneKeyLoginViewDelegate {
    final OneKeyLoginActivity activity;

    OneKeyLoginViewDelegate(OneKeyLoginActivity activity) {
        this.activity = activity;
    }
}
