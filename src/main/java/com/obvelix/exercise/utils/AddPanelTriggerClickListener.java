/*
 * Click handler for the trigger view, with three outcomes chosen by whether the owner's panel view
 * is shown and whether canOpenPanel allows opening.
 */
package com.obvelix.exercise.utils;

import android.view.View;

class AddPanelTriggerClickListener implements View.OnClickListener {

    final AddPanel owner;

    AddPanelTriggerClickListener(AddPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.panelView.isShown()){
            owner.hideInput();
            owner.setPanelShown(true);
            owner.refreshState();
        }else {
            if(owner.canOpenPanel()) {
                owner.hideInput();
                owner.openPanel();
                owner.refreshState();
            }else {
                // When opening is not allowed, openPanel runs alone, without hiding input or
                // refreshing state.
                owner.openPanel();
            }
        }
    }
}
