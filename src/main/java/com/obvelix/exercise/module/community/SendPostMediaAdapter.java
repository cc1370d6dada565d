/*
 * Binds each entry of the post editor's media grid to an image tile, a video tile or the add tile.
 * The fragment's selectedMedia list, not the item alone, decides the layout: its size picks the
 * branch that runs, and its last index marks the add tile. Image tiles load the compressed file,
 * while video tiles build a fresh player controller and start playback from the real path.
 * BaseViewHolder.setGone(id, true) makes a view visible, and false hides it.
 */
package com.obvelix.exercise.module.community;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoplayer_library.controller.StandardVideoController;
import com.example.videoplayer_library.player.IjkVideoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;

import java.io.File;

class SendPostMediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    final CommunitySendPostFragment fragment;

    SendPostMediaAdapter(CommunitySendPostFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        // Without a selection list, the row is left as it was last bound.
        if (fragment.selectedMedia == null) {
            return;
        }

        if (fragment.selectedMedia.size() < 9) {
            // Below nine entries, the last position is always the add tile, whatever its mime
            // type; its delete button is made invisible but keeps its space.
            if (helper.getAdapterPosition() == fragment.selectedMedia.size() - 1) {
                ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.bg_community_send_add);
                helper.addOnClickListener(R.id.iv_delete);
                helper.setGone(R.id.iv_image, true);
                helper.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
                helper.setGone(R.id.video_controller, false);

            } else if (item.getMimeType().startsWith("image/")) {
                // Images are shown from the compressed file path and get a visible delete button.
                ImageLoader.loadFileImage(fragment.getContext(),
                        new File(item.getCompressPath()),
                        helper.getView(R.id.iv_image));
                helper.addOnClickListener(R.id.iv_delete);
                helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_image, true);
                helper.setGone(R.id.video_controller, false);
            } else {
                // Anything whose mime type does not start with image/ is treated as video: the
                // image view is hidden and the player is shown.
                helper.setGone(R.id.video_controller, true);
                helper.setGone(R.id.iv_image, false);
                IjkVideoView videoView = helper.getView(R.id.video_controller);
                helper.addOnClickListener(R.id.iv_delete_video);
                videoView.setMute(false);
                // A new controller is created on every bind; tapping its thumbnail opens the
                // selector's external video preview for the item's path.
                StandardVideoController controller = new StandardVideoController(fragment.getContext());
                controller.getThumb().setOnClickListener(view ->
                        PictureSelector.create(fragment).externalPictureVideo(item.getPath()));
                ImageLoader.loadDefaultImage(fragment.getContext(), item.getPath(), controller.getThumb());
                File file = new File(item.getRealPath());
                // Playback starts only when the file at the real path exists; otherwise only the
                // loaded thumbnail is shown.
                if (file.exists()) {
                    videoView.setUrl(Uri.fromFile(file).toString())
                            .setVideoController(controller)
                            .start();
                }
            }
        } else {
            // At nine or more entries, the last position is not assumed to be the add tile; only
            // an image with a blank compress path at that index shows the add picture.
            if (item.getMimeType().startsWith("image/")) {
                helper.addOnClickListener(R.id.iv_delete);
                helper.setGone(R.id.iv_image, true);
                helper.setGone(R.id.video_controller, false);
                if (helper.getAdapterPosition() == fragment.selectedMedia.size() - 1) {
                    if (!StringUtils.isBlank(item.getCompressPath())) {
                        // A real image in the last slot keeps its delete button; for example, in a
                        // full grid of nine images.
                        helper.setGone(R.id.iv_delete, true);
                        ImageLoader.loadFileImage(fragment.getContext(),
                                new File(item.getCompressPath()),
                                helper.getView(R.id.iv_image));
                    } else {
                        helper.setGone(R.id.iv_delete, false);
                        ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.bg_community_send_add);
                    }
                } else {
                    helper.setGone(R.id.iv_delete, true);
                    ImageLoader.loadFileImage(fragment.getContext(),
                            new File(item.getCompressPath()),
                            helper.getView(R.id.iv_image));
                }
            } else {
                // Video binding here repeats the below-nine branch.
                helper.setGone(R.id.video_controller, true);
                helper.setGone(R.id.iv_image, false);
                IjkVideoView videoView = helper.getView(R.id.video_controller);
                helper.addOnClickListener(R.id.iv_delete_video);
                videoView.setMute(false);
                StandardVideoController controller = new StandardVideoController(fragment.getContext());
                controller.getThumb().setOnClickListener(view ->
                        PictureSelector.create(fragment).externalPictureVideo(item.getPath()));
                ImageLoader.loadDefaultImage(fragment.getContext(), item.getPath(), controller.getThumb());
                File file = new File(item.getRealPath());
                if (file.exists()) {
                    videoView.setUrl(Uri.fromFile(file).toString())
                            .setVideoController(controller)
                            .start();
                }
            }
        }
    }
}
