/*
 * Shows one page of a paged record identified by the "ptcpId" extra and lets the user step between
 * pages with up and down arrows. Each arrow click asks the presenter for a neighbouring page, and
 * the reply comes back through handleResponse, which checks the status code and then fills the
 * image, text sections, link list and page counter. The page number on screen changes only when a
 * reply parses into a non-null PTCPQuestion, so a failed or empty load leaves the previous page
 * showing. Items in the link list open UrlActivity using the data of the last page loaded.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.PTCPQuestion;
import com.obvelix.exercise.module.home.UrlActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.PTCPQuestionAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * Acts as the view for the presenter; the loading, progress and error callbacks are empty, so only
 * handleResponse changes the screen.
 */
public class PTCPQuestionActivity extends BaseActivity implements PTCPQuestionContract.QuestionView {
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.context1)
    TextView context1;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.context2)
    TextView context2;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.context3)
    TextView context3;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.context4)
    TextView context4;
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.recy_question)
    RecyclerView recyQuestion;
    @BindView(R.id.lin6)
    LinearLayout lin6;
    @BindView(R.id.ivup)
    ImageView ivup;
    @BindView(R.id.cur)
    TextView tvCur;
    @BindView(R.id.count)
    TextView tvCount;
    @BindView(R.id.ivdown)
    ImageView ivdown;
    /**
     * Created with this activity as its view, so its replies arrive in handleResponse.
     */
    QuestionPresenter presenter;
    PTCPQuestionAdapter adapter;
    /**
     * Holds the last successfully parsed page; the item click handler reads its link list, which
     * is the same list handed to the adapter.
     */
    PTCPQuestion question;
    /**
     * Page currently on screen; changed only in handleResponse after a good reply.
     */
    private int page = 1;
    /**
     * Page most recently asked for; copied into page once its reply parses, so a lost reply never
     * moves the counter.
     */
    private int requestPage = 1;
    private String ptcpId;
/**
 * Total page count from the last good reply; drives the counter text and arrow visibility.
 */
private int maxPage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptcp_activityquestion);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // Makes img a square of screen width minus x80; with the x40 left margin added below, it
        // leaves x40 on each side when its parent spans the screen.
        img.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) - (int) getResources().getDimension(R.dimen.x80), WindowUtils.getScreenWidth(activity) - (int) getResources().getDimension(R.dimen.x80)));
        // A freshly built LayoutParams has no margins, so the params just set are read back to add
        // the left margin.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) img.getLayoutParams());
        layoutParams.leftMargin=(int) getResources().getDimension(R.dimen.x40);
        img.setLayoutParams(layoutParams);
        // The header image is a full-screen-width square.
        imgGift.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity)));
        adapter = new PTCPQuestionAdapter(this);
        presenter=new QuestionPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyQuestion.setLayoutManager(layoutManager);
        recyQuestion.setAdapter(adapter);
        // The id must be read before the first load because every later page request reuses it.
        ptcpId=getIntent().getStringExtra("ptcpId");
        presenter=new QuestionPresenter(this);
        // Requests page 1; requestPage already starts at 1, so a good reply keeps page at 1.
        presenter.loadQuestion(ptcpId,page);
        // Before any reply arrives, the screen shows page 1 with no way back.
        ivup.setVisibility(View.GONE);
        tvCur.setText( "1");
        // The URL is the server base plus the item's own url with the login token added as a
        // further query parameter through "&token=".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent=new Intent(activity, UrlActivity.class);
                Log.e("nineexercise11", "onItemClick: "+ ApiClient.SERVER + question.getAction_ll_json().get(i).getUrl());
                intent.putExtra("url",ApiClient.SERVER + question.getAction_ll_json().get(i).getUrl()+"&token="+App.getToken());
                startActivity(intent);
            }
        });
    }
    /**
     * Only asks for the neighbouring page; page itself changes once the reply parses. With page 2,
     * down requests 3 and up requests 1.
     */
    @OnClick({R.id.ivdown, R.id.ivup})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivdown:
                requestPage = page + 1;
                presenter.loadQuestion(ptcpId,requestPage);
                break;
            case R.id.ivup:
                requestPage = page - 1;
                presenter.loadQuestion(ptcpId,requestPage);
                break;
        }
    }
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onTimeout() {

    }

    /**
     * Parses the whole body as JSON. Any exception, such as unreadable JSON or a missing "status"
     * field making equals throw, ends in the server-busy toast. Status 1 counts as success, and
     * any other status shows the server's msg.
     */
    @Override
    public void handleResponse(ResponseBody responseBody, int requestFlag) {
        try {
            JSONObject object = (JSONObject) JSONObject.parse(responseBody.string());
            if (object == null) {
                return;
            } else {
                // A -97 status means the session expired: the user is told to log in again, sent
                // to LoginActivity, and this screen is closed.
                if (object.getString("status").equals("-97")) {
                    ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    finish();
                    return;
                } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");

                    return;
                }
                // 状态码
                int status = object.getIntValue("status");
                // Defaults to empty, so a reply with no msg shows an empty toast.
                String msg = "";
                if (object.get("msg") != null) {
                    msg = object.getString("msg");
                }

                if (status == 1) {

                    switch (requestFlag) {
                        // Only request flag 197 is handled; replies with any other flag are
                        // ignored even when status is 1.
                        case 197:
                            question = JsonUtils.parseObject(object.getString("data"), PTCPQuestion.class);
                            if (question != null) {
                                // The requested page becomes the current page only here, after the
                                // data has parsed.
                                page = requestPage;
                                maxPage=question.getMaxPage();
                                // Each text section is shown only when its text is not blank,
                                // otherwise its whole row is hidden.
                                bindSection(context1,lin1,question.getAction_yl());
                                bindSection(context2,lin2,question.getAction_hx());
                                bindSection(context3,lin3,question.getAction_jr());
                                bindSection(context4,lin4,question.getAction_zy());
                                ImageLoader.loadImage(activity,question.getAction_jr_img(),img);
                                ImageLoader.loadImage(activity,question.getTitle_img(),imgGift);
                                adapter.replaceData(question.getAction_ll_json());
                                tvCount.setText("/"+maxPage);
                                tvCur.setText(""+page);
                                tvName.setText(question.getAction_name());
                                // Arrow visibility follows the position. With maxPage 3, page 1
                                // shows only down, page 2 shows both and page 3 shows only up. A
                                // single page hides both arrows.
                                if(maxPage==1)
                                {
                                    ivup.setVisibility(View.GONE);
                                    ivdown.setVisibility(View.GONE);
                                }
                                else if(page==1)
                                {
                                    ivup.setVisibility(View.GONE);
                                    ivdown.setVisibility(View.VISIBLE);
                                }
                                else if(page==maxPage)
                                {
                                    ivup.setVisibility(View.VISIBLE);
                                    ivdown.setVisibility(View.GONE);

                                }
                                else
                                {
                                    ivup.setVisibility(View.VISIBLE);
                                    ivdown.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A null data object leaves page, the views and the adapter
                                // unchanged.
                                ToastUtils.showToast(activity, "暂无数据！");
                            }
                            break;
                    }

                } else {
                    ToastUtils.showToast(this, msg);
                }
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            e.printStackTrace();
        }
    }
    /**
     * When the text is blank the old text stays in the TextView; only its container is hidden.
     */
    private void  bindSection(TextView textView,LinearLayout linearLayout,String str)
    {
        if(!StringUtils.isBlank(str))
        {
            textView.setText(str);
            linearLayout.setVisibility(View.VISIBLE);
        }else
        {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
