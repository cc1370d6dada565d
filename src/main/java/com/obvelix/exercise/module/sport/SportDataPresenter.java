/*
 * Presenter that sends the sport module's HTTP requests for a SportDetailContract view. Most
 * request methods follow one pattern: return at once if the view is detached, call the view's
 * onFinish, and build a parameter map whose "token" comes from App.getToken. They then run the
 * ApiService call on the io scheduler and observe it on the Android main thread through an
 * observer built with this presenter. loadActionVideos skips the detach check and onFinish.
 * detachView nulls the view, so every later request except loadActionVideos does nothing.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

public class SportDataPresenter implements SportPageContract{

    @NonNull
    SportDetailContract view;
    public String actionType; // the type the getActionByType reply being handled was asked for

    public SportDataPresenter(@NonNull SportDetailContract view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadSportHome() {
        // Returning before onFinish means a detached view gets no loading call and no request is
        // sent.
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        // A new map is built on each call, so parameters never carry over between requests.
        HashMap<String, String> params = new HashMap<>();
        // The token is read again on every call, so the next request uses whatever App.getToken
        // returns at that moment.
        params.put("token", App.getToken());

        // subscribeOn moves the network call off the caller's thread, and observeOn delivers the
        // result to the observer on the main thread.
        ApiService.actionGetActionPage(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportActionPageObserver(this));
    }

    /**
     * True from construction until detachView; the request methods check it first.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * ExerciseTypeActivity calls this with 3.
     */
    @Override
    public void getType(int type) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The type is sent as its decimal string, so getType(3) sends "3".
        params.put("type", String.valueOf(type));

        // Each call subscribes a new observer, so two quick calls send two requests, each with its
        // own observer.
        ApiService.actionGetType(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportTypeObserver(this));
    }

    /**
     * FinishTrainActivity calls this for unfinished sessions (type 1), passing the train's id.
     */
    @Override
    public void endTraining(int count) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The count argument is sent under the key "id".
        params.put("id", String.valueOf(count));

        ApiService.actionEndTraining(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportEndTrainingObserver(this));
    }

    @Override
    public void beginTraining(int id) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", String.valueOf(id));

        ApiService.actionBeginTraining(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportBeginTrainingObserver(this));
    }

    @Override
    public void getMemberLesson(int page) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("page", String.valueOf(page));

        ApiService.actionGetMemberLesson(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportMemberLessonObserver(this));
    }

    @Override
    public void getGroupInfo(int id) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", String.valueOf(id));

        ApiService.actionGetGroupInfo(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportGroupInfoObserver(this));
    }


    /**
     * FinishTrainActivity calls this for sessions that are not type 1, passing the train's id and
     * its feelScore, which is 2 by default.
     */
    @Override
    public void stopTraining(int id, int grade) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", String.valueOf(id));
        // grade is sent under the key "feel".
        params.put("feel", String.valueOf(grade));

        ApiService.actionStopTraining(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportStopTrainingObserver(this));
    }

    @Override
    public void getAction(int type, int sort) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // type is sent under "id", alongside "sort".
        params.put("id", String.valueOf(type));
        params.put("sort", String.valueOf(sort));

        ApiService.actionGetAction(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportActionObserver(this));
    }

    @Override
    public void createSystemLesson(String type) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // The type string goes under "aims" as given.
        params.put("aims", type);

        ApiService.actionCreateSystemLesson(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportCreateSystemLessonObserver(this));
    }

    @Override
    public void getActionByType(String type) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("type", type);

        // The type is handed to the observer along with this presenter.
        ApiService.actionGetActionByType(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportActionByTypeObserver(this, type));
    }

    @Override
    public void saveCustomizeLesson(String timetableId, String data) {
        if (!isViewAttached()) {
            return;
        }

        if (view != null) {
            view.onFinish();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        // timetableId is sent under "userid", and data is passed through unchanged.
        params.put("userid", timetableId);
        params.put("data", data);

        ApiService.coachSaveCustomizeLesson(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportSaveCustomizeLessonObserver(this));
    }

    @Override
    public void loadActionVideos(int page, String position, String difficulty, String app, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        // page is turned into a string by concatenation, so page 2 is sent as "2".
        params.put("page", page+"");
        // The filter strings go out as given under "posi", "diff", "appa" and "name"; a null one
        // is stored as a null map value.
        params.put("posi", position);
        params.put("diff", difficulty);
        params.put("appa", app);
        params.put("name", name);
        Log.e("TAG", "getActionVideo: 1" );
        ApiService.actionGetActionVideo(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SportActionVideoObserver(this));
    }
}
