/*
 * Builds string form maps for the community endpoints, each with the current token from
 * App.getToken(), and sends them through static ApiService calls. Each call runs on the io
 * scheduler and delivers on the Android main thread to a small observer that holds this presenter.
 * Those observers read the view field and call back onResult or onProgress with a request tag, so
 * the screen implementing CommunityListView gets every network outcome through those two methods.
 * The upload methods go to a Qiniu UploadManager instead, and their completion handlers call view
 * methods such as dismissProgress and showMessage. The request methods return early when view is
 * null; the upload methods do not check it.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Each request sends form fields as strings together with the current token. Its observer decides
 * the tag that onResult switches on: 207 for child comments, 208 for replies, 209 for content checks and
 * 210 for posts.
 */
public class CommentPresenterImpl implements CommunityView {

    /**
     * Set in the constructor and read directly by the observers and upload handlers, which call
     * back into it.
     */
    CommunityListView view;
    int loadedPage; // the page the reply being handled answers
    private ApiService api;


    /**
     * 加载 首页数据
     *
     * @param page 传页码
     */
    public void loadPostPage(int page, String type) {
        // With no view attached nothing is sent, so no observer is created and no callback will
        // ever arrive.
        if (!isViewAttached()) return;
        // Every value is sent as a string, so numbers are turned into text with + "", e.g. page 3
        // becomes "3".
        HashMap map = new HashMap<>();
        map.put("page", page + "");
        map.put("type", type);

        Log.e("getCommunityFirstPage", "getCommunityFirstPage: " + type + "  " + page);

        map.put("token", App.getToken());
        // The page number is also handed to the observer, so the result can be matched to the page
        // that was asked for.
        ApiService.commGetCommunityPostForPage(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommunityPostPageObserver(this, page));
    }


