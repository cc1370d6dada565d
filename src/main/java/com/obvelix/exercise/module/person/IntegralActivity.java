/*
 * Runs the points screen: it shows the user's total, a header line and a list of point types, and
 * opens other screens from taps. Data comes through the PersonPresenter made in initView. onResume
 * asks for the index, and a status-1 reply with code 155 fills the header, total and adapter. An
 * adapter event with a row position passes that row's mark to the presenter, and a code 161 reply
 * shows a toast and reloads the index.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Integral;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.IntegralAdapter;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class IntegralActivity extends BaseActivity implements InviteView {
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.rv_integral)
    RecyclerView rvIntegral;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    IntegralAdapter adapter;
    List<Integral.IntegralType> integralTypes;
    Integral integral;
    @BindView(R.id.tv_toptitle)
    TextView tvToptitle;
    /**
     * Total as text, set by each index reply and passed to GiftActivity under "integralCount"; it
     * is null until the first reply.
     */
    String integralCount;
    PersonPresenter presenter;

    /**
     * A new Bundle is made on every click, but only the gift and hint cases fill it; lin_top and
     * lin_mall have empty cases, so their taps do nothing.
     */
    @OnClick({R.id.lin_top, R.id.lin_detail, R.id.tv_hint, R.id.tv_title_back, R.id.lin_gift, R.id.lin_exchange, R.id.lin_mall})
    public void OnClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.lin_detail:
                launchActivity(IntegralDetailActivity.class);
                break;
            case R.id.lin_top:
                break;
            case R.id.lin_gift:
                bundle.putString("integralCount", integralCount);
                launchActivityWithBundle(GiftActivity.class, bundle);
                break;
            case R.id.lin_exchange:
                launchActivity(ExchangeDetailActivity.class);
                break;
            case R.id.lin_mall:
                break;
            case R.id.tv_hint:
                bundle.putInt("type", 14);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onStart2() {

    }

    /**
     * Status is read as a string for the special cases. "-97" sends the user to login and closes
     * this screen, while "-99", "-98" and "-96" show a busy toast. Any other status but 1 shows
     * the server's msg.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            // OkHttp's string() consumes the body, so it is read once here into the JSON object.
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    ||object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (!(object.getInt("status") == 1)) {
                ToastUtils.show(activity, object.getString("msg"));
            } else if (requestCode == 155) {
                integral = JsonUtils.parseObject(object.getString("data"), Integral.class);
                tvToptitle.setText(integral.getTopInfo());
                integralCount = integral.getIntegral() + "";
                tvIntegral.setText(integralCount);
                integralTypes = integral.getIntegralType();
                Log.e("NINEEXERCISE", "requestSuccess: " + integralTypes.size() + "  " + integralTypes);
                // replaceData swaps the rows for the new types, the same list that the CouPonEvent
                // handler indexes by position.
                adapter.replaceData(integralTypes);
            } else if (requestCode == 161) {
                ToastUtils.show(activity, "领取成功");
                // Reloading the index lets the total and the rows show the change.
                presenter.getIntegralIndex();
            }
        } catch (Exception e) {
            // Parse errors, missing keys and any failure in the branches above end here with the
            // same busy toast.
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int action) {

    }

    /**
     * Needs the bound rvIntegral, so it runs after ButterKnife.bind in onCreate; it sends no
     * request itself.
     */
    protected void initView() {
        presenter = new PersonPresenter(this);
        adapter = new IntegralAdapter(this);
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvIntegral.setLayoutManager(layoutManager);
        rvIntegral.setAdapter(adapter);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String message = event.getMessage();
        int position = event.getPosition();
        if (!StringUtils.isBlank(message) && message.equals("IntegralAdapter")) {
            // Only events whose message is "IntegralAdapter" count; the event's position picks a
            // row of integralTypes, and that row's mark goes to receiveIntegral.
            presenter.receiveIntegral(integralTypes.get(position).getMark());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on each resume gives the first fetch, and it refreshes the totals whenever the
        // user comes back from a screen opened here.
        if (presenter != null)
            presenter.getIntegralIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        String message = event.getMessage();
        if (!StringUtils.isBlank(message) && message.equals("GiftDetailActivity")) {
            finish();
        }
    }
}
