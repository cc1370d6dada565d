/*
 * Supplies looping banner pages. Each page is an ImageView loaded from a RollerImg's image and
 * sized to the screen width, with two thirds of that as height: 1080 gives 1080/3*2 = 720. Clicks
 * go to ImagePagerClickListener with the page position.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.List;

public class ImagePagerAdapter extends LoopPagerAdapter {

    List<String> urls;
    Context context;

    protected ImagePagerAdapter() {
        super(null);
    }
    private List<RollerImg> images;
    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        ImageLoader.loadDefaultImage(context,images.get(position).getImage(), view);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(WindowUtils.getScreenWidth(context), WindowUtils.getScreenWidth(context)/3*2));

        view.setOnClickListener(new ImagePagerClickListener(this,position));
        return view;
    }

    @Override
    public int getRealCount() {
        // Reports zero pages while no image list is set.
        return images == null ? 0 : images.size();
    }
}
