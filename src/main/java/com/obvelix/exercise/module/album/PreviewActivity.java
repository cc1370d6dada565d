/*
 * Shows the single image named by the "img" extra and sizes it to the screen width. The "type"
 * extra picks one of two ImageLoader methods, and the "size" extra picks the height. Views are
 * bound in onCreate before initView reads them.
 */
package com.obvelix.exercise.module.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;

public class PreviewActivity extends BaseActivity {
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    private int previewType = 0;
    private int imageSize = 0;


    protected void initView() {
        setTitleText("预览");
        previewType = getIntent().getIntExtra("type", 0);
        imageSize = getIntent().getIntExtra("size", 0);
        String path = getIntent().getStringExtra("img");
        // With a blank path nothing is loaded and the image view keeps its layout size.
        if (!StringUtils.isBlank(path)) {
            // Type 1 uses loadDefaultImage; every other value uses loadDomainImageOrDefault.
            if (previewType==1)
            ImageLoader.loadDefaultImage(this, path, ivPreview);
            else
            ImageLoader.loadDomainImageOrDefault(this, path, ivPreview);
            // Size 1 makes a square; any other value makes the height half the width, e.g. a 1080
            // px wide screen gives 1080x1080 or 1080x540.
            if (imageSize == 1) {
                ivPreview.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity)));
            } else {
                ivPreview.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) / 2));
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Binding must come before initView, which writes into ivPreview.
        ButterKnife.bind(this);
        initView();
    }
}
