/*
 * Feeds a ListView with ConSum records, one row per record showing shop name, time and an
 * assessment area. Rows are recycled: each inflated view keeps a ConSumViewHolder in its tag, and
 * getView sets the visibility of all three optional labels in every branch so no state leaks
 * between records. Tapping the negative label posts the row position through
 * RecordConSumAssessNegativeClickListener.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ConSum;
import com.obvelix.exercise.utils.StringUtils;

import java.util.List;

public class RecordConSumAdapter extends BaseAdapter {

    private Context context;
    private List<ConSum> data;
    private String text;

    public RecordConSumAdapter(Context context, List<ConSum> data, String text) {
        this.context = context;
        this.data = data;
        this.text = text;
    }

    /**
     * Swaps in the new list reference and asks the ListView to rebuild its rows; a null list shows
     * an empty view, because getCount then returns 0.
     */
    public void updateData(List<ConSum> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for 0 <= position < getCount(); there is no null or range check here.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change meaning after updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConSumViewHolder holder;
        // A fresh row gets its views looked up once and cached in the tag; a recycled row takes
        // the cached holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_consume_list, null);
            holder = new ConSumViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConSumViewHolder) convertView.getTag();
        }

        ConSum item = data.get(position);

        holder.shopNameText.setText(item.getShopname());
        holder.timeText.setText(item.getTime());

        // Blank assess hides all three labels; otherwise a non-blank bind name shows "(name)"
        // alone, and without one, assess "0" shows the negative label and any other value the
        // positive. Example: assess "2" with a blank bind name gives the positive label.
        if (!StringUtils.isBlank(item.getAssess())) {
            Log.e("NINEEXERCISE", "getView: " + item.getBind_name() + "  " + position);
            if (!StringUtils.isBlank(item.getBind_name())) {
                holder.bindNameText.setVisibility(View.VISIBLE);
                holder.bindNameText.setText("(" + item.getBind_name() + ")");
                holder.assessPositiveText.setVisibility(View.GONE);
                holder.assessNegativeText.setVisibility(View.GONE);
            } else {
                holder.bindNameText.setVisibility(View.GONE);

                if (item.getAssess().equals("0")) {
                    holder.assessNegativeText.setVisibility(View.VISIBLE);
                    holder.assessPositiveText.setVisibility(View.GONE);
                } else {
                    holder.assessPositiveText.setVisibility(View.VISIBLE);
                    holder.assessNegativeText.setVisibility(View.GONE);
                }
            }


        } else {
            holder.assessPositiveText.setVisibility(View.GONE);
            holder.assessNegativeText.setVisibility(View.GONE);
            holder.bindNameText.setVisibility(View.GONE);
        }

        // Rebound on every getView so a recycled row reports its current position, not the one it
        // was first built for.
        holder.assessNegativeText.setOnClickListener(new RecordConSumAssessNegativeClickListener(this, position));

        return convertView;
    }

    class ConSumViewHolder {

        TextView shopNameText;
        TextView bindNameText;
        TextView timeText;
        TextView assessPositiveText;
        TextView assessNegativeText;

        ConSumViewHolder(View itemView) {
            shopNameText = (TextView) itemView.findViewById(R.id.tv_shop_name);
            bindNameText = (TextView) itemView.findViewById(R.id.tv_bind_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            assessPositiveText = (TextView) itemView.findViewById(R.id.tv_assess_positive);
            assessNegativeText = (TextView) itemView.findViewById(R.id.tv_assess_negative);
        }
    }
}
