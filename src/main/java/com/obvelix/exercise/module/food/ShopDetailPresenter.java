/*
 * Turns view actions into API calls and routes the responses back to the same view. Every public
 * request method returns silently when no view is set, then builds a string-to-string parameter
 * map that always carries App.getToken() under "token", runs the ApiService call on the io
 * scheduler and delivers on the Android main thread to a per-request observer built with this
 * presenter. Those observers read the package-private view field and isViewAttached to push the
 * body to onResult or a code to onProgress. Among the shown observers, those whose method calls
 * view.onFinish call onStart2 when the request ends, while ShopFoodListObserver, behind
 * loadShopFoods, does neither.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailPresenter implements FoodListView {

    /**
     * Null means no view: every request method becomes a no-op, and observers check it before
     * calling onResult or onProgress.
     */
    FoodPageContract view;

    /**
     * The view passed here receives every callback; ThinShopDetailFragment passes itself.
     */
    public ShopDetailPresenter(FoodPageContract view) {
        this.view = view;
    }

    public void loadFoodOrders(int page, int type) {
        if (!isViewAttached()) {
            return;
        }
        // Values are strings, so ints are turned into text with "" + n, e.g. page 2 becomes "2".
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Type 3 is left out of the request entirely; e.g. page 1 with type 3 sends only page "1"
        // and token, while type 2 also adds type "2".
        if (type != 3) {
            map.put("type", "" + type);
        }
        map.put("token", App.getToken());
        ApiService.foodGetFoodOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodOrdersObserver(this));
    }

    /**
     * Only a null check; it says nothing about whether the view is still on screen.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Origins goes to the server unchanged along with the token; the response goes to
     * FoodShopListObserver.
     */
    public void loadFoodShops(String origins) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("origins", origins);
        ApiService.foodGetFoodShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodShopListObserver(this));
    }

    /**
     * Calls onFinish first so that the loading indicator is already showing when the request goes
     * out. loadCoachFoodOrderInfo, buyCardAgain, loadArea, loadCoachFoodOrders, loadAccountAddress, deliveryEnd, loadMyReserveList,
     * setTransporter, addAddress and editAddress do the same.
     */
    public void loadFoodReserve(int shopId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("shop_id", "" + shopId);
        map.put("token", App.getToken());
        // Results go to FoodReserveObserver; ShopPickListener triggers this with the id of the
        // tapped shop.
        ApiService.foodGetFoodReserve(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodReserveObserver(this));
    }

    public void loadCoachFoodOrderInfo(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        // Same id and token shape as loadFoodOrderInfo, but it calls the coach endpoint and
        // reports through CoachFoodOrderInfoObserver.
        ApiService.coachGetFoodOrderInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoachFoodOrderInfoObserver(this));
    }

    public void buyCardAgain(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        // Here onFinish comes before the map is built; the map holds only the token and orderNum,
        // passed through as given.
        view.onFinish();
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("orderNum", orderNum);
        // BuyCardAgainObserver closes the loading state with onStart2 and reports as request code
        // 87.
        ApiService.userBuyCardAgain(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyCardAgainObserver(this));
    }

    /**
     * Unlike loadCoachFoodOrderInfo, this sends id and token without calling view.onFinish first.
     */
    public void loadFoodOrderInfo(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        ApiService.foodGetFoodOrderInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodOrderInfoObserver(this));
    }

    public void loadShopFoods(int shopId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "" + shopId);
        map.put("token", App.getToken());
        // ShopFoodListObserver reports as request code 215, the only code
        // ThinShopDetailFragment.onResult acts on; no onFinish is called, so there is no loading
        // state to close.
        ApiService.foodGetShopFoodList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopFoodListObserver(this));
    }

    public void deleteFoodOrder(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        // Sends the order id and token; the outcome goes to DeleteFoodOrderObserver, again without
        // onFinish.
        ApiService.foodDeleteFoodOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteFoodOrderObserver(this));
    }

    public void loadArea(String pid) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        // Pid is passed through unchanged; AreaObserver receives the response.
        map.put("pid", pid);
        ApiService.userGetArea(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AreaObserver(this));
    }

    /**
     * Unlike loadFoodOrders, "type" is always sent, including 3.
     */
    public void loadCoachFoodOrders(int page, int type) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("page", "" + page);
        map.put("type", "" + type);
        // Same endpoint as loadFoodOrders, but a different observer, so the view is notified
        // through CoachFoodOrdersObserver.
        ApiService.foodGetFoodOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoachFoodOrdersObserver(this));
    }

    public void loadAccountAddress() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        // Only the token is sent; AccountAddressObserver handles the reply.
        ApiService.foodGetAccountAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountAddressObserver(this));
    }

    public void loadReserveFood(int id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", App.getToken());
        // There is no onFinish before this call, unlike most of the address and delivery requests.
        ApiService.foodReserveFood(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReserveFoodObserver(this));
    }

    public void deliveryEnd(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        map.put("id", id);
        // Id is a String here and is sent as given; DeliveryEndObserver reports code 2006.
        ApiService.foodDeliveryEnd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeliveryEndObserver(this));
    }

    public void loadMyReserveList() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        view.onFinish();
        map.put("token", App.getToken());
        // Token-only request; MyReserveListObserver gets the result.
        ApiService.foodGetMyReserveList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyReserveListObserver(this));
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
        // The transporter name and phone go to the staff-delivery endpoint with the order id; a
        // null argument is stored in the HashMap as null.
        ApiService.foodStaffDelivery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StaffDeliveryObserver(this));
    }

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
        // AddAddressObserver closes the loading state and reports request code 2008.
        ApiService.foodAddAccountAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddAddressObserver(this));
    }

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
        // Same fields as addAddress plus the address id; EditAddressObserver reports request code
        // 2007.
        ApiService.foodUpdateAccountAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditAddressObserver(this));
    }
}