    /**
     * SecondCommentFragment calls this through loadComments, with its top post's id and current
     * page.
     */
    public void loadCommentList(int pid, int page) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("pid", pid + "");
        map.put("page", page + "");
        map.put("token", App.getToken());
        ApiService.commGetCommunityCommentsForPid(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PostCommentListObserver(this));
    }

    public void loadUserIndex(int aid, int page) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("aid", aid + "");
        map.put("page", page + "");
        map.put("token", App.getToken());
        ApiService.commGetUserIndex(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommUserIndexSubscriber(this));
    }

    /**
     * The request methods check this before sending, and the observers check it again before
     * calling back, because the reply can arrive later.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * operatePosition is sent as the cid field; SecondCommentFragment passes its topic id here,
     * with the top post's id as ccid.
     */
    public void likeComment(int operatePosition, String ccid) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("cid", operatePosition + "");
        map.put("ccid", ccid);
        map.put("token", App.getToken());
        ApiService.commCommentZan(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LikeObserver(this));
    }

    /**
     * 加载二级评论
     */
    public void loadChildComments(int page, int cid) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("page", page + "");
        map.put("cid", cid + "");
        map.put("token", App.getToken());
        ApiService.commGetCommunityComments(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommunityCommentsObserver(this));
    }


    public void sendReply(int cid, int ccid, String currentContent, JSONObject jsonObject) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("cid", cid + "");
        // -1 means no target child comment and is sent as an empty string, e.g. ccid 12 becomes
        // "12" and ccid -1 becomes "".
        map.put("ccid", ccid == -1 ? "" : ccid + "");
        map.put("content", currentContent);
        // A null image object still sends an imageData field, as an empty string, so the server
        // always gets the key.
        map.put("imageData", jsonObject != null ? jsonObject.toString() : "");
        map.put("token", App.getToken());
        ApiService.commCommentPost(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommunityCommentPostObserver(this));
    }

    public void updateRemark(String remarkStr) {
        if (!isViewAttached()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("remark", remarkStr);
        map.put("token", App.getToken());
        ApiService.userUpdateUserInfo(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpdateUserInfoSubscriber(this));
    }

    public void checkContent(String content) {
        if (!isViewAttached()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("token", App.getToken());
        ApiService.commCheckContent(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommunityCheckContentObserver(this));
    }

    /**
     * Starts one Qiniu put per media item, all at once, storing each file read from its image path
     * under its image name. The handlers share one counter, so they can tell when the last image
     * of this batch has succeeded. An empty list starts nothing, and no callback follows.
     */
    public void uploadImages(ArrayList<CommunityMediaModel> commList, String uploadToken) {
        UploadManager uploadManager = new UploadManager(com.obvelix.exercise.api.ApiClient.qiniuConfig());
        // A one-element array rather than an int, so that separate handler objects can share and
        // increment one count. It starts at 0 on every call, so two batches never share a count.
        int[] counter = new int[1];
        counter[0] = 0;
        Iterator iterator = commList.iterator();
        while (iterator.hasNext()) {
            CommunityMediaModel mediaModel = (CommunityMediaModel) iterator.next();
            // A new handler for each item, but all of them hold the same counter and list; the
            // list size is the count that ends the batch.
            UpCompletionHandler upCompletionHandler = new ImageUploadHandler(this, counter, commList);
            // The only option set here is a progress logger.
            UploadOptions uploadOptions = new UploadOptions(null, null, false, new UploadProgressLogger(this), null);
            uploadManager.put(mediaModel.getImgPath(), mediaModel.getImgName(), uploadToken, upCompletionHandler, uploadOptions);
        }
    }

    /**
     * shopId goes into shop_id exactly as given, and the result is tagged 210.
     */
    public void sendPost(String content, JSONObject imageJson, String shopId) {
        if (!isViewAttached()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("shop_id", shopId);
        map.put("imageData", imageJson != null ? imageJson.toString() : "");
        map.put("token", App.getToken());
        ApiService.commSendPost(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommunitySendPostObserver(this));
    }

    /**
     * Uploads only when the path names an existing regular file. Otherwise no handler runs, so the
     * caller gets no callback at all.
     */
    public void uploadVideo(CommunityMediaModel videoModel, String uploadToken) {
        UploadManager uploadManager = new UploadManager(com.obvelix.exercise.api.ApiClient.qiniuConfig());
        File videFile = new File(videoModel.getVideoPath());
        if (videFile.exists() && !videFile.isDirectory()) {
            // On success this handler starts a follow-up uploadBytes with the model's image fields
            // and the same token.
            UpCompletionHandler upCompletionHandler = new VideoUploadHandler(this, videoModel, uploadToken);
            UploadOptions uploadOptions = new UploadOptions(null, null, false, new VideoUploadProgressListener(this), null);
            uploadManager.put(videFile, videoModel.getVideoName(), uploadToken, upCompletionHandler, uploadOptions);
        }
    }

    public void deletePost(int targetId, int type) {
        if (!isViewAttached()) return;
        HashMap map = new HashMap<>();
        map.put("id", targetId + "");
        map.put("type", type + "");
        map.put("token", App.getToken());
        ApiService.commDeleteCommunityPost(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeletePostObserver(this));
    }

    /**
     * Uploads raw bytes under the given key. The result goes to BytesUploadCompletionHandler, not back
     * to the caller.
     */
    public void uploadBytes(byte[] bytes, String key, String token) {
        UploadManager uploadManager = new UploadManager(com.obvelix.exercise.api.ApiClient.qiniuConfig());
        UpCompletionHandler upCompletionHandler = new BytesUploadCompletionHandler(this);
        UploadOptions uploadOptions = new UploadOptions(null, null, false, new BytesUploadProgressHandler(this), null);
        uploadManager.put(bytes, key, token, upCompletionHandler, uploadOptions);
    }

    /**
     * The view given here receives every callback; a null view makes all request methods return
     * without sending.
     */
    public CommentPresenterImpl(CommunityListView view) {
        this.view = view;
        api = new ApiService();
    }
}
