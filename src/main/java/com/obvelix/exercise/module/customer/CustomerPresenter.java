/*
 * Builds form-parameter maps for the coach's customer, lesson, reservation and upload requests,
 * sends each through ApiService, and hands the reply to a per-request observer that reports back
 * to the one CustomerTimeDetailView it holds. Each request method except uploadFile returns at
 * once when no view is attached. Otherwise most of them call showProgress, put the token and their
 * arguments into a fresh HashMap, and subscribe. The observers read the package-visible view
 * field, so detachView turns later replies into no-ops rather than cancelling requests. The view
 * tells replies apart only by the integer code its observer passes.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.StringUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;

public class CustomerPresenter implements CustomerListView {
    /**
     * This field is package-visible so the observers in this package can reach the view directly.
     * detachView sets it to null, after which isViewAttached is false and replies are dropped.
     */
    @NonNull
    CustomerTimeDetailView view;

    public CustomerPresenter(@NonNull CustomerTimeDetailView view) {
        this.view = view;
    }

    /**
     * Call this when the view goes away. Pending requests keep running, but their observers skip
     * onStart2, onResult and onProgress once this field is null.
     */
    public void detachView() {
        this.view = null;
    }

    public void getMemberLesson(int user_id) {
        if (!this.isViewAttached()) {
            return;
        }
        // showProgress is called before the request is built. The observer then calls onStart2 on
        // both success and failure, before the coded call.
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // Same parameters as getUserInfo, but a different endpoint and a different observer.
        hashMap.put("uid", String.valueOf(user_id));

        // The request runs on RxJava's IO scheduler and the observer's callbacks run on the
        // Android main thread, which they need because they call into the view.
        ApiService.coachGetMemberLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerMemberLessonObserver(this));
    }

    public void getUserTestData(int user_id) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // uid is sent only for a positive id. For 0 or a negative id such as -1, the map holds
        // only the token.
        if (user_id > 0) {
            hashMap.put("uid", String.valueOf(user_id));
        }
        ApiService.coachGetUserTestData(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerUserTestDataObserver(this));
    }

    /**
     * Replies to this overload come back under code 93. The two-argument overload below reports
     * under 116 instead.
     */
    public void getSystemLesson(String aims) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("aims", aims);


        ApiService.coachGetSystemLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerSystemLessonObserver93(this));
    }

    /**
     * Every request method except uploadFile uses this guard, and each observer checks it before
     * delivering a reply.
     */
    public boolean isViewAttached() {
        return this.view != null;
    }

    /**
     * This builds the same map as getMemberLesson, and UserDetailObserver hands the reply to the
     * view under code 61.
     */
    public void getUserInfo(int user_id) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("uid", String.valueOf(user_id));
        ApiService.coachGetUserInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new UserDetailObserver(this));
    }

    /**
     * The member goes under the key userid rather than uid, and the reply goes to
     * LessonSubmitObserver.
     */
    public void sendCustomizeLesson(String UserId) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("userid", UserId);
        ApiService.coachSendCustomizeLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new LessonSubmitObserver(this));
    }

    /**
     * The token is the only parameter here, and the reply goes to OwnProfileObserver.
     */
    public void loadOwnProfile() {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.coachGetAccountDetailedInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new OwnProfileObserver(this));
    }

    /**
     * Only the token is sent, and the reply reaches the view under code 64.
     */
    public void getCoachLesson() {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.coachGetCoachLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerCoachLessonObserver(this));
    }

    // Loads without a progress indicator; the token is sent only when present.
    public void getUploadPolicy() {
        if (!this.isViewAttached()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // When StringUtils.isBlank reports the token blank, the map goes out empty.
        if (!StringUtils.isBlank(App.getToken())) {
            hashMap.put("token", App.getToken());
        }
        ApiService.systemGetUploadPolicy(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerUploadPolicyObserver(this));
    }

    public void getUserLesson(String user_id, int page) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("uid", user_id);
        // The int page becomes text by concatenation, so page 2 is sent as "2". user_id is sent as
        // given.
        hashMap.put("page", "" + page);
        ApiService.coachGetUserLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerUserLessonObserver(this));
    }

    /**
     * The category id travels under the key type, and CustomerCanReserveTimeObserver handles the
     * reply.
     */
    public void getCanReserveTime(String categoryId) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", categoryId);
        ApiService.coachGetCanReserveTime(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerCanReserveTimeObserver(this));
    }

    /**
     * This is one of three callers of coachGetCoachUserInfo. This one sends userid and reports
     * under 94. getCoachUserInfoPage sends paging and filter keys to
     * CustomerCoachUserInfoObserver197, and getCoachUserInfoById sends id to
     * CustomerCoachUserInfoObserver187.
     */
    public void getCoachUserInfoByUserId(String member_id) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("userid", member_id);
        ApiService.coachGetCoachUserInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerCoachUserInfoObserver94(this));
    }

    // Sent without a progress indicator.
    public void updateMemberRz(String imageUrl, String user_id) {
        if (!this.isViewAttached()) {
            return;
        }
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("image", imageUrl);
        // user_id is already a String, so the concatenation changes nothing except turning null
        // into the text "null".
        hashMap.put("uid", "" + user_id);
        ApiService.coachUpdateMemberRz(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerMemberRzUpdateObserver(this));
    }

    // The second argument is not sent.
    public void getSystemLesson(String type, String value) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // This uses the same key and endpoint as the one-argument overload, but
        // CustomerSystemLessonObserver116 reports the reply instead of the observer that uses 93.
        hashMap.put("aims", type);
        ApiService.coachGetSystemLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerSystemLessonObserver116(this));
    }

    /** The video courses of one goal ("减脂", "增肌", ...), a page of group combinations (home's video list). */
    public void getActionGroupComb(String type, String page) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        hashMap.put("page", page);
        // This shares PagedTypeObserver with fetchReservePage, so both replies reach the view
        // under code 185.
        ApiService.actionGetActionGroupComb(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new PagedTypeObserver(this));
    }

    /** The coach's lesson reservations of one type ("2", "3"), a page at a time. */
    public void fetchReservePage(String type, String page) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", type);
        hashMap.put("page", page);
        // page stays a String here, unlike getUserLesson, which takes an int.
        ApiService.coachGetReserveItem(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new PagedTypeObserver(this));
    }

    /**
     * jsonData is sent as one form value under data, exactly as the caller built it, and the reply
     * reaches the view under code 95.
     */
    public void saveSystemLesson(String userid, String jsonData) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("userid", userid);
        hashMap.put("data", jsonData);
        ApiService.coachSaveSystemLesson(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerSaveSystemLessonObserver(this));
    }

    public void getCoachUserInfoPage(String page, String rz, String order1, String order2, String order3, String phone) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // Every filter key is put as passed, with no blank check, unlike the token in
        // getUploadPolicy.
        hashMap.put("page", page);
        hashMap.put("rz", rz);
        hashMap.put("order1", order1);
        hashMap.put("order2", order2);
        hashMap.put("order3", order3);
        hashMap.put("phone", phone);
        ApiService.coachGetCoachUserInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerCoachUserInfoObserver197(this));
    }

    public void getCoachUserInfoById(String member_id) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The member string goes under id here but under userid in getCoachUserInfoByUserId.
        hashMap.put("id", member_id);
        ApiService.coachGetCoachUserInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerCoachUserInfoObserver187(this));
    }

    /**
     * This uploads straight to Qiniu storage instead of going through ApiService, with no view
     * check and no showProgress. The caller supplies the object key and the upload token.
     */
    public void uploadFile(byte[] bytesData, String key, String token) {
        // A new UploadManager is built from ApiClient.qiniuConfig() on each call. UploadOptions
        // passes no extra params or MIME type, turns CRC checking off, sends progress to
        // UploadProgressHandler and sets no cancellation signal. Completion goes to
        // UploadCompletionHandler.
        new UploadManager(com.obvelix.exercise.api.ApiClient.qiniuConfig()).put(bytesData, key, token, new UploadCompletionHandler(this),
          new UploadOptions(null, null, false, new UploadProgressHandler(this), null));
    }

    public void coachSendReserve(String userId, String recordType, String dateTime) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.showProgress();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The member goes under user_id here, a third spelling beside uid and userid, and the
        // reply reaches the view under code 184.
        hashMap.put("user_id", userId);
        hashMap.put("type", recordType);
        hashMap.put("dateTime", dateTime);
        ApiService.coachCoachSendReserve(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomerSendReserveObserver(this));
    }
}
