/*
 * Binds image URLs into rounded square cells whose side depends on the layout mode and on how many
 * images the adapter holds. The side is the screen width minus the x108 dimension, divided by 2, 3
 * or 5.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class ImgCommnityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;
    /**
     * Holds only the most recently bound cell; each convert call overwrites it.
     */
    ImageView imageView;
    //图片布局模式 0 大图 1 小图
    private int layoutMode=0;

    public ImgCommnityAdapter(Context context) {
        super(R.layout.item_img_cimmountiy);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // Skips binding when the adapter holds no items, so the size rules below never see a count
        // of zero.
        if (getData() == null || getData().size() == 0) {
            return;
        }

        Log.e("发帖图片", "convert: " + url + "  " + (WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 2);

        imageView = helper.getView(R.id.iv_img);

        if(layoutMode==0){

            // If screen width minus the dimension were 900 px, one, two or four images would get
            // 450 px squares, and three or five or more would get 300 px squares.
            if (getData().size() == 1 || getData().size() == 2 || getData().size() == 4) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 2, (WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 2));
            } else {
                imageView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 3, (WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 3));
            }
        }else {

            // Any mode other than 0, such as 1, gives 900 / 5 = 180 px squares in that example,
            // whatever the count.
            imageView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 5, (WindowUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.x108))) / 5));

        }


        ImageLoader.loadRoundedImage(mContext, url, imageView);
    }

    /**
     * Takes effect on the next convert call; cells that are already bound keep their size until
     * they are bound again.
     */
    public void setLayoutMode(int mode){
        this.layoutMode=mode;
    }
}
