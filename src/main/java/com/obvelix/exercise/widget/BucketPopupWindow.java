/*
 * Shows a popup list of image buckets, with the current bucket passed to the adapter and scrolled
 * into view. A tap on a row goes from the adapter to a BucketSelectForwarder, which calls the
 * listener handed to the constructor.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ImageBucket;
import com.obvelix.exercise.module.album.adapter.BucketAdapter;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.List;

public class BucketPopupWindow extends PopupWindow {

    private Context context;
    private BucketAdapter adapter;
    private LayoutInflater inflater;
    private List<ImageBucket> buckets;
    /**
     * Package-private so BucketSelectForwarder can reach it when a row is clicked.
     */
    OnBucketSelectedListener listener;
    private int selectedIndex;

    public BucketPopupWindow(Context context, List<ImageBucket> buckets, OnBucketSelectedListener listener, int selectedIndex) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.buckets = buckets;
        this.listener = listener;
        this.selectedIndex = selectedIndex;

        // Runs after the fields are set because initView reads inflater, buckets and
        // selectedIndex.
        initView();
    }

    private void initView() {
        View view = inflater.inflate(R.layout.popup_bucket_list, null);
        ListView listView = (ListView) view.findViewById(R.id.listview_popup);
        adapter = new BucketAdapter(context);
        listView.setAdapter(adapter);
        adapter.setBuckets(buckets, selectedIndex);
        adapter.setBucketListener(new BucketSelectForwarder(this));
        // Index 0 is already at the top, so only later rows need scrolling to.
        if (selectedIndex > 0) {
            listView.setSelection(selectedIndex);
        }

        setContentView(view);
        // The width is the intrinsic width of the layout root's background drawable, so that root
        // must have a background. The height is half the screen.
        setWidth(view.getBackground().getIntrinsicWidth());
        setHeight(WindowUtils.getScreenHeight(context) / 2);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(75000000));
        setOutsideTouchable(true);
    }

    public interface OnBucketSelectedListener {
        void onBucketSelected(int buckerIndex);
    }

}
