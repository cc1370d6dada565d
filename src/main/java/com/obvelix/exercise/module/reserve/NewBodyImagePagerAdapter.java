/*
 * Feeds a ViewPager that appears endless, cycling through the activity's first three pictures.
 * getCount reports Integer.MAX_VALUE. Each page gets a new ImageView loaded from picList, which is
 * added to the container and removed again in destroyItem.
 */
package com.obvelix.exercise.module.reserve;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvelix.exercise.utils.ImageLoader;

class NewBodyImagePagerAdapter extends PagerAdapter {
  final NewBodyDetailActivity activity;

  NewBodyImagePagerAdapter(NewBodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Folds any page index onto 0 to 2, so position 7 shows picList entry 1. picList must
    // therefore hold at least three entries.
    int imgPosition= position % 3;

    ImageView img = new ImageView(this.activity);
    ImageLoader.loadDomainImageOrDefault(NewBodyImagePagerAdapter.this.activity, this.activity.picList.get(imgPosition), img);
    container.addView(img);
    return img;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Pages are identified by the ImageView itself, which instantiateItem returns as the page key.
    return view == object;
  }

  @Override
  public int getCount() {
    return Integer.MAX_VALUE;
  }
}
