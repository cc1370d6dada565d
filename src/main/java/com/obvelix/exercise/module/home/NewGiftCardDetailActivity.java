/*
 * Shows the prize image named by the "url" extra and a list of shops parsed from the cached
 * SHOP_LIST JSON, with tv_card hidden. Adapter buttons report through CouPonEvent: a phone event
 * asks for CALL_PHONE and the permission consumer places the call, and an address event opens the
 * map for that shop. position is shared state, set by each event and then read by the map call and
 * handed to the consumer.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.home.adapter.GiftShopAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize of the card lottery ("url"): the shops where it is claimed, with photo, call and map; a
 * shop opens its card types.
 */
public class NewGiftCardDetailActivity extends BaseActivity {
    List<Shop> shops;
    GiftShopAdapter adapter;
    /**
     * The call permission consumer raises this on a grant, and when it reaches 1 one call is
     * placed and the count is reset to 0.
     */
    int callPhoneCount;
    int position;
    private RxPermissions permissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_gift_detail);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            ImageLoader.loadDomainImageOrDefault(this, url, (ImageView) findViewById(R.id.iv_gift));
        }
        ((TextView) findViewById(R.id.tv_card)).setVisibility(View.GONE);
        // If parsing yields null, an empty list stands in below so the adapter always gets a list.
        shops = JsonUtils.parseArray(SharedPrefsUtils.getStringByKey(this, "MAIN_HOME_NAME", "SHOP_LIST"), Shop.class);
        if (shops == null) {
            shops = new ArrayList<>();
        }
        adapter = new GiftShopAdapter(this, "2");
        RecyclerView rvShop = (RecyclerView) findViewById(R.id.rv_shop);
        rvShop.setLayoutManager(new LinearLayoutManager(this));
        rvShop.setAdapter(adapter);
        adapter.setNewData(shops);
        adapter.setOnItemClickListener(new GiftCardItemClickListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopEvent(CouPonEvent event) {
        position = event.getPosition();
        if ("GiftShopAdapterPhone".equals(event.getMessage())) {
            requestCallPermission();
        } else if ("GiftShopAdapterAddress".equals(event.getMessage())) {
            // position must be a valid index into shops, which is the list given to the adapter.
            GiftShopMap.open(this, shops.get(position));
        }
    }

    final void requestCallPermission() {
        if (permissions == null) {
            permissions = new RxPermissions(this);
        }
        // position is copied into the consumer now, so a later event does not change which shop is
        // called.
        permissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new NewGiftCardDetailCallPhonePermissionConsumer(this, position));
    }
}
