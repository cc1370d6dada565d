/*
 * Shows a coach's assessment entries in a ListView using the view-holder pattern. A row's layout
 * is inflated only when no recycled view is offered, and its AssessViewHolder is kept in the
 * view's tag. Each later getView call fills the row from the entry at that position. setData swaps
 * the backing list and asks the list to redraw. The keyName passed in at construction decides, the
 * same way for every row, whether the owner or the guest section is shown.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureCoachDetail;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.MyRatingBar;

import java.util.List;

public class AssessAdapter extends BaseAdapter {

    private String mode;
    private String keyName;
    private Context context;
    /**
     * May be null, which getCount reports as zero rows; getItem and getView index it directly, so
     * the ListView only asks them for positions below getCount.
     */
    private List<FeatureCoachDetail.MyAssess> assessList;

    /**
     * @param context 上下文
     */

    public AssessAdapter(Context context,List<FeatureCoachDetail.MyAssess> assessList,String mode,String keyName) {
        this.context = context;
        this.assessList = assessList;
        this.keyName = keyName;
        this.mode = mode;
    }

    /**
     * 对ListView的数据进行更改
     *
     * @param homeNewAddrList
     */
    public void setData(List<FeatureCoachDetail.MyAssess> homeNewAddrList) {
        // Passing null empties the list view rather than failing; notifyDataSetChanged makes the
        // ListView query getCount and getView again against the new list.
        this.assessList = homeNewAddrList;
        notifyDataSetChanged();
    }

    // 获取ListView中的元素的总数目
    @Override
    public int getCount() {
        if (assessList != null) {
            return assessList.size();
        }
        return 0;
    }

    // 获取每条item
    @Override
    public Object getItem(int position) {
        return assessList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever entries are inserted or removed
        // before a row.
        return position;
    }

    // 对Item中元素进行填充
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AssessViewHolder holder;
        if (convertView == null) {

            // 加载Item的布局
            convertView = LayoutInflater.from(context).inflate(2131427449,null);

            holder = new AssessViewHolder(convertView);
            // Storing the holder in the tag lets the else branch reuse it, so the findViewById
            // lookups run once per inflated row, not once per bind.
            convertView.setTag(holder);


        } else {
            // 若存在缓存视图，获取默认布局的ViewHolder实例
            holder = (AssessViewHolder) convertView.getTag();
        }

        FeatureCoachDetail.MyAssess assess = assessList.get(position);

        Log.e("onBindViewHolder","onBindViewHolder:    ");

        ImageLoader.loadImage(context,assess.getHeadimg(),holder.avatarView);
        holder.timeView.setText(assess.getTime());
        holder.nameView.setText(assess.getName());
        holder.contentView.setText(assess.getAssess());
        // The star value goes through Float.valueOf before reaching MyRatingBar, and clicks are
        // turned off so the bar only displays the score.
        holder.ratingBar.setStar(Float.valueOf(assess.getStar()));
        holder.ratingBar.setClickable(false);

        // "1" shows the owner section and hides the guest section, and any other value does the
        // reverse; both visibilities are set each time because a recycled row may still carry the
        // opposite state.
        if (keyName.equals("1")){
            holder.ownerView.setVisibility(View.VISIBLE);
            holder.guestView.setVisibility(View.GONE);
        } else {
            holder.guestView.setVisibility(View.VISIBLE);
            holder.ownerView.setVisibility(View.GONE);
        }

        return convertView;

    }


    /**
     * Holds the child views of one inflated row so that binding can set them without looking them
     * up again.
     */
    class AssessViewHolder {

        View guestView, ownerView;
        private MyRatingBar ratingBar;
        private ImageView avatarView;
        private TextView timeView, nameView, contentView;

        AssessViewHolder(View convertView) {

            avatarView = convertView.findViewById(R.id.iv_head);
            ratingBar = convertView.findViewById(R.id.myRatingBar);
            ownerView = convertView.findViewById(R.id.ownerView);
            guestView = convertView.findViewById(R.id.guestView);
            contentView = convertView.findViewById(R.id.content);
            nameView = convertView.findViewById(R.id.title);
            timeView = convertView.findViewById(R.id.time);
        }
    }
}
