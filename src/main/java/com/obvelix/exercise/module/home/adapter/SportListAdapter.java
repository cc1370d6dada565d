/*
 * Binds NewUserIndex entries to rows showing the title, the creation time and a title image loaded
 * with rounded corners through ImageLoader.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewUserIndex;
import com.obvelix.exercise.utils.ImageLoader;

public class SportListAdapter extends BaseQuickAdapter<NewUserIndex, BaseViewHolder> {
    /**
     * These view fields are reassigned on every convert call, so they hold only the views of the
     * row bound last.
     */
    private TextView title, time;
    private ImageView image;
    private Context mContext;
    private String type;

    public SportListAdapter(Context context, String type) {
        super(R.layout.item_sport_list);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserIndex data) {

        image = helper.getView(R.id.sport_image);
        title = helper.getView(R.id.title_text);
        time = helper.getView(R.id.time_text);
        title.setText(data.getTitle());
        // The creation time is shown exactly as the model returns it, without any formatting.
        time.setText(data.getCreate_time());
        ImageLoader.loadRoundedImage(mContext, data.getTitle_img(), image);
    }
}
