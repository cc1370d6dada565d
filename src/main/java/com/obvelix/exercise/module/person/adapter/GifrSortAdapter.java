/*
 * Binds GiftSort rows to item_search_gift_sort. Each row's title block is sized to a quarter of
 * the screen width less one margin, then the name is set and the sort image is loaded.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.GiftSort;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class GifrSortAdapter extends BaseQuickAdapter<GiftSort, BaseViewHolder> {

    public GifrSortAdapter(Context context) {
        super(R.layout.item_search_gift_sort);
        this.context = context;
    }

    protected void convert(BaseViewHolder baseviewholder, GiftSort giftsort) {
        layout = (LinearLayout) baseviewholder.getView(R.id.lay_title);
        // The width is (int)(screen width minus margin_normal in pixels) / 4 in integer division,
        // and a height of -2 is WRAP_CONTENT; e.g. 1080 and 30.5 give 1049, then 262.
        layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams((int) ((float) WindowUtils.getScreenWidth(context) - context.getResources().getDimension(R.dimen.margin_normal)) / 4, -2));
        baseviewholder.setText(R.id.tv_title, giftsort.getName());
        ImageView imageview = (ImageView) baseviewholder.getView(R.id.img_sort);
        // Logs the image path at error level on every bind.
        Log.e(TAG, (new StringBuilder()).append("convert:tupian ").append(giftsort.getImage()).toString());
        ImageLoader.loadDomainImageOrDefault(context, giftsort.getImage(), imageview);
    }

    Context context;
    private LinearLayout layout;
}
