/*
 * Shows the booking screen for one shop: its course types, its title image and its coaches.
 * initViews runs from onCreateView after ButterKnife has bound the views. It wires a horizontal
 * course-type list and a vertical coach list, selects the first shop stored in shared preferences
 * and requests that shop's coaches through PersonPresenter. Server replies come back through
 * onResult, keyed by actId, and fill courseInfo or the coach adapter. Clicks first require a
 * network connection, then open the shop list, an image page or the order list, or show a dialog
 * for switching shop.
 */
package com.obvelix.exercise.module.neworder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.home.HeadBigActivity;
import com.obvelix.exercise.module.home.ShopListActivity;
import com.obvelix.exercise.module.home.adapter.CoachAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.adapter.OrderClassAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;
import com.obvelix.exercise.module.neworder.data.CoachDetail2;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Of the IOrderView and InviteView callbacks implemented here, only onResult does any work; the
 * others are left empty.
 */
public class NewOrderFragment extends BaseFragment implements IOrderView, InviteView {


    @BindView(R.id.src) NestedScrollView src;
    @BindView(R.id.iv1) ImageView iv1;
    @BindView(R.id.iv2) ImageView iv2;
    @BindView(R.id.tv_class_more) TextView tvClassMore;
    @BindView(R.id.rv_class) RecyclerView rvClass;
    @BindView(R.id.rv_shop_class) RecyclerView rvShopClass;
    @BindView(R.id.tv_shopname) TextView tvShopname;
    @BindView(R.id.iv_title) ImageView ivTitle;
    @BindView(R.id.ivyue) ImageView ivyue;

    /**
     * Stays null until a reply with actId 218 is parsed, and the iv1/iv2 clicks do nothing while
     * it is null.
     */
    CoachDetail2 courseInfo;

    OrderClassAdapter orderClassAdapter;
    CoachAdapter coachAdapter;

    OrderDialog shopDialog;
    /**
     * Starts empty and is replaced in initViews; showShopDialog lists it and marks the entry whose
     * id matches shopId.
     */
    List<Shop> shopList = new ArrayList<>();
    List<Coach> coachList;
    /**
     * Holds the selected shop's id as text, and is turned back into a number with Integer.valueOf.
     * It must therefore hold a decimal integer, or those calls throw NumberFormatException.
     */
    String shopId = "";
    String shopName = "";
    PersonPresenter coachPresenter;

    public static NewOrderFragment newInstance() {
        return new NewOrderFragment();
    }

    /**
     * Needs the bound views, so it may run only after ButterKnife.bind; onCreateView keeps that
     * order.
     */
    protected void initViews() {

        orderClassAdapter = new OrderClassAdapter(activity);
        coachPresenter = new PersonPresenter(NewOrderFragment.this);
        coachAdapter = new CoachAdapter(activity);
        coachAdapter.setShowAction(true);
        coachAdapter.setOnItemClickListener(new NewOrderCoachClickListener(this) );
        LinearLayoutManager headSmallManager =
                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvClass.setLayoutManager(headSmallManager);
        rvClass.setAdapter(orderClassAdapter);
        orderClassAdapter.setOnItemClickListener(new NewOrderClassItemClickListener(this));
        LinearLayoutManager approveLayoutMannager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvShopClass.setLayoutManager(approveLayoutMannager);
        rvShopClass.setAdapter(coachAdapter);
        // Both lists give up their own nested scrolling, so they move with the enclosing
        // NestedScrollView instead of scrolling separately.
        rvShopClass.setNestedScrollingEnabled(false);
        rvClass.setNestedScrollingEnabled(false);
        // Reads the JSON stored under key "SHOP_LIST" in the "MAIN_HOME_NAME" preferences. The
        // get(0) calls below need at least one shop in it.
        shopList = JsonUtils.parseArray(SharedPrefsUtils.getStringByKey(getActivity(),"MAIN_HOME_NAME","SHOP_LIST"),Shop.class);

       // The numeric id becomes text here, e.g. id 12 gives "12". The id and name are handed to
       // coachAdapter as its search key and value.
       shopId = shopList.get(0).getId()+"";
         shopName = shopList.get(0).getShopname();
        tvShopname.setText(shopList.get(0).getShopname());
        coachAdapter.setSearchKey(shopId);
        coachAdapter.setSearchValue(shopName);
        // The coach list is filled later, when a reply with actId 90 reaches onResult.
        coachPresenter.getShopCoach(Integer.valueOf(shopId));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with a null parent, so it is not measured against container until
        // the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_neworder, null);
        ButterKnife.bind(this, rootView);
        initViews();

        return rootView;
    }

