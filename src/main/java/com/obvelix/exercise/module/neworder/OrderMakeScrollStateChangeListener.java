/*
 * Reacts when the DiscreteScrollView settles on a lesson. That lesson's image, pid, name and price
 * become current, and the date resets to the first date. The slot selection and time label are
 * cleared, and the schedule for that lesson is reloaded. Scroll start and scroll progress are
 * ignored.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.obvelix.exercise.module.neworder.data.OrderPageData;
import com.obvelix.exercise.widget.DiscreteScrollView;

class OrderMakeScrollStateChangeListener implements DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
    final OrderMakeActivity activity;

    OrderMakeScrollStateChangeListener(OrderMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.Adapter adapter = activity.cityPicker.getAdapter();
        // A missing adapter counts as zero items, so no position can pass the bounds check.
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Only the adapter's count is checked. lessonItems is indexed by the same position and
        // dateItems by 0, so lessonItems must stay in step with the adapter and dateItems must not
        // be empty.
        if (i >= 0 && i < count) {
            OrderPageData.LessonItem item = activity.lessonItems.get(i);
            activity.loadTitleImage(activity.lessonItems.get(i).getTitle_img());
            activity.lessonId = activity.lessonItems.get(i).getPid();
            activity.lessonName = activity.lessonItems.get(i).getName();
            activity.selectedDate = activity.dateItems.get(0).getDate();
            activity.classAdapter.setSelectedPosition(-1);
            activity.timeAdapter.setSelectedPosition(0);
            activity.tvTime.setText("未选择上课时间");
            activity.classAdapter.setPrice(activity.lessonItems.get(i).getPrice());
            activity.presenter.loadShopCoachSchedule(activity.shopId, activity.coachId, activity.lessonId, activity.selectedDate);
        }
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newHolder) {

    }
}
