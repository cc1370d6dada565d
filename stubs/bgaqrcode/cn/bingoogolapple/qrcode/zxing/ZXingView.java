// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.zxing.ZXingView): the QRCodeView that decodes
// pictures with zxing, using the hints given to setType.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected String decodePicture(String picturePath) {
        if (picturePath == null) {
            return null;
        }
        return QRCodeDecoder.decode(BitmapFactory.decodeFile(picturePath),
                mBarcodeType == BarcodeType.CUSTOM && mHintMap != null ? mHintMap : QRCodeDecoder.HINTS);
    }
}
