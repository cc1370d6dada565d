package com.obvelix.exercise.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.engine.ImageEngineProvider;

import java.util.List;

/**
 * Description :公用图片选择器工具类
 */
public class PictureSelectorHelper {

    /**
     * 打开图集选择器(必须在 Fragment 中使用)
     *
     * @param fragment 选择器返回处理
     */
    public static void openPictureGallery(Fragment fragment, int maxCount, List<LocalMedia> selectionData) {
        // A null fragment makes this a no-op, with no picker and no callback.
        if (fragment == null) {
            return;
        }
        // This opens a multi-select image picker that allows 1 to maxCount images. selectionData
        // marks images already chosen. Images under 100 KB are left uncompressed and the rest are
        // compressed synchronously. The video limits of 1 item and 5*60 = 300 seconds have no
        // effect while the gallery shows images only. The crop settings are inert because cropping
        // is disabled.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style) // 主题样式设置
                .imageEngine(ImageEngineProvider.getInstance())   //图片选择引擎
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isPageStrategy(false)// 是否开启分页策略
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .maxSelectNum(maxCount)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .minVideoSelectNum(1)// 视频最小选择数量
                .videoMaxSecond(5 * 60)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(0)// 显示多少秒以内的视频or音频也可适用 int
                .selectionData(selectionData)// 已选数据
                .isPreviewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isGif(true)// 是否显示gif图片
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnableCrop(false)// 是否裁剪
                .cropImageWideHigh(160, 160)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isCompress(true)// 是否压缩
                .compressFocusAlpha(true)// 是否生成透明通道图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .compressQuality(1)// 压缩质量 int
                .synOrAsy(true)//同步true或异步false 压缩
                .isMultipleSkipCrop(true)// 多图裁剪时是否支持跳过
                .isMultipleRecyclerAnimation(false)// 多图裁剪底部列表预览动画
                .isReturnEmpty(true)
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setLanguage(LanguageConfig.CHINESE)// 设置语言为中文
                .isWithVideoImage(false)// 视频和图片能否同时一起选中
                .isAutomaticTitleRecyclerTop(true)
                .forResult(PictureConfig.CHOOSE_REQUEST); // 结果回调 onActivityResult code

    }


    /**
     * 打开图集选择器(可在 Activity 中使用)
     */
    public static void openPictureGalleryFromActivity(Activity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        // This opens a single-select image picker with a camera button and compression. The crop
        // options stay unused while isEnableCrop is false.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)// 单选
                .imageEngine(ImageEngineProvider.getInstance())   //图片选择引擎
                .isPreviewImage(true) //是否可以预览图片
                .isCamera(true)     //是否可以拍照
                .isZoomAnim(true)     // 图片列表点击 缩放效果
                .isEnableCrop(false)   //是否可以裁剪
                .isCompress(true)   //是否可以压缩
                .synOrAsy(true)     //同步true或异步false 压缩
                .cropImageWideHigh(160, 160)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)     // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false) // 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(false)      // 是否显示裁剪框
                .showCropGrid(false)       // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)      // 是否开启点击声音

                .minimumCompressSize(100)   // 小于多少kb的图片不进行压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);  //结果回调 onActivityResult code
    }

    /**
     * 打开视频选择器(必须在 Fragment 中使用)
     */
    public static void openVideoGallery(Fragment fragment){
        // A null fragment makes this a no-op.
        if(fragment == null){
            return;
        }
        // This lists only videos from 1 to 360 seconds long, with no camera button.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .videoMinSecond(1)      // 最小视频时长
                .imageEngine(ImageEngineProvider.getInstance())   //图片选择引擎
                .videoMaxSecond(360)      // 限制最长视频时长
                .isCamera(false)        // 不能拍照
                .videoQuality(0)
                .isPreviewVideo(true)   //视频是否可预览
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
