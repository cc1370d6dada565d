/*
 * Binds bookable time slots to rows of R.layout.item_coach and keeps a multi-selection of slots
 * keyed by each item's datetime string. The selection lives in selectedIds. On the first pass
 * through the list, convert adds every slot whose state is neither "0" nor "2", and it stops once
 * the last position has been bound, which sets allSelected. Callers then change the selection with
 * addSelectedId and toggleSelectedId, both of which redraw the whole list. clearSelection restarts
 * the preselection pass and resetSelectAll suppresses it.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderPageData.LessonInfo;

import java.util.ArrayList;
import java.util.List;

public class CoachOrderClassAdapter extends BaseQuickAdapter<LessonInfo, BaseViewHolder> {
    Context mContext;
    /**
     * Datetime strings of the selected slots, in insertion order and without duplicates when
     * filled through this class; getSelectedIds hands out this same list object.
     */
    private List<String> selectedIds;

    private TextView timeText;
    private TextView stateText;
    private TextView priceText;
    private LinearLayout container;
    private View divider;
    /**
     * False while convert should still collect preselected slots; it becomes true when the last
     * position is bound or when resetSelectAll(-1) runs.
     */
    private boolean allSelected;

    public CoachOrderClassAdapter(Context context) {
        super(R.layout.item_coach);
        mContext = context;
        selectedIds = new ArrayList<>();
    }

    public void addSelectedId(String id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips membership of one datetime: starting from [A, C], toggling A leaves [C], and then
     * toggling B gives [C, B]. The full redraw is needed because each row checks selectedIds in
     * convert to pick its colors.
     */
    public void toggleSelectedId(String id) {
        Log.e(TAG, "setId: " + id);
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
            Log.e(TAG, "remove: ");
        } else {
            selectedIds.add(id);
            Log.e(TAG, "add: ");
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits by the caller show up in later binds; after clearSelection
     * or resetSelectAll replace the list, a reference returned earlier no longer tracks the
     * selection.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }


    /**
     * Only -1 has an effect: it empties the selection and re-arms the preselection pass, so the
     * next bind of each row re-adds slots whose state is neither "0" nor "2". No redraw is
     * requested here, so the caller has to refresh the list for the change to show.
     */
    public void clearSelection(int position){
        if (position == -1) {
            selectedIds = new ArrayList<>();
            allSelected = false;
        }

    }
    /**
     * Only -1 empties the selection, and unlike clearSelection it marks the pass as finished, so
     * rows stay unselected after the redraw.
     */
    public void resetSelectAll(int position) {
        if (position == -1) {
            selectedIds = new ArrayList<>();
            allSelected = true;
        }
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, LessonInfo item) {

        container = helper.getView(R.id.containers);
        timeText = helper.getView(R.id.tv_title1);
        stateText = helper.getView(R.id.ordered);
        priceText = helper.getView(R.id.tv_title3);
        divider = helper.getView(R.id.view);

        timeText.setText(item.getTime());

        // getState() must be non-null. The label set in this chain lasts only for state "2"; for
        // every other state the color block below sets the label again according to selectedIds.
        if (item.getState().equals("2")) {
            stateText.setText("已被约");
        } else if (item.getState().equals("0")) {
            stateText.setText("未选择");
        } else {
            stateText.setText("已选择");
            // Collect preselected slots until the last item has been bound once
            if (!allSelected) {
                if (!selectedIds.contains(item.getDatetime())) {
                    selectedIds.add(item.getDatetime());
                }

                Log.e(TAG, "convert: " + item.getDatetime());
            }

        }
        // Binding the last index ends the preselection pass. For three slots with states "1", "0",
        // "1" and datetimes A, B, C, one full pass from an empty list leaves selectedIds as [A,
        // C].
        if (helper.getAdapterPosition() == getData().size() - 1) {
            allSelected = true;
        }
        Log.e(TAG, "convert: " + selectedIds);

        // State "2" always takes precedence and is drawn gray whatever the selection holds;
        // otherwise membership in selectedIds decides between the blue selected look and the plain
        // one, and the label is set to match.
        if (item.getState().equals("2")) {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.selected_gray_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.white));
            stateText.setTextColor(mContext.getResources().getColor(R.color.white));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            priceText.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (selectedIds.contains(item.getDatetime())) {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.selected_blue_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.material_blue));
            stateText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.material_blue));
            priceText.setTextColor(mContext.getResources().getColor(R.color.orange));
            stateText.setText("已选择");


        } else {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.stable_item_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            stateText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.gray_description));
            priceText.setTextColor(mContext.getResources().getColor(R.color.orange));
            stateText.setText("未选择");

        }


    }
}
