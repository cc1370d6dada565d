/*
 * Shows the food order list as swipeable tabs, with one FoodOrderListFragment per tab and a
 * MagicIndicator tab strip bound to the ViewPager. The intent's type extra picks the mode. Type 2
 * drops the fourth tab and shows a scan icon whose click asks for the camera permission, with the
 * results going to ScanPermissionConsumer. Any other value, including the default of -1 when the
 * extra is missing, gets four tabs. showPermissionDialog offers a reused dialog whose OK button
 * runs CameraPermissionSettingsListener.
 */
package com.obvelix.exercise.module.food;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.OrderTopViewModel;
import com.obvelix.exercise.module.food.adapter.FoodOrderListPageAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class FoodOrderListActivity extends BaseActivity {

    ViewPager viewPager;

    private int type;

    private String title;

    TextView titleText;

    private MagicIndicator indicator;

    /**
     * Tab titles paired with the order status code for each page. Both are passed to the page
     * adapter.
     */
    List<OrderTopViewModel> tabs;

    private CommonNavigator navigator;

    private CommonNavigatorAdapter navigatorAdapter;

    private FoodOrderListPageAdapter pageAdapter;

    private ImageView rightIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_list);
        initView();
    }

    private RxPermissions permissions;

    /**
     * Creates a single RxPermissions lazily and reuses it. Each CAMERA result goes to
     * ScanPermissionConsumer.
     */
    private void requestCameraPermission() {
        if (permissions == null) {
            permissions = new RxPermissions(activity);
        }
        permissions.requestEach(new String[]{Manifest.permission.CAMERA}).subscribe(new ScanPermissionConsumer(this));
    }

    CustomDialog permissionDialog;

    /**
     * The dialog is built on the first call and shown again on later calls.
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new CameraPermissionSettingsListener(this));
        }
        permissionDialog.show();
    }

    protected void initView() {
        titleText = findViewById(R.id.toolbar_text_center);
        rightIcon = findViewById(R.id.toolbar_image_right);
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        // Falls back to a default title when the intent carries none.
        if (title != null) {
            titleText.setText(title);
        } else {
            titleText.setText("轻食订单");
        }
        indicator = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_view_pager);
        tabs = new ArrayList<>();
        // The codes are 3 for the all-orders tab, then 0, 1 and 2 for the status tabs.
        OrderTopViewModel model1 = new OrderTopViewModel("全部订单", 3);
        OrderTopViewModel model2 = new OrderTopViewModel("待付款", 0);
        OrderTopViewModel model3 = new OrderTopViewModel("待核销", 1);
        tabs.add(model1);
        tabs.add(model2);
        tabs.add(model3);
        if (type != 2) {
            OrderTopViewModel model4 = new OrderTopViewModel("待评价", 2);
            tabs.add(model4);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadResourceImage(this, R.mipmap.scan, rightIcon);
            rightIcon.setOnClickListener(view -> requestCameraPermission());
        }
        navigator = new CommonNavigator(this);
        navigator.setIndicatorOnTop(false);
        navigatorAdapter = new OrderTabNavigatorAdapter(this);
        indicator.setNavigator(navigator);
        navigator.setAdapter(navigatorAdapter);
        ViewPagerHelper.bind(indicator, viewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            OrderTopViewModel item = tabs.get(i);
            // Each page gets its tab's status code and a flag saying whether the activity is in
            // type 2 mode.
            fragments.add(FoodOrderListFragment.newInstance(item.type, type == 2));
        }
        // If the ViewPager already has an adapter, the new fragments and tabs are swapped into it.
        // That path relies on pageAdapter having been set by an earlier run.
        if (viewPager.getAdapter() == null) {
            pageAdapter = new FoodOrderListPageAdapter(getSupportFragmentManager(), fragments, tabs);
            viewPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.updateFragments(fragments, tabs);
        }
        viewPager.setCurrentItem(0, false);
        // Adjust mode is always on here, since there are only ever three or four tabs.
        navigator.setAdjustMode(tabs.size() <= 4);
        navigatorAdapter.notifyDataSetChanged();
        pageAdapter.notifyDataSetChanged();
    }

}
