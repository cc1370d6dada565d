/*
 * Shows each MemberCard in item_member_card with its name, remaining count, end date, a type badge
 * and a colour scheme. convert sets the text first, then looks up the views and styles them. Card
 * type "1" reveals the type layout. Cardpack state 1 picks the active colours and icon, and every
 * other state uses the tip colour and the expired icon.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.MemberCard;
import com.obvelix.exercise.utils.StringUtils;

public class MemberCardAdapter extends BaseQuickAdapter<MemberCard, BaseViewHolder> {

    Context mContext;
    /**
     * These fields point at the views of the row currently being bound and are replaced on each
     * convert call.
     */
    ImageView iconImage;
    LinearLayout typeLayout;
    TextView tagText, subTagText, nameText, surplusText, endTimeText;

    public MemberCardAdapter(Context context) {
        super(R.layout.item_member_card);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCard item) {
        // Adding the surplus to "" makes the argument a String, so the text overload of setText is
        // used; for example, a surplus of 5 shows as 5.
        helper.setText(R.id.card_name_tv, item.getCard_name()).setText(R.id.surplus, "" + item.getSurplus());
        // A non-blank end time is cut to the part before its first space and given the 到期
        // suffix; a blank one clears the text.
        if (!StringUtils.isBlank((CharSequence) item.getCard_endtime())) {
            String endTime = item.getCard_endtime().split(" ")[0];
            helper.setText(R.id.saleprice, endTime + "到期");
        } else {
            helper.setText(R.id.saleprice, "");
        }
        tagText = helper.getView(R.id.current_tag);
        subTagText = helper.getView(R.id.sub_tag);
        nameText = helper.getView(R.id.card_name_tv);
        surplusText = helper.getView(R.id.surplus);
        endTimeText = helper.getView(R.id.saleprice);
        typeLayout = helper.getView(R.id.type_layout);
        iconImage = helper.getView(R.id.card_icon);

        // INVISIBLE rather than GONE keeps the type layout's space reserved when it is hidden.
        if (item.getCard_type().equals("1")) {
            typeLayout.setVisibility(View.VISIBLE);
        } else {
            typeLayout.setVisibility(View.INVISIBLE);
        }

        // Both branches reset all five texts and the icon, so a recycled row never keeps the look
        // of the other state.
        if (item.getCardpack_state() == 1) {
            tagText.setTextColor(mContext.getResources().getColor(R.color.color_q1));
            subTagText.setTextColor(mContext.getResources().getColor(R.color.color_q1));
            nameText.setTextColor(mContext.getResources().getColor(R.color.color_q1));
            surplusText.setTextColor(mContext.getResources().getColor(R.color.color_q2));
            endTimeText.setTextColor(mContext.getResources().getColor(R.color.color_q1));
            iconImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.member_card_active));
        }else {
            tagText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
            subTagText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
            nameText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
            surplusText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
            endTimeText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
            iconImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.member_card_expired));
        }
    }
}
