/*
 * Handles delete taps on media tiles in the post editor. It edits the fragment's selectedMedia
 * list, which the media adapter displays, and updates mediaType to match. Image tiles use
 * iv_delete and video tiles use iv_delete_video.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.StringUtils;

class SendPostChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CommunitySendPostFragment fragment;

    SendPostChildClickListener(CommunitySendPostFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            if (fragment.selectedMedia != null && fragment.selectedMedia.size() != 0) {
                Log.e(fragment.tag, "onItemChildClick11: " + fragment.selectedMedia.size() + "  " + fragment.selectedMedia.get(fragment.selectedMedia.size() - 1).getCompressPath());
                fragment.selectedMedia.remove(position);
                // After the removal, a non-blank compress path on the new last entry means that
                // entry is a real image, so placeholderMedia is appended to bring the add tile
                // back. For example, nine images with one removed leave eight plus the
                // placeholder.
                if (!StringUtils.isBlank(fragment.selectedMedia.get(fragment.selectedMedia.size() - 1).getCompressPath())) {
                    fragment.selectedMedia.add(fragment.placeholderMedia);
                }
                Log.e(fragment.tag, "onItemChildClick11222: " + fragment.selectedMedia.size());

                if (fragment.selectedMedia.size() < 9) {
                    fragment.mediaAdapter.setNewData(fragment.selectedMedia);
                } else {
                    fragment.mediaAdapter.setNewData(fragment.selectedMedia);
                }
            } else {
                // A delete tap on an empty or missing list only resets mediaType to -1.
                fragment.mediaType = -1;
            }

        } else {
            if (view.getId() == R.id.iv_delete_video) {
                if (fragment.selectedMedia != null && fragment.selectedMedia.size() != 0) {
                    fragment.selectedMedia.remove(position);
                    if (fragment.selectedMedia.size() < 9) {
                        // A single remaining entry is the add tile alone, so its mime type is
                        // cleared and mediaType returns to 1 below.
                        if (fragment.selectedMedia.size() == 1) {
                            fragment.placeholderMedia.setMimeType("");
                        }
                        fragment.mediaAdapter.setNewData(fragment.selectedMedia);
                    } else {
                        fragment.mediaAdapter.setNewData(fragment.selectedMedia);
                    }
                    if (fragment.selectedMedia.size() == 1) {
                        fragment.mediaType = 1;
                    }

                }
            }
        }
    }
}
