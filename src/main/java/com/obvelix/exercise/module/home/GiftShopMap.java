/*
 * Static helper with no instances that packs a shop's name, address and map point into a Bundle
 * and starts the map screen through the caller.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;

import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Shop;

/**
 * Map button of a gift-claim shop: opens AmapActivity with the shop's "longitude,latitude" point.
 */
final class GiftShopMap {
    private GiftShopMap() {
    }

    static void open(BaseActivity activity, Shop shop) {
        // "120.5,30.2" yields Longitude 120.5 and Latitude 30.2; a value with no comma, or a part
        // that is not a number, makes this method throw.
        String[] lngs = shop.getMappint().split(",");
        Bundle bundle = new Bundle();
        bundle.putString("shopName", shop.getShopname());
        bundle.putString("address", shop.getShopaddress());
        bundle.putDouble("Longitude", Double.valueOf(lngs[0]));
        bundle.putDouble("Latitude", Double.valueOf(lngs[1]));
        activity.launchActivityWithBundle(AmapActivity.class, bundle);
    }
}
