/*
 * Message dialog 70% of the screen wide with title, message, close and OK views and an extra line
 * that showExtra makes visible. Callers set texts and the OK listener after construction. The
 * close view is bound through the view binding to click, which dismisses the dialog.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.StringUtils;

public class TextDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private TextView closeView;
    private TextView okView;
    private TextView extraView;

    public TextDialog(Context context) {
        super(context, 2131755181);
        initViews(context);
    }

    private void initViews(Context context) {
        setContentView(2131427516);
        // Binding installs the close listener; the remaining views are then looked up by id, so
        // all fields are set before any public method can run.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int w = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (w * 0.7);

        dialogWindow.setAttributes(lp);

        titleView = (TextView) findViewById(2131297937);
        messageView = (TextView) findViewById(R.id.tv_content);
        closeView = (TextView) findViewById(2131297935);
        okView = (TextView) findViewById(R.id.tv_ok);

        extraView = (TextView) findViewById(2131298135);
    }

    public void setMessage(String message) {
        // When StringUtils.isBlank reports the message blank, nothing changes and the view keeps
        // its current text.
        if (!StringUtils.isBlank(message)) {
            messageView.setText(message);
        }
    }

    public void showExtra(String extraMessage) {
        // Unlike the title and message setters there is no blank check, so even an empty text
        // makes the line visible.
        extraView.setVisibility(View.VISIBLE);
        extraView.setText(extraMessage);
    }

    @OnClick(2131297935)
    void click(View view){
        // Only the close id has a case; any other id does nothing.
        switch (view.getId()) {
            case 2131297935:
                this.dismiss();
                break;
        }

    }

    public void setOKOnClickListener(View.OnClickListener clickListener) {
        // Replaces any listener on OK. click never handles OK, so the dialog stays open unless
        // this listener dismisses it.
        okView.setOnClickListener(clickListener);
    }

    public void setTitleText(String title) {
        if (!StringUtils.isBlank(title)) {
            titleView.setText(title);
        }
    }

    public void setExtraTextColor(int color) {
        extraView.setTextColor(color);
    }

    public void setCloseVisible(boolean isShow) {
        // GONE, not INVISIBLE, so a hidden close view takes no space.
        closeView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
