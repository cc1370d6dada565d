// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanning view. A camera is a
// device, so this stand-in opens none: while spotting, it hands back the text that the hosting
// activity was started with (extra EXTRA_SCAN_TEXT), and it decodes
// picture files with zxing.
package cn.bingoogolapple.qrcode.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    /**
     * This stub never calls onCameraAmbientBrightnessChanged or onScanQRCodeOpenCameraError,
     * because it opens no camera; the library calls them from its camera preview.
     */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Intent extra of the hosting activity: the text the (absent) camera reads. */
    public static final String EXTRA_SCAN_TEXT = "qrcode_scan_text";

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.HIGH_FREQUENCY;
    protected Map<DecodeHintType, Object> mHintMap;
    private final View mScanBoxView;
    private boolean mCameraOpen;
    private boolean mSpotAble;
    private String mScanText;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new View(context);
        mScanBoxView.setBackgroundColor(0x3300FF00);
        int size = (int) (200 * context.getResources().getDisplayMetrics().density);
        addView(mScanBoxView, new LayoutParams(size, size, Gravity.CENTER));
        if (context instanceof Activity && ((Activity) context).getIntent() != null) {
            mScanText = ((Activity) context).getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        }
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        mBarcodeType = barcodeType;
        mHintMap = hintMap;
    }

    /**
     * Empty in this stub, unlike the library, which restyles its scan box for QR codes here.
     */
    public void changeToScanQRCodeStyle() {
    }

    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        mCameraOpen = false;
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        deliverIfReady();
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    /**
     * Empty in this stub, as is closeFlashlight, unlike the library, which switches the camera's
     * flashlight on and off.
     */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    private void deliverIfReady() {
        if (!mSpotAble || !mCameraOpen || mScanText == null) {
            return;
        }
        final String text = mScanText;
        mScanText = null;
        mSpotAble = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            }
        });
    }

    /** Decodes the code in a picture file off the main thread and reports it (null when none). */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = decodePicture(picturePath);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }

    protected abstract String decodePicture(String picturePath);
}
