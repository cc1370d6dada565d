/*
 * Shows the user's linked friends and lets them start a new invitation or answer an existing link.
 * The Relevance passed in the 'relevance' extra is drawn first by bindRelevance. onResume then
 * asks PersonPresenter.getBindInfo for fresh data, and a successful reply with id 120 is drawn
 * again through the same method. showBindDialog builds the confirm dialog, whose two buttons pass
 * the chosen type, status and user id to Relevance6BindCancelClick and Relevance6BindConfirmClick.
 */
package com.obvelix.exercise.module.reserve;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.reserve.adapter.NewRelevanceAdatper;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

public class Relevance6Activity extends BaseActivity implements InviteView {
    /**
     * Replaced by a new instance on every bindRelevance call.
     */
    NewRelevanceAdatper adapter;
    Dialog bindDialog;
    @BindView(R.id.relevance6_num) TextView relevance6Num;
    @BindView(R.id.relevance6_btn) TextView relevance6Btn;
    @BindView(R.id.relevance6_line2) LinearLayout relevance6Line2;
    @BindView(R.id.relevance6_line1) LinearLayout relevance6Line1;
    @BindView(R.id.rv) RecyclerView rv;
    /**
     * Type from the last bound Relevance, handed to each new adapter.
     */
    String relationType;
    List<Relevance.Bind> binds;
    PersonPresenter profilePresenter;
    Relevance relevance;

    protected void initView() {
        // The 'relevance' extra is required, since bindRelevance reads its fields straight away.
        relevance = (Relevance) getIntent().getSerializableExtra("relevance");
        bindRelevance(relevance);//绑定数据
        // The presenter has to exist before onResume, which calls getBindInfo on it.
        profilePresenter = new PersonPresenter(this);
        setTitleText("我的关联");
        showTipText("规则");
        relevance6Btn.setOnClickListener(new Relevance6StartRelevance3Click(this));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance6);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs after onCreate and each time the screen returns to the foreground, so the bind info is
     * requested again on every return.
     */
    @Override protected void onResume() {
        super.onResume();
        profilePresenter.getBindInfo();
    }

    /**
     * Opens Relevance8Activity with the memo from the last bound Relevance, passed under the 'str'
     * key.
     */
    public void onTitlebarEdit(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("str", memo);
        launchActivityWithBundle(Relevance8Activity.class, bundle);
    }

    private String memo;

    /**
     * Called from initView and again for each successful id-120 reply. Line2 is shown when binds
     * is null or empty, and line1 otherwise, so exactly one of them is visible. The count text
     * uses getYes, not the list size. A new horizontal layout manager and adapter are created on
     * every call, and the item click listener is attached before the binds are loaded.
     */
    private void bindRelevance(Relevance relevance) {
        relationType = relevance.getType();  //获取type
        binds = relevance.getBind();   //获取bind
        if (binds == null || (binds.size() == 0)) {
            relevance6Line2.setVisibility(View.VISIBLE);
            relevance6Line1.setVisibility(View.GONE);
        } else {
            relevance6Line1.setVisibility(View.VISIBLE);
            relevance6Line2.setVisibility(View.GONE);
        }
        relevance6Num.setText("您已关联" + relevance.getYes() + "位好友");
        memo = relevance.getMemo();
        adapter = new NewRelevanceAdatper(activity, relationType);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new Relevance6ItemClick(this));
        adapter.replaceData(binds);
    }

    @Override public void onLoadStart() {

    }

    @Override public void onLoadEnd() {

    }

    @Override public void onProgress(int totalCount) {

    }

    /**
     * Same status screening as Relevance3Activity: -97 goes back to login and finishes, and -99,
     * -98 and -96 show the busy toast. Only status 1 acts, by id: 120 parses the data field into a
     * Relevance and redraws, while 122 and 123 request the bind info again. Any other status or id
     * is ignored without a message. Any exception, such as bad JSON or a missing field, shows the
     * busy toast.
     */
    @Override public void onResult(ResponseBody result, int id) {
        JSONObject dataJon = null;
        try {
            dataJon = new JSONObject(result.string());
            if (dataJon.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                //登陆注册页面
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (dataJon.getString("status").equals("-99") || dataJon.getString("status").equals(
                    "-98") || dataJon.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            switch (dataJon.getInt("status")) {
                case 1:
                    if (id == 120) {
                        Relevance relevance =
                                JsonUtils.parseObject(dataJon.getString("data"), Relevance.class);
                        bindRelevance(relevance);
                    } else if (id == 122) {
                        profilePresenter.getBindInfo();
                    } else if (id == 123) {
                        profilePresenter.getBindInfo();
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }

    //显示解除或同意关联的确认框
    final void showBindDialog(int userId, String headimg, String type, final String status) {
        // A new dialog is built on every call and shown before its texts are set; touching outside
        // closes it. The layout and three of its views are looked up by numeric resource ids, and
        // the title is hidden. type and status must be non-null, because equals is called on them.
        // headimg reaches only the confirm listener.
        bindDialog = new Dialog(activity, R.style.global_dialog);
        View view = LayoutInflater.from(activity).inflate(2131427501, null);
        bindDialog.setCanceledOnTouchOutside(true);
        bindDialog.setContentView(view);
        if (!bindDialog.isShowing()) {
            bindDialog.show();
        }
        TextView title = (TextView) view.findViewById(R.id.coach_title_tv);
        title.setVisibility(View.GONE);
        TextView button1 = (TextView) view.findViewById(2131297695);
        TextView button2 = (TextView) view.findViewById(2131298005);
        TextView content = (TextView) view.findViewById(2131298223);
        // When type is '1' the dialog always asks to unlink, and status is not checked. Otherwise
        // status '0' asks to unlink, and any other status asks whether to link, with reject and
        // agree buttons. For example, type '2' with status '0' gives the unlink text, and type '2'
        // with status '1' gives the link question.
        if (type.equals("1")) {
            content.setText("确定要解除关联账户吗?");
            button1.setText("取消");
            button2.setText("确定");
        } else {
            if (status.equals("0")) {//取消关联
                content.setText("确定要解除关联账户吗?");
                button1.setText("取消");
                button2.setText("确定");
            } else {//同意关联
                content.setText("是否关联该账户?");
                button1.setText("拒绝");
                button2.setText("同意");
            }
        }
        button1.setOnClickListener(new Relevance6BindCancelClick(this, type, status, userId));
        button2.setOnClickListener(new Relevance6BindConfirmClick(this, type, userId, status, headimg));
    }

    @Override public void onStart2() {

    }

    @Override public void onFinish() {

    }
}
