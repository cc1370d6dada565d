/*
 * Sets up a dialog with the dialog_new_address_list layout, anchored to the bottom of the screen,
 * full width and 80% of the screen height. The two setters pass a click listener to confirmButton
 * and an item-click listener to adapter. Those fields must hold objects before either setter is
 * called.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class NewAddressDialog <T> extends Dialog {

    private Button confirmButton;

    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    public NewAddressDialog(@NonNull Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_new_address_list);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Multiplying by 1 keeps the full width. On a 1080 x 1920 px screen the window becomes
        // 1080 x 1536, since 1920 * 0.8 = 1536 after the truncating cast.
        int screenWidth = dm.widthPixels * 1;
        int screenHeight = (int) (dm.heightPixels * 0.8);
        lp.width = screenWidth;
        lp.height = screenHeight ;
        // BOTTOM gravity pins the window to the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void setOnclickIntent(View.OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
    }

    public void setOnclickPosition(BaseQuickAdapter.OnItemClickListener listener) {
        // The listener is set on adapter, so it applies to item clicks in whatever list that
        // adapter backs.
        adapter.setOnItemClickListener(listener);
    }

}
