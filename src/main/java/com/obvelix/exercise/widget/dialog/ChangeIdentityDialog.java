/*
 * A bottom dialog offering three choices whose click listeners the caller supplies through the
 * setters, plus a cancel view that dismisses it. Its window spans 90% of the screen width and
 * closes on an outside touch.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;

/**
 * 认证类型选择框
 */
public class ChangeIdentityDialog extends Dialog {

    public ChangeIdentityDialog(Context context) {
        super(context, R.style.dialog_base);
        initWindow(context);

    }

    private void initWindow(Context context) {
        setContentView(R.layout.dialog_changeidentity);
        // Binding follows setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The product is truncated to an int; for example, a 1080-pixel-wide screen gives 972
        // pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }



    @BindView(R.id.tv_dialog_change)
    TextView tvDialogChange;
    @BindView(R.id.tv_dialog_featurechange)
    TextView tvDialogFeatureChange;
    @BindView(R.id.tv_dialog_phone)
    TextView tvDialogPhone;

    /**
     * The cancel view has no field; it is wired only to this method, which dismisses the dialog.
     */
    @OnClick({R.id.tv_dialog_no })
    void click(View v){
        switch (v.getId()){
            case R.id.tv_dialog_no:
                dismiss();
                break;
        }
    }

    /**
     * Each setter replaces any earlier listener on its view.
     */
    public void setChangeOnClickListener(View.OnClickListener listener){
        tvDialogChange.setOnClickListener(listener);
    }
    public void setFeatureChangeonOnclicklisttener(View.OnClickListener listener){
        tvDialogFeatureChange.setOnClickListener(listener);
    }
    public void setPhoneOnClickListener(View.OnClickListener listener){
        tvDialogPhone.setOnClickListener(listener);
    }


}
