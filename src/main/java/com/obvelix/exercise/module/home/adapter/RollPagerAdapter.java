/*
 * Supplies image pages to a looping RollPagerView from a list of banner images given through
 * setImages. getRealCount reports the list size, which is zero before any list is set. getView
 * builds a new center-cropped ImageView for each requested position, with a click listener that
 * carries that position.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.List;

public class RollPagerAdapter extends LoopPagerAdapter {
    List<RollerImg> images;
    Context context;
    public RollPagerAdapter(Context context, RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
    }

    public void setImages(List<RollerImg> images){
        this.images = images;
        // Redraws the pager from the new list, which is kept by reference.
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());

        ImageLoader.loadRemoteImageBanner(context,images.get(position).getImage(),imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Height is width / 3 * 2 in integer math: 1080 gives 360 * 2 = 720, and 1000 gives 333 *
        // 2 = 666.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(WindowUtils.getScreenWidth(context), WindowUtils.getScreenWidth(context)/3*2));
        imageView.setOnClickListener(new BannerClickListener(this,position));
        return imageView;
    }

    @Override
    public int getRealCount() {
        return images == null ? 0 : images.size();
    }

}
