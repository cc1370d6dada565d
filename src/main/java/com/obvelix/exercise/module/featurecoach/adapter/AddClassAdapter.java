package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;

public class AddClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddClassAdapter(Context context) {
        super(2131427579);

        mContext = context;
    }

    Context mContext;

    /**
     * Overwritten on every bind, so these fields only ever point at the most recently bound row's
     * views.
     */
    ImageView photo;
    ImageView deleteButton;

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        photo = helper.getView(R.id.image);
        deleteButton = helper.getView(R.id.del_btn);

        // A fresh listener is attached on each bind, so a recycled row always reports its current
        // holder.
        deleteButton.setOnClickListener(new AddClassPhotoDeleteClickListener(this, helper));

        if (item.contains("file://")) {
            loadImage(mContext, item, photo);
        } else {
            ImageLoader.loadDomainImageOrDefault(mContext, item, photo);
        }
    }

    public void loadImage(final Context context, final String path, ImageView view) {
        RequestOptions options = new RequestOptions().placeholder(2131230924).fallback(2131230924)
                .error(2131230924);
        Glide.with(context).asBitmap().load(path).apply(options).into(view);
    }

}
