/*
 * Shows the gift catalogue. initView sets up a two-column grid of gifts and a horizontal strip of
 * categories, then asks PersonPresenter for the gift list. The presenter answers through onResult,
 * which reads the JSON "status": one error code sends the user to LoginActivity, three others show
 * a busy toast, and a success for request code 159 fills both adapters and refreshes the points
 * label. Clicks are handled by separate listener objects that each receive this activity. The
 * screen also closes itself when an EventBus message names GiftDetailActivity.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.GiftSort;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.GifrSortAdapter;
import com.obvelix.exercise.module.person.adapter.GiftAdapter;
import com.obvelix.exercise.utils.DividerGridItemDecoration;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GiftActivity extends BaseActivity implements InviteView {
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    PersonPresenter presenter;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rv_short)
    RecyclerView rvShort;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Category list from the latest response; it is null when the response has no "sort" key.
     */
    List<GiftSort> sorts;
    List<Gift> gifts;
    GiftAdapter giftAdapter;
    GifrSortAdapter sortAdapter;
    /**
     * Points balance as text. It is first taken from the launching intent, then replaced by the
     * server's "integral" value on each successful list response.
     */
    String integralCount;

    protected void initView() {
        setTitleText("礼品中心");
        tvTitleEdit.setVisibility(View.VISIBLE);
        tvTitleEdit.setText("兑换记录");
        // Shows whatever string the caller passed. If the extra is absent, string concatenation
        // makes the label read "null" until the list response arrives.
        integralCount = getIntent().getStringExtra("integralCount");
        tvIntegral.setText("我的积分  " + integralCount);
        // The presenter is built with this view so its replies come back through onResult. It must
        // exist before the getGiftList call at the end of this method.
        presenter = new PersonPresenter(this);
        giftAdapter = new GiftAdapter(this);
        rvGift.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // Tells RecyclerView that changes to the adapter's contents never change the list's own
        // size, so data updates do not trigger a relayout of the parent.
        rvGift.setHasFixedSize(true);
        rvGift.setNestedScrollingEnabled(false);
        rvGift.setAdapter(giftAdapter);
        rvShort.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        sortAdapter = new GifrSortAdapter(this);
        rvShort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new GiftSortItemClickListener(this));
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(activity);
        rvGift.addItemDecoration(decoration);
        giftAdapter.setOnItemClickListener(new GiftItemDetailClickListener(this));
        tvTitleEdit.setOnClickListener(new GiftExchangeClickListener(this));
        tvIntegral.setOnClickListener(new GiftIntegralDetailClickListener(this));
        iv1.setOnClickListener(new GiftIntegralClickListener(this));
        // Called last so both adapters and all listeners are in place before any reply can reach
        // onResult.
        presenter.getGiftList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * EventBus delivers this on the main thread. A blank message, or any other text, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (!StringUtils.isBlank(message)) {
            if (message.equals("GiftDetailActivity")) {
                finish();
            }
        }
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
     * Error codes are compared as strings, while success is read with getInt, so a status sent as
     * a number or as a numeric string works either way. A missing key or an unparsable body
     * throws, and the exception is only printed, leaving the screen as it was. Status 1 with any
     * request code other than 159 is ignored.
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
                    if (requestCode == 159) {
                        gifts = JsonUtils.parseArray(object.getString("data"), Gift.class);
                        integralCount = object.getString("integral");
                        tvIntegral.setText("我的积分  "+integralCount);
                        JsonUtils.parseArray(object.getString("image"), RollerImg.class);
                        // has() guards the optional key, so an absent category list yields null
                        // rather than a JSON exception.
                        sorts = object.has("sort") ? JsonUtils.parseArray(object.getString("sort"), GiftSort.class) : null;
                        Log.e("nineexercise", "requestSuccess: " + String.valueOf(sorts));
                        // The gift adapter always gets the new list. The empty-state view then
                        // swaps with the grid: for example, an empty "data" array hides rvGift and
                        // shows linNodata.
                        giftAdapter.replaceData(gifts);
                        if (gifts != null && gifts.size() > 0) {
                            linNodata.setVisibility(View.GONE);
                            rvGift.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.VISIBLE);
                            rvGift.setVisibility(View.GONE);
                        }
                        // Unlike gifts, categories are replaced only when the list is non-empty,
                        // so a response without categories keeps the strip that was already shown.
                        if (sorts != null && sorts.size() > 0) {
                            sortAdapter.replaceData(sorts);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
