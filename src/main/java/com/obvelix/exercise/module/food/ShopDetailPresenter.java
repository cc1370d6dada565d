package com.obvelix.exercise.module.food;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each request as a string map that always carries App.getToken(), and hands the result to
 * one observer per call. Every load returns silently when no view is attached.
 */
public class ShopDetailPresenter implements FoodListView {

    FoodPageContract view;

    public ShopDetailPresenter(FoodPageContract view) {
        this.view = view;
    }

    /**
     * Type 3 sends no "type" field at all, while any other value is sent as given. Shows no
     * loading indicator.
     */
    public void loadFoodList(int page, int type) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        if (type != 3) {
            map.put("type", "" + type);
        }
        map.put("token", App.getToken());
        ApiService.foodList(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new FoodListObserver(this));
    }

    /**
     * This is only a null check on view. Nothing in this class sets view back to null.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    public void loadOrigins(String origins) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("origins", origins);
        ApiService.origins(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ShopOriginObserver(this));
    }

    /**
     * Calls onFinish first so that the loading indicator is already showing when the request goes
     * out. loadDetail, loadOrder, loadProduct, loadPage, loadList, loadById, loadInfo,
     * setTransporter, addAddress and editAddress do the same.
     */
    public void loadShopInfo(int shopId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("shop_id", "" + shopId);
        map.put("token", App.getToken());
        ApiService.shopInfo(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ShopInfoObserver(this));
    }

    public void loadDetail(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        ApiService.detail(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new DetailObserver(this));
    }

    public void loadOrder(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("orderNum", orderNum);
        ApiService.order(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new OrderObserver(this));
    }

    /**
     * Shows no loading indicator. The answer comes back as request code 217.
     */
    public void loadCoupons(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        ApiService.coupons(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new CouponObserver(this));
    }

    /**
     * Shows no loading indicator, because the caller relies on the pull-to-refresh spinner. The
     * answer comes back as code 215.
     */
    public void loadShopFoods(int shopId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "" + shopId);
        map.put("token", App.getToken());
        ApiService.shopFoods(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ShopDetailObserver(this));
    }

    /**
     * Shows no loading indicator. The answer comes back as code 219.
     */
    public void loadItem(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        ApiService.item(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ItemObserver(this));
    }

    public void loadProduct(String pid) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("pid", pid);
        ApiService.product(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ProductObserver(this));
    }

    /**
     * Unlike loadFoodList, "type" is always sent, including 3.
     */
    public void loadPage(int page, int type) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("page", "" + page);
        map.put("type", "" + type);
        ApiService.page(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new PageObserver(this));
    }

    public void loadList() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        ApiService.list(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new ListObserver(this));
    }

    /**
     * Shows no loading indicator before sending.
     */
    public void loadFoodInfo(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        ApiService.foodInfo(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new FoodInfoObserver(this));
    }

    public void loadById(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("id", id);
        ApiService.byId(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new IdLookupObserver(this));
    }

    public void loadInfo() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        ApiService.info(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new InfoObserver(this));
    }

    public void setTransporter(String id, String transporterName, String transporterPhone) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("id", id);
        map.put("transporterName", transporterName);
        map.put("transporterPhone", transporterPhone);
        ApiService.transporter(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new TransporterObserver(this));
    }

    /**
     * The answer comes back as code 2008.
     */
    public void addAddress(String name, String phone, String street, String address) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("name", name);
        map.put("phone", phone);
        map.put("street", street);
        map.put("address", address);
        ApiService.addAddress(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new AddAddressObserver(this));
    }

    /**
     * The answer comes back as code 2007.
     */
    public void editAddress(String id, String name, String phone, String street, String address) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("id", id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("street", street);
        map.put("address", address);
        ApiService.editAddress(map)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new EditAddressObserver(this));
    }
}
