/*
 * Shows one image full screen from the "url" intent extra, with its caption hidden. Values
 * starting with "http" load directly, and anything else goes through the domain loader. The
 * PhotoView is set up for zoom up to 4x and for rotation, and a click on it goes to
 * HeadBigCloseClick.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.PhotoView;

/**
 * 大头像界面UI和逻辑
 */
public class HeadBigActivity extends BaseActivity {


    @BindView(R.id.bigimg_img)
    PhotoView bigimgImg;
    @BindView(R.id.bigimg_tv)
    TextView bigimgTv;
    private String imageUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        bigimgTv.setVisibility(View.GONE);
        // The activity must be started with a non-null "url" extra, since startsWith is called on
        // it without a check.
        imageUrl = getIntent().getStringExtra("url");
        if (imageUrl.startsWith("http")) {
            ImageLoader.loadDefaultImage(this, imageUrl, bigimgImg);
        } else {
            ImageLoader.loadDomainImageOrDefault(this, imageUrl, bigimgImg);
        }
        // Zoom has to be enabled before rotation and the 4x scale limit apply to gestures.
        bigimgImg.enable();
        bigimgImg.enableRotate();
        bigimgImg.setMaxScale(4.0F);


        bigimgImg.setOnClickListener(new HeadBigCloseClick(this));
    }
}
