/*
 * Shows a content-sized dialog that the user cannot cancel, with ivGif filled by
 * ImageLoader.loadIcon. The constructor runs setupWindow before it stores the context, so
 * setupWindow uses only its parameter.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;

public class LoadingDialog extends Dialog {

    Context context=null;
    @BindView(R.id.ivGif)
    ImageView ivGif;

    public LoadingDialog(Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
        this.context = context;
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // This must follow ButterKnife.bind, which is what assigns ivGif.
        ImageLoader.loadIcon(context,ivGif);
        // Neither the back key nor an outside touch closes the dialog, so whoever shows it must
        // call dismiss.
        setCancelable(false);
    }

}
