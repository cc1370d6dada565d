/*
 * Click handler for the gallery choice in MyDataActivity's album dialog. It closes the dialog,
 * then opens the ImageSelector picker with the activity as its host.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.scrat.app.selectorlibrary.ImageSelector;

class AvatarPickClickListener implements View.OnClickListener {
    final MyDataActivity myDataActivity;

    AvatarPickClickListener(MyDataActivity myDataActivity) {
        this.myDataActivity = myDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.myDataActivity.albumDialog.dismiss();
        ImageSelector.show(this.myDataActivity, 1, 1);
    }
}
