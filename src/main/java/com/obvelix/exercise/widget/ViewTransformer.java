/*
 * Contract for changing a view's appearance from a float position.
 */
package com.obvelix.exercise.widget;

import android.view.View;

public interface ViewTransformer {

    void transformPage(View view, float position);
}
