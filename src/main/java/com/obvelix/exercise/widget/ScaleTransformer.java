package com.obvelix.exercise.widget;

import android.view.View;

/**
 * Item transformer of DiscreteScrollView: items shrink towards minScale as they leave the center.
 */
public class ScaleTransformer {

    private float minScale = 0.8f;

    /**
     * position: 0 at the center, -1/1 one item to either side.
     */
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
