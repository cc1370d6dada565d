/*
 * Platform MediaController that keeps an optional support ActionBar in step with its own
 * visibility. show also shows the bar, and hide also hides it and sets any views collected in
 * hiddenViews to GONE.
 */
package com.obvelix.exercise.widget.player.media;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import java.util.ArrayList;

public class AndroidMediaController extends MediaController implements ControllerListener {

    private ActionBar actionBar;
    private ArrayList<View> hiddenViews = new ArrayList<>();

    public AndroidMediaController(Context context) {
        super(context);
        initialize(context);
    }

    public AndroidMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {

    }

    @Override
    public void hide() {
        super.hide();
        if (actionBar != null)
            actionBar.hide();

        for (View view : hiddenViews)
            view.setVisibility(View.GONE);
        // Clearing the list means each collected view is hidden once and later hides leave it
        // alone.
        hiddenViews.clear();
    }

    public void setSupportActionBar(@Nullable ActionBar actionBar) {
        this.actionBar = actionBar;

        // A non-null bar is matched at once to whether the controller is currently showing.
        if (actionBar == null)
            return;

        if (isShowing())
            actionBar.show();
        else
            actionBar.hide();
    }

    @Override
    public void show() {
        super.show();
        if (actionBar != null)
            actionBar.show();
    }
}
