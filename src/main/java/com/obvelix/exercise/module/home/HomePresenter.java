/*
 * Sends the home-area network requests and hands each reply to the attached view through an
 * observer made for that request. Every public request method follows the same steps: it returns
 * early when no view is attached, calls view.onFinish, and fills a HashMap that starts with the
 * token App holds at that moment. It then passes the map to one ApiService call, runs the call on
 * the RxJava io scheduler and delivers the result on the Android main thread to a new observer
 * built with this presenter. The only shared state is the view reference, which the constructor
 * sets and detach clears. No subscription is stored, so detach blocks new requests but leaves
 * requests already in flight running.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

/**
 * Sends the requests of the home screens and of the other screens that share it. Each one starts
 * with the token from App; its reply goes to view through the observer of its request code. Two
 * names for one request, or one name with two argument types, are both kept as the callers use
 * them.
 */
public class HomePresenter {
    /**
     * Becomes null after detach. Each request checks isViewAttached first, and the observers check
     * it again when the reply arrives.
     */
    @NonNull
    HomeView view;
    public String reserveType; // the tab type the getMyReserve reply being handled was asked for

    /**
     * The view given here receives onFinish from every request method. The observers reach it
     * through this presenter, so they read whatever the field holds when their reply arrives.
     */
    public HomePresenter(@NonNull HomeView view) {
        this.view = view;
    }

    public void detach() {
        // After this, each request method stops at its guard, sends nothing and skips onFinish.
        // Replies that were already on their way still arrive, because nothing is unsubscribed.
        // Observers built like HomeNotificationObserver then find view null and skip their view
        // calls.
        this.view = null;
    }

    public boolean isViewAttached() {
        // There is no separate attached flag: a non-null reference is the whole test. A view
        // passed to the constructor as null therefore counts as detached from the start, even
        // though the parameter is marked NonNull.
        return this.view != null;
    }

