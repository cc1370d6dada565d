/*
 * Shows a homeDialog-styled dialog holding a NumberProgressBar, set to 80% of the screen width.
 * The constructor runs setupWindow. It inflates the layout, binds the bar field, narrows the
 * window and lets a touch outside cancel it. Logger marks each stage.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.Logger;

public class DownloadProgressDialog extends Dialog {

    @BindView(R.id.number_progress_bar)
    NumberProgressBar numberProgressBar;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.homeDialog);
        Logger.logText("=====kaishi==dd==");
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_progress_download);
        // Binding must come after setContentView, because the bar is looked up in the layout that
        // call inflated.
        ButterKnife.bind(this);
        Logger.logText("=====kaishi====ss");
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
         //获得屏幕大小，用于适配各个屏幕
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates, so a 1080 px wide screen gives 864 px. The window height is not
        // changed here.
        int screenWidth = (int) (dm.widthPixels * 0.8);
        lp.width = screenWidth;
        dialogWindow.setAttributes(lp);
        Logger.logText("=====kaishi====aa");
        setCanceledOnTouchOutside(true);
    }

}
