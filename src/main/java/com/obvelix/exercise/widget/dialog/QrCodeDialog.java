/*
 * Shows a QR code built from a content string, with a fixed hint line, in a dialog 80% of the
 * screen wide. The constructor draws the first code through initViews. setQrContent draws it again
 * later for new content, using the context saved in initViews.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.QrCodeGenerator;

public class QrCodeDialog extends Dialog {

    private ImageView qrImageView;
    private Context context;
    private String content;

    private TextView hintView;
    public QrCodeDialog(@NonNull Context context, String qrContent) {
        super(context, 2131755181);
        content=qrContent;
        initViews(context);
    }

    public void setQrContent(String content){
        this.content=content;
        // Both sides come from one dimension resource, truncated to whole pixels by the int cast,
        // so the bitmap is square.
        Bitmap bitmap = QrCodeGenerator.createQrCode(this.content, (int) context.getResources().getDimension(2131165876), (int) context.getResources().getDimension(2131165876));
        qrImageView.setImageBitmap(bitmap);
    }


    private void initViews(Context context) {
        // Saved because setQrContent needs the resources after construction.
        this.context = context;
        setContentView(2131427563);

        qrImageView = (ImageView) findViewById(R.id.iv_qr);
        hintView = (TextView) findViewById(2131298176);
        hintView.setVisibility(View.VISIBLE);
        hintView.setText("请将该二维码出示给店长领取");

        hintView.setBackgroundColor(context.getResources().getColor(2131100018));
        qrImageView.setBackgroundColor(context.getResources().getColor(2131100018));

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a screen 1080 pixels wide gives a window 864 pixels wide.
        lp.width = (int) (dm.widthPixels * 0.8);

        dialogWindow.setAttributes(lp);

        Bitmap bitmap = QrCodeGenerator.createQrCode(content, (int) context.getResources().getDimension(2131166098), (int) context.getResources().getDimension(2131166098));

        // The image view becomes a square of 80% of screen width, 864 by 864 on that same screen.
        // CENTER scaling draws the bitmap at its own size in the middle without stretching it.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (dm.widthPixels * 0.8), (int) (dm.widthPixels * 0.8));
        qrImageView.setLayoutParams(layoutParams);
        qrImageView.setScaleType(ImageView.ScaleType.CENTER);
        qrImageView.setImageBitmap(bitmap);
        setCanceledOnTouchOutside(true);
    }
}
