/*
 * Shows one coach's profile. initView sets up two horizontal image strips and a review list, reads
 * the coach id from the intent and asks a HomePresenter for that coach. onResult parses the reply
 * and, for access code 67 with status 1, fills the texts, head image, up to four reviews and both
 * strips. Clicks finish the screen or open HeadBigActivity or AssEssActivity.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.model.CoachDetail;
import com.obvelix.exercise.module.home.adapter.AssessListViewAdapter;
import com.obvelix.exercise.module.home.adapter.New_Coach_PhotoAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class New_CoachActivity extends BaseActivity implements HomeView {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.iv_headimg)
    RoundImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.tv_abs)
    TextView tvAbs;
    @BindView(R.id.recyclerviewDip)
    RecyclerView recyclerviewDip;
    @BindView(R.id.recyclerviewPhoto)
    RecyclerView recyclerviewPhoto;
    @BindView(R.id.text_assess)
    TextView textAssess;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * dipAdapter shows images from the cert field and photoAdapter those from bodyauthimg; both
     * are built with "1" and "2" respectively.
     */
    New_Coach_PhotoAdapter dipAdapter, photoAdapter;
    AssessListViewAdapter assessAdapter;
    List<Assess> assessList;
    private int coachId;
    /**
     * Head image URL from the last coach reply; it stays null until a reply arrives, and a
     * head-image tap passes whatever it holds.
     */
    private String headImgUrl;
    CoachDetail coachDetail;
    /**
     * certList keeps only non-blank pieces of the comma-separated cert string, while
     * bodyAuthImgList keeps every piece of bodyauthimg, blanks included.
     */
    List<String> certList,bodyAuthImgList;
    private HomePresenter presenter;

    /**
     * The layout must be set and ButterKnife.bind must fill the fields before initView touches the
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_coach_layout);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        dipAdapter = new New_Coach_PhotoAdapter(this,"1");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerviewDip.setLayoutManager(layoutManager);
        recyclerviewDip.setAdapter(dipAdapter);
        // Taps in the certificate strip go to ImagePreviewClickListener, taps in the second strip
        // to CoachPhotoItemClickListener.
        dipAdapter.setOnItemClickListener(new ImagePreviewClickListener(this));
        photoAdapter = new New_Coach_PhotoAdapter(this,"2");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerviewPhoto.setLayoutManager(layoutManager2);
        recyclerviewPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new CoachPhotoItemClickListener(this));
        // Created with null for its list; reviews are supplied later through setAssessList in
        // onResult.
        assessAdapter = new AssessListViewAdapter(this,null,"2","1");
        listview.setAdapter(assessAdapter);
        // A missing "id" extra yields 0, and 0 is still sent to getCoach.
        coachId = getIntent().getIntExtra("id", 0);
        Log.e("NINEEXERCISE","initView: "+coachId);
        // Passing this makes the activity the HomeView the presenter reports to, so the getCoach
        // reply lands in onResult.
        presenter = new HomePresenter(this);
        presenter.getCoach(coachId);
    }

    @OnClick({R.id.ic_back, R.id.iv_headimg, R.id.text_assess})
    public void onViewClicked(View view) {
        Bundle params = new Bundle();
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_headimg:
                params.putString("url", headImgUrl);
                launchActivityWithBundle(HeadBigActivity.class,params);
                break;
            case R.id.text_assess:
                // The id travels as a string, e.g. 15 becomes "15", together with type "2".
                params.putString("aid", coachId + "");
                params.putString("type", "2");
                launchActivityWithBundle(AssEssActivity.class,params);
                break;
        }
    }

    /**
     * Reads the body once as text and branches on status. "-97" sends the user to LoginActivity
     * and closes this screen; "-99", "-98" and "-96" show a busy toast; status 1 with code 67
     * fills the page. Any exception, such as invalid JSON or a missing status key, is caught and
     * printed.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int accessCode) {
        try {
            JSONObject resultObject = new JSONObject(response.string());
            if (resultObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                //重新登录逻辑
                launchActivity(LoginActivity.class);
                finish();
            } else if (resultObject.getString("status").equals("-99") || resultObject.getString("status").equals("-98") || resultObject.getString("status").equals("-96")
                    ) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (resultObject.getInt("status") == 1) {
                    if (accessCode == 67) {
                        coachDetail = JsonUtils.parseObject(resultObject.getString("data"), CoachDetail.class);
                        // A reply whose coach has a blank name is treated as no data and changes
                        // nothing on screen.
                        if (coachDetail != null && !StringUtils.isBlank(coachDetail.getName())) {
                            assessList = coachDetail.getAssess();
                            // At most four reviews are shown: a list of 3 goes in whole, and a
                            // list of 7 is cut with subList(0, 4) to its first four.
                            if (assessList != null && assessList.size() <= 3) {
                                assessAdapter.setAssessList(assessList);
                            } else if (assessList != null)
                                assessAdapter.setAssessList(assessList.subList(0, 4));
                            Log.e("NINEEXERCISEininData", "ininData: " + (assessList == null ? 0 : assessList.size()) + "   " + assessList);
                            // The label uses the server's total count, which can be larger than
                            // the four reviews listed.
                            textAssess.setText("全部(" + coachDetail.getAssessCount() + ")条");
                            headImgUrl = coachDetail.getHeadimg();
                            ImageLoader.loadDomainImageOrDefault(activity, coachDetail.getHeadimg(),ivHeadimg);
                            tvName.setText(coachDetail.getName());
                            tvAge.setText(coachDetail.getAge() + "岁");
                            if (coachDetail.getSex() == 1) {
                                tvSex.setText("男");
                            } else
                                tvSex.setText("女");
                            tvAbs.setText(coachDetail.getIntroduce());
                            tvSelf.setText(coachDetail.getIntroduction());
                            // Left untouched when blank, so tvYear keeps the text it already had.
                            if (!StringUtils.isBlank(coachDetail.getWorkingYears())) {
                                tvYear.setText(coachDetail.getWorkingYears() + "年");
                            }
                            tvHint.setText(coachDetail.getSignature());
                            tvIntroduce.setText(coachDetail.getSkill());
                            // The contains test scans the whole reply text, so "cert" anywhere in
                            // it passes; the getCert null check keeps split off null.
                            if (resultObject.toString().contains("cert") && coachDetail.getCert() != null) {
                                certList = new ArrayList<String>();
                                // Blank pieces are dropped, so "a.jpg,,b.jpg" gives [a.jpg,
                                // b.jpg]; split returns at least one element, so imgs[0] in the
                                // log below is in range.
                                String[] imgs = coachDetail.getCert().split(",");
                                for (int i = 0; i < imgs.length; i++) {
                                    if (!StringUtils.isBlank(imgs[i]))
                                        certList.add(imgs[i]);
                                }
                                Log.e("requestSuccess", "requestSuccess: " + certList.size() + "  " +
                                        imgs[0] + "  " + imgs.length);
                                dipAdapter.replaceData(certList);
                            }
                            if (resultObject.toString().contains("bodyauthimg")) {
                                bodyAuthImgList = new ArrayList<String>();
                                // Every piece is kept here, so "a,,b" yields three entries, one of
                                // them empty.
                                String[] bodyAuthImgs = coachDetail.getBodyauthimg().split(",");
                                for (int i = 0; i < bodyAuthImgs.length; i++) {
                                    bodyAuthImgList.add(bodyAuthImgs[i]);
                                }
                                photoAdapter.replaceData(bodyAuthImgList);
                            }
                        }
                    }
                }
            }
        } catch (
                Exception e)

        {
            // A failure partway through keeps the views already set and skips the rest.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {}

    /**
     * The observers call onProgress when a request fails; it does nothing here, so a failed coach
     * request leaves the page unfilled.
     */
    @Override
    public void onProgress(int accessCode) {}

    @Override
    public void onFinish() {}
}