    /**
     * 69: user/getIndexData. Reply: image[RollerImg], shop[Shop], sport{allTime,weekTime}.
     */
    public void loadHomeIndex(String city, String location) {
        // Every request method opens with this guard. With no view there is no one to tell about
        // the result, so the method returns before onFinish and before any map is built or any
        // call is made.
        if (!this.isViewAttached()) {
            return;
        }
        // onFinish runs on the caller's thread, before the map is built or the request is
        // subscribed, so the view gets it ahead of any reply. It is not called again from here
        // once the reply comes.
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The token is read from App on each call, so a token that changes between two requests
        // changes what the second one sends. HashMap keeps one value per key and stores null
        // values as given, so a null city or location goes into the map unchanged.
        hashMap.put("token", App.getToken());
        hashMap.put("city", city);
        hashMap.put("location", location);
        // subscribeOn(io) runs the network call on a background thread. observeOn(mainThread)
        // moves the observer callbacks back to the Android main thread, where touching the view is
        // allowed. Each call gets its own new observer tied to this presenter.
        ApiService.userGetIndexData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeIndexDataObserver(this));
    }

    /**
     * 108: user/getUserIndex. Reply: image[], lesson[], article1[NewUserIndex],
     * article2[NewUserIndex], shop[Shop], newcomer, integral.
     */
    public void getUserIndex() {
        // The map holds only the token, so the token alone selects whose index comes back.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userGetUserIndex(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUserIndexObserver(this));
    }

    /**
     * 110: user/getShopList. Reply: shop[Shop] (cached as SHOP_LIST).
     */
    public void loadShopList(String location) {
        // This sends the same keys to the same ApiService call and uses the same observer type as
        // getShopList. Both names therefore give identical reply handling.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // Location is forwarded as the caller formats it; this method does not parse or check it.
        hashMap.put("location", location);
        ApiService.userGetShopList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopListObserver(this));
    }

    /**
     * 110: user/getShopList. Reply: shop[Shop], 'last' (NewShopListFragment).
     */
    public void getShopList(String location) {
        // Same map, endpoint and observer as loadShopList. A change made to one without the other
        // would make the two callers behave differently.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("location", location);
        ApiService.userGetShopList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopListObserver(this));
    }

    /**
     * 74: system/checkVersion. Reply: data{VersionInfo: must,url,web,appDowns}.
     */
    public void checkVersion(String version) {
        // The reply is handled by HomeCheckVersionObserver. This method does not compare versions
        // or read the reply itself.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The version text is sent unchanged; any comparison against the current build is left to
        // the server and the observer.
        hashMap.put("version", version);
        ApiService.systemCheckVersion(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCheckVersionObserver(this));
    }

    /**
     * 192: /coach/scanFoodCode. Reply: top level {status,msg,data{state,shopname,foodname,date}}
     * (ThinReserveVerifyModel); status -1 also shown.
     */
    public void verifyCode(String code) {
        // The code that is checked here is sent under the key "code", the same key createScanOrder
        // and lessonSign use for their own inputs.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("code", code);
        ApiService.coachScanFoodCode(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeScanFoodCodeObserver(this));
    }

    /**
     * 58: coach/getIndexData. Reply: data{NewCoachHome:
     * shopid,shopname,shopimg,online,reserveCount,nextHourReserve,vessel,afterLesson[],waitAgree[]}.
     */
    public void getCoachIndexData() {
        // Only the token goes out. The coach whose index is returned is the one that token belongs
        // to.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.coachGetIndexData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCoachIndexDataObserver(this));
    }

    /**
     * 92: coach/getCoachUserInfo. Reply: data[CoachDetailUser:
     * headimg,sex,user_name,age,aims_name,join_time,count].
     */
    public void getCoachUserInfo() {
        // Takes no arguments: the token decides which coach's users come back.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.coachGetCoachUserInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCoachUserInfoObserver(this));
    }

    /**
     * 10: user/getShopItem. Reply: data[Shop].
     */
    public void getShopItem(String name, String location) {
        // getShopItem and loadShops build the same three-key map and share HomeShopItemObserver,
        // so their replies are handled the same way.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // A null name is stored as a null value under "name"; the key is not left out.
        hashMap.put("name", name);
        hashMap.put("location", location);
        ApiService.userGetShopItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopItemObserver(this));
    }

    /**
     * 10: user/getShopItem. Reply: data[Shop].
     */
    public void loadShops(String name, String location) {
        // Identical in behaviour to getShopItem; the two names are kept because different callers
        // use them.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("name", name);
        hashMap.put("location", location);
        ApiService.userGetShopItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopItemObserver(this));
    }

    /**
     * 16: user/getShopInfo. Reply: whole body -> parseShopInfo (shop detail).
     */
    public void getShopInfo(int shopId) {
        // getShopInfo and loadShopInfo send the same map to the same call and share the same
        // observer type.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // String.valueOf turns the int into decimal text: 12 becomes "12" and -1 becomes "-1". No
        // range check is made, so zero or negative ids are sent as they are.
        hashMap.put("shop_id", String.valueOf(shopId));
        ApiService.userGetShopInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopInfoObserver(this));
    }

    /**
     * 16: user/getShopInfo. Reply: whole body -> parseShopInfo.
     */
    public void loadShopInfo(int shopId) {
        // Same request and observer as getShopInfo, so both callers get the same reply handling.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", String.valueOf(shopId));
        ApiService.userGetShopInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopInfoObserver(this));
    }

    /**
     * 38: user/getShopLesson. Reply: lesson[ReserveClass].
     */
    public void getLessons(int shopId, String date) {
        // Mixes an int shop id, which is converted to text, with a date string that is sent
        // exactly as given.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", String.valueOf(shopId));
        // No date format is enforced here; whatever text the caller builds is what the server
        // receives.
        hashMap.put("date", date);
        ApiService.userGetShopLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopLessonObserver(this));
    }

    /**
     * 101: user/shopReserve. Reply: status only -> ReserSuccActivity.
     */
    public void shopReserve(String shopId, String time) {
        // The shop id arrives here as a String and is put in unchanged, unlike getShopInfo, which
        // converts an int. Both use the key "shop_id".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        // The time is sent as given. Its format is the caller's concern, since nothing here parses
        // it.
        hashMap.put("time", time);
        ApiService.userShopReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopReserveObserver(this));
    }

    /**
     * 103: user/cancleShopReserve. Reply: status only.
     */
    public void cancelReserve(String shopId) {
        // Sends only the token and shop id. The reply is handled by HomeCancelShopReserveObserver,
        // which is a different observer from the one cancelMyShopReserve uses.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        ApiService.userCancleShopReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCancelShopReserveObserver(this));
    }

    /**
     * 49: user/getShopCardList. Reply: data[NewCard: name,newName,memo,cardItem[Card]].
     */
    public void getShopCardList(String shopId) {
        // The shop id is a String here and goes under "shop_id" without conversion.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        ApiService.userGetShopCardList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopCardListObserver(this));
    }

    /**
     * 162: user/getShopCoach. Reply: data[Subscribe:
     * join,shop_id,shop_name,shop_address,vessel,ct,coach[],reserveInfo[]].
     */
    public void getShopCoach(String type) {
        // Type is the only filter sent besides the token; a null type is stored as a null value
        // under "type".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        ApiService.userGetShopCoach(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopCoachObserver(this));
    }

    /**
     * 163: user/shopReserve1. Reply: status; dataid (type 2: lesson id for chat).
     */
    public void bookCoach(String shopId, String coachUid, String type, String time) {
        // The map can hold four or five entries depending on coachUid. The token, shop_id, type
        // and time are put in every case.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        // Leaving the key out, instead of storing null, means the request carries no coach_id
        // entry at all when coachUid is null.
        if (coachUid != null) { // a visit (type 1) has no coach
            hashMap.put("coach_id", coachUid);
        }
        // Type and time are put even when null, unlike coach_id, so only the coach key depends on
        // its value.
        hashMap.put("type", type);
        hashMap.put("time", time);
        ApiService.userShopReserve1(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBookCoachObserver(this));
    }

    /**
     * 40: user/getLessonInfo. Reply: data{ReserveClass}.
     */
    public void loadLesson(int id) {
        // The int id becomes decimal text, for example 305 gives "305".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", String.valueOf(id));
        ApiService.userGetLessonInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonInfoObserver(this));
    }

    /**
     * 41: user/getCoachAssess. Reply: data[Assess] (5 a page).
     */
    public void getCoachAssess(int id, int page) {
        // Java picks this overload for int arguments, such as getCoachAssess(7, 1), and the String
        // overload for getCoachAssess("7", "1"). Both call userGetCoachAssess, but this one puts
        // the id under "id" and uses HomeCoachAssessObserver41, while the other uses "coach_id"
        // and HomeCoachAssessObserver152.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", String.valueOf(id));
        // The page number is sent as text, so page 2 goes out as "2"; the first page value is
        // whatever the caller passes.
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetCoachAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCoachAssessObserver41(this));
    }

    /**
     * 42: user/lessonReserve. Reply: status 1/-2/-3; 2 = full -> ReserveLineActivity.
     */
    public void lessonReserve(int id) {
        // Only the lesson id and token are sent. Reply statuses are interpreted by
        // HomeLessonReserveObserver, not here.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", String.valueOf(id));
        ApiService.userLessonReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonReserveObserver(this));
    }

    /**
     * 113: user/getArticleItem. Reply: data[NewUserIndex] (10 a page).
     */
    public void getArticleItem(String type, int page) {
        // The page is an int converted to text, while type is passed through as the caller's
        // String.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetArticleItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeArticleItemObserver(this));
    }

    /**
     * 67: user/getCoach. Reply: data{CoachDetail}, 'cert', 'bodyauthimg'.
     */
    public void getCoach(int coachId) {
        // The int coach id is converted with String.valueOf and sent under "coach_id".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coach_id", String.valueOf(coachId));
        ApiService.userGetCoach(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCoachDetailObserver(this));
    }

    /**
     * 164: system/getCommonLanguage. Reply: data[String].
     */
    public void getCommonLanguage() {
        // The body has only the token; the reply goes to HomeCommonLanguageObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.systemGetCommonLanguage(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCommonLanguageObserver(this));
    }

    /**
     * 151: user/getShopAssess. Reply: data[Assess], average.
     */
    public void getShopAssess(String shopId, String page) {
        // Shop id and page both arrive as Strings and are put in unchanged, so a page of "0" or an
        // empty string is sent as is.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        hashMap.put("page", page);
        ApiService.userGetShopAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeShopAssessObserver(this));
    }

    /**
     * 152: user/getCoachAssess. Reply: data[Assess], average.
     */
    public void getCoachAssess(String aid, String page) {
        // Selected when both arguments are Strings. The id goes under "coach_id" rather than the
        // "id" key used by the int overload above, and a different observer handles the reply.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coach_id", aid);
        hashMap.put("page", page);
        ApiService.userGetCoachAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCoachAssessObserver152(this));
    }

    /**
     * 154: /food/getShopAssess. Reply: data[Assess].
     */
    public void getFoodShopAssess(String shopId, String page) {
        // Uses the same key names as getShopAssess but a different ApiService call and observer,
        // so the two replies are handled separately.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", shopId);
        hashMap.put("page", page);
        ApiService.foodGetShopAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeFoodShopAssessObserver(this));
    }

    /**
     * 193: user/assessInterim. Reply: status, msg.
     */
    public void assessInterim(String lessonId, String content, String star) {
        // The rating is a String and is not checked for range here; content and star are sent
        // exactly as given.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("lesson_id", lessonId);
        hashMap.put("content", content);
        hashMap.put("star", star);
        ApiService.userAssessInterim(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeAssessInterimObserver(this));
    }

    /**
     * 194: /food/assessFoodOrder. Reply: status, msg.
     */
    public void assessFoodOrder(String orderId, String content, String star) {
        // The order id goes under "order_id". The key is the only difference in the map layout
        // from assessInterim, which uses "lesson_id".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("order_id", orderId);
        hashMap.put("content", content);
        hashMap.put("star", star);
        ApiService.foodAssessFoodOrder(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeAssessFoodOrderObserver(this));
    }

    /**
     * 210: user/assessShop. Reply: status, msg.
     */
    public void assessShop(String id, String content, String shopStar, String coachStar, String coachId) {
        // The most keys of any request here: six, counting the token. Each is put even when its
        // value is null.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        hashMap.put("content", content);
        // The shop and coach ratings travel under separate keys, so swapping the shopStar and
        // coachStar arguments would swap the two scores without any error.
        hashMap.put("shop_star", shopStar);
        hashMap.put("coach_star", coachStar);
        hashMap.put("coach_id", coachId);
        ApiService.userAssessShop(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeAssessShopObserver(this));
    }

    /**
     * 149: user/addFriendByCode. Reply: status -> '操作成功'.
     */
    public void addFriendByCode(String code) {
        // Shares HomeScanQrCodeObserver with submitVisioSign, so two different endpoints end in
        // the same reply handling.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("code", code);
        ApiService.userAddFriendByCode(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeScanQrCodeObserver(this));
    }

    /**
     * 77: user/lessonSign. Reply: status -> '签到成功'.
     */
    public void lessonSign(String code) {
        // The scanned code is forwarded unchanged under "code".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("code", code);
        ApiService.userLessonSign(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonSignObserver(this));
    }

    /**
     * 107: user/receiveCoupon. Reply: status -> '优惠券领取成功'.
     */
    public void receiveCoupon(String coupon) {
        // The coupon string goes under the key "coupon"; it is not parsed here.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coupon", coupon);
        ApiService.userReceiveCoupon(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeReceiveCouponObserver(this));
    }

    /**
     * 149: v1/scanQrCode. Reply: status -> '操作成功'.
     */
    public void submitVisioSign(String visio, String sign) {
        // Same observer as addFriendByCode, but a different ApiService call and a two-value body
        // of visio and sign.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("visio", visio);
        hashMap.put("sign", sign);
        // The reply lands in HomeScanQrCodeObserver, the same observer addFriendByCode uses.
        ApiService.v1ScanQrCode(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeScanQrCodeObserver(this));
    }

    /**
     * 155: user/getCanUseCard. Reply: open, data[OpenDoorCard:
     * card_id,card_name,card_endtime,surplus,type].
     */
    public void getCanUseCard(String data, String sign) {
        // The data argument goes out under "dataStr", not "data"; openDoor uses the same key, so
        // the two requests carry it alike.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("dataStr", data);
        // The sign is forwarded exactly as received; this class computes and checks nothing on it.
        hashMap.put("sign", sign);
        ApiService.userGetCanUseCard(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCanUseCardObserver(this));
    }

    /**
     * 45: system/openDoor. Reply: status -> '开门成功'; -2/-3 -> ScanFailActivity.
     */
    public void openDoor(String data, String sign, String cardId) {
        // Builds on the getCanUseCard inputs: the same dataStr and sign, plus the card the user
        // chose, sent as card_id.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("dataStr", data);
        hashMap.put("sign", sign);
        hashMap.put("card_id", cardId);
        // This is the only request here whose observer name does not begin with Home.
        ApiService.systemOpenDoor(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DoorOpenObserver(this));
    }

    /**
     * 196: user/buyCardForScan. Reply: top level Card fields (card_name...), shopname, shopid ->
     * PayActivity.
     */
    public void buyCardForScan(String card) {
        // The card argument is sent under the key "mark", so callers pass the scanned value rather
        // than a card id.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("mark", card);
        ApiService.userBuyCardForScan(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBuyCardForScanObserver(this));
    }

    /**
     * 213: /coach/createScanOrder. Reply: order_id.
     */
    public void createScanOrder(String food) {
        // The food argument is sent under "code", the key verifyCode also uses, but to a different
        // ApiService call.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("code", food);
        ApiService.coachCreateScanOrder(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCreateScanOrderObserver(this));
    }

    /**
     * 182: user/getMyReserve. Reply: data[ShopResetve.ShopResetveList] (10 a page).
     */
    public void getMyReserve(String type, String page) {
        // getMyReserve and getMyReservePage send the same map and both give the type to the
        // observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        hashMap.put("page", page);
        // The type string goes both into the request and into the observer's constructor, so the
        // observer has the tab type this reply was asked for even if another request for a
        // different tab is sent before it.
        ApiService.userGetMyReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeMyReserveObserver(this, type));
    }

    /**
     * 182: user/getMyReserve. Reply: as getMyReserve.
     */
    public void getMyReservePage(String type, String page) {
        // Same request and same observer inputs as getMyReserve, including the type handed to the
        // observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        hashMap.put("page", page);
        ApiService.userGetMyReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeMyReserveObserver(this, type));
    }

    /**
     * 39: user/getLessonList. Reply: type[], data[].
     */
    public void getLessonList(int shopId, String date, String location, int sort, String type) {
        // getLessonList, loadReserveList and getClassList build the same six-key map and share
        // HomeLessonListObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // shopId and sort are ints turned into text. For example shopId 3 and sort 0 go out as "3"
        // and "0", and date, location and type are put unchanged.
        hashMap.put("shop_id", String.valueOf(shopId));
        hashMap.put("date", date);
        hashMap.put("location", location);
        hashMap.put("sort", String.valueOf(sort));
        hashMap.put("type", type);
        ApiService.userGetLessonList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonListObserver(this));
    }

    /**
     * 39: user/getLessonList. Reply: as getLessonList.
     */
    public void loadReserveList(int shopId, String date, String location, int sort, String type) {
        // Same map, call and observer as getLessonList.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", String.valueOf(shopId));
        hashMap.put("date", date);
        hashMap.put("location", location);
        hashMap.put("sort", String.valueOf(sort));
        hashMap.put("type", type);
        ApiService.userGetLessonList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonListObserver(this));
    }

    /**
     * 39: user/getLessonList. Reply: as getLessonList.
     */
    public void getClassList(int shopId, String date, String location, int sort, String type) {
        // A third name for the getLessonList request; all three produce identical traffic.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop_id", String.valueOf(shopId));
        hashMap.put("date", date);
        hashMap.put("location", location);
        hashMap.put("sort", String.valueOf(sort));
        hashMap.put("type", type);
        ApiService.userGetLessonList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonListObserver(this));
    }

    /**
     * 178: user/cancleShopReserve1. Reply: status -> CouPonEvent _Cancleshopreserve1.
     */
    public void cancelMyShopReserve(String id) {
        // cancelMyShopReserve and cancelCustomerReserve send the same one-id map to the same call
        // and observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userCancleShopReserve1(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCancelShopReserve1Observer(this));
    }

    /**
     * 178: user/cancleShopReserve1. Reply: status -> CouPonEvent _Cancleshopreserve1.
     */
    public void cancelCustomerReserve(String id) {
        // Same request as cancelMyShopReserve.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userCancleShopReserve1(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCancelShopReserve1Observer(this));
    }

    /**
     * 177: user/confirmReserve. Reply: status -> CouPonEvent _Confirm.
     */
    public void confirmReserve(String id) {
        // The reservation id is the only value sent besides the token.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userConfirmReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConfirmReserveObserver(this));
    }

    /**
     * 176: user/updateReserveTime. Reply: status -> '课程时间更改成功'.
     */
    public void changeReserveTime(String time, String id) {
        // changeReserveTime, updateReserveTime and updateLessonTime all take (time, id) in that
        // order and send the same map to the same observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The argument order is (time, id), so a caller passing the id first would send the id as
        // the time.
        hashMap.put("time", time);
        hashMap.put("id", id);
        ApiService.userUpdateReserveTime(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateReserveTimeObserver(this));
    }

    /**
     * 176: user/updateReserveTime. Reply: status.
     */
    public void updateReserveTime(String time, String id) {
        // Same request as changeReserveTime.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("time", time);
        hashMap.put("id", id);
        ApiService.userUpdateReserveTime(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateReserveTimeObserver(this));
    }

    /**
     * 176: user/updateReserveTime. Reply: status.
     */
    public void updateLessonTime(String time, String id) {
        // A third name for the same updateReserveTime request.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("time", time);
        hashMap.put("id", id);
        ApiService.userUpdateReserveTime(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateReserveTimeObserver(this));
    }

    /**
     * 175: user/getReserveInfo. Reply: data[Subscribe.ReserveInfo{day,time}] -> time picker.
     */
    public void loadReserveInfo(String id) {
        // The id is a String and is sent unchanged; the available slots come back through
        // HomeReserveInfoObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userGetReserveInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeReserveInfoObserver(this));
    }

    /**
     * 47: user/beginTest. Reply: status 1 / -1 (not in shop) / -3.
     */
    public void beginTest() {
        // Only the token is sent. Whether a test may start is decided by the server, and the
        // status is read by HomeBeginTestObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userBeginTest(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBeginTestObserver(this));
    }

    /**
     * 48: user/getTestData. Reply: data[BodyTest] (5 a page).
     */
    public void getTestData(int page) {
        // getTestData, requestBodyTestList and getTestDataPage are identical: an int page
        // converted to text and handled by HomeBodyTestObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // Page 1 is sent as "1". Values of zero or below are not rejected here and go out as "0"
        // or "-1".
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBodyTestObserver(this));
    }

    /**
     * 48: user/getTestData. Reply: as getTestData.
     */
    public void requestBodyTestList(int page) {
        // Same request as getTestData.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBodyTestObserver(this));
    }

    /**
     * 48: user/getTestData. Reply: as getTestData.
     */
    public void getTestDataPage(int page) {
        // Same request as getTestData.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeBodyTestObserver(this));
    }

    /**
     * 153: user/deleteTestData. Reply: status -> reload page 1.
     */
    public void deleteTestData(String id) {
        // The record id is a String sent as is. Any reload that follows the reply is done by
        // HomeDeleteTestDataObserver, not by this method.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userDeleteTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeDeleteTestDataObserver(this));
    }

    /**
     * 211: user/getTestDataInfo. Reply: data{BodyTestResult}.
     */
    public void getTestDataInfo(String id) {
        // The id comes in as a String, unlike the int page of the list requests.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.userGetTestDataInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeTestDataInfoObserver(this));
    }

    /**
     * 132: user/getVisioTestData. Reply: dateItem, mainItem, compItem, chengfen{NewBodyDetail1},
     * titai{NewBodyDetail4}, weidu{NewBodyDetail3}.
     */
    public void loadVisioTestData(String uid) {
        // The uid is sent as the caller supplies it, so the data may belong to a user other than
        // the one holding the token.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("uid", uid);
        ApiService.userGetVisioTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeVisioTestDataObserver(this));
    }

    /**
     * 140: user/getVisioCfTestDataByDate. Reply: data{NewBodyDetail1.MyCf}.
     */
    public void loadDateRecords(String date) {
        // loadDateRecords, getVisioCfTestDataByDate and getTestDataByDate send the same date
        // request to the same observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("date", date);
        ApiService.userGetVisioCfTestDataByDate(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeVisioCfTestDataByDateObserver(this));
    }

    /**
     * 140: user/getVisioCfTestDataByDate. Reply: data{MyCf} (Fragment1); Fragment3/Trend1 read
     * MyWd (see edits).
     */
    public void getVisioCfTestDataByDate(String date) {
        // Same request and observer as loadDateRecords.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("date", date);
        ApiService.userGetVisioCfTestDataByDate(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeVisioCfTestDataByDateObserver(this));
    }

    /**
     * 140: user/getVisioCfTestDataByDate. Reply: data{MyCf}.
     */
    public void getTestDataByDate(String date) {
        // Same request and observer as loadDateRecords.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("date", date);
        ApiService.userGetVisioCfTestDataByDate(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeVisioCfTestDataByDateObserver(this));
    }

    /**
     * 144: user/getVisioWdTestDataByDate. Reply: data{NewBodyDetail3.MyWd}.
     */
    public void getVisioWdTestDataByDate(String date) {
        // Uses the same "date" key as the three requests above, but a different ApiService call
        // and observer.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("date", date);
        ApiService.userGetVisioWdTestDataByDate(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeVisioWdTestDataByDateObserver(this));
    }

    /**
     * 112: user/getConsumeItem. Reply: data[ConSum], child[ConSum.Child] (page 1).
     */
    public void getConsumeItem(int page) {
        // getConsumeItem, getConsumeItemPage and loadRecords all send an int page to
        // userGetConsumeItem and share HomeConsumeItemObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetConsumeItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConsumeItemObserver(this));
    }

    /**
     * 112: user/getConsumeItem. Reply: as getConsumeItem.
     */
    public void getConsumeItemPage(int page) {
        // Same request as getConsumeItem.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetConsumeItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConsumeItemObserver(this));
    }

    /**
     * 112: user/getConsumeItem. Reply: as getConsumeItem.
     */
    public void loadRecords(int page) {
        // Same request as getConsumeItem.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.userGetConsumeItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConsumeItemObserver(this));
    }

    /**
     * 143: user/getChildConsume. Reply: data[ConSum].
     */
    public void getChildConsume(String page, String aid) {
        // The page here is a String, unlike the int page of getConsumeItem, so callers must format
        // it themselves. Page and aid are both sent unchanged.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", page);
        hashMap.put("aid", aid);
        ApiService.userGetChildConsume(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeChildConsumeObserver(this));
    }

    /**
     * 143: user/getChildConsume. Reply: data[ConSum].
     */
    public void loadChildRecords(String page, String aid) {
        // Same request as getChildConsume.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", page);
        hashMap.put("aid", aid);
        ApiService.userGetChildConsume(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeChildConsumeObserver(this));
    }

    /**
     * 138: user/getInterimReser. Reply: data[FeatureBasepoke].
     */
    public void getInterimReserve() {
        // The body holds only the token.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userGetInterimReser(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimReserveObserver(this));
    }

    /**
     * 139: user/confirmInterim. Reply: status -> reload.
     */
    public void confirmInterim(String lessonId) {
        // confirmInterim and confirmInterimIsEnd send the same lesson_id map but call different
        // ApiService methods with different observers.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("lesson_id", lessonId);
        ApiService.userConfirmInterim(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConfirmInterimObserver(this));
    }

    /**
     * 145: user/confirmInterimIsEnd. Reply: status -> reload.
     */
    public void confirmInterimIsEnd(String lessonId) {
        // Same map as confirmInterim, sent to a different call.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("lesson_id", lessonId);
        ApiService.userConfirmInterimIsEnd(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeConfirmInterimIsEndObserver(this));
    }

    /**
     * 125: user/getInterimIndex. Reply: titleimg, data[FeatureClass], shopItem[], typeItem[].
     */
    public void getInterimIndex(String shop, String type) {
        // Both filters are forwarded as Strings; a null shop or type is stored as a null value,
        // not left out.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("shop", shop);
        hashMap.put("type", type);
        ApiService.userGetInterimIndex(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUserInterimIndexObserver(this));
    }

    /**
     * 126: user/getInterimInfo. Reply: data{FeatureCoachDetail}.
     */
    public void getInterimInfo(String coachId) {
        // The coach id is a String here, while getCoach takes an int; both use the key "coach_id".
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coach_id", coachId);
        ApiService.userGetInterimInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimInfoObserver(this));
    }

    /**
     * 150: user/getInterimAssess. Reply: data[FeatureCoachDetail.MyAssess].
     */
    public void loadCommentPage(String coachId, String page) {
        // loadCommentPage and loadAssessments are identical requests sharing
        // HomeInterimAssessObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coach_id", coachId);
        hashMap.put("page", page);
        ApiService.userGetInterimAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimAssessObserver(this));
    }

    /**
     * 150: user/getInterimAssess. Reply: as loadCommentPage.
     */
    public void loadAssessments(String coachId, String page) {
        // Same request as loadCommentPage.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("coach_id", coachId);
        hashMap.put("page", page);
        ApiService.userGetInterimAssess(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimAssessObserver(this));
    }

    /**
     * 70: interim/getIndex. Reply: lesson[FeatureHome1], dynamic[FeatureHome2],
     * image[RollerImg].
     */
    public void getInterimHomeIndex() {
        // getInterimHomeIndex and refreshInterimHomeIndex send the same token-only request to the
        // same observer, so a refresh is a plain resend.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.interimGetIndex(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimIndexObserver(this));
    }

    /**
     * 70: interim/getIndex. Reply: as getInterimHomeIndex.
     */
    public void refreshInterimHomeIndex() {
        // Same request as getInterimHomeIndex.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.interimGetIndex(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimIndexObserver(this));
    }

    /**
     * 135: interim/getLessonList. Reply: data[FeatureHome1].
     */
    public void getInterimLessonList() {
        // The body holds only the token; the reply goes to HomeInterimLessonListObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.interimGetLessonList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimLessonListObserver(this));
    }

    /**
     * 111: interim/updateLessonState. Reply: status -> '更新成功' + reload.
     */
    public void updateLessonState(String state, String id, String remark) {
        // The three-argument form always includes a "remark" key, holding null when the caller
        // passes null. The two-argument overload leaves that key out entirely.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("state", state);
        hashMap.put("id", id);
        // The remark is the only difference from the two-argument overload; both share the call
        // and observer.
        hashMap.put("remark", remark);
        ApiService.interimUpdateLessonState(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateLessonStateObserver(this));
    }

    /**
     * 111: interim/updateLessonState. Reply: as updateLessonState.
     */
    public void updateLessonState(String state, String id) {
        // Chosen by Java for two String arguments, so updateLessonState("2", "15") sends state=2
        // and id=15 with no remark key.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("state", state);
        hashMap.put("id", id);
        ApiService.interimUpdateLessonState(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateLessonStateObserver(this));
    }

    /**
     * 111: interim/updateLessonState. Reply: as updateLessonState.
     */
    public void updateStatus(String id, String state) {
        // The parameters are (id, state), the reverse of updateLessonState(state, id).
        // updateStatus("15", "2") and updateLessonState("2", "15") send the same map, but
        // updateStatus("2", "15") would send id=2 and state=15.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The order of puts does not matter in a HashMap; only the key each argument is paired
        // with does.
        hashMap.put("id", id);
        hashMap.put("state", state);
        ApiService.interimUpdateLessonState(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateLessonStateObserver(this));
    }

    /**
     * 104: interim/getRequestList. Reply: data[FeatureHome2] (state 1/2/6).
     */
    public void getRequestList() {
        // Only the token is sent. Requests in every state come back, and any filtering happens in
        // the observer or the view.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.interimGetRequestList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeInterimRequestListObserver(this));
    }

    /**
     * 136: interim/sendLessonRequest. Reply: status.
     */
    public void bookLesson(String userId, String shopId, String lessonId, String time) {
        // All four values are Strings put under their own keys. A null value is stored as null
        // rather than being left out.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("user_id", userId);
        hashMap.put("shop_id", shopId);
        hashMap.put("lesson_id", lessonId);
        hashMap.put("time", time);
        ApiService.interimSendLessonRequest(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeSendLessonRequestObserver(this));
    }

    /**
     * 137: interim/cancleLessonForInterim. Reply: status -> finish.
     */
    public void cancelLessonForInterim(String id) {
        // The id is a String sent under "id"; any closing of the screen after the reply is done by
        // HomeCancelLessonForInterimObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("id", id);
        ApiService.interimCancleLessonForInterim(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCancelLessonForInterimObserver(this));
    }

    /**
     * 191: user/getFriCode. Reply: data{PersonCodeInfo: code,headimg,name}.
     */
    public void getFriendCode() {
        // Token-only request. The code returned belongs to the token's user.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userGetFriCode(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeFriendCodeObserver(this));
    }

    /**
     * 190: coach/getLessonPTCPCouserList. Reply: data[CoachPTCP: name,item[{id,name}]].
     */
    public void getLessonPTCPCourseList() {
        // Token-only request handled by HomeLessonPTCPCourseListObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.coachGetLessonPTCPCouserList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeLessonPTCPCourseListObserver(this));
    }

    /**
     * 114: system/getNotification. Reply: data[MyMessage{typeData[]}] / data[MyMessage.TypeData]
     * (NoticeFragment).
     */
    public void getNotification() {
        // The reply goes to HomeNotificationObserver. If a view exists it calls onStart2, and
        // then, only if one is attached, it calls onResult(body, 114) on success or
        // onProgress(114) on error, where 114 is the request code above.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // No argument besides the token, so every call asks for the same notification list.
        ApiService.systemGetNotification(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeNotificationObserver(this));
    }

    /**
     * 115: user/feedback. Reply: status, msg.
     */
    public void submitFeedback(String content) {
        // The feedback text is sent as given. Empty or null content is not checked here.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("content", content);
        ApiService.userFeedback(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeFeedbackObserver(this));
    }

    /**
     * 128: user/getMyImFriend. Reply: data[LinkMan].
     */
    public void getMyImFriend() {
        // The body holds only the token; the reply goes to HomeMyImFriendObserver.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userGetMyImFriend(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeMyImFriendObserver(this));
    }

    /**
     * 131: user/getSportData. Reply: sport{Sport}.
     */
    public void getSportData(String type) {
        // The type selects which sport data comes back and is forwarded unchanged.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        ApiService.userGetSportData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeSportDataObserver(this));
    }

    /**
     * 44: user/cancleReserve for one lesson. Reply: status 1/-2.
     */
    public void cancelLessonReserve(int id) {
        // Takes an int lesson reservation id and calls userCancleReserve, a different call from
        // cancelReserve, which sends a String shop id to userCancleShopReserve.
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The id becomes decimal text, for example 88 gives "88". No check is made for zero or
        // negative values.
        hashMap.put("id", String.valueOf(id));
        ApiService.userCancleReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new HomeCancelReserveObserver(this));
    }
}
