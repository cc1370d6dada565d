/*
 * Confirm handler for the activity's modifyDialog: it checks the dialog's input by type, then
 * writes the text into the given TextView and dismisses the dialog; a failed check shows a toast
 * and leaves the dialog open.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class ConfirmTextClickListener implements View.OnClickListener {
  final CoachOpenCardActivity activity;

  final String hint;

  final int type;

  final TextView textView;

  ConfirmTextClickListener(CoachOpenCardActivity activity, String hint, int type,
      TextView textView) {
    this.activity = activity;
    this.hint = hint;
    this.type = type;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    // Empty input shows the hint passed in by the caller.
    if(activity.modifyDialog.getInputText().isEmpty()){
      ToastUtils.showToast(activity,hint);
      return;
    }
    // Type 1 also passes the text to setPriceText before the shared update below.
    if(type==1){
      activity.setPriceText(activity.modifyDialog.getInputText());
    }else if(type==4){
      // Type 4 allows 2 to 10 characters inclusive, so "ab" passes and "a" fails, and then checks
      // the allowed character set.
      if(activity.modifyDialog.getInputText().length()<2||activity.modifyDialog.getInputText().length()>10){
        ToastUtils.showToast(activity.activity,"昵称仅能是2-10位字符");
        return;
      }
      if(!StringUtils.isValidName(activity.modifyDialog.getInputText())){
        ToastUtils.showToast(activity.activity,"昵称格式仅支持英文、中文、数字");
        return;
      }
    }
    textView.setText(activity.modifyDialog.getInputText());
    activity.modifyDialog.dismiss();
  }
}
