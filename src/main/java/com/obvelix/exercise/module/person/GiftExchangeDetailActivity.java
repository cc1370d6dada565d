/*
 * Shows a redeemed gift. It reads a gift id from the intent, asks PersonPresenter for that gift's
 * info, and fills in name, points and image when a success for request code 166 arrives in
 * onResult. onTitlebarEdit simply finishes the activity.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class GiftExchangeDetailActivity extends BaseActivity implements InviteView {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_count)
    TextView tvCount;
    String giftId;
    Gift gift;
    PersonPresenter presenter;

    protected void initView() {
        setTitleText("订单详情");
        showTipText("关闭");
        presenter = new PersonPresenter(this);
        giftId = getIntent().getStringExtra("gift_id");
        // The views stay empty until onResult receives this reply. A missing "gift_id" extra is
        // passed on as null.
        presenter.getIntegralGiftInfo(giftId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_exchange_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Status 1 with any other request code, and any unhandled non-success status, leave the screen
     * unchanged without a message.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (object.getInt("status") == 1) {
                    if (requestCode == 166) {
                     // A JSON error, or a null gift reaching the setters below, ends in the catch
                     // block with nothing shown.
                     gift= JsonUtils.parseObject(object.getString("data"),Gift.class);
                     tvName.setText(gift.getName());
                     tvIntegral.setText(gift.getIntegral());
                      ImageLoader.loadDomainImageOrDefault(activity,gift.getTitle_img(),iv);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTitlebarEdit(View view) {
        finish();
    }
}
