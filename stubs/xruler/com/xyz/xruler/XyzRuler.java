// Stand-in for the xyz ruler widget (com.xyz.xruler.XyzRuler): a horizontal ruler of numbered marks,
// counting up from the value its ValueProvider gives, that the user drags; the mark under the centre
// line is the value, reported to OnRulerValueChangeListener whenever it changes.
package com.xyz.xruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XyzRuler extends View {

    /** Gives the value of the ruler's first mark. */
    public interface ValueProvider {
        int getValue();
    }

    public interface OnRulerValueChangeListener {
        void onValueChange(int value);
    }

    private static final int MARK_COUNT = 111;

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markGap;
    private int firstValue = 0;
    private int index = 0;
    private float offset = 0;
    private float lastX;
    private OnRulerValueChangeListener listener;

    public XyzRuler(Context context) {
        this(context, null);
    }

    public XyzRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markGap = 10 * density;
        markPaint.setColor(Color.GRAY);
        markPaint.setStrokeWidth(density);
        centrePaint.setColor(Color.rgb(0x33, 0xb5, 0xe5));
        centrePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectItem(ValueProvider provider) {
        firstValue = provider.getValue();
        invalidate();
    }

    public void setOnRulerValueChangeListener(OnRulerValueChangeListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return firstValue + index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        for (int i = 0; i < MARK_COUNT; i++) {
            float x = centre + (i - index) * markGap + offset;
            if (x < -markGap || x > getWidth() + markGap) {
                continue;
            }
            int value = firstValue + i;
            float length = value % 10 == 0 ? height / 2 : value % 5 == 0 ? height / 3 : height / 5;
            canvas.drawLine(x, 0, x, length, markPaint);
            if (value % 10 == 0) {
                canvas.drawText(String.valueOf(value), x, height - textPaint.getTextSize() / 2, textPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, height * 0.6f, centrePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getX() - lastX;
                lastX = event.getX();
                int steps = Math.round(-offset / markGap);
                if (steps != 0) {
                    int newIndex = Math.max(0, Math.min(MARK_COUNT - 1, index + steps));
                    offset += (newIndex - index) * markGap;
                    moveTo(newIndex);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int newIndex) {
        if (newIndex == index) {
            return;
        }
        index = newIndex;
        if (listener != null) {
            listener.onValueChange(getValue());
        }
    }
}
