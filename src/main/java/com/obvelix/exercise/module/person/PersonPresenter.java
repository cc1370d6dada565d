/*
 * Turns each screen request into a map of string form fields and sends it through ApiService on
 * the RxJava io scheduler. The result is delivered on the Android main thread to a per-request
 * observer that is constructed with this presenter. Every request method except uploadBytes first
 * checks isViewAttached and returns without sending anything once clearView has nulled the view.
 * Most methods also call view.onFinish() before building the form; updateProfile,
 * updateProfileForCoach, updateNameAuth, updateBodyAuth, updateJobAuth and getUploadPolicy do not.
 * Most forms carry the session token read from App.getToken() at call time, while uploadBytes
 * sends raw bytes to Qiniu storage with a caller-supplied key and upload token.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.StringUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * The only field is view, and each observer is constructed with this presenter rather than with
 * the view.
 */
public class PersonPresenter implements PersonBaseView {

    /**
     * Assigned in the constructor and set to null by clearView; null is the detached state that
     * the request methods check for.
     */
    @NonNull
    InviteView view;

    public PersonPresenter(@NonNull InviteView view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * After this, request methods return without sending anything; requests already subscribed are
     * not disposed here and still run to their observers.
     */
    public void clearView() {
        view = null;
    }

    /**
     * 更新会员资料
     */
    public void updateProfile(String sid, String token,int sex, String year, int height, double weight,String headimg, String name, int aims) {
        // Only supplied values are put in the form: blank strings and numbers of zero or less are
        // left out, so a field is skipped by passing blank or 0. For example, sex 0, year "1990",
        // height 175 and weight 0.0 add only year=1990 and height=175, besides any non-blank sid,
        // token, headimg, name and a positive aims.
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isBlank(sid)) {
            params.put("sid", sid);
        }
        if (!StringUtils.isBlank(token)) {
            params.put("token", token);
        }
        if (sex > 0) {
            params.put("sex", String.valueOf(sex));
        }
        if (!StringUtils.isBlank(year)) {
            params.put("year", year);
        }
        if (height > 0) {
            params.put("height", String.valueOf(height));
        }
        // String.valueOf on a double keeps a decimal part, so weight 65 is sent as "65.0" and 65.5
        // as "65.5".
        if (weight > 0) {
            params.put("weight", String.valueOf(weight));
        }
        if (!StringUtils.isBlank(headimg)){
            params.put("headimg",headimg);
        }
        if (!StringUtils.isBlank(name)) {
            params.put("name", name);
        }
        if (aims > 0) {
            params.put("aims", String.valueOf(aims));
        }

        // Subscribed on the io scheduler and observed on the main thread, so
        // PersonUpdateProfileSubscriber runs on the UI thread; view.onFinish is not called for
        // this request.
        ApiService.userUpdateUserInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUpdateProfileSubscriber(this));
    }

    @Override
    public void updateNameAuth(String about, String image) {
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        // Unlike updateProfile and getUploadPolicy, the token is read at call time and put without
        // a blank check, even when null.
        params.put("token", App.getToken());
        // The about argument is sent under image1 and image under image2; neither is checked, so
        // null values are put into the map as they are.
        params.put("image1", about);
        params.put("image2", image);
        ApiService.coachUpdateNameAuth(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNameAuthUpdateObserver(this));
    }

    /**
     * The id is sent unchecked, unlike receiveShareInfo, which drops a blank id.
     */
    public void getLessonInfo(String id) {
        if (!isViewAttached()) return;
        // onFinish is called when the request starts, not when it returns; reacting to the
        // response is left to PersonLessonInfoObserver.
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", id);
        ApiService.interimGetLessonInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonLessonInfoObserver(this));
    }

    @Override
    public void coachGetCoach() {
        // Fetches with the token only; its result goes to PersonGetCoachSubscriber, while
        // userGetCoach and confirmBind share a different observer.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.coachGetCoach(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonGetCoachSubscriber(this));
    }

    @Override
    public void getExchangeInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Token-only request; the response, including any error, is handled entirely by
        // PersonExchangeInfoObserver on the main thread.
        ApiService.integralGetExchangeInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonExchangeInfoObserver(this));
    }

    @Override
    public void getGiftList() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Lists gifts without filters; searchGiftList sends the same token plus name and sort to a
        // separate endpoint.
        ApiService.integralGetGiftList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonGiftListObserver(this));
    }

    @Override
    public void receiveShareInfo(String id) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The id is optional: a null or blank id omits the key, so the request then carries the
        // token alone.
        if (!StringUtils.isBlank(id)) {
            params.put("id", id);
        }
        ApiService.userReceiveShareInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonReceiveShareInfoObserver(this));
    }

    @Override
    public void getInterimCenter() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Each token-only call like this one re-reads App.getToken(), so a token changed after the
        // presenter was built is picked up.
        ApiService.interimGetInterimCenter(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonInterimCenterObserver(this));
    }

    public void getLessonType() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.interimGetLessonType(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonLessonTypeObserver(this));
    }

    @Override
    public void getJobAuth() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getJobAuth and updateJobAuth use different coach endpoints and observers. Only this read
        // calls onFinish first.
        ApiService.coachGetJobAuth(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonJobAuthObserver(this));
    }

    @Override
    public void getLastJoinShop() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Token-only request to userGetLastJoinShop, observed by PersonLastJoinShopObserver.
        ApiService.userGetLastJoinShop(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonLastJoinShopObserver(this));
    }
    /**
     * 提交会员照片
     */
    public void updateBodyAuth(String image) {
        // No onFinish call, as in updateJobAuth and updateNameAuth. The image is put under key
        // image even when null.
        if(!isViewAttached()) return;
        Map<String,String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("image",image);
        ApiService.coachUpdateBodyAuth(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonBodyAuthUpdateObserver(this));
    }
    /**
     * 提交会员资料照片
     */
    public void updateJobAuth(String image) {
        if(!isViewAttached()) return;
        Map<String,String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("image",image);
        // Same form as updateBodyAuth, posted to coachUpdateJobAuth with
        // PersonJobAuthUpdateObserver.
        ApiService.coachUpdateJobAuth(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonJobAuthUpdateObserver(this));
    }

    /**
     * 更新教练技能
     */
    @Override
    public void updateSkills(String skill) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The skill is sent as one unchanged string under key skill, so several skills must
        // already be combined in it by the caller.
        params.put("skill", skill);
        ApiService.coachUpdateSkillList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonSkillListUpdateObserver(this));
    }

    @Override
    public void getNewcomerGift2() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getNewcomerGift1 and getNewcomerGift2 differ only in endpoint and observer; both send
        // just the token.
        ApiService.userGetNewcomerGift2(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerGift2Observer(this));
    }

    @Override
    public void getNewcomerInfo1() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getNewcomerInfo1 and getNewcomerInfo2 use separate integral endpoints and observers with
        // the same token-only form.
        ApiService.integralGetNewcomerInfo1(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerInfo1Observer(this));
    }

    @Override
    public void getNewcomerInfo2() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.integralGetNewcomerInfo2(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerInfo2Observer(this));
    }

    @Override
    public void getPTCPInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getPTCPInfo and getUserPTCPInfo send the same token-only form to two different user
        // endpoints.
        ApiService.userGetPTCPInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonPTCPInfoObserver(this));
    }

    @Override
    public void getShareInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getShareInfo, getMyShare, receiveShare and shareSuccess each post just the token to
        // separate user endpoints, each with its own observer.
        ApiService.userGetShareInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonShareInfoObserver(this));
    }

    @Override
    public void getSkillList() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.coachGetSkillList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonSkillListObserver(this));
    }

    @Override
    public void getUploadPolicy() {
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        // The token key is left out when App.getToken() is blank, so this request can go out with
        // an empty form, and no onFinish call is made. getToken is read twice, once for the test
        // and once for the value.
        if (!StringUtils.isBlank(App.getToken())) {
            params.put("token", App.getToken());
        }

        ApiService.systemGetUploadPolicy(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUploadPolicyObserver(this));
    }

    @Override
    public void getUserCenter() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Token-only request to userGetUserCenter; onFinish has already been called before it is
        // sent.
        ApiService.userGetUserCenter(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUserCenterObserver(this));
    }

    @Override
    public void getUserPTCPInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.userGetUserPTCPInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUserPTCPInfoObserver(this));
    }

    @Override
    public void receiveShare() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.userReceiveShare(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonReceiveShareObserver(this));
    }

    @Override
    public void shareSuccess() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // shareSuccess posts only the token; nothing in the form says what was shared.
        ApiService.userShareSuccess(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonShareSuccessObserver(this));
    }

    @Override
    public void uploadBytes(byte[] data, String key, String token) {
        // A new UploadManager is built from ApiClient.qiniuConfig() for every upload. There is no
        // isViewAttached check, so an upload starts even after clearView.
        UploadManager mUploadManager = new UploadManager(com.obvelix.exercise.api.ApiClient.qiniuConfig());
        // The key and token arguments are the Qiniu object key and upload token, not
        // App.getToken(). QiniuUploadHandler receives completion and QiniuProgressLogger receives
        // progress. The UploadOptions pass no extra params or mime type, turn CRC checking off and
        // give no cancellation signal, so nothing here can stop the upload once started.
        mUploadManager.put(data, key, token,
                new QiniuUploadHandler(this), new UploadOptions(null, null, false, new QiniuProgressLogger(this), null));
    }

    /**
     * 更新会员资料互动接口
     */
    @Override
    public void  updateProfileForCoach(String sid, String token, int sex, String year, int height, double weight,String headimg, String name, int aims) {
        // The filtering rules match updateProfile: blank strings and non-positive numbers are
        // omitted. The two build identical maps and send the same user/updateUserInfo request;
        // only their observers differ (code 29 here, 8 there).
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isBlank(sid)) {
            params.put("sid", sid);
        }
        if (!StringUtils.isBlank(token)) {
            params.put("token", token);
        }
        if (sex > 0) {
            params.put("sex", String.valueOf(sex));
        }
        if (!StringUtils.isBlank(year)) {
            params.put("year", year);
        }
        if (height > 0) {
            params.put("height", String.valueOf(height));
        }
        if (weight > 0) {
            params.put("weight", String.valueOf(weight));
        }
        if (!StringUtils.isBlank(headimg)){
            params.put("headimg",headimg);
        }
        if (!StringUtils.isBlank(name)) {
            params.put("name", name);
        }
        if (aims > 0) {
            params.put("aims", String.valueOf(aims));
        }

        ApiService.userUpdateUserInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUpdateProfileForCoachObserver(this));
    }

    @Override
    public void newcomerLottery1(String index) {
        // newcomerLottery1 and newcomerLottery2 build the same form, the token plus index as
        // given; only the integral endpoint and observer differ.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("index", index);
        ApiService.integralNewcomerLottery1(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerLottery1Observer(this));
    }

    @Override
    public void newcomerLottery2(String index) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("index", index);
        ApiService.integralNewcomerLottery2(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerLottery2Observer(this));
    }

    @Override
    public void receiveIntegral(String mark) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The mark is put unchecked, so a null mark still goes into the map as a null value.
        params.put("mark", mark);
        ApiService.integralReceiveIntegral(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonReceiveIntegralObserver(this));
    }

    /**
     * 168: user/receverNewUserGift. Claims the newcomer gift at the shop shop_id.
     */
    @Override
    public void receiveNewUserGift(String shop_id) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // shop_id is put as given with no blank check, unlike exchangeGift, where an empty shop id
        // is dropped.
        params.put("shop_id", shop_id);
        ApiService.userReceverNewUserGift(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonReceiveNewUserGiftObserver(this));
    }

    @Override
    public void sendBind(String phone) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The phone is sent as given; no format or blank check is made here.
        params.put("phone", phone);
        ApiService.userSendBind(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonSendBindObserver(this));
    }

    @Override
    public void unBindAccount(String code_notice) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // code_notice is sent under key id, so this builds the same request as unBind(id) and uses
        // the same PersonUnBindObserver.
        params.put("id", code_notice);
        ApiService.userUnBind(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUnBindObserver(this));
    }

    @Override
    public void getBodyAuth() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Token-only request to coachGetBodyAuth; unlike updateBodyAuth, it calls onFinish first.
        ApiService.coachGetBodyAuth(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonBodyAuthObserver(this));
    }

    @Override
    public void getCheckInInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.integralGetCheckInInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonCheckInInfoObserver(this));
    }

    @Override
    public void getIntegralIndex() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // Token-only request, sent again on every call; earlier results are not cached here.
        ApiService.integralGetIntegralIndex(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonIntegralIndexObserver(this));
    }

    @Override
    public void getMyShare() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.userGetMyShare(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonMyShareObserver(this));
    }

    @Override
    public void getNewcomerGift1() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        ApiService.userGetNewcomerGift1(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonNewcomerGift1Observer(this));
    }

    @Override
    public void getIntegralGiftInfo(String giftId) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // giftId goes out under gift_id, the same key that exchangeGift uses for its id argument.
        params.put("gift_id", giftId);
        ApiService.integralGetIntegralGiftInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonIntegralGiftInfoObserver(this));
    }

    @Override
    public void getShopCoach(int shop) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The shop is turned to text by concatenation, so 12 becomes "12"; zero and negative
        // numbers are sent too.
        params.put("shop", shop + "");
        ApiService.userGetShopCoach(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonShopCoachObserver(this));
    }

    /**
     * 创建课程表
     */
    @Override
    public void createSchedule(String aims, String beginDate, String weekDay, String coach) {
        // All four values are sent exactly as given, with no blank filtering, so a null coach is
        // still put into the map.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("aims", aims);
        params.put("beginDate", beginDate);
        params.put("weekDay", weekDay);
        params.put("coach", coach);


        // The schedule goes to userLessonRequest and the reply to PersonLessonRequestSubscriber.
        ApiService.userLessonRequest(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonLessonRequestSubscriber(this));
    }

    @Override
    public void getBindInfo() {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // getBindInfo sends only the token, whereas checkBindStatus adds an id to ask about one
        // link.
        ApiService.userGetBindInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonBindInfoObserver(this));
    }

    /**
     * 更新教练档案信息
     */
    @Override
    public void updateCoachProfile(String remark, String signText, String aboutMe, String goodAt,
                                   String dataType) {
        // Sends the four coach texts on each matching call: remark as introduction, signText as
        // signature, aboutMe as workingYears and goodAt as introduce. A blank value becomes an
        // empty string, except in the one field picked by dataType, which becomes "nill" when
        // blank.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        // remark.length() runs before any blank check, so remark must not be null, or a
        // NullPointerException is thrown before the request is made.
        Log.e("updateCoachAttachData", "updateCoachAttachData: " + remark.length());

        // dataType must not be null. "1" picks signature, "2" picks workingYears, "3" picks
        // introduction and "4" picks introduce; any other value puts no text fields and sends the
        // token alone. Example: dataType "3" with every text blank sends introduction="nill" and
        // the other three as empty strings.
        if (dataType.equals("1")) {
            //签名
            if (StringUtils.isBlank(signText)) {
                // Only in this branch does a blank signature become "nill".
                params.put("signature", "nill");
            } else {
                params.put("signature", signText);
            }

            if (StringUtils.isBlank(remark)) {
                params.put("introduction", "");
            } else {
                params.put("introduction", remark);
            }

            if (StringUtils.isBlank(aboutMe)) {
                params.put("workingYears", "");
            } else {
                params.put("workingYears", aboutMe);
            }

            if (StringUtils.isBlank(goodAt)) {
                params.put("introduce", "");
            } else {
                params.put("introduce", goodAt);
            }

        } else if (dataType.equals("2")) {
            if (StringUtils.isBlank(signText)) {
                params.put("signature", "");
            } else {
                params.put("signature", signText);
            }

            if (StringUtils.isBlank(remark)) {
                params.put("introduction", "");
            } else {
                params.put("introduction", remark);
            }

            if (StringUtils.isBlank(aboutMe)) {
                // The field picked by type 2 is workingYears.
                params.put("workingYears", "nill");
            } else {
                params.put("workingYears", aboutMe);
            }

            if (StringUtils.isBlank(goodAt)) {
                params.put("introduce", "");
            } else {
                params.put("introduce", goodAt);
            }

        } else if (dataType.equals("3")) {
            //简介
            if (StringUtils.isBlank(signText)) {
                params.put("signature", "");
            } else {
                params.put("signature", signText);
            }

            if (StringUtils.isBlank(remark)) {
                // Type 3 picks introduction.
                params.put("introduction", "nill");
            } else {
                params.put("introduction", remark);
            }

            if (StringUtils.isBlank(aboutMe)) {
                params.put("workingYears", "");
            } else {
                params.put("workingYears", aboutMe);
            }

            if (StringUtils.isBlank(goodAt)) {
                params.put("introduce", "");
            } else {
                params.put("introduce", goodAt);
            }

        } else if (dataType.equals("4")) {
            if (StringUtils.isBlank(signText)) {
                params.put("signature", "");
            } else {
                params.put("signature", signText);
            }

            if (StringUtils.isBlank(remark)) {
                params.put("introduction", "");
            } else {
                params.put("introduction", remark);
            }

            if (StringUtils.isBlank(aboutMe)) {
                params.put("workingYears", "");
            } else {
                params.put("workingYears", aboutMe);
            }

            if (StringUtils.isBlank(goodAt)) {
                // Type 4 picks introduce.
                params.put("introduce", "nill");
            } else {
                params.put("introduce", goodAt);
            }

        }


        // The same endpoint receives every dataType; only the field values differ.
        ApiService.coachUpdateCoachInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonCoachInfoUpdateSubscriber(this));
    }

    @Override
    public void userGetCoach(String id) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The id is sent unchecked. The reply goes to PersonGetCoachConfirmBindObserver, the same
        // observer confirmBind uses, so changes there affect both requests.
        params.put("id", id);
        ApiService.userGetCoach(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonGetCoachConfirmBindObserver(this));
    }

    @Override
    public void updateMaterial(String about, String image) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The keys here are about and image, while updateNameAuth sends its same-named arguments
        // as image1 and image2.
        params.put("about", about);
        params.put("image", image);

        Log.e("NINEEXERCISE","updateInterimMaterial: "+about);
        ApiService.interimUpdateInterimMaterial(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonInterimMaterialUpdateObserver(this));
    }



    /**
     * 修改课程信息
     */
    @Override
    public void saveCourse(String title, String price, String type, String time, String suit,
                           String context, String suggest, String image, String shopId, String id) {
        // Every course field is sent as given with no blank checks; only id decides whether an
        // extra key is added.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("title", title);
        params.put("price", price);
        params.put("type", type);
        params.put("time", time);
        params.put("suit", suit);
        params.put("context", context);
        params.put("suggest", suggest);
        params.put("image", image);
        params.put("shop_id", shopId);
        // The id must not be null. "0" leaves the id key out and any other value is sent, so id
        // "0" sends no id and id "15" sends id=15, both to interimAddLesson.
        if (!(id.equals("0"))) {
            params.put("id", id);
        }
        ApiService.interimAddLesson(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonAddLessonObserver(this));
    }

    @Override
    public void checkBindStatus(String code_notice) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // code_notice is sent under key id, the same mapping unBindAccount uses.
        params.put("id", code_notice);
        ApiService.userCheckBindStatus(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonCheckBindStatusObserver(this));
    }

    /**
     * 165: integral/searchGiftList. Searches the gifts by name within the sort.
     */
    @Override
    public void searchGiftList(String categoryText, String sort) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // categoryText is sent under key name, and sort is sent as given.
        params.put("name", categoryText);
        params.put("sort", sort);
        ApiService.integralSearchGiftList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonSearchGiftListObserver(this));
    }

    /**
     * 兑换礼物
     */
    @Override
    public void exchangeGift(String id, String shopId, String addId) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("gift_id", id);
        // TextUtils.isEmpty treats only null and "" as empty, so a shop id of " " is still sent;
        // the same holds for addId. gift_id has no check and is always put.
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shop_id", shopId);
        }
        if (!TextUtils.isEmpty(addId)) {
            params.put("add_id", addId);
        }
        ApiService.integralExchangeGift(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonExchangeGiftObserver(this));
    }

    @Override
    public void getIntegralInfo(int page) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The page is sent as text, so page 2 becomes "2"; no lower bound is checked, so 0 or
        // negative pages go out too.
        params.put("page", page + "");
        ApiService.integralGetIntegralInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonIntegralInfoObserver(this));
    }

    /**
     * 122: user/unBind. Refuses a link request or undoes a link (Relevance6).
     */
    public void unBind(String id) {
        // Builds the same form as unBindAccount and posts it to userUnBind with
        // PersonUnBindObserver.
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", id);
        ApiService.userUnBind(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonUnBindObserver(this));
    }

    /**
     * 123: user/confirmBind. Accepts the link request of id (Relevance6, Relevance7).
     */
    public void confirmBind(String id) {
        // Delegates with state "1", so confirmBind("7") sends id=7 and state=1.
        confirmBind(id, "1");
    }

    /**
     * 123: user/confirmBind with the state to set ("1" accepts).
     */
    public void confirmBind(String id, String state) {
        if (!isViewAttached()) return;
        view.onFinish();
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", id);
        // The state is sent as given; the two-argument form lets callers send values other than
        // "1".
        params.put("state", state);
        ApiService.userConfirmBind(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonGetCoachConfirmBindObserver(this));
    }
}
