/*
 * Lists strings as toggle chips: the first chip and the selected chip get the highlighted
 * background with light text, and every other chip gets the plain background with dark grey text.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class NewBodyDetailPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    public NewBodyDetailPopAdapter(Context mContext) {
        super(R.layout.itemtext_layout2);
        this.mContext = mContext;
    }

    private TextView itemText;
    private int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        itemText=helper.getView(R.id.item18);

        itemText.setText(item);

        // Position 0 is highlighted whatever selectedPosition holds, so with the initial -1 only
        // the first chip is lit.
        if(helper.getAdapterPosition()==0){
            itemText.setBackgroundResource(R.drawable.mytoggle);
            itemText.setTextColor(mContext.getResources().getColor(R.color.lightwhite));
        }else{
            if (selectedPosition == helper.getAdapterPosition()){
                itemText.setBackgroundResource(R.drawable.mytoggle);
                itemText.setTextColor(mContext.getResources().getColor(R.color.lightwhite));

            }else{
                itemText.setBackgroundResource(R.drawable.toggle);
                itemText.setTextColor(mContext.getResources().getColor(R.color.darkgrey));
            }
        }
    }

    /**
     * Rebinds every row so the previously selected chip loses its highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
