/*
 * Click handler holding a PTCP1Adapter whose onClick has an empty body, so a click changes
 * nothing.
 */
package com.obvelix.exercise.module.person.adapter;

import android.view.View;

class PtcpEmptyClickListener implements View.OnClickListener {

    final PTCP1Adapter adapter;

    PtcpEmptyClickListener(PTCP1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
