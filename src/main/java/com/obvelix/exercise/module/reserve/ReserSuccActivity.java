/*
 * Shows a booking confirmation built from intent extras and handles server replies delivered
 * through the HomeView callbacks. onCreate binds the views before initView runs. initView picks
 * the title, formats the "time" extra as a day label, a weekday and a period, fills in the shop
 * name and address, and creates a HomePresenter that onDestroy later detaches. onResult reads the
 * JSON status: -97 sends the user to LoginActivity, -99, -98 and -96 show a toast and stop, 1
 * closes the screen, and any other status shows the reply's msg. Clicks on the four bound views do
 * nothing, close the screen or open TextActivity with a type code.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ReserSuccActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * All four are copied from intent extras in initView. A blank or missing lessonName selects
     * the fixed default title, and time needs a comma, or the split below has no second part.
     */
    private String time, shopName, address, lessonName;
    HomePresenter presenter;


    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int rate) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Reads the body once with string() and parses it as JSON. A parse failure, a missing status
     * or an IO error lands in the catch block, is printed and is otherwise ignored.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            String resp = response.string();
            JSONObject respObj = new JSONObject(resp);
            // The status is compared as a string first; getString also yields the text form of a
            // numeric value, so -97 and "-97" both match.
            if (respObj.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (respObj.getString("status").equals("-99")
                    || respObj.getString("status").equals("-98")
                    || respObj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Any other status is read as an int; getInt also accepts a numeric string such as
            // "1".
            int status = respObj.getInt("status");
            // msg is optional; without it, the default branch passes an empty string to the toast.
            String dataStr = "";
            if (respObj.has("msg")) {
                dataStr = respObj.getString("msg");
            }
            switch (status) {
                case 1:
                    finish();
                    break;
                default:
                    ToastUtils.show(ReserSuccActivity.this, dataStr);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initView() {
        time = getIntent().getStringExtra("time");
        shopName = getIntent().getStringExtra("shopname");
        address = getIntent().getStringExtra("address");
        lessonName = getIntent().getStringExtra("lessonName");

        if (!StringUtils.isBlank(lessonName)) {
            setTitleText(lessonName);
        } else {
            setTitleText("门店预约");
        }
        Log.e("initView", "initView: " + time);
        Log.e("initView", "initView: " + shopName);
        Log.e("initView", "initView: " + address);
        // time holds "date,period"
        String date = time.split(",")[0];
        // Only the date part before the comma is compared with DateUtils.getTodayDate(). Any date
        // that is not today gets the second day label, however far away it is. Example: for time
        // "D,P" with D equal to today's date, the text is the first label, the weekday of D and
        // then P.
        if (date.equals(DateUtils.getTodayDate())) {
            tv_time.setText("今天" + " " + DateUtils.getWeekdayName(date) + "  " + time.split(",")[1]);
        } else {
            tv_time.setText("明天" + " " + DateUtils.getWeekdayName(date) + "  " + time.split(",")[1]);
        }
        tv_shopname.setText(shopName);
        tv_address.setText(address);

        // The presenter is created last in initView, which is why onDestroy checks it for null
        // before detaching.
        presenter = new HomePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_preserr);

        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * The numeric id closes the screen and iv_right is ignored. tv_1 and tv_2 open TextActivity
     * with type 3 and 5 in a fresh Bundle built on each click.
     */
    @OnClick({R.id.iv_right, 2131297502, R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_right:
                break;
            case 2131297502:
                finish();
                break;
            case R.id.tv_1:
                bundle.putInt("type", 3);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.tv_2:
                bundle.putInt("type", 5);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
        }

    }
}
