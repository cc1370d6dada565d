/*
 * Lists UserPTCPList.LessonList entries in item_library rows, each titled from its index and name.
 * Each row's check_action view gets a LessonClickListener that opens the lesson using the
 * adapter's path.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.UserPTCPList;

public class UserPTCPStudyListAdapter extends BaseQuickAdapter<UserPTCPList.LessonList, BaseViewHolder> {

    Context mContext;
    /**
     * LessonClickListener reads this at click time; set it through setPath before rows can be
     * clicked.
     */
    String path;
    private TextView actionView;

    public UserPTCPStudyListAdapter(Context context) {
        super(R.layout.item_library);
        this.mContext = context;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPTCPList.LessonList item) {

        // For index 2 and name "Intro", the title reads "第2课: Intro".
        helper.setText(R.id.item_username, "第" + item.getIndex() + "课: " + item.getName());
        actionView = helper.getView(R.id.check_action);

        actionView.setOnClickListener(new LessonClickListener(this, item));
    }
}
