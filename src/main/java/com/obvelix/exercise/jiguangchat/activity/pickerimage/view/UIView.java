package com.obvelix.exercise.jiguangchat.activity.pickerimage.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of the image picker: an activity whose layout holds a tool bar.
 */
public abstract class UIView extends AppCompatActivity {

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        Toolbar toolbar = (Toolbar) findViewById(toolBarId);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }
}
