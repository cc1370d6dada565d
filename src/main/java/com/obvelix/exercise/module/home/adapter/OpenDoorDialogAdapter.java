/*
 * Binds door-opening cards to item_opendoor_dialog rows with name and surplus text. It hides the
 * card layout for type "1" and hides the center1 view whenever an end time is present.
 * setSelectedPosition stores an index and redraws all rows. The chosen row gets the check drawable
 * and every other row the unchecked one.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.OpenDoorCard;
import com.obvelix.exercise.utils.StringUtils;

public class OpenDoorDialogAdapter extends BaseQuickAdapter<OpenDoorCard, BaseViewHolder> {

    private ImageView statusImage;
    private RelativeLayout cardLayout;

    /**
     * While this is -1, convert leaves statusImage untouched, so rows keep whatever the layout or
     * a recycled row last set.
     */
    int selectedPosition = -1;

    public OpenDoorDialogAdapter(Context context) {
        super(R.layout.item_opendoor_dialog);
        super.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorCard item) {
        cardLayout = helper.getView(R.id.cardLayout);
        statusImage = helper.getView(R.id.statusImage);

        helper.setText(R.id.nameText, item.getCard_name())
                .setText(R.id.dateText, item.getSurplus());

        // getType must be non-null because equals is called on it; any value other than "1" shows
        // the layout.
        if (item.getType().equals("1")) {
            cardLayout.setVisibility(View.GONE);
        } else {
            cardLayout.setVisibility(View.VISIBLE);
        }

        // A blank end time shows center1, and any non-blank end time hides it.
        if (!StringUtils.isBlank(item.getCard_endtime())) {
            helper.getView(R.id.center1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.center1).setVisibility(View.VISIBLE);
        }


        if (selectedPosition != -1) {
            if (selectedPosition == helper.getAdapterPosition()) {
                statusImage.setImageResource(R.drawable.ic_check);
            } else {
                statusImage.setImageResource(R.drawable.ic_not_check);
            }
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
