package com.obvelix.exercise.sport;

import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** A tap, then the main looper runs, as the bound click listeners re-arm themselves there. */
final class Taps {
    private Taps() {
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
