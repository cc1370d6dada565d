/*
 * Click listener for the phone dialog that calls the fragment's dialPhone and then dismisses
 * phoneDialog.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class CoachPersonDialClickListener implements View.OnClickListener {
    final CoachPersonFragment fragment;

    CoachPersonDialClickListener(CoachPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialPhone();
        fragment.phoneDialog.dismiss();
    }
}
