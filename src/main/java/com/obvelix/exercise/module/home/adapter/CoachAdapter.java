/*
 * Binds coach rows with a square avatar a fifth of the screen width, the name, an optional skill
 * label and an optional action button. showAction decides whether the button appears and gets a
 * click listener holding this adapter and the row's holder. None of the setters call
 * notifyDataSetChanged, so changes show only when rows are bound again. searchValue and searchKey
 * are only stored here.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class CoachAdapter extends BaseQuickAdapter<Coach, BaseViewHolder> {
    CircleImageView avatarView;
    Context mContext;
    TextView actionView;

    private boolean showAction = false;

    String searchValue;
    String searchKey;

    public CoachAdapter(Context context) {
        super(R.layout.single_coach_category);

        this.mContext = context;
    }

    public void setSearchValue(String value) {
        this.searchValue = value;
    }

    public void setSearchKey(String value) {
        this.searchKey = value;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coach item) {

        avatarView = helper.getView(R.id.id_coateg_avatar);

        // Integer division gives a 216 px square on a 1080 px screen.
        avatarView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext)/5,WindowUtils.getScreenWidth(mContext)/5));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);
        helper.setText(R.id.id_coachname, item.getName());
        // A blank skill hides the whole label container instead of showing empty text.
        if (!StringUtils.isBlank(item.getSkill())) {
            helper.getView(R.id.id_label_rvlayout).setVisibility(View.VISIBLE);
            helper.setText(R.id.id_coach_desc, item.getSkill());
        } else {
            helper.getView(R.id.id_label_rvlayout).setVisibility(View.GONE);
        }
        actionView = helper.getView(R.id.id_coach_action);
        // When the button is hidden, no new listener is set, and the GONE view cannot be tapped.
        if (showAction) {
            actionView.setVisibility(View.VISIBLE);
            helper.getView(R.id.id_coach_action).setOnClickListener(new CoachOrderClickListener(this, helper));
        } else {
            actionView.setVisibility(View.GONE);
        }
    }
}
