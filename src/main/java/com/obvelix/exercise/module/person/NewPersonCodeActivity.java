/*
 * Shows the user's own QR code together with their avatar and name. initView asks the home
 * presenter for the code. onResult, on a status 1 reply under request code 191, parses the data
 * into PersonCodeInfo, renders its code string as a square bitmap, and loads the head image and
 * name.
 */
package com.obvelix.exercise.module.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.QrCodeGenerator;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.ToastUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class NewPersonCodeActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    HomePresenter presenter;

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Status handling matches the other screens: "-97" goes to login, the busy codes show a toast,
     * and any exception is only printed.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            String result = response.string();
            JSONObject jsonObject = new JSONObject(result);
            // msg defaults to empty, so a failed reply without a msg key shows an empty toast.
            String msg = "";
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") ||
                    jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int status = jsonObject.getInt("status");
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            if (status == 1) {
                // 191: 个人二维码信息
                if (requestCode == 191) {
                    PersonCodeInfo activityInfo = JsonUtils.parseObject(jsonObject.getString("data"), PersonCodeInfo.class);
                    // The bitmap side is the dp_120 dimension converted to whole pixels, and it is
                    // square because the same w is used for width and height.
                    int w = (int) getResources().getDimension(R.dimen.dp_120);
                    Bitmap qrBitmap = QrCodeGenerator.createQrCode(activityInfo.getCode(), w, w);
                    ivCode.setImageBitmap(qrBitmap);
                    ImageLoader.loadRemoteImageBanner(activity, activityInfo.getHeadimg(), ivHead);
                    tvName.setText(activityInfo.getName());
                }
            } else {
                ToastUtils.showToast(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    /**
     * Runs from onCreate after binding; the reply arrives in onResult.
     */
    protected void initView() {
        presenter = new HomePresenter(this);
        presenter.getFriendCode();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_code);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Plain holder for the three values the screen reads from the reply's data object: the string
     * encoded into the QR bitmap, the head image URL, and the display name.
     */
    public static class PersonCodeInfo implements Serializable {
        private String code, headimg, name;

        public String getCode() {
            return code;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
