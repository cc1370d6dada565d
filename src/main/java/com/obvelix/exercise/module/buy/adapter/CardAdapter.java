/*
 * Binds each Card to a row of item_card_list with its name, its total after a ￥ sign, a memo line
 * shown only when the memo has non-blank text, and the card_day count followed by 次. The base
 * adapter calls convert once for each row it binds.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.utils.StringUtils;

public class CardAdapter extends BaseQuickAdapter<Card, BaseViewHolder> {

    /**
     * dayText and memoText point at the views of whichever row convert is binding, and each call
     * overwrites them.
     */
    Context mContext;
    TextView dayText, memoText;

    public CardAdapter(Context context) {
        super(R.layout.item_card_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Card item) {
        dayText = helper.getView(R.id.day);
        memoText = helper.getView(R.id.card_memo);
        helper.setText(R.id.card_name_tv, item.getCard_name())
                .setText(R.id.saleprice, "￥" + item.getTotal());
        // A blank memo uses GONE, so the row collapses instead of keeping an empty line.
        if(item.getMemo() != null && !StringUtils.isBlank((CharSequence) item.getMemo())){
            memoText.setVisibility(View.VISIBLE);
            memoText.setText(item.getMemo());

        }else{
            memoText.setVisibility(View.GONE);
        }
        dayText.setText(item.getCard_day() + "次");
    }
}
