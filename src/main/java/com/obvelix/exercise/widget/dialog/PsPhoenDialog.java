/*
 * Shows a dialog at 70% of the screen width with a title, two inputs (etModifydialog and et_phone)
 * and OK and cancel controls. Callers set the title, supply the OK listener and read both inputs
 * trimmed. The cancel control dismisses the dialog.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.StringUtils;

public class PsPhoenDialog extends Dialog {

    @BindView(R.id.tvModifydialogTitle)
    TextView tvModifydialogTitle;
    @BindView(R.id.etModifydialog)
    EditText etModifydialog;
    @BindView(R.id.tvModifydialogOk)
    TextView tvModifydialogOk;

    @BindView(R.id.et_phone)
    EditText et_phone;

    public PsPhoenDialog(Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_psphonemodifydialog);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得屏幕大小，用于适配各个屏幕
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px * 0.7 = 756 px after the truncating cast.
        int screenWidth = (int) (dm.widthPixels * 0.7);
        lp.width = screenWidth;
        dialogWindow.setAttributes(lp);
    }

    public String getInputText(){
        // The value is trimmed, so whitespace-only input returns an empty string. et_phone is read
        // separately by getPhoneText.
        return  etModifydialog.getText().toString().trim();
    }

    @OnClick(R.id.tvModifydialogNo)
    void click(View view) {
        // Only the cancel id dismisses; any other id routed here is ignored.
        if (view.getId() == R.id.tvModifydialogNo) {
            dismiss();
        }
    }

    /**
     * 确定
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvModifydialogOk.setOnClickListener(onClickListener);
    }

    public void showTitle(String title) {
        // A title that StringUtils.isBlank rejects leaves the layout's title unchanged.
        if (!StringUtils.isBlank(title)) {
            tvModifydialogTitle.setText(title);
        }
    }

    public String getPhoneText(){
        // This applies the same trimming as getInputText to the et_phone field.
        return  et_phone.getText().toString().trim();
    }
}
