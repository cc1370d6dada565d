// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart): draws each entry as a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    /**
     * mFitBars is stored but never read, so the x range is always widened by half a bar on each
     * side; MPAndroidChart widens it only when fit bars is turned on.
     */
    @Override
    protected float xMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float xMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            mPaint.setColor(set.getColor());
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry entry = set.getEntryForIndex(k);
                canvas.drawRect(xPixel(entry.getX() - half), yPixel(Math.max(entry.getY(), 0)),
                        xPixel(entry.getX() + half), yPixel(Math.min(entry.getY(), 0)), mPaint);
            }
        }
    }
}
