/*
 * Submits a new signature from the modify dialog to the presenter via updateRemark, rejecting
 * empty input with a toast.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class SignatureSubmitClickListener implements View.OnClickListener {

    final CommunityMyHomePageFragment fragment;

    SignatureSubmitClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {

        // Whitespace-only text passes this check, since only isEmpty is tested.
        if (fragment.modifyDialog.getInputText().isEmpty()) {
            ToastUtils.showToast(fragment.getActivity(), "请输入签名");
            return;
        }
        fragment.presenter.updateRemark(fragment.modifyDialog.getInputText());
    }
}
