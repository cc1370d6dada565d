/*
 * Binds each food item row: name, monthly sales, current price, struck-through original price,
 * image and selected count. mode decides whether the count view shows a closed message, a sold-out
 * message or the count, and whether the "+" view reports clicks. setMode only stores the value, so
 * rows already on screen change only after the next rebind.
 */
package com.obvelix.exercise.module.food.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.utils.ImageLoader;

public class ThinGoodsListAdapter extends BaseQuickAdapter<FoodInfoResponse,BaseViewHolder> {


    private Context context;
    /**
     * mode: 0 已打烊，显示打烊提示；
     * 1 可点单，库存为0时显示已售罄，并响应“+”按钮点击
     */
    public int mode = 0;

    public ThinGoodsListAdapter(Context context,int layout) {
        super(layout);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodInfoResponse item) {
        helper.setText(R.id.tv_food_name,item.getName())
                .setText(R.id.fooddesc_num, String.format(context.getString(R.string.monthly_sales),item.getSale()))
                .setText(R.id.currentprice_txt,"\uffe5" + item.getSprice())
                .setText(R.id.originalprice_txt,"\uffe5" + item.getOprice())
                .setText(R.id.cast_buy_sell_cd,""+item.getSelectNum());
        ImageLoader.loadDomainImageOrDefault(context, item.getImage(), (ImageView) helper.getView(R.id.iv_food_img));
        TextView tvOldPrice=helper.getView(R.id.originalprice_txt);
        // The strike-through marks the original price; anti-alias is included because setFlags
        // replaces every existing paint flag.
        tvOldPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView tvNum=helper.getView(R.id.cast_buy_sell_cd);
        View addView=helper.getView(R.id.img_add);
        // Parses the count text set just above, so this must run before mode 0 or the sold-out
        // branch overwrites that text with words. Example: selectNum 2 and stock 2 disable "+",
        // while selectNum 1 and stock 2 leave it enabled.
        addView.setEnabled(Integer.parseInt(tvNum.getText().toString()) < item.getStock());
        if (mode == 0) {
            // In BaseViewHolder setGone(id, true) makes the view visible, so mode 0 shows the
            // count view holding the closed text instead of a number.
            helper.setGone(R.id.cast_buy_sell_cd,true);
            helper.setText(R.id.cast_buy_sell_cd,"已打烊");
        } else if (mode == 1) {
            if (item.getStock() == 0) {
                helper.setGone(R.id.cast_buy_sell_cd,true);
                helper.setText(R.id.cast_buy_sell_cd,"已售罄");
            } else {
                // While stock remains, the count view appears only once at least one item is
                // selected.
                helper.setGone(R.id.cast_buy_sell_cd,item.getSelectNum() == 0 ? false : true);
            }
            // Only in mode 1 does the "+" view report clicks to the adapter's child click
            // listener.
            helper.addOnClickListener(R.id.img_add);
        }
        // img_has_add appears only when selectNum is non-zero, and its clicks are reported in
        // every mode.
        helper.setGone(R.id.img_has_add,item.getSelectNum() == 0 ? false : true);
        helper.addOnClickListener(R.id.img_has_add);
    }

    public void setMode(int value) {
        mode = value;
    }
}
