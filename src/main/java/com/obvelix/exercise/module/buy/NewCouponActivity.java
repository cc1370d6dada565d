/*
 * Lets the user buy vouchers for a shop. initView sets the title and a right-hand usage-notes
 * link, reads the shop id and name from the intent, attaches an adapter with an item-click
 * listener to the list, and asks a BuyPresenter for the shop's coupons. onResume asks again, so
 * each return to the screen reloads the list. onResult handles the reply. An expired login opens
 * the login screen, posts a "myclose" event and finishes the activity. A success for request 88
 * fills the list, stores buyState and splits the info text over two labels.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.NewCoupon;
import com.obvelix.exercise.module.buy.adapter.NewCouponAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewCouponActivity extends BaseActivity implements BuyLoadingView {

  @BindView(R.id.tv_title_back)
  ImageView tvTitleBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_title_edit)
  TextView tvTitleEdit;
  @BindView(R.id.rv_title)
  RelativeLayout rvTitle;

  @BindView(R.id.newcoupon_recyclerview)
  RecyclerView newcouponRecyclerview;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.text2)
  TextView tv2;
  @BindView(R.id.tvname)
  TextView tvname;


  /**
   * Kept as text because loadShopCoupons is given a String.
   */
  String shopId = "";

  List<NewCoupon> coupons;
  NewCouponAdapter adapter;
  private BuyPresenter presenter;
  /**
   * Stays -1 until a successful coupon reply sets it.
   */
  int buyState = -1;

  String shopName;

  protected void initView() {
    setTitleText("购买抵用券");
    showTipText("使用说明");//右侧的字
    // The int extra becomes text by concatenation: 12 gives "12", and a missing extra gives "0".
    shopId = getIntent().getIntExtra("shopid", 0) + "";
    shopName = getIntent().getStringExtra("shopname");
    tvname.setText("九炼抵用券");
    adapter= new NewCouponAdapter(activity);
    FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    newcouponRecyclerview.setLayoutManager(linearLayoutManager);
    newcouponRecyclerview.setAdapter(adapter);
    adapter.setOnItemClickListener(new NewCouponItemClickListener(this));
    presenter = new BuyPresenter(this);
    presenter.loadShopCoupons(shopId);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_coupon);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (shopId != null) {
      // onResume also runs right after onCreate, so on first display the coupons are requested a
      // second time.
      presenter.loadShopCoupons(shopId);
    }
  }

  @OnClick(R.id.tv_title_edit)
  public void onViewClicked(View view) {
    // The network check comes before the switch, so with no connection a tap only shows a toast.
    if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
      ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
      return;
    }
    switch (view.getId()) {
      case R.id.tv_title_edit://使用说明
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        launchActivityWithBundle(TextActivity.class, bundle);
        break;
    }

  }

  @Override
  public void onResult(ResponseBody buyResponse, int requestId) {
    try {
      String result = buyResponse.string();
      JSONObject jsonObject = new JSONObject(result);
      //自己定义的异常
      if (jsonObject.getString("status").equals("-97")) {
        ToastUtils.show(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        // Posts a "myclose" MessageEvent on the default EventBus for any subscribers before this
        // activity finishes.
        EventBus.getDefault().post(new MessageEvent("myclose"));
        activity.finish();
      } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
      } else {
        //在这里处理返回结果status
        int status = jsonObject.getInt("status");
        if (status == 1) {
          // Only requestId 88 is handled here. Other successful replies, and any status other than
          // 1, get no toast or update.
          switch (requestId) {
            case 88:
              coupons = JsonUtils.parseArray(jsonObject.getString("data"), NewCoupon.class);
              // If buyState is missing, getInt throws before replaceData runs, so the list is not
              // updated for that reply.
              buyState = jsonObject.getInt("buyState");
              if (coupons != null && coupons.size() > 0) {
                adapter.replaceData(coupons);
              }

              String info = jsonObject.getString("info");
              // "a,b" fills both labels, "a" shows only tv1, and "a,b,c" shows the first two
              // parts. An empty info string splits to one empty part, so tv1 is shown blank.
              infoParts = info.split(",");
              if (infoParts != null && infoParts.length > 0) {
                if (infoParts.length == 1) {
                  tv1.setVisibility(View.VISIBLE);
                  tv2.setVisibility(View.GONE);
                  tv1.setText(infoParts[0] + "");
                } else {
                  tv1.setVisibility(View.VISIBLE);
                  tv2.setVisibility(View.VISIBLE);
                  tv1.setText(infoParts[0] + "");
                  tv2.setText(infoParts[1] + "");
                }
              } else {
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
              }

              break;

          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Holds the last split info text and is read only inside onResult.
   */
  private String[] infoParts;

  @Override
  public void onStart2() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onProgress(int progress) {

  }

}
