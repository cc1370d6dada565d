/*
 * A dialog holding a numeric progress bar that a download can update through setProgress. Its
 * window spans 80% of the screen width and closes on an outside touch.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyNumberProgressBar;

/**
 * 下载框
 */
public class DownloadDialog extends Dialog {


    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.dialog_base);
        initWindow(context);

    }

    private void initWindow(Context context) {
        setContentView(R.layout.dialog_download);
        // Binding follows setContentView so the progress bar field can be found.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }



    @BindView(R.id.number_progress_bar)
    MyNumberProgressBar numberProgressBar;

    public void setProgress(int progress){
        // The value goes straight to the bar, with no range check here.
        numberProgressBar.setProgress(progress);
    }



}
