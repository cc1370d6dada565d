/*
 * Adds one TextView to the inflated marker layout and rewrites it from the highlighted entry's y
 * value, with an offset that puts the marker over the point.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obvelix.exercise.utils.StringUtils;

/**
 * Chart marker: the value of the touched point, shown centred above it.
 */
public class MPChartMarkerView extends MarkerView {

    private final TextView valueText;

    public MPChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = new TextView(context);
        addView(valueText);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent so the library measures and lays out the
        // marker with the new value.
        valueText.setText(StringUtils.formatNumber(e.getY(), 1));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by half the width and the full height puts the marker's bottom centre on the
        // touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
