// Stand-in for RollViewPager (com.jude.rollviewpager.hintview.ShapeHintView): a row of dots drawn
// with one drawable for the current page and another for the rest.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public abstract class ShapeHintView extends LinearLayout implements HintView {
    private ImageView[] mDots;
    private Drawable dotFocus;
    private Drawable dotNormal;
    private int lastPosition = 0;

    public ShapeHintView(Context context) {
        super(context);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Drawable makeNormalDrawable();

    public abstract Drawable makeFocusDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        lastPosition = 0;
        setOrientation(HORIZONTAL);
        switch (gravity) {
            case 0:
                setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            default:
                setGravity(Gravity.CENTER);
                break;
        }
        dotFocus = makeFocusDrawable();
        dotNormal = makeNormalDrawable();
        mDots = new ImageView[length];
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            mDots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mDots[i].setLayoutParams(params);
            mDots[i].setImageDrawable(dotNormal);
            addView(mDots[i]);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (mDots == null || current < 0 || current > mDots.length - 1) {
            return;
        }
        mDots[lastPosition].setImageDrawable(dotNormal);
        mDots[current].setImageDrawable(dotFocus);
        lastPosition = current;
    }
}
