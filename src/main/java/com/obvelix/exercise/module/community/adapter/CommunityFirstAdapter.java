/*
 * Binds community posts into four layouts, chosen by each item's view type: text only, one image,
 * an image grid or a video. Every row first gets the shared fields, the follow button, the shop
 * name, the like state and the author-only buttons. Next the mode switch fills the footer, and
 * then the view-type switch fills the media area from the post's imagedata JSON. Registered child
 * clicks, including the follow button and the video player, reach the adapter's item-child
 * listener, and single images open HeadBigActivity.
 */
package com.obvelix.exercise.module.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoplayer_library.controller.StandardVideoController;
import com.example.videoplayer_library.player.IjkVideoView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.home.HeadBigActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.Arrays;
import java.util.List;

public class CommunityFirstAdapter extends BaseMultiItemQuickAdapter<CommunityFirstResponse.Data, BaseViewHolder> {
    Context context;
    private int mode;
    public CommunityFirstAdapter(Activity context, int mode) {
        // Null data starts the adapter with an empty list; addItemType maps each view type
        // reported by an item to its layout.
        super(null);
        this.mode = mode;
        addItemType(0, R.layout.comment_cofirm_item);
        addItemType(1, R.layout.comment_single_item);
        addItemType(2, R.layout.comment_mul_item);
        addItemType(3, R.layout.comment_video_item);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommunityFirstResponse.Data data) {
        // A null item is skipped, leaving the recycled row as it was last bound.
        if(data==null){
            return;
        }
        CommunityFirstResponse.Image imageData = null;
        if (data.getImagedata()!=null&&!data.getImagedata().isEmpty()) {
            imageData = JsonUtils.parseJsonObject(data.getImagedata(), CommunityFirstResponse.Image.class);
        }
        //公共的
        helper.setText(R.id.user_name, data.getName()).setText(R.id.comment_content, data.getContent()).setText(R.id.send_time, data.getCreatetime());

        TextView viewById1 = helper.getView(R.id.id_focus);
        TextView viewById = helper.getView(R.id.id_focus_title);

        // A blank title collapses its line with GONE, while a blank shop name below stays
        // INVISIBLE and keeps its space.
        if (!StringUtils.isBlank(data.getTitle())) {
            viewById.setText(data.getTitle());
            viewById.setVisibility(View.VISIBLE);
        }else {
            viewById.setVisibility(View.GONE);

        }
        // focus is compared as the string "1"; any other value gets the unfollowed style and the
        // "+关注" label.
        if(data.getFocus().equals("1")) {
            viewById1.setBackground(mContext.getDrawable(R.drawable.fans_guanzhu_ok));

            viewById1.setTextColor(mContext.getResources().getColor(R.color.defaultText));

            viewById1.setText("已关注");
        }else {
            viewById1.setBackground(mContext.getDrawable(2131230839));

            viewById1.setTextColor(mContext.getResources().getColor(2131099736));

            viewById1.setText("+关注");
        }
        if (!StringUtils.isBlank(data.getShopname())) {
            helper.getView(R.id.shop_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.shop_name,""+data.getShopname());
        }else{
            helper.getView(R.id.shop_name).setVisibility(View.INVISIBLE);
            helper.setText(R.id.shop_name,""+data.getShopname());
        }
        ImageLoader.loadDomainImageOrDefault(context, data.getHeadimg(), helper.getView(R.id.user_img));
        ImageView zan = helper.getView(R.id.id_zan);
        zan.setSelected(data.getZan() == 1);
        zan.setEnabled(data.getZan() != 1);
        // The delete and follow buttons are opposites: on the user's own posts only delete shows,
        // and on everyone else's only follow.
        helper.setGone(R.id.delete_btn, Long.valueOf(data.getAid()).equals(ModelCacheUtils.loadUser().getId()));
        helper.setGone(R.id.id_focus, !Long.valueOf(data.getAid()).equals(ModelCacheUtils.loadUser().getId()));
        helper.addOnClickListener(R.id.id_zan);
        helper.addOnClickListener(R.id.user_img);
        helper.addOnClickListener(R.id.delete_btn);
        // These ids are delivered with the row position to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.id_focus);

        // Mode 1 shows the reply and like counts with a clickable name, mode 2 shows likes and a
        // clickable reply count, and mode 3 whitens the footer and hides the reply text.
        switch (this.mode) {
            case 1:
                helper.setText(R.id.id_punch_mes, "" + data.getCommentcount()).setText(R.id.id_zanicon,""+data.getZancount());
                helper.addOnClickListener(R.id.id_name);
                break;
            case 2:
                helper.setText(R.id.id_comment_num_foot, "" + data.getZancount())
                        .setText(R.id.id_comment, data.getCommentcount() + " 条回复");
                helper.addOnClickListener(R.id.id_comment);
                break;
            case 3:
                helper.setBackgroundRes(R.id.bottom_layout,R.color.white);
                helper.setText(R.id.id_comment_num_foot,""+data.getZancount());
                helper.setGone(R.id.id_comment,false);
            default:
                break;
        }
        // 0 text only, 1 single image, 2 multiple images, 3 video
        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:

                // A single-image row with no imagedata returns and leaves its image view unloaded.
                if (imageData == null){
                    return;
                }
                ImageView viewById2 = helper.getView(R.id.sdv_detail);

                // A square of half the screen width less a margin: 1080 and 40 give 520 by 520.
                viewById2.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165543))/2,
                        (WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165543))/2));
                ImageLoader.loadDefaultImage(context,imageData.url[0],viewById2);
                bindImageClick(imageData.url[0],helper.getView(R.id.sdv_detail));
            break;
            case 2:
                RecyclerView viewById3 = helper.getView(R.id.comm_mul_rv);
             // A fresh thumbnail adapter is attached on every bind.
             BaseQuickAdapter adapter = new ImgCommnityAdapter(mContext);

                Log.e(TAG, "convert: " + "多图");

                // Two or four images use two columns and other counts use three, so five images
                // fill a row of three and a row of two.
                if (imageData.url.length == 2 || imageData.url.length == 4) {
                    viewById3.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    viewById3.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
                viewById3.setAdapter(adapter);

                List<String> imgs = Arrays.asList(imageData.url);
                Log.e(TAG, "convert: " + "多图 " + imgs.size());

                adapter.setNewData(imgs);
                adapter.setOnItemClickListener(new CommunityFirstImageClickListener(this,imageData));
                break;
            case 3:
                IjkVideoView videoView = helper.getView(R.id.videoPlayer);
                // Width is the screen less a margin and height is width/16*13 in integer steps:
                // 800 gives 50 * 13 = 650.
                videoView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165986)),
                        (WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165986))/16*13));
                StandardVideoController controller1 = new StandardVideoController(context);
                // Play-button presses go to CommunityFirstVideoClickListener with this adapter and
                // this player.
                controller1.setPlayButtonEvent(new CommunityFirstVideoClickListener(this,videoView));
                ImageLoader.loadImageWithSize(context,imageData.videoImg,controller1.getThumb());
                helper.addOnClickListener(R.id.videoPlayer);
                // A thumbnail tap is forwarded as a click on the player, which is registered as a
                // child click above, so both taps reach the item-child listener.
                controller1.getThumb().setOnClickListener((v)->{
                    videoView.performClick();
                });
                // The player starts as soon as the row is bound, playing the first url.
                videoView
                        .setUrl(imageData.url[0])
                        .setVideoController(controller1)
                        .start();
                break;
            default:

                break;
        }

    }
    /**
     * Each image opens HeadBigActivity with its own url under the key "url".
     */
    private void bindImageClick(String url,ImageView imageView) {

        imageView.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            startActivity(context, HeadBigActivity.class, bundle);
        });

    }
    /**
     * <p>方法名：startActivity</P>.
     *
     * @param context 上下文
     * @param cls     要跳转的 activity class.
     * @param bundle  传递的数据 bundle.
     */
    protected void startActivity(Context context, Class<?> cls, Bundle bundle) {
        // Extras are attached only when a bundle is given.
        Intent intent = new Intent(context, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
