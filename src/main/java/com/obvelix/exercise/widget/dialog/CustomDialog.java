/*
 * A general confirm dialog with title, content, OK and cancel texts. Callers set the texts and
 * listeners after construction, and the cancel view dismisses the dialog through the bound click
 * method unless a caller's listener replaces it. The window takes 70% of the screen width and
 * closes on an outside touch.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.StringUtils;

/**
 * 通用对话框
 */
public class CustomDialog extends Dialog {

    /**
     * Assigned after initWindow, so it is still null while the window is being built; initWindow
     * uses its parameter instead.
     */
    Context context = null;

    public CustomDialog(Context context) {
        super(context, R.style.dialog_base);
        initWindow(context);
        this.context = context;

    }

    private void initWindow(Context context) {
        setContentView(R.layout.dialog_custom);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives 756 pixels; the cast drops the fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_ok)
    TextView tvDialogOk;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_line)
    TextView tvLine;

    public void setContentText(String content) {
        // Blank text is ignored so the layout's default text stays; all four text setters follow
        // this rule.
        if (!StringUtils.isBlank(content)) {
            tvDialogContent.setText(content);
        }
    }

    public void setTitleText(String title) {
        if (!StringUtils.isBlank(title)) {
            tvDialogTitle.setText(title);
        }
    }

    @OnClick({R.id.tv_dialog_cancel })
    void click(View v){
        switch (v.getId()){
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }

    public void setOkText(String okString) {
        if (!StringUtils.isBlank(okString)) {
            tvDialogOk.setText(okString);
        }
    }

    /**
     * The new listener replaces the one that calls click, so the dialog no longer dismisses itself
     * on cancel unless the new listener does so.
     */
    public void setCancelOnClickListener(View.OnClickListener listener){
        tvDialogCancel.setOnClickListener(listener);
    }
    public void setOKOnClickListener(View.OnClickListener listener){
        tvDialogOk.setOnClickListener(listener);
    }

    public void setCancelText(String cancelString) {
        if (!StringUtils.isBlank(cancelString)) {
            tvDialogCancel.setText(cancelString);
        }
    }

}
