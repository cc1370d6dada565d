/*
 * Binds Body items to item_body_img, choosing how the image loads from the item's image type and
 * sizing every image as a square a quarter of the screen wide.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Body;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class BodyAdapter extends BaseQuickAdapter<Body, BaseViewHolder> {

    public BodyAdapter(Context context) {
        super(R.layout.item_body_img);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, Body body) {
        imageView = (ImageView) baseviewholder.getView(R.id.img_body);
        // Types 1 and 2 load the body image through two different ImageLoader helpers, and type 3
        // shows the ic_add resource; any other type loads nothing, leaving a recycled view's
        // previous image.
        if (body.getImgType() == 1) {
            ImageLoader.loadDomainImageOrDefault(mContext, body.getBodyImg(), imageView);
        } else if (body.getImgType() == 2) {
            ImageLoader.loadDefaultImage(mContext, body.getBodyImg(), imageView);
        } else if (body.getImgType() == 3) {
            ImageLoader.loadResourceImage(mContext, R.mipmap.ic_add, imageView);
        }
        // Both sides are the screen width divided by 4 in integer division; e.g. a 1080-pixel-wide
        // screen gives 270 × 270.
        imageView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 4, WindowUtils.getScreenWidth(mContext) / 4));
    }

    private Context mContext;
    private ImageView imageView;
}
