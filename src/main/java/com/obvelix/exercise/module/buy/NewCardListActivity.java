/*
 * Shows one shop's membership cards in a vertical list. onCreate sets the layout and binds the
 * views, then initView reads the shop name and id from the intent, asks a BuyPresenter to load the
 * cards, and attaches an adapter with an item-click listener. The presenter answers through
 * onResult, which parses the JSON reply and replaces the adapter data on success. The other
 * presenter callbacks do nothing.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.module.buy.adapter.NewCardApter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

public class NewCardListActivity extends BaseActivity implements BuyLoadingView {
  @BindView(R.id.rv_card)
  RecyclerView rvCard;

  List<Card> cards;
  NewCardApter adapter;
  int shopId;
  String shopName;
  private BuyPresenter presenter;

  protected void initView() {
    shopName = getIntent().getStringExtra("shopname");
    setTitleText(shopName);//商铺名称
    // A missing "shopid" extra gives 0, which is still passed to loadCards.
    shopId = getIntent().getIntExtra("shopid", 0);
    presenter = new BuyPresenter(this);
    presenter.loadCards(shopId);
    adapter= new NewCardApter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    rvCard.setLayoutManager(linearLayoutManager);
    rvCard.setAdapter(adapter);
    adapter.setOnItemClickListener(new CardListItemClickListener(this));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_activity_cardlist);
    // Binding must come before initView, which uses rvCard.
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public void onResult(ResponseBody buyResponse, int requestId) {
    try {
      // An OkHttp body can be read only once, so the whole reply is taken as one string here.
      String result = buyResponse.string();
      JSONObject jsonObject = new JSONObject(result);
      //自己定义的异常
      if (jsonObject.getString("status").equals("-97")) {
        ToastUtils.show(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
      } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
      } else {
        //正常状态情况
        int status = jsonObject.getInt("status");
        String msg = "";
        if (jsonObject.has("msg")) {
          msg = jsonObject.getString("msg");
        }
        if (status == 1) {
          cards = JsonUtils.parseArray(jsonObject.getString("data"), Card.class);
          Log.d("requestSuccess", "requestSuccess: "+cards);
          // A null or empty list leaves the earlier adapter contents in place.
          if (cards != null && cards.size() > 0) {
            adapter.replaceData(cards);
          }
        } else {
          // If the reply has no "msg", the toast shows an empty string.
          ToastUtils.show(NewCardListActivity.this, msg);
        }
      }
    } catch (Exception e) {
      // A failure to read or parse is only logged, and the screen stays as it was.
      e.printStackTrace();
    }
  }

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
