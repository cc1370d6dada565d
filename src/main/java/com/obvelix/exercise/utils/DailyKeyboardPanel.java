package com.obvelix.exercise.utils;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * The chat's everyday-phrases panel, swapped with the keyboard like the emoji panel.
 */
public class DailyKeyboardPanel extends EmoticonKeyboardPanel {

    public interface Listener extends EmoticonKeyboardPanel.Listener {
    }

    public DailyKeyboardPanel(Activity activity, EditText editText, View panelView, View trigger, View contentLayout) {
        super(activity, editText, panelView, trigger, contentLayout, null);
    }
}
