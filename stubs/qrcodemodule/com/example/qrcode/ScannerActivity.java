// Stand-in for the app's QR scanner module (com.example.qrcode.ScannerActivity). A camera is a device,
// so this screen opens none: it hands the text it was started with (extra EXTRA_SCAN_TEXT) to
// handleDecode as a decoded zxing Result and, when started with "is_enable_scan_from_pic", lets the
// user pick a picture whose QR code it decodes with zxing.
package com.example.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class ScannerActivity extends AppCompatActivity {
    public static final String EXTRA_SCAN_TEXT = "qrcode_scan_text";
    public static final String EXTRA_ENABLE_SCAN_FROM_PIC = "is_enable_scan_from_pic";
    public static final String EXTRA_RESULT = "result";
    private static final int REQUEST_PICTURE = 0x51;

    private boolean mDelivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText("Scanning...");
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getIntent().getBooleanExtra(EXTRA_ENABLE_SCAN_FROM_PIC, false)) {
            Button album = new Button(this);
            album.setText("Album");
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                    pick.setType("image/*");
                    startActivityForResult(pick, REQUEST_PICTURE);
                }
            });
            root.addView(album, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null && !mDelivered) {
            mDelivered = true;
            handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Result result = decodePicture(data.getData());
        if (result == null) {
            Toast.makeText(this, "No QR code found", Toast.LENGTH_SHORT).show();
        } else {
            handleDecode(result);
        }
    }

    private Result decodePicture(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))));
        } catch (Exception e) {
            return null;
        }
    }

    /** A code was read: its text becomes this screen's result. */
    public void handleDecode(Result result) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
    }
}
