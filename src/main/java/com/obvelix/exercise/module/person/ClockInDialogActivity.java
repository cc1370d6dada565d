/*
 * Shows a clock-in record, passed in the launching intent under the key "data", as a full-screen
 * dialog-style screen. onCreate inflates the layout with match-parent size and then calls
 * initView. initView looks up each view on the inflated root and fills the day, time and name
 * texts. It also loads four images: a QR code that encodes the record's image URL, the head image,
 * a background with rounded corners and a header image. Tapping the close button finishes the
 * activity.
 */
package com.obvelix.exercise.module.person;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ClockIn;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.QrCodeGenerator;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class ClockInDialogActivity extends Activity {


    View rootView;
    ImageView closeButton;
    @BindView(R.id.ivHead)
    RoundImageView ivHead;
    @BindView(R.id.dialog_bg)
    ImageView dialogBg;

    @BindView(R.id.clock_day)
    TextView clockDay;
    @BindView(R.id.clock_time)
    TextView clockTime;
    @BindView(R.id.clock_name)
    TextView clockName;
    @BindView(R.id.clock_hint)
    TextView clockHint;

    ImageView headerImage;
    ImageView barcodeImage;
    ClockIn clockIn;
    String imageUrl;

    /**
     * Needs rootView to be inflated already, so it must run after setContentView in onCreate. A
     * missing "data" extra leaves clockIn null, and the getImage call then throws.
     */
    private void initView() {
        clockIn = (ClockIn) getIntent().getSerializableExtra("data");
        Log.e("NINEEXERCISE", "initView: " + clockIn);
        imageUrl = clockIn.getImage();
        // The image path is prefixed with the cached user's domain only when that domain is not
        // blank. For example, domain "D/" and image "p.jpg" give "D/p.jpg". With a null user or a
        // blank domain the path stays as stored in the record.
        User user = (User) SharedPrefsUtils.getObject(this, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        if (user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            imageUrl = user.getDomain() + imageUrl;
        }

        dialogBg = rootView.findViewById(R.id.dialog_bg);
        headerImage = rootView.findViewById(R.id.header_image);
        ivHead = rootView.findViewById(R.id.ivHead);
        clockDay = rootView.findViewById(R.id.clock_day);
        clockTime = rootView.findViewById(R.id.clock_time);
        clockName = rootView.findViewById(R.id.clock_name);
        barcodeImage = rootView.findViewById(R.id.barcodeImage);
        closeButton = rootView.findViewById(R.id.close_button);

        clockDay.setText(clockIn.getCount());
        clockTime.setText(clockIn.getJoinTime());
        clockName.setText(clockIn.getName());

        // The QR bitmap is built synchronously on the UI thread. Its two size arguments come from
        // dimension resources truncated to whole pixels.
        Bitmap qr = QrCodeGenerator.createQrCode(imageUrl, (int) getResources().getDimension(R.dimen.qr_scan_width),
                (int) getResources().getDimension(R.dimen.qr_scan_gravity));
        barcodeImage.setImageBitmap(qr);
        ImageLoader.loadDomainImageOrDefault(this, clockIn.getHeadImg(), ivHead);
        loadRoundImage(dialogBg, imageUrl);
        ImageLoader.loadDefaultImage(this, imageUrl, headerImage);
    }


    @OnClick(R.id.close_button)
    public void OnClick(View v) {
        // Only the close button id is handled, and any other id does nothing.
        switch (v.getId()) {
            case R.id.close_button:
                finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the layout params are passed to setContentView explicitly.
        rootView = inflater.inflate(R.layout.activity_clockdialog, null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(rootView, layoutParams);
        initView();
    }

    /**
     * Glide centre-crops the image and then rounds only the corners switched on by setCorners,
     * here the last two of the four flags. The radius comes from a dimension resource. The load is
     * asynchronous and tied to this activity through Glide.with(this).
     */
    private void loadRoundImage(ImageView imageView, String url) {
        RoundedCornersTransform roundedCornersTransform =
                new RoundedCornersTransform(this, getResources().getDimension(R.dimen.widget_common_dimens_10px));
        Log.e("setImageRoundsetImageRound","setImageRound: "+url);
        roundedCornersTransform.setCorners(false,false,true,true);
        RequestOptions options = new RequestOptions().centerCrop().transform(roundedCornersTransform);
        Glide.with(this).load(url).apply(options).into(imageView);
    }


}
