package com.obvelix.exercise.module.person;

import android.view.View;

class CoachPersonDismissClickListener implements View.OnClickListener {
    final CoachPersonFragment fragment;

    CoachPersonDismissClickListener(CoachPersonFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The call is dialled before the dialog is dismissed. If dialPhone throws, the dialog stays
     * open.
     */
    @Override
    public void onClick(View view) {
        fragment.dialPhone();
        fragment.phoneDialog.dismiss();
    }
}
