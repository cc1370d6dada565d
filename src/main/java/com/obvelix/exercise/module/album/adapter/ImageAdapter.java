/*
 * Fills the album grid with one square thumbnail per ImageItem, loaded from its local file path.
 * The adapter keeps the caller's list by reference, and setItems triggers a redraw. Taps reach the
 * listener set by setOnItemClickListener through GridItemClickListener, carrying the adapter
 * position, which indexes the same list.
 */
package com.obvelix.exercise.module.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ImageItem;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.List;

/**
 * imageadapter
 */

public class ImageAdapter extends BaseAdapter {
    private int screenWidth = 0;
    private BaseActivity activity;


    private LayoutInflater inflater;
    private List<ImageItem> items;
    private int maxCount = 9;

    public ImageAdapter(BaseActivity act) {
        activity = act;
        inflater = LayoutInflater.from(activity);
        // Read once at construction, so the cell size does not follow later width changes.
        screenWidth = WindowUtils.getScreenWidth(activity);
    }

    @Override
    public int getCount() {
        // Before setItems is called, or after it gets null, the grid has no cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a cell is first inflated; recycled cells reuse the
        // holder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_grid, null);
            holder = new ViewHolder();
            holder.thumbnail =  view.findViewById(R.id.image_thumbnail);
            holder.checkMark = view.findViewById(R.id.mark);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // thumbnails are a third of the screen width
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                screenWidth / 3, screenWidth / 3);
        // Example: a 1080 px wide screen gives 360x360 cells, and integer division drops any
        // remainder.
        holder.thumbnail.setLayoutParams(layoutParams);
        ImageLoader.loadDefaultImage(activity, "file://" + items.get(position).getImagePath(), holder.thumbnail);
        // A new listener per bind makes a recycled cell report its current position.
        view.setOnClickListener(new GridItemClickListener(this, position));
        return view;
    }

    public void setItems(List<ImageItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView thumbnail;
        View checkMark;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Package-private so GridItemClickListener can call it.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
