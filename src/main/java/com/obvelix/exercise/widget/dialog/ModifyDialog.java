/*
 * Shows a text-input dialog at 70% of the screen width, with a title, an EditText and OK and
 * cancel controls. After construction, callers can set the title, hint and text size, supply the
 * OK listener and read the trimmed input. The cancel control (tvModifydialogNo) dismisses the
 * dialog.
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

public class ModifyDialog extends Dialog {

    @BindView(R.id.tvModifydialogTitle)
    TextView tvModifydialogTitle;
    @BindView(R.id.etModifydialog)
    EditText etModifydialog;
    @BindView(R.id.tvModifydialogOk)
    TextView tvModifydialogOk;

    public ModifyDialog(Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_modifydialog);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
         //获得屏幕大小，用于适配各个屏幕
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px * 0.7 = 756. The cast truncates, so 1081 px gives 756.7, which
        // becomes 756.
        int screenWidth = (int) (dm.widthPixels * 0.7);
        lp.width = screenWidth;
        dialogWindow.setAttributes(lp);
    }

    public void showTitle(String title) {
        // A title that StringUtils.isBlank rejects leaves the current title text in place.
        if (!StringUtils.isBlank(title)) {
            tvModifydialogTitle.setText(title);
        }
    }

    @OnClick(R.id.tvModifydialogNo)
    void click(View view) {
        // Only the cancel id dismisses; any other id routed here is ignored.
        if(view.getId()==R.id.tvModifydialogNo){
            dismiss();
        }
    }
    /**
     * 确定
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvModifydialogOk.setOnClickListener(onClickListener);
    }
    public String getInputText() {
        // Leading and trailing whitespace is trimmed, so input made only of spaces returns an
        // empty string.
        return etModifydialog.getText().toString().trim();
    }
    public void setHint(String hint){
        etModifydialog.setHint(hint);
    }
    public void setTextSize(int size){
        // The int is widened to float, and TextView.setTextSize(float) reads it as scaled pixels
        // (sp).
        etModifydialog.setTextSize(size);
    }

    /**
     * This returns the field itself, so callers change the dialog's own EditText.
     */
    public EditText getEditText() {
        return etModifydialog;
    }
}
