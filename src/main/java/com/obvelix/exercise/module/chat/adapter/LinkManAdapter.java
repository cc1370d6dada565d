/*
 * Binds each LinkMan to an item_linkman row: the age label with a fixed prefix, the name, the
 * avatar loaded through ImageLoader with the context kept from construction, and a sex icon chosen
 * from the sex string.
 */
package com.obvelix.exercise.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.LinkMan;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class LinkManAdapter extends BaseQuickAdapter<LinkMan,BaseViewHolder> {
    Context mContext;
    CircleImageView headImage;
    ImageView sexImage;
    public LinkManAdapter(Context context) {
        super(R.layout.item_linkman);
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder
            , final LinkMan user) {
         // headImage and sexImage are reassigned on every bind, so they only hold the views of the
         // row bound most recently.
         headImage=baseViewHolder.getView(R.id.iv_user_photo);
         sexImage=baseViewHolder.getView(R.id.iv_sex);
        sexImage.setVisibility(View.VISIBLE);
        baseViewHolder.setText(R.id.tv_age,"年龄： "+user.getAge()).
                setText(R.id.tv_user_name,user.getName());
        ImageLoader.loadImage(mContext,user.getHeadimg(),headImage);
       // Only the exact string "1" selects the man icon; null, empty or any other value falls to
       // the woman icon.
       if("1".equals(user.getSex())){
           sexImage.setImageResource(R.drawable.ic_man_night);
       }else{
           sexImage.setImageResource(R.drawable.ic_woman);
       }

    }
}
