package com.obvelix.exercise.widget;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View view, float position) {
        // Off-screen pages keep the same values as at ±1, so a page crossing the edge does not
        // jump.
        if (position < -1) {    // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE;

            // scaleFactor runs from 1 at the centre down to MIN_SCALE at ±1; position 0.5 gives
            // 0.5*0.15+0.85 = 0.925. At position 0 the translation is left as it was.
            float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
            if (position > 0) {
                view.setTranslationX(-horzMargin);
            } else  if (position < 0) {
                view.setTranslationX(horzMargin);
            }

            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);

            // Fade the page relative to its position.
            final float alpha = (1 - Math.abs(position)) * (1 - MIN_ALPHA) + MIN_ALPHA;
            // Alpha falls from 1 to MIN_ALPHA; position 0.5 gives 0.5*0.7+0.3 = 0.65.
            view.setAlpha(alpha);
            Log.i("PageTransformer", "position = "+position+" alpha = " + alpha);
        } else {    // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        }
    }
}
