/*
 * Binds a list of Assess reviews into ListView rows and reuses each row's ViewHolder through the
 * view tag. ratingType chooses which star field and text field are shown. layoutFlag chooses which
 * of two rating blocks is visible. Both strings are fixed at construction. setAssessList swaps the
 * data and triggers a redraw.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.MyRatingBar;

import java.util.List;

public class AssessListViewAdapter extends BaseAdapter {
    private List<Assess> assessList;
    private Context context;
    /**
     * Compared with "1", "2" and "3" in getView; any other value leaves the stars and text as the
     * recycled row last had them.
     */
    private String ratingType;
    private String layoutFlag;

    public AssessListViewAdapter(Context context, List<Assess> assessList, String ratingType, String layoutFlag) {
        this.context = context;
        this.assessList = assessList;
        this.ratingType = ratingType;
        this.layoutFlag = layoutFlag;
    }

    public void setAssessList(List<Assess> assessList) {
        this.assessList = assessList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before data arrives, while getItem
        // and getView still index the list directly.
        return null != assessList ? assessList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return assessList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; storing the holder as the tag
        // lets later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.assess_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Assess assess = assessList.get(position);
        Log.e("onBindViewHolder", "onBindViewHolder:    ");
        ImageLoader.loadDomainImageOrDefault(context, assess.getHeadimg(), holder.avatar);
        // A null time is shown as empty text, so a reused row never keeps the previous review's
        // time.
        holder.timeText.setText(assess.getTime() != null ? assess.getTime() : "");
        holder.nameText.setText(assess.getName());
        if (ratingType.equals("1")) {
            // Types "1" and "2" store stars as strings that are parsed here (for example "4.5"
            // becomes 4.5f), and a non-numeric value throws NumberFormatException; type "3" uses a
            // numeric star and a separate content field.
            holder.ratingBar.setStar(Float.parseFloat(assess.getShop_star()));
            holder.contentText.setText(assess.getContext());
        } else if (ratingType.equals("2")) {
            holder.ratingBar.setStar(Float.parseFloat(assess.getCoach_star()));
            holder.contentText.setText(assess.getContext());
        } else if (ratingType.equals("3")) {
            holder.ratingBar.setStar(assess.getStar());
            holder.contentText.setText(assess.getContent());
        }
        // The bar only displays the value in these rows and does not take taps.
        holder.ratingBar.setClickable(false);

        // Any value other than "1" shows the coach block and hides the shop block.
        if (layoutFlag.equals("1")) {
            holder.shopBlock.setVisibility(View.VISIBLE);
            holder.coachBlock.setVisibility(View.GONE);
        } else {
            holder.coachBlock.setVisibility(View.VISIBLE);
            holder.shopBlock.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Looks up the row's views once for each inflated row; getView toggles shopBlock and
     * coachBlock and refills the other views for every item.
     */
    class ViewHolder {
        private ImageView avatar;
        private TextView nameText;
        private TextView timeText;
        private TextView contentText;
        View shopBlock;
        View coachBlock;
        private MyRatingBar ratingBar;

        ViewHolder(View v) {
            avatar = (ImageView) v.findViewById(R.id.avatar);
            ratingBar = (MyRatingBar) v.findViewById(R.id.rating_bar);
            shopBlock = v.findViewById(R.id.rating_bar_shop);
            coachBlock = v.findViewById(R.id.rating_bar_coach);
            contentText = (TextView) v.findViewById(R.id.content_text);
            nameText = (TextView) v.findViewById(R.id.name_text);
            timeText = (TextView) v.findViewById(R.id.time_text);
        }
    }
}
