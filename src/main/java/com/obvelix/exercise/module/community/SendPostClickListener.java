/*
 * Starts publishing a post from the editor. Empty text is rejected with a toast; otherwise the
 * trimmed text is stored and sent.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class SendPostClickListener implements View.OnClickListener {

    final CommunitySendPostFragment fragment;

    SendPostClickListener(CommunitySendPostFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEditTextEmpty(fragment.contentEdit)) {
            ToastUtils.showToast(fragment.getActivity(), "请输入文字");
            return;
        }

        fragment.postText = fragment.contentEdit.getText().toString().trim();
        // One entry in selectedMedia means only the add tile, so the post goes straight out with
        // no media; with media attached, the text is checked first.
        if (fragment.selectedMedia.size() == 1) {
            fragment.postPresenter.sendPost(fragment.postText, null, fragment.shopId);
        } else {
            fragment.postPresenter.checkContent(fragment.postText);
        }

        fragment.publishButton.setText("发送中");
        fragment.publishButton.setEnabled(false);
    }
}
