/*
 * Click handler for a ChangeKeyPanel that picks one of three actions: content view shown, else
 * keyboard visible, else neither.
 */
package com.obvelix.exercise.utils;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final ChangeKeyPanel panel;

    PanelClickListener(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // The content view is checked first, so it wins when the keyboard is also visible.
        if(panel.contentView.isShown()){
            panel.hideKeyboard();
            panel.setPanelVisible(true);
            panel.restoreContent();
        } else if(panel.isKeyboardVisible()){
            //键盘点击隐藏键盘，显示内容区域
            panel.hideKeyboard();
            panel.showContentPanel();
            panel.restoreContent();
        } else {
            //内容区域
            panel.showContentPanel();
        }
    }
}
