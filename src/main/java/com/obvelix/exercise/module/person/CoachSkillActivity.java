/*
 * Screen where a coach picks main skills from a three-column grid. initView asks PersonPresenter
 * for the skill list, and onResult marks the skills named in the intent's comma-separated "skill"
 * extra before filling the adapter. The confirm button joins the selected names and sends them.
 * The value of what tells responses apart: 34 is the list, and 35 is the update, after which the
 * cached User gets the same text and the screen closes. Status -97 leads to LoginActivity; -99,
 * -98 and -96 show a busy toast and stop.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Skill;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.SkillAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyGridLayoutManager;

import java.util.List;

import org.json.JSONObject;

//修改主打技能
public class CoachSkillActivity extends BaseActivity implements InviteView {

    /**
     * Comma-separated names from the intent; null or blank leaves every skill unselected.
     */
    private String selectedSkillNames;
    private PersonPresenter presenter;
    @BindView(R.id.rv_skill)
    RecyclerView rvSkill;
    List<Skill> skills;
    SkillAdapter skillAdapter;

    /**
     * Kept so the what-35 success branch stores exactly the text that was sent.
     */
    private String selectedSkillText;
    /**
     * Reused across confirm taps and emptied with setLength(0) before each build.
     */
    private StringBuffer selectedSkillBuffer = new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_skill);
        ButterKnife.bind(this);
        initView();
    }

    // Marks the skills passed in via the intent as already selected
    private void selectSkills() {
        if (StringUtils.isBlank(selectedSkillNames)) return;
        // Matching is exact: "Yoga, Boxing" splits into "Yoga" and " Boxing", and the leading
        // space stops the second from matching.
        String[] skillStrings = selectedSkillNames.split(",");
        for (Skill s : skills) {
            for (int i = 0; i < skillStrings.length; i++) {
                if (s.getName().equals(skillStrings[i])) {
                    s.setSelected(true);
                    // Stops at the first matching token; this loop only sets selection to true and
                    // never clears it.
                    break;
                }
            }
        }
    }

    protected void initView() {
        setTitleText("请选择您的主打技能");
        selectedSkillNames = getIntent().getStringExtra("skill");
        presenter = new PersonPresenter(this);
        // The list reaches the grid only later, through onResult with what 34.
        presenter.getSkillList();
        skillAdapter = new SkillAdapter(this.activity);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this.activity, 3);
        rvSkill.setLayoutManager(layoutManager);
        rvSkill.setAdapter(skillAdapter);
        skillAdapter.setOnItemClickListener(new CoachSkillItemClick(this));
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int what) {
        try {
            JSONObject res = new JSONObject(response.string());
            // Error codes are compared as strings here; below, status is read as an int, and any
            // other value leads to no action.
            if (res.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (res.getString("status").equals("-99") || res.getString("status").equals("-98") || res.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (res.getInt("status") == 1) {
                if (what == 34) {
                    skills = JsonUtils.parseArray(res.getString("data"), Skill.class);
                    // A null or empty list leaves the adapter as it was.
                    if (skills != null && skills.size() > 0) {
                        selectSkills();
                        skillAdapter.replaceData(skills);
                    }
                } else if (what == 35) {
                    ToastUtils.showToast(activity, "更新成功");
                    // Writes the new skill text into the locally cached User before the screen
                    // closes.
                    User coachInfo = ModelCacheUtils.loadUser();
                    coachInfo.setSkill(selectedSkillText);
                    ModelCacheUtils.saveUser(coachInfo);
                    finish();
                }
            }
        } catch (Exception e) {
            // Any JSON or IO failure, including a missing status key, is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {
        // The presenter's observers call onStart2 on every response or error, so the loading
        // dialog closes here.
        dismissDialog();
    }

    @Override
    public void onProgress(int what) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches this screen; the observers check isViewAttached before calling onResult.
            presenter.clearView();
        }
    }

    @Override
    public void onLoadEnd() {

    }


    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // Covers taps made before the list has loaded.
        if (skills == null || skills.size() == 0) {
            ToastUtils.showToast(this, "请选择技能!");
            return;
        }
        selectedSkillBuffer.setLength(0);
        for (Skill s : skills) {
            if (s.isSelected()) {
                selectedSkillBuffer.append(s.getName()).append(",");
            }
        }
        // An empty buffer means no skill is marked selected.
        if (selectedSkillBuffer == null || selectedSkillBuffer.length() == 0) {
            ToastUtils.showToast(this, "请选择技能!");
        } else {
            // Drops the trailing comma: selecting Yoga and Boxing builds "Yoga,Boxing," and sends
            // "Yoga,Boxing".
            selectedSkillText = selectedSkillBuffer.toString().substring(0, selectedSkillBuffer.toString().length() - 1);
            presenter.updateSkills(selectedSkillText);
        }
    }
}
