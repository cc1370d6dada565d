/*
 * Binds community notification rows. Each row shows the sender's name, content, time and showtext,
 * plus the avatar, and then one of three views chosen by message type: an image, a number text or
 * a video player. On every bind the other two views are hidden, because rows are reused and would
 * otherwise keep the previous item's visibility.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoplayer_library.controller.StandardVideoController;
import com.example.videoplayer_library.player.IjkVideoView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityMessage;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class NewCommMeesageAdapter extends BaseQuickAdapter<CommunityMessage,BaseViewHolder> {
    CircleImageView avatarView;
    Context mContext;
    public NewCommMeesageAdapter(Context context) {
        super(R.layout.item_new_com_message);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityMessage message) {
        // showtext is written into the number text view here for every type, but that view stays
        // visible only for type 2.
        helper.setText(R.id.tv_name,message.getName())
                .setText(R.id.tv_item_community_message_content,message.getContent())
                .setText(R.id.tv_community_message_time,message.getCreatetime())
                .setText(R.id.tv_community_message_num,""+message.getShowtext());
        IjkVideoView videoView=helper.getView(R.id.video_player);
        TextView textView=helper.getView(R.id.tv_community_message_num);
        ImageView imageView=helper.getView(R.id.iv_img);
        avatarView = helper.getView(R.id.iv_item_community_comment_avatar);

        ImageLoader.loadDomainImageOrDefault(mContext, message.getHeadimg(), avatarView);

        // Type 1: showtext is treated as an image address and loaded into the image view.
        if (message.getType() == 1) {
            videoView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            ImageLoader.loadDomainImageOrDefault(mContext, message.getShowtext(), imageView);

        } else if (message.getType() == 2) {

            // Type 2: only the number text view stays visible, and it already holds showtext from
            // the chained setText above.
            videoView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {

            // Any other type, including 0 or unknown values, shows the video player, and showtext
            // becomes the thumbnail address.
            videoView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            // A fresh controller is built on each bind, so the player gets this item's thumbnail
            // and a play handler tied to this row's video view.
            StandardVideoController controller = new StandardVideoController(mContext);
            controller.setPlayButtonEvent(new NewCommVideoClickListener(this,videoView));
            ImageLoader.loadImageWithSize(mContext,message.getShowtext(),controller.getThumb());
            videoView.setVideoController(controller);
        }
    }


}
