/*
 * Collects a review made of star ratings and free text, then sends it through HomePresenter. The
 * intent's "type" extra picks the mode: "0" rates a course, any other non-null value rates a food
 * order, and a missing type rates a shop (the "id" extra) together with a coach picked from a
 * horizontal list built from the "coach" extra. Rating listeners store scores in courseScore and
 * coachScore and update the hint text under each bar. The submit click checks the scores, the
 * coach choice and a 100-character limit before calling assessInterim, assessFoodOrder or
 * assessShop. onResult parses the JSON reply and closes the screen unless reading the reply
 * throws.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.module.home.adapter.NewSetAssessCoachAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewSetAssessActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.star)
    MyRatingBar star;
    @BindView(R.id.star1)
    MyRatingBar star1;
    @BindView(R.id.recyclerview_coach)
    RecyclerView recyclerviewCoach;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    /**
     * Only created in coach mode, so it stays null when a type extra is present.
     */
    NewSetAssessCoachAdapter coachAdapter;

    /**
     * Read only in coach mode and passed as the first argument of assessShop.
     */
    String targetId;
    /**
     * Written by the first rating bar in every mode, so in coach mode it carries the shop rating;
     * zero means unrated and blocks submit.
     */
    int courseScore;
    /**
     * Written only by the second rating bar, which is wired up only when type is null.
     */
    int coachScore;
    String lessonId;
    String foodOrderId;
    /**
     * Decides the mode: null for shop and coach, "0" for course, any other value for food.
     */
    private String type;
    HomePresenter presenter;
    /**
     * Zero counts as no coach chosen and blocks submit in coach mode; the value is sent to
     * assessShop as a decimal string.
     */
    int selectedCoach;
    /**
     * Starts empty and is replaced by the intent's list in coach mode.
     */
    List<Coach> coaches=new ArrayList<>();
    /**
     * Reads bound views, so it has to run after ButterKnife.bind; onCreate keeps that order.
     */
    protected void initView() {
        setTitleText("发表评论");
        type = getIntent().getStringExtra("type");
        lessonId = getIntent().getStringExtra("lesson_id");
        // The presenter gets this activity as its HomeView, which is how server replies reach
        // onResult.
        presenter = new HomePresenter(this);
        foodOrderId = getIntent().getStringExtra("food_Order_id");
        if (type != null) {//有type是课程或食物评论
            star.setClickable(true);
            if (type.equals("0")) {//默认0是课程评论
                tvShop.setText("课程评分");
            } else {
                tvShop.setText("食物评分");
                etContext.setHint("说说你的用餐体验，分享给其他会员吧");
            }
            // Course and food reviews rate one thing only, so the coach title, second bar, its
            // hint and the coach list are hidden.
            tvCoach.setVisibility(View.GONE);
            rel2.setVisibility(View.GONE);
            tvHint1.setVisibility(View.GONE);
            recyclerviewCoach.setVisibility(View.GONE);
            star.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(int RatingCount) {
                    // Each change overwrites the score, so the value submitted is the last one the
                    // bar reported.
                    courseScore = RatingCount;
                    if (type.equals("0")) {//默认0是课程评论
                        // Ratings 1 to 4 share one hint and only 5 gets another, so a rating of 3
                        // shows the same text as 1.
                        switch (RatingCount) {
                            case 0:
                                tvHint.setText("(请给课程评分)");
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                tvHint.setText("(糟糕，这节课太难了)");
                                break;
                            case 5:
                                tvHint.setText("(我喜欢这堂课，icon!)");
                                break;
                            default:
                                break;
                        }
                    } else {
                        // In food mode each rating from 0 to 5 gets its own hint, e.g. 2 shows a
                        // mildly dissatisfied message.
                        switch (RatingCount) {
                            case 0:
                                tvHint.setText("(请给食物评分)");
                                break;
                            case 1:
                                tvHint.setText("(糟糕，这堂课内容太难了)");
                                break;
                            case 2:
                                tvHint.setText("(有点不太满意)");
                                break;
                            case 3:
                                tvHint.setText("(还不错，继续努力)");
                                break;
                            case 4:
                                tvHint.setText("(烤起来！好好吃)");
                                break;
                            case 5:
                                tvHint.setText("(我的我的，再来一份)");
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            etContext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only warns on each edit once the text passes 100 characters; nothing is
                    // trimmed, and the submit handler rejects long text on its own.
                    if (etContext.getText().toString().length() > 100) {
                        ToastUtils.showToast(NewSetAssessActivity.this, "评论内容过长,请输入100字以内的评价");
                    }

                }
            });
        } else {//无type为教练评论
            star.setClickable(true);
            star1.setClickable(true);
            // Both bars start at zero, matching the zero scores that submit treats as unrated.
            star1.setStar(0);
            star.setStar(0);
            targetId = getIntent().getStringExtra("id");
            // Replaces the empty default list with the coaches passed in by the caller.
            coaches = getIntent().getParcelableArrayListExtra("coach");
            star.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(int RatingCount) {
                    courseScore = RatingCount;
                    // type is null throughout this branch, so the else switch below is the one
                    // that sets the hint.
                    if (type != null) {//默认0是课程评论
                        switch (RatingCount) {
                            case 0:
                                tvHint.setText("(请给课程评分)");
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                tvHint.setText("(糟糕，这节课太难了)");
                                break;
                            case 5:
                                tvHint.setText("(我喜欢这堂课，icon!)");
                                break;
                            default:
                                break;
                        }
                    } else {
                        // This switch has no case for 0, so dropping back to zero keeps the
                        // previous hint.
                        switch (RatingCount) {
                            case 1:
                                tvHint.setText("(很差)");
                                break;
                            case 2:
                                tvHint.setText("(一般)");
                                break;
                            case 3:
                                tvHint.setText("(很好)");
                                break;
                            case 4:
                                tvHint.setText("(超好吃)");
                                break;
                            case 5:
                                tvHint.setText("(棒极了)");
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            star1.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(int RatingCount) {
                    // Stored separately from courseScore because assessShop sends the two ratings
                    // as separate arguments.
                    coachScore = RatingCount;
                    if (type != null) {//默认0是课程评论
                        switch (RatingCount) {
                            case 0:
                                tvHint1.setText("(请给教练评分)");
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                tvHint1.setText("(糟糕，教练没有改你，不知道是再谈另外一个教练)");
                                break;
                            case 5:
                                tvHint1.setText("(教练示范教的非常好，我是再说你)");
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Unlike the first bar, this switch handles 0 and shows a prompt to rate
                        // again.
                        switch (RatingCount) {
                            case 0:
                                tvHint1.setText("(请给本店评分)");
                                break;
                            case 1:
                                tvHint1.setText("(很差)");
                                break;
                            case 2:
                                tvHint1.setText("(一般)");
                                break;
                            case 3:
                                tvHint1.setText("(很好)");
                                break;
                            case 4:
                                tvHint1.setText("(超好吃)");
                                break;
                            case 5:
                                tvHint1.setText("(棒极了)");
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            coachAdapter = new NewSetAssessCoachAdapter(NewSetAssessActivity.this);

            // Coaches are shown side by side in a horizontal row.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            //设置orientation方向
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            //设置RecyclerView布局管理器
            recyclerviewCoach.setLayoutManager(manager);
            recyclerviewCoach.setAdapter(coachAdapter);
            // Fills the adapter after it is attached, so the row shows the coaches from the
            // intent.
            coachAdapter.replaceData(coaches);
            etContext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etContext.getText().toString().length() > 100) {
                        ToastUtils.showToast(NewSetAssessActivity.this, "评论内容过长,请输入100字以内的评价");
                    }

                }
            });
            coachAdapter.setOnItemClickListener(new NewSetAssessCoachItemClickListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, and binding has to happen before initView
        // touches the views.
        setContentView(R.layout.activity_new_set_assess);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(httpResponse.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            // Status is compared as text first: "-97" means the login has expired, so the user is
            // sent to LoginActivity and this screen closes.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // "-98" and "-99" show a server-busy message and close the screen without retrying.
            if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                finish();
                return;
            }
            // Any other status has to parse as an integer; a non-numeric one throws and lands in
            // the catch block.
            int status = jsonObject.getInt("status");
            if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                jsonObject.getString("msg");
            }
            // A failed status shows the server's msg when there is one and closes the screen;
            // status 1 shows a success message and closes.
            if (status != 1) {
                if (jsonObject.has("msg")) {
                    ToastUtils.showToast(this, jsonObject.getString("msg"));
                }
                finish();
                return;
            } else {
                ToastUtils.showToast(activity, "评论成功");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Applies in every mode; in coach mode this is the shop rating from the first bar.
                if (courseScore == 0) {
                    ToastUtils.showToast(activity, "请给课程评分");
                    return;
                }
                // The coach rating and coach choice are required only when no type was given.
                if(type==null) {
                    if (coachScore == 0) {
                        ToastUtils.showToast(activity, "请给教练评分");
                        return;
                    }
                    if (selectedCoach==0){
                        ToastUtils.showToast(activity, "请选择教练");
                        return;
                    }
                }
                // The limit is inclusive: 100 characters pass and 101 are rejected.
                if (etContext.getText().toString().length() > 100) {
                    ToastUtils.showToast(activity, "评价内容过长,请输入100字以内的评价");
                    return;
                }
                if (type != null) {//type有为课程，食物评论
                    Log.e("NINEEXERCISE", "onViewClicked: " + lessonId + " a " + etContext.getText().toString() + "  b " + courseScore);
                    if (type.equals("0")) {
                        // Scores travel as decimal strings, e.g. a rating of 4 is sent as "4".
                        presenter.assessInterim(lessonId, etContext.getText().toString(), courseScore + "");
                    } else {
                        // Without a food order id nothing is sent and no message is shown.
                        if (foodOrderId != null) {
                            presenter.assessFoodOrder(foodOrderId, etContext.getText().toString(), courseScore + "");
                        }
                    }
                } else {//无type为教练评论
                    // Sends the shop id, text, shop rating, coach rating and selected coach, all
                    // as strings.
                    presenter.assessShop(targetId, etContext.getText().toString(), courseScore + "", coachScore + "",selectedCoach+"");
                }

                break;
            default:
                break;
        }
    }
}
