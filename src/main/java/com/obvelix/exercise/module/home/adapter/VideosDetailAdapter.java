/*
 * Lists a video's actions as lines of title, train time and count followed by a group suffix. A
 * section heading appears above the first action of each run of equal sections. The heading check
 * compares against the list given to setActions, which must match the adapter's data in content
 * and order.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.VideosDetail;

import java.util.List;

/**
 * Rows past position 0 read actions, so setActions must be called before such a row is bound.
 */
public class VideosDetailAdapter extends BaseQuickAdapter<VideosDetail.MyAction, BaseViewHolder> {
    private TextView section, content;
    private Context mContext;
    private List<VideosDetail.MyAction> actions;

    public VideosDetailAdapter(Context mContext) {
        super(R.layout.item_videos_detail);
        this.mContext = mContext;
    }

    public void setActions(List<VideosDetail.MyAction> actions) {
        this.actions = actions;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosDetail.MyAction data) {
        content = helper.getView(R.id.name_text);
        section = helper.getView(R.id.title_text);
        content.setText(data.getAction_title() + " " + data.getTrain_time() + " X" + data.getTrain_count() + "组");
        if (helper.getAdapterPosition() == 0) {
            section.setVisibility(View.VISIBLE);
            section.setText(data.getSection());
        } else {
            // A row shows its heading only when its section differs from the previous action's
            // section, so sections A, A, B give headings at rows 0 and 2.
            if (!data.getSection().equals(actions.get(helper.getAdapterPosition() - 1).getSection())) {
                section.setVisibility(View.VISIBLE);
                section.setText(data.getSection());
            } else {
                section.setVisibility(View.GONE);
            }
        }

    }
}
