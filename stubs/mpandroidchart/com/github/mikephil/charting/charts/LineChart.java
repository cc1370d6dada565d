// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): draws each data set as a line through its entries, with circles, filled below when asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry entry = set.getEntryForIndex(k);
                float x = xPixel(entry.getX());
                float y = yPixel(entry.getY());
                if (k == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), yPixel(yMin()));
                fill.lineTo(xPixel(set.getEntryForIndex(0).getX()), yPixel(yMin()));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // The line width is fixed at 1 dp, unlike MPAndroidChart, which takes it from the data
            // set.
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // Circles are always drawn with fixed 4 dp and 2 dp radii, unlike MPAndroidChart,
            // where the data set decides their radii and whether they are drawn.
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry entry = set.getEntryForIndex(k);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xPixel(entry.getX()), yPixel(entry.getY()), dp(4), mPaint);
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(xPixel(entry.getX()), yPixel(entry.getY()), dp(2), mPaint);
            }
        }
    }
}
