/*
 * Binds home index entries to item_new_home cards whose image is given a fixed dp_333 by dp_217
 * size. The type passed at construction picks the mode for every row. "2" shows a title text and
 * loads title_img, and "1" shows an action name and loads titleimg. Any other value leaves the
 * text views and the image as the layout or a recycled row had them. Nothing is bound while the
 * context is null.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewUserIndex;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.ModelCacheUtils;

public class NewHomeAdapter extends BaseQuickAdapter<NewUserIndex, BaseViewHolder> {
    private Context mContext;
    private ImageView imageView;
    private TextView actionText, titleText;
    private String type;

    public NewHomeAdapter(Context context, String type) {
        super(R.layout.item_new_home);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserIndex item) {
        // The layout's image view must carry the id image.
        imageView = helper.getView(R.id.image);
        actionText = helper.getView(R.id.nameText);
        titleText = helper.getView(R.id.titleText);

        if (mContext != null) {
            // Dimension values are float pixels truncated to int; FrameLayout params require the
            // image's parent to be a FrameLayout.
            imageView.setLayoutParams(new FrameLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_333), (int) mContext.getResources().getDimension(R.dimen.dp_217)));
            ModelCacheUtils.loadUser();
            if (type.equals("2")) {
                // Each branch sets the visibility of both text views, so a card never shows the
                // other mode's label.
                actionText.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(item.getTitle());
                ImageLoader.loadRemoteImageBanner(mContext, item.getTitle_img(), imageView);
            } else if (type.equals("1")) {
                titleText.setVisibility(View.GONE);
                actionText.setVisibility(View.VISIBLE);
                actionText.setText(item.getAction_name());
                ImageLoader.loadRemoteImageBanner(mContext, item.getTitleimg(), imageView);
            }
        }
    }
}
