// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): a chart with an x axis and two y axes that maps entries into its content area, draws the axes, x labels and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * These four flags are only stored and nothing here reads them or handles touches, unlike
     * MPAndroidChart, which uses them to allow dragging and zooming.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Range of x shown; bar charts widen it by half a bar on each side. */
    protected float xMin() {
        return mData.getXMin();
    }

    protected float xMax() {
        return mData.getXMax();
    }

    protected float yMin() {
        float min = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0, mData.getYMin());
        return min;
    }

    protected float yMax() {
        float max = mData.getYMax();
        float min = yMin();
        return max <= min ? min + 1 : max + (max - min) * 0.1f;
    }

    protected float xPixel(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float range = xMax() - xMin();
        return range <= 0 ? content.centerX() : content.left + (x - xMin()) / range * content.width();
    }

    protected float yPixel(float y) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (y - yMin()) / (yMax() - yMin()) * content.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        // Only the x axis line and left axis line are drawn; grid lines, y-axis labels and the
        // right axis never appear, whereas MPAndroidChart draws them by default.
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
        drawSeries(canvas);
        drawXLabels(canvas);
        drawValues(canvas);
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || mXAxis.getTextSize() <= 0) {
            return;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(1, mXAxis.getGranularity());
        float baseline = mViewPortHandler.contentBottom() + mTextPaint.getTextSize() + dp(4);
        for (float x = (float) Math.ceil(mData.getXMin()); x <= mData.getXMax(); x += step) {
            String label = mXAxis.getValueFormatter() != null
                    ? mXAxis.getValueFormatter().getFormattedValue(x, mXAxis) : String.valueOf((int) x);
            canvas.drawText(label, xPixel(x), baseline, mTextPaint);
        }
    }

    private void drawValues(Canvas canvas) {
        if (!mData.isDrawValuesEnabled() || mData.getValueTextSize() <= 0) {
            return;
        }
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        IValueFormatter formatter = mData.getValueFormatter();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry entry = set.getEntryForIndex(k);
                String text = formatter != null
                        ? formatter.getFormattedValue(entry.getY(), entry, i, mViewPortHandler)
                        : String.valueOf(entry.getY());
                canvas.drawText(text, xPixel(entry.getX()), yPixel(entry.getY()) - dp(4), mTextPaint);
            }
        }
    }

    protected abstract void drawSeries(Canvas canvas);
}
