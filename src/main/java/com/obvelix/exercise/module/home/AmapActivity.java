/*
 * Shows a shop's name and address taken from the launching Intent, and can hand navigation to the
 * shop's coordinates over to another installed app. onCreate reads the extras Longitude, Latitude,
 * address and shopName, fills the title and the two info TextViews, and sets an
 * AmapNavigationClick bound to this activity as the click listener of tv. navigateToAmap first
 * checks through isPackageInstalled that the package com.autonavi.minimap is present, then builds
 * a route URI and starts a VIEW intent limited to that package. The lifecycle overrides only call
 * super.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

/**
 * 高德地图
 */

public class AmapActivity extends Activity {

    /**
     * Destination coordinates; both are 0 when the launching Intent lacks the extra.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String shopName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleBack)
    ImageView tvTitleBack;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_amap2);
        ButterKnife.bind(this);
        // Keys are case-sensitive: the caller must put "Longitude" and "Latitude" exactly as
        // spelled here.
        longitude = getIntent().getDoubleExtra("Longitude", 0);
        latitude = getIntent().getDoubleExtra("Latitude", 0);
        Logger.logText(latitude + "====" + longitude);
        address = getIntent().getStringExtra("address");
        shopName = getIntent().getStringExtra("shopName");
        tvTitle.setText(shopName);
        tvAddress.setText(address);
        tvShop.setText(shopName);
        // initMapLayout has an empty body, so this call has no effect.
        initMapLayout();
        tv.setOnClickListener(new AmapNavigationClick(this));
    }

    private void initMapLayout() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler; it only finishes the activity.
     */
    public void onTitlebarBack(View view) {
        finish();
    }


    final void navigateToAmap(){
            //导航
            if (!isPackageInstalled("com.autonavi.minimap")) {
                ToastUtils.show(this, "请安装高德地图 ");
                return;
            }
            // 调起高德地图的路线规划
            StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=")
                    .append("amap")
                    .append("&dlat=").append(latitude)
                    .append("&dlon=").append(longitude)
                    .append("&dname=").append(address.split(" ")[0])
                    .append("&dev=").append(0)
                    .append("&t=").append(0);

            // The destination name is the text of address before its first space, e.g. "Riverside
            // Mall 2F" gives dname=Riverside, and the coordinates come from the extras read in
            // onCreate.
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            // setPackage keeps the system from offering a chooser and sends the URI only to the
            // package checked above.
            intent.setPackage("com.autonavi.minimap");

            startActivity(intent);

    }

    /**
     * Only shows a toast when com.baidu.BaiduMap is absent; when it is installed, this method does
     * nothing further.
     */
    final void navigateToBaiduMap(){
        if (!isPackageInstalled("com.baidu.BaiduMap")) {
            ToastUtils.show(this, "暂无本机地图!");
        }
    }

    /**
     * Scans every installed package and compares names one by one; it returns true on the first
     * exact match and false when the list is null or has no match.
     */
    final boolean isPackageInstalled(String packageName) {
        Application app = getApplication();
        PackageManager pManager = app.getPackageManager();

        // Flag 0 asks for no extra details, since only packageName is read.
        List<PackageInfo> apps = pManager.getInstalledPackages(0);
        if (apps != null) {
            for (PackageInfo i : apps) {
                if (i.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
