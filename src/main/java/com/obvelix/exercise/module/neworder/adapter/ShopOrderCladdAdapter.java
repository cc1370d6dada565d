/*
 * Binds coach entries into cards showing an avatar, a name, a status text, a price, a lesson count
 * and two nested horizontal lists. One list holds photos split from the comma-separated
 * bodyauthimg, the other up to three lesson names split from lesson_item. Each bind builds fresh
 * inner adapters and attaches listeners that open the coach page, the photo viewer or the order
 * screen. Those listeners use startActivity as the shared launch helper and read mContext and
 * shopName from this adapter.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.CoachDetail2.CoachItem;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderCladdAdapter extends BaseQuickAdapter<CoachItem,BaseViewHolder> {

    /**
     * Like the other view fields, these only hold whatever the latest convert call bound.
     */
    RecyclerView picsRecycler;
    RecyclerView lessonRecycler;
    OrderIvAdapter imageAdapter;
    OrderTvAdapter textAdapter;
    LinearLayout layout;
    Context mContext;
    String shopName;
    private String status;

    public ShopOrderCladdAdapter(Context mContext) {
        super(R.layout.home_shop_item2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachItem item) {
        // A null item returns early and leaves the recycled row as it was.
        if(item==null)return;

        ImageLoader.loadRoundedImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.company,status);
        helper.setText(2131298054,item.getMin_price());
        // A count of 12 reads as 累计上课12节, that is, 12 lessons taken in total.
        helper.setText(2131297723,"累计上课"+item.getSkCount()+"节");
        layout = helper.getView(R.id.btn_layout);
        if("0".equals(status)){
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.GONE);
        }

        picsRecycler = helper.getView(R.id.pic_recycler);
        lessonRecycler = helper.getView(R.id.recycler);

        // New inner adapters and layout managers are made on every bind, so a recycled row never
        // keeps the previous coach's photos or lessons, even when the new coach has none.
        imageAdapter = new OrderIvAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        picsRecycler.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManagerI = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        lessonRecycler.setLayoutManager(layoutManagerI);

        picsRecycler.setAdapter(imageAdapter);


        textAdapter = new OrderTvAdapter(mContext);
        lessonRecycler.setAdapter(textAdapter);



        List<String> images = new ArrayList<>();
        List<String> lessions = new ArrayList<>();

        if(!StringUtils.isBlank(item.getBodyauthimg())){

            // The string is split on commas: "a.jpg,b.jpg" gives two entries. Each entry goes into
            // the list the strip shows and into the array handed to the photo viewer.
            String[] imgs = new String[item.getBodyauthimg().split(",").length];

            for(int i = 0;i < item.getBodyauthimg().split(",").length;i++){
                images.add(item.getBodyauthimg().split(",")[i]);
                imgs[i] = item.getBodyauthimg().split(",")[i];
            }
            imageAdapter.setNewData(images);

            // The click listener is attached only when there are photos to show.
            imageAdapter.setOnItemClickListener(new ShopImageClickListener(this, imgs));
        }

        if(!StringUtils.isBlank(item.getLesson_item())){

            for(int i = 0;i < item.getLesson_item().split(",").length;i++){
                // Only the first three names are kept; "yoga,boxing,spin,pilates" shows yoga,
                // boxing and spin.
                if(i<3){
                    lessions.add(item.getLesson_item().split(",")[i]);
                }
            }
            textAdapter.setNewData(lessions);
        }

        // The order listener gets the holder rather than the item, and looks the item up by
        // adapter position when it is clicked.
        helper.getView(R.id.btn_order).setOnClickListener(new ShopOrderClickListener(this, helper));
        helper.getView(R.id.avatar).setOnClickListener(new CoachClickListener(this, item));
    }

    /**
     * Copies the bundle into the intent only when one is given, then starts the activity from the
     * supplied context.
     */
    protected void startActivity(Context context, Class<?> cls, Bundle b) {
        Intent intent = new Intent(context, cls);
        if (b != null) {
            intent.putExtras(b);
        }
        context.startActivity(intent);
    }
}
