/*
 * Configures MPAndroidChart bar and line charts for mostly static display. Each public setup
 * method sets the axes, legend and gestures, then passes the values to a private update method.
 * That method turns every list into entries whose x is the list index. If the chart already has
 * data, the update method rewrites the existing datasets in place; otherwise it builds new ones
 * with colors and formatters, so styling is applied only the first time a chart gets data.
 * setupLineChart wraps one series and delegates to setupMultiLineChart.
 */
package com.obvelix.exercise.widget;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装图表
 */
public class ChartHelper {
    /**
     * Eight opaque ARGB ints built with Color.rgb, exposed as a public palette.
     */
    public static final int[] PALETTE_PRIMARY = new int[]{
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243),
    };

    /**
     * Default line colors for setupMultiLineChart when colors is null; series i takes entry i
     * modulo 3, so a fourth series repeats green.
     */
    public static final int[] PALETTE_SECONDARY = new int[]{
            Color.rgb(140, 210, 118), // green
            Color.rgb(159, 143, 186), // purple
            Color.rgb(233, 197, 23), // yellow
    };

    /**
     * 柱形图
     *
     * @param barChart   柱形图对象
     * @param xLabels    x轴标签
     * @param data       数据
     * @param label      标签说明
     * @param axisSize   坐标轴文字大小
     * @param chartColor 图表颜色控制，为Null则取默认颜色
     */

    public static void setupBarChart(BarChart barChart, List<String> xLabels, List<Float> data, String label, float axisSize, Integer chartColor) {

        // The bar chart is display only: the description is hidden and touch, drag, pinch, scale
        // and double-tap zoom are all off, so no gesture can move the axes set up below.
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        IMarker mpChartMarkerView = new MPChartMarkerView(barChart.getContext(), R.layout.my_marker_view_layout);
        StringListAxisFormatter formatterStringList = new StringListAxisFormatter(xLabels);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum xAxisLabel interval

        xAxis.setValueFormatter(formatterStringList);
        xAxis.setTextSize(axisSize);
        // One label slot per x label; updateBarData places bars at x = 0..n-1 with step 1, so each
        // bar lines up with its label when xLabels has as many items as data.
        xAxis.setLabelCount(xLabels.size());

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Pinning the minimum at 0 makes bars start from a zero baseline even when every value is
        // large; the left axis draws no labels, grid or line, so only the bars and their value
        // texts show.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);

        // With the right axis off, the left axis alone sets the value scale.
        barChart.getAxisRight().setEnabled(false);

        // 自定义图示
        Legend l = barChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.SQUARE);
        // A form size of 0 leaves the legend as the centred label text with no color square beside
        // it.
        l.setFormSize(0f);
        l.setTextSize(16f);

        // Data is added after the axes and legend are set and before the offsets and the
        // animation, so the animation runs over the new entries.
        updateBarData(barChart, data, label, chartColor);

        // The top offset of 30 leaves room above the bars for the top legend and the value texts;
        // the bottom offset of 10 pads the x labels.
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        barChart.setFitBars(true);    // make the x-axis fit exactly all bars
        // Bars grow in from left to right over 1500 ms.
        barChart.animateX(1500);
    }

    /**
     * 更新柱形图数据
     *
     * @param barChart   柱形图对象
     * @param data       数据
     * @param label      标签说明
     * @param chartColor 图表颜色控制，为Null则取默认颜色
     */
    private static void updateBarData(BarChart barChart, List<Float> data, String label, Integer chartColor) {

        // Each value becomes a bar at x = its index; for example, data [3.5, 7] gives entries (0,
        // 3.5) and (1, 7). Every value is also logged.
        ArrayList<BarEntry> values = new ArrayList<>();
        int dataSize = data.size();
        for (int i = 0; i < dataSize; i++) {
            BarEntry barEntry = new BarEntry(i, data.get(i));
            values.add(barEntry);
            Logger.logText(data.get(i)+"---------------------------");
        }

        // When the chart already holds a dataset, only its entries are swapped, and both the data
        // and the chart are told to recompute their ranges. The old label, color and formatter
        // stay, so label and chartColor take effect only on the first call.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, label);

            // A null chartColor falls back to the app's red color resource; any other value is
            // used as a packed ARGB int.
            if (chartColor == null) {
                set.setColor(ContextCompat.getColor(barChart.getContext(), R.color.color_red));
            } else {
                set.setColor(chartColor);
            }

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);
            // X values are one apart, so a bar width of 0.9 leaves a 0.1 gap between neighbouring
            // bars.
            barData.setBarWidth(0.9f);
            barData.setValueFormatter(new DecimalValueFormatter());

            barChart.setData(barData);
        }
    }

    /**
     * 折线图
     *
     * @param lineChart 折线图对象
     * @param xLabels   x轴标签
     * @param data      数据
     * @param label     标签说明
     */
    public static void setupLineChart(LineChart lineChart, List<String> xLabels, List<Float> data, String label, boolean isCompact) {

        // The single series and its label are wrapped in one-item lists so the multi-series path
        // does all the work; null colors selects PALETTE_SECONDARY, and as the only series it also
        // gets a pastel fill.
        List<List<Float>> dataList = new ArrayList<>();
        dataList.add(data);
        List<String> labelList = new ArrayList<>();
        labelList.add(label);

        setupMultiLineChart(lineChart, xLabels, dataList, labelList, isCompact, null);
    }

    /**
     * 多数据折线图
     *
     * @param lineChart 折线图对象
     * @param xLabels   x轴标签
     * @param data      数据
     * @param labels    标签数据集
     * @param isCompact 是否是紧凑模式
     * @param colors    曲线颜色集，null表示使用默认值
     */
    public static void setupMultiLineChart(LineChart lineChart, List<String> xLabels, List<List<Float>> data, List<String> labels, boolean isCompact, int[] colors) {

        // Unlike the bar chart, touch stays on, so a tapped point can show the marker view; pinch
        // and scale zoom are off.
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        IMarker mpChartMarkerView = new MPChartMarkerView(lineChart.getContext(), R.layout.my_marker_view_layout);
        lineChart.setMarker(mpChartMarkerView);

        StringListAxisFormatter formatterStringList = new StringListAxisFormatter(xLabels);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(ContextCompat.getColor(lineChart.getContext(), R.color.color_line));
        xAxis.setGranularity(1f);    // minimum axis-step (interval) is 1
        // One label slot per x label, matching entries whose x is the point's index within its
        // series.
        xAxis.setLabelCount(xLabels.size());
        xAxis.setTextSize(0f);
        xAxis.setValueFormatter(formatterStringList);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        // In compact mode the y-axis numbers are hidden because updateLineData prints each point's
        // value instead; otherwise the axis labels stay and point values are hidden.
        if(isCompact) {
            leftAxis.setDrawLabels(false);
        }

        lineChart.getAxisRight().setEnabled(false);

        // 自定义图示
        Legend l = lineChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);

        updateLineData(lineChart, data, labels, isCompact, colors);

        // Extra offsets are left 10, top 30, right 20 and bottom 10, in the library's argument
        // order.
        lineChart.setExtraOffsets(10f, 30f, 20f, 10f);

        // A duration of 0 makes the lines appear without a visible sweep.
        lineChart.animateX(0);
    }

    /**
     * Builds entries for every series, then either refreshes the datasets the chart already has or
     * creates styled ones. Data and labels are matched by index, so labels needs one entry per
     * series.
     */
    private static void updateLineData(LineChart lineChart, List<List<Float>> data, List<String> labels, boolean isCompact, int[] colors) {

        List<ArrayList<Entry>> listList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ArrayList<Entry> values = new ArrayList<>();
            for (int k = 0, l = data.get(i).size(); k < l; k++) {
                // Within series i, point k gets x = k, so series of different lengths still share
                // x positions starting from 0.
                values.add(new Entry(k, data.get(i).get(k)));
            }
            listList.add(values);
        }

        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // Only as many series as the chart already holds are refreshed: listList must have at
            // least that many, extra series are dropped, and colors, fill and compact settings
            // keep their first values.
            for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                lineDataSet.setValues(listList.get(i));
                lineDataSet.setLabel(labels.get(i));
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            for (int i = 0; i < listList.size(); i++) {
                LineDataSet set = new LineDataSet(listList.get(i), labels.get(i));

                if (colors != null) {
                    // Since i is below listList.size(), the modulo leaves i unchanged, so a
                    // non-null colors array needs one entry per series.
                    set.setColor(colors[i % listList.size()]);
                    set.setCircleColor(colors[i % listList.size()]);
                    set.setCircleColorHole(Color.WHITE);
                } else {
                    set.setColor(PALETTE_SECONDARY[i % PALETTE_SECONDARY.length]);
                    set.setCircleColor(PALETTE_SECONDARY[i % PALETTE_SECONDARY.length]);
                    set.setCircleColorHole(Color.WHITE);
                }

                // A filled area is drawn only when there is a single series, so i is 0 here and
                // the fill is always the first pastel color.
                if (listList.size() == 1) {
                    set.setDrawFilled(true);
                    set.setFillColor(PALETTE_PASTEL[i % PALETTE_PASTEL.length]);
                }

                lineDataSets.add(set);
            }

            LineData lineData = new LineData(lineDataSets);

            // Compact mode prints each point's value at size 10 through OneDecimalFormatter;
            // otherwise no values are drawn.
            if (isCompact) {
                lineData.setValueTextSize(10f);
                lineData.setValueFormatter(new OneDecimalFormatter());
            } else {
                lineData.setDrawValues(false);
            }

            lineChart.setData(lineData);
        }
    }

    /**
     * Light fill colors; the fill branch in updateLineData reaches only the first entry.
     */
    public static final int[] PALETTE_PASTEL = new int[]{
            Color.rgb(222, 239, 228), Color.rgb(246, 234, 208), Color.rgb(235, 228, 248),
    };
}
