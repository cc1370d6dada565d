/*
 * Sends web pages and images to WeChat through the shared IWXAPI held in App.wxApi. The
 * constructor registers the app with that API, so either share method can be called directly on a
 * new instance. Both build a WXMediaMessage with a 200x200 thumbnail and send it as a
 * SendMessageToWX request.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.obvelix.exercise.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

public class WXShareUtils {

    public IWXAPI api;

    public WXShareUtils(Context context) {
        register(context);
    }

    /**
     * Replaces api with the shared instance from App and registers the app again on every call.
     */
    public void register(Context context) {
        this.api = App.wxApi;
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void shareWeb(Context mContext, String webpageUrl, String title, String url, String description, int scene) {
        ImageLoader loader = new ImageLoader();

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = loader.loadBitmap(mContext, url);
        // The thumbnail is stretched to exactly 200x200, ignoring the source's aspect ratio, and
        // is recycled only after setThumbImage has taken it.
        thumb = Bitmap.createScaledBitmap(thumb, 200, 200, true);
        msg.setThumbImage(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0-对方 1-朋友圈
        req.scene = scene;

        api.sendReq(req);
    }

    /**
     * 分享图片，有图片地址时使用地址，否则使用图片；缩略图总是取自图片
     */
    public void shareImage(String transaction, boolean isSession, Bitmap bitmap, String path) {
        WXMediaMessage msg;

        // A non-blank path is sent by file path; otherwise the bitmap itself is embedded. bitmap
        // is used for the thumbnail in both cases, so it must not be null even when a path is
        // given.
        if (!StringUtil.isBlank(path)) {
            WXImageObject image = new WXImageObject();
            image.setImagePath(path);
            msg = new WXMediaMessage(image);
        } else {
            WXImageObject image = new WXImageObject(bitmap);
            msg = new WXMediaMessage(image);
        }

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // The caller's bitmap is recycled here, after the thumbnail is made, so the caller must
        // not draw it afterwards.
        bitmap.recycle();
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction + Long.toString(System.currentTimeMillis());
        req.message = msg;
        // isSession true sends to a chat (WXSceneSession); false posts to the timeline.
        req.scene = !isSession ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 检测是否安装微信
     */
    public static boolean isWeChatInstalled(Context context) {
        // Walks every installed package looking for the exact name com.tencent.mm; a null list
        // counts as not installed.
        final PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
