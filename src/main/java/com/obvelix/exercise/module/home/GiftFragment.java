/*
 * Shows the gift center: a title bar, a points label, a two-column gift grid and a horizontal
 * strip of gift sorts. onCreateView inflates the layout, binds the views and then runs initViews,
 * which wires both adapters and their click listeners, creates the PersonPresenter and asks it for
 * the gift list. The presenter answers through the InviteView callbacks, and only onResult does
 * any work: it checks the JSON status, and for request code 159 it refills both lists and the
 * points text. refreshData repeats the request once the presenter exists.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.GiftSort;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.person.adapter.GifrSortAdapter;
import com.obvelix.exercise.module.person.adapter.GiftAdapter;
import com.obvelix.exercise.utils.DividerGridItemDecoration;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 礼品中心界面UI和逻辑
 */

public class GiftFragment extends BaseFragment implements InviteView {
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.rv_short)
    RecyclerView rvShort;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Filled only by onResult under request code 159, which replaces its whole contents with the
     * parsed gift list.
     */
    GiftAdapter adapter;
    List<Gift> gifts;
    List<GiftSort> sorts;


    PersonPresenter presenter;
    /**
     * Raw "integral" string from the last successful response; it is null until then, so initViews
     * shows an empty label on first display.
     */
    String integral;
    GifrSortAdapter sortAdapter;

    public static GiftFragment newInstance() {
        return new GiftFragment();

    }

    @Override
    public void loadData() {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event2) {
        String message2 = event2.getMessage();
        if (!StringUtils.isBlank(message2) && message2.equals("GiftDetailActivity")) {

        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int code) {

    }

    /**
     * Status is compared as a string for the error codes and read as an int only for success, so a
     * status of 1 passes whether it arrives as a number or as the string "1". Any exception, such
     * as a body read failure or a missing key like "data", ends in the same busy toast as the -99,
     * -98 and -96 codes.
     */
    @Override
    public void onResult(ResponseBody response, int code) {
        try {
            // OkHttp's ResponseBody.string() reads the whole body and closes it, so it can be read
            // only once per response.
            JSONObject jsonObject = new JSONObject(response.string());
            String status = jsonObject.getString("status");
            // Status -97 shows the expired-login toast and opens LoginActivity; the list views are
            // left as they were.
            if (status.equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else if (jsonObject.getInt("status") == 1) {
                // Code 159 is the only request code handled; a successful response with any other
                // code changes nothing.
                switch (code) {
                    case 159:
                        gifts = JsonUtils.parseArray(jsonObject.getString("data"), Gift.class);
                        integral = jsonObject.getString("integral");
                        tvIntegral.setText("我的积分  " + integral);
                        JsonUtils.parseArray(jsonObject.getString("image"), RollerImg.class);
                        sorts = JsonUtils.parseArray(jsonObject.getString("sort"), GiftSort.class);
                        Log.e("nineexercise", "requestSuccess: " + sorts.toString());
                        // The adapter is replaced first, then visibility follows the list: an
                        // empty or null list shows the no-data layout and hides the grid, and one
                        // or more gifts do the reverse.
                        adapter.replaceData(gifts);
                        if (gifts != null && gifts.size() > 0) {
                            linNodata.setVisibility(View.GONE);
                            rvGift.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.VISIBLE);
                            rvGift.setVisibility(View.GONE);
                        }
                        // The sort strip is replaced only when the new list is non-empty, so an
                        // empty sort list keeps the sorts already shown.
                        if (sorts != null && sorts.size() > 0) {
                            sortAdapter.replaceData(sorts);
                        }

                        break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }

    }


    @Override
    public void onFinish() {

    }

    /**
     * Must run after ButterKnife.bind, because every bound view is used here. The presenter is
     * created here too, so refreshData does nothing before this method has run.
     */
    protected void initViews() {
        tvTitleBack.setVisibility(View.GONE);
        tvTitle.setText("礼品中心");
        tvTitleEdit.setVisibility(View.VISIBLE);
        tvTitleEdit.setText("兑换记录");
        tvIntegral.setText(integral == null ? "" : integral + "");

        presenter = new PersonPresenter(this);

        adapter = new GiftAdapter(activity);
        // Span count 2 lays gifts out two per row, scrolling vertically.
        rvGift.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false));
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter contents
        // change, and nested scrolling is turned off for this grid.
        rvGift.setHasFixedSize(true);
        rvGift.setNestedScrollingEnabled(false);
        rvGift.setAdapter(adapter);
        rvShort.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        sortAdapter = new GifrSortAdapter(activity);
        rvShort.setAdapter(sortAdapter);
        // Each listener gets this fragment, so it can reach the fragment's lists, adapters and
        // activity when it handles a click.
        sortAdapter.setOnItemClickListener(new GiftFragmentSortItemClickListener(this));
        // 兑换记录
        tvTitleEdit.setOnClickListener(new GiftExchangeDetailClick(this));
        tvIntegral.setOnClickListener(new GiftIntegralDetailClick(this));
        iv1.setOnClickListener(new GiftIntegralClick(this));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(activity);
        rvGift.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new GiftItemClick(this));
        // 获取礼品
        presenter.getGiftList();
    }

    // 刷新页面数据
    public void refreshData() {
        // Null until initViews has run.
        if (presenter != null) {
            presenter.getGiftList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the layout_ attributes of the layout's root
        // element.
        rootView = inflater.inflate(R.layout.fragment_gift, null);
        // Binding has to come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
