/*
 * Shows a full-width dialog anchored to the bottom, with a clickable album row, a phone text and a
 * cancel button that dismisses the dialog. Callers attach their listener to the album row with
 * setAlbumOnClickListener and supply the number with setPhone.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;

public class PhoneDialog extends Dialog {

    @BindView(R.id.tvAlbumdialogAlbum)
    RelativeLayout tvAlbumdialogAlbum;

    @BindView(R.id.tvAlbumdialogNo)
    TextView tvAlbumdialogNo;

    @BindView(R.id.tv_phone)
    TextView tv_phone;


    public PhoneDialog(Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_phoneset);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得屏幕大小，用于适配各个屏幕
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Multiplying by 1 keeps the full pixel width, for example 1080 px.
        lp.width =  dm.widthPixels *1 ;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tvAlbumdialogNo)
    void click(View view) {
        // Only the cancel id dismisses the dialog.
        if (view.getId() == R.id.tvAlbumdialogNo) {
            dismiss();
        }
    }

    public void setAlbumOnClickListener(View.OnClickListener onClickListener) {
        tvAlbumdialogAlbum.setOnClickListener(onClickListener);

    }

    public void setAlbum3OnClickListener(View.OnClickListener onClickListener) {
    }


    public void setCameraOnClickListener(View.OnClickListener onClickListener) {
    }


    public void setPhone(String address){
        bindText(address, tv_phone);

    }


    private void bindText(String text, TextView textView) {
        // A null or empty string sets the view to GONE, so it takes no space. Any other text, even
        // spaces alone, is shown.
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because an earlier null or empty call may have
            // hidden the view.
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

}
