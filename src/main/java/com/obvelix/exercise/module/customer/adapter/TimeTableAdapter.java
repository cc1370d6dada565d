package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.TimeTable;

import java.util.List;

/**
 * Supplies a list view of TimeTable entries, where each cell shows an entry's lesson and time on
 * two lines. Views are recycled through a holder stored in the view's tag. setTimeTables swaps in
 * a new list and redraws.
 */
public class TimeTableAdapter extends BaseAdapter {
    List<TimeTable> timeTables;
    Context context;

    public TimeTableAdapter(Context context, List<TimeTable> tables) {
        this.context = context;
        this.timeTables = tables;
    }

    public void setTimeTables(List<TimeTable> timeTables) {
        this.timeTables = timeTables;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is fixed at 2 whatever the list size; with one entry, getView leaves the
        // second cell's text empty.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return timeTables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeTableViewHolder holder;
        if (convertView == null) {

            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.time_table_item, null);
            holder = new TimeTableViewHolder();
            holder.textView = convertView.findViewById(R.id.tablayout_tab_item_custom_text);
            convertView.setTag(holder);
        } else {
            holder = (TimeTableViewHolder) convertView.getTag();
        }
        // With a null list, no text is set, so a recycled cell keeps its previous text.
        if (timeTables != null) {
            if (position < timeTables.size()) {
                holder.textView.setText(timeTables.get(position).getLesson() + "\n" + timeTables.get(position).getTime());
            } else {
                holder.textView.setText("");
            }
        }

        return convertView;
    }

    class TimeTableViewHolder {
        TextView textView;
    }
}
