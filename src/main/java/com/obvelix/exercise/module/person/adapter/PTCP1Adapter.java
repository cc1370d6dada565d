/*
 * Binds PTCP1Activity.PtcpStep rows to item_ptcp_1st: a title, an icon from a drawable resource
 * with rounded corners, and one of two status views chosen by the step's count, each with its own
 * click listener.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.person.PTCP1Activity;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class PTCP1Adapter extends BaseQuickAdapter<PTCP1Activity.PtcpStep, BaseViewHolder> {

    public PTCP1Adapter(Context context) {
        super(R.layout.item_ptcp_1st);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, PTCP1Activity.PtcpStep ptcpstep) {
        baseviewholder.setText(R.id.tv_name, ptcpstep.getTitle());
        iconView = (ImageView) baseviewholder.getView(R.id.img_ptcp);
        learningView = (TextView) baseviewholder.getView(R.id.btn_learning);
        doneView = (TextView) baseviewholder.getView(R.id.btn_done);
        // The radius is the item_radius dimension, and only the corners setCorners marks true are
        // rounded. The icon is passed as an Integer, which Glide loads as a resource id.
        RoundedCornersTransform roundedcornerstransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.item_radius));
        roundedcornerstransform.setCorners(false, false, true, true);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
        options = options.transform(roundedcornerstransform);
        com.bumptech.glide.Glide.with(mContext).load(Integer.valueOf(ptcpstep.getIconRes())).apply(options).into(iconView);
        // Counts 0 and 3 show the done view, and counts 1 and 2 show the learning view with a
        // different fixed text each. Count 0 sets no text, so the done view keeps its layout text
        // or text left by a recycled count-3 row. Any other count changes nothing.
        if (ptcpstep.getCount() == 0) {
            learningView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
        } else if (ptcpstep.getCount() == 1) {
            doneView.setVisibility(View.GONE);
            learningView.setVisibility(View.VISIBLE);
            learningView.setText("\u5F85\u5B66\u4E60");
        } else if (ptcpstep.getCount() == 2) {
            doneView.setVisibility(View.GONE);
            learningView.setVisibility(View.VISIBLE);
            learningView.setText("\u6B63\u5728\u5B66\u4E60");
        } else if (ptcpstep.getCount() == 3) {
            learningView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
            doneView.setText("\u5DF2\u5B8C\u6210");
        }
        // New listeners are made on every bind: the done view gets PtcpShopClickListener and the
        // learning view gets PtcpEmptyClickListener, and both hold this adapter.
        doneView.setOnClickListener(new PtcpShopClickListener(this));
        learningView.setOnClickListener(new PtcpEmptyClickListener(this));
    }

    Context mContext;
    private ImageView iconView;
    private TextView learningView;
    private TextView doneView;
}
