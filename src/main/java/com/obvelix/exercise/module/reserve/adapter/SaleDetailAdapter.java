/*
 * Fills one sales or consumption record row for CoachFeedbackDetailFragment. The fragment's
 * consumeItem mold, not the item, picks which header array and which item fields fill up to four
 * label and value pairs and which trailing pairs are hidden. Molds 4 and 6 also pass the row's
 * Switch to the fragment's bindSwitch, with 1 and 2 respectively. Because the mold comes from the
 * fragment, every row in one list is laid out the same way. Values outside 1 to 6 leave the row as
 * it was inflated or recycled.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachSaleResponse;

class SaleDetailAdapter extends BaseQuickAdapter<CoachSaleResponse.Data, BaseViewHolder> {
    /**
     * Supplies consumeItem and the header arrays, which must be set before the first bind; mold 1
     * reads five purchaseHeaders entries, molds 3, 4 and 6 read three entries, and molds 2 and 5
     * read two.
     */
    final CoachFeedbackDetailFragment fragment;


    /**
     * The layout passed in must contain every id this adapter touches: the header_ and tv_ pairs,
     * the header_*_lay containers and sc_switch.
     */
    SaleDetailAdapter(CoachFeedbackDetailFragment aFragment, int layoutResId) {
        super(layoutResId);
        fragment = aFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CoachSaleResponse.Data item) {

        Log.e("gettttttt",""+fragment.consumeItem.getMold());

        switch (fragment.consumeItem.getMold()) {
            case 1:
                // Shopping type 1 shows "membership card", 3 shows "feature class" and any other
                // value shows "other"; the phone, pay total and pay source are concatenated onto
                // "" so non-string values become text.
                helper.setText(R.id.header_one,item.getName())
                        .setText(R.id.tv_one,""+item.getPhone())
                        .setText(R.id.header_two,fragment.purchaseHeaders[0])
                        .setText(R.id.tv_two,item.getShoppingType() == 1 ? "会员卡":item.getShoppingType() == 3?"特色课" :"其他")
                        .setText(R.id.header_three,fragment.purchaseHeaders[1])
                        .setText(R.id.tv_three,item.getShopping())
                        .setText(R.id.header_four,fragment.purchaseHeaders[2])
                        .setText(R.id.tv_four,item.getOrderTime())
                        .setText(R.id.header_five,fragment.purchaseHeaders[3])
                        .setText(R.id.tv_five,""+item.getPayTotal())
                        .setText(R.id.header_six,fragment.purchaseHeaders[4])
                        .setText(R.id.tv_six,""+item.getPayfrom());
                // In BaseViewHolder, setGone with false sets the view to GONE, so only the seventh
                // pair is hidden in this mold.
                helper.setGone(R.id.header_seven_lay,false);
                break;
            case 2:
                // Mold 2 shows the name and two card pairs and hides pairs four through seven.
                helper.setText(R.id.header_one,item.getName())
                        .setText(R.id.tv_one,""+item.getPhone())
                        .setText(R.id.header_two,fragment.cardHeaders[0])
                        .setText(R.id.tv_two,item.getCardName())
                        .setText(R.id.header_three,fragment.cardHeaders[1])
                        .setText(R.id.tv_three,item.getTime());
                helper.setGone(R.id.header_four_lay,false)
                        .setGone(R.id.header_five_lay,false)
                        .setGone(R.id.header_six_lay,false)
                        .setGone(R.id.header_seven_lay,false);
                break;
            case 3:

                // The "feature class sales" item reads the info_ fields and the routine price;
                // other items read name, phone, unit_price and use_count. In both, the fourth
                // value is price times count, e.g. 30 and 4 show 120, in the numeric type's own
                // string form.
                if (fragment.consumeItem.getName().equals("特色销课")) {
                    helper.setText(R.id.header_one,item.getInfoName())
                            .setText(R.id.tv_one,""+item.getInfoPhone())
                            .setText(R.id.header_two,fragment.priceHeaders[0])
                            .setText(R.id.tv_two,""+item.getRoutinePrice())
                            .setText(R.id.header_three,fragment.priceHeaders[1])
                            .setText(R.id.tv_three,""+item.getCount())
                            .setText(R.id.header_four,fragment.priceHeaders[2])
                            .setText(R.id.tv_four,""+(item.getRoutinePrice()*item.getCount()));
                } else{
                    helper.setText(R.id.header_one,item.getName())
                            .setText(R.id.tv_one,""+item.getPhone())
                            .setText(R.id.header_two,fragment.priceHeaders[0])
                            .setText(R.id.tv_two,""+item.getUnit_price())
                            .setText(R.id.header_three,fragment.priceHeaders[1])
                            .setText(R.id.tv_three,""+item.getUse_count())
                            .setText(R.id.header_four,fragment.priceHeaders[2])
                            .setText(R.id.tv_four,""+(item.getUnit_price()*item.getUse_count()));
                }
                // Four pairs are used here, so only five through seven are hidden.
                helper.setGone(R.id.header_five_lay,false)
                        .setGone(R.id.header_six_lay,false)
                        .setGone(R.id.header_seven_lay,false);
                break;
            case 4:
                helper.setText(R.id.header_one,item.getName())
                        .setText(R.id.tv_one,""+item.getPhone())
                        .setText(R.id.header_two,fragment.coachHeaders[0])
                        .setText(R.id.tv_two,item.getCardName())
                        .setText(R.id.header_three,fragment.coachHeaders[1])
                        .setText(R.id.tv_three,item.getCoach())
                        .setText(R.id.header_four,fragment.coachHeaders[2])
                        .setText(R.id.tv_four,item.getTime());
                // Unlike molds 1, 2, 3 and 5, the seventh container stays visible here.
                helper.setGone(R.id.header_five_lay,false)
                        .setGone(R.id.header_six_lay,false);
                Switch sv = helper.getView(R.id.sc_switch);
                // The switch is handed to the fragment with 1, alongside the holder's item id cast
                // to int.
                fragment.bindSwitch(sv,item, 1, (int) helper.getItemId());
                break;
            case 5:
                // Same shape as mold 2, with the two labels taken from cardTimeHeaders.
                helper.setText(R.id.header_one,item.getName())
                        .setText(R.id.tv_one,""+item.getPhone())
                        .setText(R.id.header_two,fragment.cardTimeHeaders[0])
                        .setText(R.id.tv_two,item.getCardName())
                        .setText(R.id.header_three,fragment.cardTimeHeaders[1])
                        .setText(R.id.tv_three,item.getTime());
                helper.setGone(R.id.header_four_lay,false)
                        .setGone(R.id.header_five_lay,false)
                        .setGone(R.id.header_six_lay,false)
                        .setGone(R.id.header_seven_lay,false);
                break;
            case 6:
                helper.setText(R.id.header_one,item.getName())
                        .setText(R.id.tv_one,""+item.getPhone())
                        .setText(R.id.header_two,fragment.lessonHeaders[0])
                        .setText(R.id.tv_two,item.getCardName())
                        .setText(R.id.header_three,fragment.lessonHeaders[1])
                        .setText(R.id.tv_three,item.getCoach())
                        .setText(R.id.header_four,fragment.lessonHeaders[2])
                        .setText(R.id.tv_four,item.getReser_time());
                helper.setGone(R.id.header_five_lay,false)
                        .setGone(R.id.header_six_lay,false);
                // Same layout as mold 4, but the fourth value is the reservation time and the
                // switch is bound with 2 instead of 1.
                Switch sv1 = helper.getView(R.id.sc_switch);
                fragment.bindSwitch(sv1,item, 2, (int) helper.getItemId());
                break;
            default:
                break;
        }
    }
}
