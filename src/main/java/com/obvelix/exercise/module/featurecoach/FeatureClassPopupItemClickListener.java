/*
 * Applies a choice from the class-type popup: it reloads the popup list with the new selection,
 * clears the prompt styling, stores the chosen type's name and id on the activity, undoes the
 * window dimming and closes the popup.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;

import java.util.List;

class FeatureClassPopupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddClassActivity activity;

    final FeatureclassPopWindowAdapter adapter;

    /**
     * Data handed back to the popup adapter on each click; the click position itself selects from
     * activity.typeItems.
     */
    final List list;

    final TextView textView;

    final ImageView imageView;

    FeatureClassPopupItemClickListener(AddClassActivity activity, FeatureclassPopWindowAdapter adapter, List list, TextView textView, ImageView imageView) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = list;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reloading the data before setSelectedPosition redraws the rows so the highlight moves to
        // the tapped item.
        adapter.replaceData(list);
        adapter.setSelectedPosition(position);
        textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        imageView.setVisibility(View.GONE);
        activity.tvType.setText(activity.typeItems.get(position).getName());
        // The type id kept here is what the course save later sends as typeId.
        activity.typeId = activity.typeItems.get(position).getId();
        // Alpha returns to 1 before the popup is dismissed.
        WindowManager.LayoutParams params = activity.activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.activity.getWindow().setAttributes(params);
        activity.popupWindow.dismiss();
    }
}
