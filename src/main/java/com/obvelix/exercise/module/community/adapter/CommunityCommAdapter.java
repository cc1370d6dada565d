/*
 * Binds community posts into one row layout, where the media views are shown or hidden per post
 * instead of using separate view types. Each post's imagedata JSON decides the media area: a video
 * player, one square image, or a grid of images. mode picks the footer counts and clickable
 * children, and type, set through setType, turns on the shop name and the count-based grid.
 * Registered child clicks go to the adapter's item-child listener, and single-image clicks open
 * HeadBigActivity.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CommunityCommAdapter extends BaseQuickAdapter<CommunityFirstResponse.Data, BaseViewHolder> {
    /**
     * Fixed at construction and read by the footer switch at the end of convert; values other than
     * 1, 2 or 3 leave the footer as inflated.
     */
    private int mode;
    Context context;
    private int type;
    public  CommunityCommAdapter(Context context,int layoutResId,int mode) {
        super(layoutResId);
        this.context = context;
        this.mode = mode;
    }

    /**
     * type is 0 until set. With 0 the shop name view is left untouched and grids use five columns
     * in layout mode 1; any other value shows the shop name when present and sizes the grid by
     * image count.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityFirstResponse.Data data) {
        // imageData stays null when the post has no imagedata string, which sends the row to the
        // branch that hides the media views.
        CommunityFirstResponse.Image imageData = null;
        if (data.getImagedata()!=null&&!data.getImagedata().isEmpty())
            imageData = JsonUtils.parseJsonObject(data.getImagedata(), CommunityFirstResponse.Image.class);
        // A blank shop name still sets the text but makes the view INVISIBLE, so it keeps its
        // space in the layout.
        if(type!=0) {
            if (!StringUtils.isBlank(data.getShopname())) {
                helper.getView(R.id.shop_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.shop_name,""+data.getShopname());
            }else{
                helper.getView(R.id.shop_name).setVisibility(View.INVISIBLE);
                helper.setText(R.id.shop_name,""+data.getShopname());
            }
        }

        if (imageData != null) {

            // Holds the video view of the most recently bound video row. release() acts on this
            // view only.
            if (imageData.type.equals("video")) videoView = helper.getView(R.id.videoPlayer);

            // Rows are recycled, so all three media views are hidden first and only the one
            // matching this post is shown again below.
            helper.setGone(R.id.sdv_detail, false);
            helper.setGone(R.id.comm_mul_rv,false);
            helper.setGone(R.id.videoPlayer,false);
            Log.e(TAG, "convert: "+imageData.type);
            if(imageData.type.equals("video")){
                helper.setGone(R.id.videoPlayer,true);
                // The player is the screen width less a dimension margin, and its height is that
                // width divided by 16 and then times 13 in integer steps: a width of 1000 gives 62
                // * 13 = 806.
                videoView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165986)),
                        (WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165986))/16*13));
                StandardVideoController controller = new StandardVideoController(context);
               ImageLoader.loadImageWithSize(context,imageData.videoImg,controller.getThumb());
                // Each bind makes a new controller, loads the cover image as its thumbnail and
                // starts playing the first url.
                videoView
                        .setUrl(imageData.url[0])
                        .setVideoController(controller)
                        .start();
            }else if(imageData.type.equals("image")){
                helper.setGone(R.id.videoPlayer,false);
                helper.setGone(R.id.sdv_detail, false);
                helper.setGone(R.id.comm_mul_rv,false);
                // Exactly one url gives the single image; any other count, including none, goes to
                // the grid.
                if (imageData != null && imageData.url.length == 1) {
                    ImageView viewById = helper.getView(R.id.sdv_detail);
                    helper.setGone(R.id.comm_mul_rv,false);
                    helper.setGone(R.id.sdv_detail, true);
                    // A square of half the screen width less a margin: a 1080 screen and a 40
                    // margin give 520 by 520.
                    viewById.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165543))/2,
                            (WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(2131165543))/2));
                   ImageLoader.loadDefaultImage(context,imageData.url[0],viewById);
                    bindImageClick(imageData.url[0], helper.getView(R.id.sdv_detail));

                } else {
                    helper.setGone(R.id.sdv_detail, false);
                    helper.setGone(R.id.comm_mul_rv, true);
                    Log.e(TAG, "convert: " + "多图");

                    RecyclerView viewById = helper.getView(R.id.comm_mul_rv);
                    // A new thumbnail adapter is made on every bind and replaces the previous one
                    // on the recycled RecyclerView.
                    ImgCommnityAdapter adapter = new ImgCommnityAdapter(mContext);
                    if(type==0){
                        adapter.setLayoutMode(1);
                        viewById.setLayoutManager(new GridLayoutManager(mContext, 5));
                    }else{
                        helper.getView(R.id.shop_name).setVisibility(StringUtils.isBlank(data.getShopname()) ? View.INVISIBLE : View.VISIBLE);
                        // Two or four images sit in two columns, so they form full rows; other
                        // counts use three columns.
                        if (imageData.url.length == 2 || imageData.url.length == 4) {
                            viewById.setLayoutManager(new GridLayoutManager(mContext, 2));
                        } else {
                            viewById.setLayoutManager(new GridLayoutManager(mContext, 3));
                        }
                    }
                    viewById.setAdapter(adapter);

                    List<String> imgs = Arrays.asList(imageData.url);
                    Log.e(TAG, "convert: " + "多图 " + imgs.size());

                    adapter.setNewData(imgs);
                    // Grid taps go to CommunityCommImageClickListener with this adapter and the
                    // parsed image data.
                    adapter.setOnItemClickListener(new CommunityCommImageClickListener(this,imageData));
                }
            }
        }
        else {
            helper.setGone(R.id.sdv_detail, false);
            helper.setGone(R.id.videoPlayer,false);
        }
            // These common fields are bound for every row, with or without media.
            helper.setText(R.id.user_name, data.getName()).setText(R.id.comment_content, data.getContent()).setText(R.id.send_time, data.getCreatetime());
            ImageLoader.loadDomainImageOrDefault(context, data.getHeadimg(), helper.getView(R.id.user_img));
            ImageView zan = helper.getView(R.id.id_zan);
            // A post already liked (zan 1) shows the icon selected and disabled, so it cannot be
            // liked again from the list.
            zan.setSelected(data.getZan() == 1);
            zan.setEnabled(data.getZan() != 1);
            // The delete button shows only when the post's aid equals the id of the user loaded
            // from ModelCacheUtils.
            helper.setGone(R.id.delete_btn, Long.valueOf(data.getAid()).equals(ModelCacheUtils.loadUser().getId()));
            // Registered ids are delivered with the row position to the adapter's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.id_zan);
            helper.addOnClickListener(R.id.user_img);
            helper.addOnClickListener(R.id.delete_btn);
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
                // Mode 3 registers no extra children; it whitens the footer, shows the like count
                // and hides the reply text.
                case 3:

                    helper.setBackgroundRes(R.id.bottom_layout,R.color.white);
                    helper.setText(R.id.id_comment_num_foot,""+data.getZancount());
                    helper.setGone(R.id.id_comment,false);
               default:
                   break;
            }

    }

    /**
     * Does nothing until a video row has been bound.
     */
    public void release(){
        if (videoView!=null)
        videoView.release();

    }

    IjkVideoView videoView;

    /**
     * The url is captured for each view, so every image opens HeadBigActivity with its own url
     * under the key "url".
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
        // Extras are added only for a non-null bundle.
        Intent intent = new Intent(context, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
