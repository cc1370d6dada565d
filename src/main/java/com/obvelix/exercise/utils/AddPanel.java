/*
 * Chat "more" panel built on EmoticonKeyboardPanel with no separate panel content, so openPanel
 * shows only panelView.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * The chat's "more" panel (pictures, bookings), swapped with the keyboard like the emoji panel.
 */
public class AddPanel extends EmoticonKeyboardPanel {

    public interface Listener extends EmoticonKeyboardPanel.Listener {
    }

    public AddPanel(Activity activity, EditText editText, View panelView, View trigger, View contentLayout) {
        super(activity, editText, panelView, trigger, contentLayout, null);
        // Replaces the listeners the superclass constructor has just set on these three views.
        trigger.setOnClickListener(new AddPanelTriggerClickListener(this));
        editText.setOnTouchListener(new AddPanelInputTouchListener(this));
        contentLayout.setOnTouchListener(new AddPanelContentTouchListener(this));
    }

    @Override
    void setPanelShown(boolean showKeyboard) {
        // Always hides without the superclass's own keyboard post; the keyboard then comes through
        // AddPanelShowPanelTask, which calls showPanel(true).
        super.setPanelShown(false);
        if (showKeyboard) {
            editText.post(new AddPanelShowPanelTask(this));
        }
    }
}
