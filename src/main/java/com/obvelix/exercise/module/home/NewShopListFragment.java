/*
 * Shows a pull-to-refresh list of shops and fills it from a presenter's shop-list request.
 * onCreateView inflates the layout, binds the annotated fields and then runs initView, which
 * starts the request with the stored location and wires the refresh header, adapter and item
 * clicks. The answer comes back through the HomeView callbacks, where onResult ends the refresh
 * and parses the JSON body. It then either reacts to an error status or puts the parsed shops into
 * the adapter.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.adapter.NewShopAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONObject;

public class NewShopListFragment extends BaseFragment implements HomeView {
  private NewShopAdapter adapter;
  List<Shop> shopList;
  @BindView(R.id.rv_shop_list) RecyclerView rvShopList;
  @BindView(R.id.iv) ImageView img;
  @BindView(R.id.ptr_home_gym) PtrClassicFrameLayout ptrHomeGym;
  @BindView(R.id.sv_home_first) ScrollView svHomeFirst;
  HomePresenter presenter;
  /**
   * Needs the annotated fields to be bound already, which is why onCreateView calls it only after
   * ButterKnife.bind.
   */
  protected void initView() {
    Log.e("initView", "initView: 修改之后");
    presenter = new HomePresenter(this);
    presenter.getShopList(SharedPrefsUtils.getLocation(getActivity()));

    ptrHomeGym.setLastUpdateTimeRelateObject(this);
    // Settings for the pull-to-refresh header: pull resistance, the ratio of header height that
    // triggers a refresh, and the close durations in milliseconds.
    ptrHomeGym.setResistance(1.7f);
    ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
    ptrHomeGym.setDurationToClose(200);
    ptrHomeGym.setDurationToCloseHeader(1000);
    ptrHomeGym.setPullToRefresh(false);
    ptrHomeGym.setKeepHeaderWhenRefresh(true);
    ptrHomeGym.setPtrHandler(new NewShopListRefreshHandler(this));
    ptrHomeGym.disableWhenHorizontalMove(true);
    adapter = new NewShopAdapter(activity);
    LinearLayoutManager linearLayout = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
    rvShopList.setLayoutManager(linearLayout);
    rvShopList.setAdapter(adapter);
    adapter.setOnItemClickListener(new NewShopListItemClickListener(this));
  }
  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frag_home_menu, null);
    rootView = view;
    ButterKnife.bind(this, view);
    initView();
    return view;
  }

  @Override public void loadData() {

  }

  @Override public void onDestroy() {
    super.onDestroy();
    // presenter stays null if the view was never created, since it is assigned only in initView.
    if(presenter != null)
      presenter.detach();
  }

  @Override public void onProgress(int value) {
    ptrHomeGym.refreshComplete();
  }

  @Override public void onFinish() {
    showLoading();
  }

  @Override public void onResult(okhttp3.ResponseBody r, int code) {
    // The refresh indicator is closed before parsing, so it ends even when the body cannot be read
    // or parsed.
    ptrHomeGym.refreshComplete();
    try {
      JSONObject job = new JSONObject(r.string());
      // status is compared as a string here: "-97" shows an expired-login message, opens the login
      // screen and finishes the host activity, while "-99", "-98" and "-96" only show a busy
      // message.
      if (job.getString("status").equals("-97")) {
        ToastUtils.show(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        activity.finish();
      } else if (job.getString("status").equals("-99") || job.getString("status").equals("-98") || job.getString("status").equals("-96")) {

        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
      } else {
        // Only status 1 together with request code 110 updates the list; any other status or code
        // is ignored without a message.
        if (job.getInt("status") == 1) {
          if (code == 110) {
                List<Shop> parsed = JsonUtils.parseArray(job.getString("shop"), Shop.class);
              // A null or empty parse leaves the previous list on screen instead of clearing it.
              if (parsed != null && parsed.size() > 0) {
                shopList = parsed;
                adapter.replaceData(shopList);
              }
              // A "last" key in the response hides the image.
              if (job.has("last")) {
                img.setVisibility(View.GONE);
              }

          }
        }
      }
    } catch (Exception e) {
      // A missing key, bad JSON or a failed body read lands here and is only printed, so the list
      // stays unchanged.
      e.printStackTrace();
    }

  }

  @Override public void onStart2() {
    dismissLoading();
  }
}
