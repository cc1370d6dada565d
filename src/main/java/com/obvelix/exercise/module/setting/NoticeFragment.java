/*
 * onCreateView inflates the layout, binds the RecyclerView and calls initRecyclerView. That method
 * attaches a NoticeAdapter with an empty list and then requests notifications. The reply arrives
 * in onResult. Status 1 parses the data array into MyMessage.TypeData items and replaces the
 * adapter's contents. Other codes show toasts.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MyMessage;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.apapter.NoticeAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the notice list returned by HomePresenter.getNotification.
 */
public class NoticeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The inflated root that ButterKnife binds against and that onCreateView returns.
     */
    protected View rootView5;
    NoticeAdapter adapter;
    HomePresenter presenter;
    /**
     * The list last passed to the adapter. initRecyclerView sets it empty and onResult replaces
     * it.
     */
    List<MyMessage.TypeData> messages;
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {

            JSONObject jsonObject = new JSONObject(response.string());
            // -97 opens login and finishes the hosting activity, not only this fragment. -99, -98
            // and -96 toast and return.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int status = jsonObject.getInt("status");
            String msg = "";
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            switch (status) {
                case 1:
                    // The data field is read as a string and then parsed as a JSON array of
                    // TypeData.
                    messages= JsonUtils.parseArray(jsonObject.getString("data"),MyMessage.TypeData.class);
                    adapter.replaceData(messages);
                    break;
                // Status 0 falls through to default, which toasts the server msg, or an empty
                // string when msg is absent.
                case 0:
                default:
                    ToastUtils.showToast(activity, msg);
                    break;
            }

        } catch (Exception e) {
            // Any failure, including a missing status or data field, ends in the busy-server
            // toast.
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onFinish() {

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root in the XML are not resolved
        // against a container.
        rootView5 = inflater.inflate(R.layout.fragment_my_message, null);
        // Binding must come before initRecyclerView, which uses rv.
        ButterKnife.bind(this, rootView5);
       initRecyclerView();
        return rootView5;

    }
    protected void initRecyclerView() {
        messages=new ArrayList<>();
        adapter = new NoticeAdapter(activity);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // An empty list is attached first, so the list shows nothing until a successful reply.
        adapter.replaceData(messages);
        // The request is sent only after the adapter is attached, because onResult writes to the
        // adapter.
        presenter = new HomePresenter(this);
        presenter.getNotification();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
