/*
 * A bottom-anchored picker dialog with four text options: the cancel option dismisses it, and
 * callers attach their own click listeners to the camera, album and third options through the
 * setters. The window spans the full screen width and closes on an outside touch.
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
 * 拍照选择框
 */
public class AlbumDialog extends Dialog {


    public AlbumDialog(Context context) {
        super(context, R.style.dialog_base);
        // The layout and bindings are set up in the constructor, so the listener setters can be
        // used right after the dialog is created.
        initWindow(context);

    }

    private void initWindow(Context context) {
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        setContentView(R.layout.dialog_album);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display's full pixel width, for example 1080 on a 1080-pixel-wide
        // screen, and the gravity pins the window to the bottom edge.
        lp.width = (context.getResources().getDisplayMetrics().widthPixels);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }



    @BindView(R.id.tv_albumdialog_no)
    TextView tvAlbumdialogNo;
    @BindView(R.id.tv_albumdialog_camera)
    TextView tvAlbumdialogTakephoto;
    @BindView(R.id.tv_albumdialog_album)
    TextView tvAlbumdialogAlbum;
    @BindView(R.id.tv_albumdialog_3)
    TextView tvAlbumdialog3;

    @OnClick(R.id.tv_albumdialog_no )
    void click(View v){
        // Only the cancel id is bound to this method, so the switch has one case.
        switch (v.getId()){
            case R.id.tv_albumdialog_no:
                dismiss();
                break;
        }
    }

    public void setAlbum3OnClickListener(View.OnClickListener listener){
        tvAlbumdialog3.setOnClickListener(listener);
    }

    public void setAlbumOnClickListener(View.OnClickListener listener){
        tvAlbumdialogAlbum.setOnClickListener(listener);
    }

    public void setCameraOnClickListener(View.OnClickListener listener){
        tvAlbumdialogTakephoto.setOnClickListener(listener);
    }



}
