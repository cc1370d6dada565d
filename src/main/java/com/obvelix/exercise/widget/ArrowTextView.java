/*
 * Draws a speech-bubble background behind the TextView's text: a filled rounded rectangle with a
 * downward triangle centred under it. Size and colour come from XML attributes or the setters, and
 * each setter requests a redraw. onDraw fills in pixel defaults for any dimension that is still
 * zero, paints both shapes, then lets AppCompatTextView draw the text on top.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obvelix.exercise.R;

public class ArrowTextView extends android.support.v7.widget.AppCompatTextView {

    private float radius;      //圆角半径

    private float arrowWidth;  //三角形宽度

    private float arrowHeight;  //三角形高度

    private int bgColor;      //背景颜色

    /**
     * Reads no attributes, so every dimension stays zero and onDraw substitutes its defaults, and
     * the colour falls back to red.
     */
    public ArrowTextView(Context context) {
        super(context);
    }

    public ArrowTextView(Context context, AttributeSet attr) {
        super(context, attr);
        readAttributes(context, attr);
    }

    public ArrowTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        readAttributes(context, attr);
    }

    private void readAttributes(Context context, AttributeSet attr) {
        // The numeric indices are positions within the ArrowTextView styleable array, so they must
        // match the order of its entries.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ArrowTextView);
        radius = typedArray.getDimension(3, 0);
        arrowWidth = typedArray.getDimension(1, 0);
        arrowHeight = typedArray.getDimension(0, 0);
        bgColor = typedArray.getColor(2, Color.RED);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // A colour of 0, fully transparent, is treated as unset and drawn red.
        paint.setColor(bgColor == 0 ? Color.RED : bgColor);
        paint.setAntiAlias(true);

        // COMPLEX_UNIT_PX returns the number unchanged, so the defaults are 5, 20 and 15 pixels.
        // They are written back into the fields, so a later setter call with 0 is replaced again
        // on the next draw.
        if (radius == 0) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, this.getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, this.getResources().getDisplayMetrics());
        }
        if (arrowHeight == 0) {
            arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, this.getResources().getDisplayMetrics());
        }

        int centerX = getWidth() / 2;
        // The body leaves arrowHeight free at the bottom for the triangle: a view 100 pixels tall
        // with a 15-pixel arrow gets a body 85 pixels tall.
        Float height = getHeight() - arrowHeight;
        RectF rect = new RectF(0, 0, this.getWidth(), height);
        canvas.drawRoundRect(rect, radius, radius, paint);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The tip sits on the view's bottom edge, and the base is one pixel above the body's lower
        // edge so the two shapes overlap without a gap. With width 200 and arrowWidth 20 the base
        // runs from x 90 to 110.
        path.moveTo(centerX, height + arrowHeight);
        path.lineTo(centerX - arrowWidth / 2, height - 1);
        path.lineTo(centerX + arrowWidth / 2, height - 1);
        path.lineTo(centerX, height + arrowHeight);
        path.close();
        canvas.drawPath(path, paint);

        // Called last so the text is drawn over the background rather than hidden by it.
        super.onDraw(canvas);
    }


    /***************************************      set methods     **************************************************/
    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    /**
     * 设置颜色
     *
     * @param bgColor
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    /**
     * 设置圆角半径
     *
     * @param radius
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