    @OnClick({R.id.ivyue, R.id.iv1, R.id.iv2, R.id.tv_class_more, R.id.tv_shopname,
            R.id.order_list})
    public void onViewClicked(View view) {
        // This check runs before every click branch, so even opening the shop dialog needs a
        // network connection.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast( activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        Intent intent;

        // One bundle serves all branches; each branch fills only the keys that its target screen
        // reads.
        Bundle bd = new Bundle();
        switch (view.getId()) {
            case R.id.ivyue:
                bd.putInt("shopid",Integer.valueOf(shopId));
                // The shop name comes from the TextView text rather than the shopName field;
                // initViews sets both from the same shop.
                bd.putString("shopname",tvShopname.getText().toString());
                startPage(activity, ShopListActivity.class, bd);
                break;
            case R.id.iv1:
                if (courseInfo != null) {
                    bd.putString("url", courseInfo.getEduProcess());
                    startPage(activity, HeadBigActivity.class, bd);
                }
                break;
            case R.id.iv2:
                if (courseInfo != null) {
                    bd.putString("url", courseInfo.getEduInfo());
                    startPage(activity, HeadBigActivity.class, bd);
                }
                break;
            case R.id.tv_shopname:
                showShopDialog();
                break;
            // tv_class_more is listed in @OnClick but has no case, so its clicks land here and do
            // nothing. The case placed after default still matches as usual.
            default:
                break;
            case R.id.order_list:
                intent = new Intent(activity, NewOrderListActivity.class);
                // With iscoach false, the list screen hides its tabs and loads the member's own
                // reservations.
                intent.putExtra("iscoach", false);
                startActivity(new Intent(intent));
                break;
        }
    }



    /**
     * Builds a new dialog and adapter on every call. The loop has no break, so if several shops
     * share shopId, the last one ends up selected.
     */
    private void showShopDialog() {
        shopDialog = new OrderDialog<>(getActivity());
        shopDialog.show();
        OrderDialogAdapter shopDialogAdapter = new OrderDialogAdapter(getActivity());
        shopDialog.getRecyclerView().setAdapter(shopDialogAdapter);
        shopDialogAdapter.setNewData(shopList);
        for (int i = 0; i < shopList.size();i++){
            if (String.valueOf(shopList.get(i).getId()).equals(shopId)){
                shopDialogAdapter.setSelectedPosition(i);
            }

        }
        // The listener receives both the fragment and the adapter, so a pick can reach the
        // fragment's shop fields.
        shopDialogAdapter.setOnItemClickListener(new NewOrderShopClickListener(this, shopDialogAdapter));
    }

    /**
     * The status is first compared as a string against -97 and against -98, -99 and -96. Any other
     * status except 1 shows the server's msg. getInt throws on a non-numeric status; that, like
     * any parse error, is logged by the catch, which also shows a busy message.
     */
    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int actId) {
        try {
            // ResponseBody.string() reads and closes the body, so the reply can be read only this
            // once.
            JSONObject jsonObj = new JSONObject(httpResponse.string());
            Log.d("GET_VERSIONGET_VERSION", "setData: " + jsonObj + "   ");

            if (jsonObj.getString("status").equals("-97")) {
                ToastUtils.showToast( activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (jsonObj.getString("status").equals("-99")
                    || jsonObj.getString("status").equals("-98")
                    || jsonObj.getString("status").equals("-96")) {

                ToastUtils.showToast( activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Only statuses other than -97, -99, -98 and -96 reach this line; for example, status
            // 0 shows the server's msg.
            if (jsonObj.getInt("status") != 1) {
                ToastUtils.showToast( activity, jsonObj.getString("msg"));
            } else {
                if (actId == 218) {
                    // For actId 218, the data object becomes courseInfo, which supplies the
                    // rounded title image and the course types for the horizontal list.
                    courseInfo = JsonUtils.parseObject(jsonObj.getString("data"),
                            CoachDetail2 .class);
                    ImageLoader.loadRoundedImage(activity, courseInfo.getTitleImg(),
                            ivTitle);
                    List<CoachDetail2.TypeItem2> classes = courseInfo.getAllType();
                    orderClassAdapter.setNewData(classes);
                    courseInfo.getCoachList();
                } else if (actId == 90) {
                    // For actId 90, the data array replaces every row in the coach list.
                    coachList = JsonUtils.parseArray(jsonObj.getString("data"),
                            Coach.class);
                    coachAdapter.setNewData(coachList);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast( activity, "服务器繁忙，请稍后再试");
        }
    }

    /**
     * This and the following empty callbacks exist only to satisfy the interfaces; loading and
     * progress events change nothing on this screen.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }


    @Override public void onLoadStart() {

    }

    @Override public void onLoadEnd() {

    }

    @Override public void onStart2() {

    }

    @Override public void loadData() {
    }

    /**
     * Builds an explicit intent for toClass, copies the bundle's extras when one is given and
     * starts it from the supplied context.
     */
    protected void startPage(Context context, Class<?> toClass, Bundle bd) {
        Intent intent = new Intent(context, toClass);
        if (bd != null) {
            intent.putExtras(bd);
        }
        context.startActivity(intent);
    }


}
