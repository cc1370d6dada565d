/*
 * Form for adding or editing a delivery address. initView requests the area list and, when the
 * intent carries an "id", switches to edit mode and fills the fields from the other extras. The
 * city row opens a single-column picker over the area names once that list has arrived in
 * onResult. The commit button validates the form and sends either an edit or an add through the
 * shop presenter, and a successful reply to either closes the screen.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.PidBean;
import com.obvelix.exercise.module.food.FoodPageContract;
import com.obvelix.exercise.module.food.ShopDetailPresenter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewIntegralAddressActivity extends BaseActivity implements FoodPageContract {
    private ShopDetailPresenter presenter;
    /**
     * Non-blank only in edit mode; on commit it chooses editAddress over addAddress.
     */
    private String addressId;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_user)
    EditText tvUser;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    /**
     * Edit-mode values copied from the intent extras; streetText also supplies district.
     */
    private String userName, userPhone, addressDetail, streetText;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private OptionsPickerView areaPicker = null;
    /**
     * Names from the latest non-null, non-empty area reply; while it is empty, tapping the city
     * row does nothing.
     */
    private List<String> areaList = new ArrayList<>();
    /**
     * district must be non-empty before commit is accepted; add joins all three into the region
     * string.
     */
    String province, city, district;

    /**
     * Commit checks, in order: a chosen district; non-empty address, name and phone; then a
     * trimmed phone of exactly 11 characters. It shows a toast and stops at the first failure,
     * e.g. " 1381234567 " trims to 10 characters and is rejected.
     */
    @OnClick({R.id.tv_commit, R.id.tv_city})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                if (areaList != null && areaList.size() > 0) {
                    showAreaPicker(areaList);
                }
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(district)) {
                    ToastUtils.showToast(activity, "请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showToast(activity, "请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(tvUser.getText().toString())) {
                    ToastUtils.showToast(activity, "请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    ToastUtils.showToast(activity, "请输入收货人手机号码");
                    return;
                }
                if (StringUtils.getTrimmedText(tvPhone).length() != 11) {
                    ToastUtils.showToast(activity, "请输入正确的手机号码");
                    return;
                }
                // Edit sends the city row text as displayed, while add builds the region from
                // province, city and district joined by single spaces.
                if (!StringUtils.isBlank(addressId)) {
                    presenter.editAddress(addressId, tvUser.getText().toString().trim(),
                            tvPhone.getText().toString().trim(), tvCity.getText().toString(),
                            tvAddress.getText().toString().trim());
                } else {
                    presenter.addAddress(tvUser.getText().toString().trim(),
                            tvPhone.getText().toString().trim(),
                            province + " " + city + " " + district,
                            tvAddress.getText().toString().trim());
                }
                break;
        }
    }

    protected void initView() {
        presenter = new ShopDetailPresenter(this);
        // The area list is requested first, so the city picker can open as soon as its reply
        // arrives.
        presenter.loadArea("272");
        setTitleText("添加地址");
        addressId = getIntent().getStringExtra("id");
        if (!StringUtils.isBlank(addressId)) {
            setTitleText("修改地址");
            streetText = getIntent().getStringExtra("Street");
            addressDetail = getIntent().getStringExtra("address");
            userName = getIntent().getStringExtra("name");
            userPhone = getIntent().getStringExtra("phone");
            // Edit mode needs a Street extra with at least three space-separated words; the third
            // becomes district, e.g. "P C D" gives "D".
            district = streetText.split(" ")[2];
            tvCity.setText(streetText);
            tvAddress.setText(addressDetail);
            tvUser.setText(userName);
            tvPhone.setText(userPhone);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_address);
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
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            String result = response.string();
            JSONObject jsonObject = new JSONObject(result);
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
            // Same status handling as the gift screen: "-97" goes to login, the busy codes show a
            // toast, 1 branches on the request code, and anything else shows msg.
            int status = jsonObject.getInt("status");
            Log.e("==", "requestSuccess: " + status + "  " + requestCode);
            if (status == 1) {
                // 2008: 修改地址, 2009: 地区列表, 2007: 添加地址
                if (requestCode == 2008) {
                    activity.finish();
                } else if (requestCode == 2009) {
                    List<PidBean> list = JsonUtils.parseArray(jsonObject.getString("data"),
                            PidBean.class);
                    // A null or empty area reply keeps the previous list instead of clearing it.
                    if (list != null && list.size() > 0) {
                        areaList = new ArrayList<>();
                        for (PidBean bean : list) {
                            areaList.add(bean.getName());
                        }
                    }
                } else if (requestCode == 2007) {
                    activity.finish();
                }
            } else {
                ToastUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-level picker over the given names, starting on the first entry and not
     * cancelable by an outside touch; the chosen entry goes to NewIntegralAddressCityPickListener,
     * which receives the same list.
     */
    private void showAreaPicker(List<String> list) {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this,
                new NewIntegralAddressCityPickListener(this, list));
        builder.setTitleText("选择地区")
                .setContentTextSize(16)
                .setTitleSize(20)
                .setDividerColor(0xffebebeb)
                .setSelectOptions(0)
                .setTitleColor(0xff0f0f0f)
                .setSubmitColor(0xffbcd642)
                .setSubmitText("确定")
                .setSubCalSize(14)
                .setCancelColor(0xffbcd642)
                .setCancelText("取消")
                .setTitleBgColor(0xffebebeb)
                .setBgColor(0xffffffff)
                .setTextColorCenter(0xff0f0f0f)
                .setOutSideCancelable(false)
                .setBackgroundId(0x75000000);
        areaPicker = builder.build();
        areaPicker.setPicker(list);
        areaPicker.show();
    }

    @Override
    public void onFinish() {

    }
}
