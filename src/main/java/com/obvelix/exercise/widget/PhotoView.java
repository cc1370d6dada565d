/*
 * Adds pinch zoom and tap handling to an ImageView. When zoom is enabled, touches go through a
 * ScaleGestureDetector whose callback rescales a copy of the image matrix about the view centre.
 * Taps are detected by hand, because setOnClickListener only stores the listener. A
 * PhotoViewClickRunner holding this view is posted on a clean single-finger release.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Picture that can be zoomed with two fingers (once enabled) and tapped.
 */
public class PhotoView extends ImageView {

    OnClickListener clickListener;
    private boolean zoomEnabled;
    private boolean rotateEnabled;
    private float maxScale = 2.5f;
    /**
     * Accumulated zoom, kept between 1 and maxScale.
     */
    private float scale = 1f;
    private Matrix baseMatrix;
    private boolean multiTouch;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps after multiplying: at scale 2, a factor of 1.5 would give 3, which
                // becomes 2.5 with the default maximum, and pinching in never goes below 1.
                scale = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                if (baseMatrix == null) {
                    // The matrix in use at the first pinch becomes the base, and each step scales
                    // a fresh copy of it, so zoom levels replace each other instead of
                    // compounding.
                    baseMatrix = new Matrix(getImageMatrix());
                }
                Matrix matrix = new Matrix(baseMatrix);
                matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
                // setImageMatrix only takes effect with the MATRIX scale type.
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // multiTouch is cleared at the start of each gesture and set once a second finger
            // appears, so a pinch that ends with one finger lifting last does not count as a tap.
            multiTouch = false;
        }
        if (event.getPointerCount() > 1) {
            multiTouch = true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && event.getPointerCount() == 1 && !multiTouch && !scaleDetector.isInProgress()) {
            post(new PhotoViewClickRunner(this));
        }
        // Returning true for every event keeps the whole gesture coming to this view, even with
        // zoom off.
        return true;
    }
}
