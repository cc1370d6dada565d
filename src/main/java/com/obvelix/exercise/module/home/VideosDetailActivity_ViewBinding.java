/*
 * Binds VideosDetailActivity's seven view fields from the given source view and clears them again.
 * The constructor stores the target and looks up each view by id through
 * Utils.findRequiredViewAsType, cast to the field's type, which fails with the field named in its
 * message when a view is missing or has another type. unbind nulls every field and then target
 * itself, so a binding can be released only once.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideosDetailActivity_ViewBinding<T extends VideosDetailActivity> implements Unbinder {
  protected T target;

  @UiThread public VideosDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Writes straight into the activity's fields, so they must stay non-private and in this
    // package.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.newcfdTopTitleHorizontal =
        Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_horizontal, "field 'newcfdTopTitleHorizontal'", LinearLayout.class);
    target.newcfdTopTitleScroll =
        Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_scroll, "field 'newcfdTopTitleScroll'", HorizontalScrollView.class);
    target.newcfdWhatsnewViewpager =
        Utils.findRequiredViewAsType(source, R.id.newcfd_whatsnew_viewpager, "field 'newcfdWhatsnewViewpager'", ViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind reached its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.newcfdTopTitleHorizontal = null;
    target.newcfdTopTitleScroll = null;
    target.newcfdWhatsnewViewpager = null;

    // Clearing target last is what makes the guard above trip on any later unbind.
    this.target = null;
  }
}
