/*
 * Feeds full-screen images to a looping RollPagerView. setImages stores the image URL array and
 * refreshes the pager, and each page is a new stretched ImageView loaded from that array.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class LandAactionAdpater extends LoopPagerAdapter {
    private Context context;

    private String[] images;

    /**
     * This expects a non-empty array, because its first element is logged before the loop.
     */
    public void setImages(String[] images) {
        this.images = images;
        Log.e("setListsetList", "setList: " + images[0]);
        for (int i = 0; i < images.length; i++) {
            Log.e("setListsetList", "setList:----- " + images[i]);
        }
        notifyDataSetChanged();
    }

    public LandAactionAdpater(Context context, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        ImageLoader.loadRemoteImageBanner(context, images[position], view);
        Log.e("setListsetList", "getView: " + images[position]);

        // FIT_XY stretches the image to the full screen size set below and does not keep its
        // aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        int height = WindowUtils.getScreenHeight(context);
        int width = WindowUtils.getScreenWidth(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        return view;
    }


    @Override
    public int getRealCount() {
        // Before setImages is called the count is 0, so the looping pager has no pages.
        return images == null ? 0 : images.length;
    }
}
