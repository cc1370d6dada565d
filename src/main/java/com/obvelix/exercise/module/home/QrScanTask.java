/*
 * Decodes a QR code with the decoder library's synchronous call on a background thread. It then
 * shows the result as a toast on the main thread.
 */
package com.obvelix.exercise.module.home;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

class QrScanTask extends AsyncTask<Void, Void, String> {

    final ScanActivity activity;

    QrScanTask(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        return QRCodeDecoder.syncDecodeQRCode("");
    }

    @Override
    protected void onPostExecute(String str) {
        // TextUtils.isEmpty covers both null and an empty result, and either one shows the "no QR
        // code found" toast.
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(this.activity, "未发现二维码", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
        }
    }
}
