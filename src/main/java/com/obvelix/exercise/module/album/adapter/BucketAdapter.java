/*
 * Feeds the bucket popup list. Row 0 is a synthetic "all pictures" row, and row n shows bucket n -
 * 1 with its name, image count and first image as a thumbnail. setBuckets supplies the list and
 * the checked row. Clicks go through BucketClickListener to the listener from setBucketListener,
 * using the same row numbers, so a receiver subtracts one to reach a real bucket.
 */
package com.obvelix.exercise.module.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ImageBucket;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.List;

public class BucketAdapter extends BaseAdapter {

    private List<ImageBucket> buckets;

    private Context context;
    private LayoutInflater inflater;

    private int screenWidth = 0;
    private int selectedPosition = 0;

    public BucketAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        screenWidth = WindowUtils.getScreenWidth(this.context);
    }

    @Override
    public int getCount() {
        // Adds one extra leading row for "all pictures". If setBuckets was never called or gave no
        // buckets, there are no rows.
        return buckets == null || buckets.isEmpty() ? 0 : (buckets.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        // Row 0 stands for no single bucket, so it returns null; other rows map to index position
        // - 1.
        return position == 0 ? null : buckets.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches child views only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_bucket, null);
            holder = new ViewHolder();
            holder.thumbnail = view.findViewById(R.id.img);
            holder.nameText = view.findViewById(R.id.name);
            holder.countText = view.findViewById(R.id.count);
            holder.checkMark = view.findViewById(R.id.checker);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Visibility is set on both branches because a recycled row may still show the mark from
        // the row it displayed before.
        if (position == selectedPosition) {
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.checkMark.setVisibility(View.GONE);
        }

        if (position == 0) {
            // The "all" row hides the count and uses the first bucket's first image as its
            // thumbnail, so every bucket needs at least one image or get(0) throws.
            holder.countText.setVisibility(View.GONE);
            holder.nameText.setText("所有图片");
            ImageLoader.loadDomainImageOrDefault(context,"file://" + buckets.get(position).imageList.get(0).getImagePath(), holder.thumbnail);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
            holder.nameText.setText(buckets.get(position - 1).bucketName);
            // Shows the bucket's image count followed by a unit suffix.
            holder.countText.setText(buckets.get(position - 1).imageList.size()
                    + "张");
            ImageLoader.loadDefaultImage(context, "file://" + buckets.get(position - 1).imageList.get(0).getImagePath(), holder.thumbnail);
        }

        // A new listener is attached on each bind so a recycled view reports its current row, not
        // the one it first held.
        view.setOnClickListener(new BucketClickListener(this, position));
        return view;
    }

    class ViewHolder {
        ImageView thumbnail;
        TextView nameText;
        TextView countText;
        ImageView checkMark;
    }

    public void setBuckets(List<ImageBucket> buckets, int selectedPosition) {
        this.buckets = buckets;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public interface OnBucketClickListener {
        public void onBucketClick(int position);
    }

    /**
     * Package-private so BucketClickListener can read it; it must be set before any row is
     * clicked.
     */
    OnBucketClickListener listener;

    public void setBucketListener(OnBucketClickListener listener) {
        this.listener = listener;
    }
}
