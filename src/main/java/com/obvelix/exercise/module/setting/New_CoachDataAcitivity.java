/*
 * Edits one coach profile text, chosen by the intent extra "type" ("1" to "5") and prefilled from
 * the "context" extra. initView sets the hint and the length limit for that type. The title-bar
 * action (onTitlebarEdit) sends the trimmed text through PersonPresenter. onResult then reads the
 * JSON reply: status 1 copies the text into the cached User, saves it and closes the screen, and
 * other codes show toasts. type, user and presenter are set in initView and read by both later
 * methods, so views must be bound before initView runs.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.json.JSONObject;

public class New_CoachDataAcitivity extends BaseActivity implements InviteView {

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    PersonPresenter presenter;
    private User user;
    private String context;
    /**
     * "1" is the signature, "2" working years, "3" introduction, "4" introduce, and "5" is sent
     * through updateMaterial instead of updateCoachProfile.
     */
    private String type;

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {

            // response.string() consumes the body, so it is read only once, here.
            JSONObject jsonObject = new JSONObject(response.string());
            // A status of -97 is treated as an expired login: a toast, then LoginActivity, then
            // this screen closes. -99, -98 and -96 only show the busy-server toast and return
            // before the switch.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;

            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // The status is read again, this time as a number. A status that is not a number
            // throws and ends up in the catch.
            int status = jsonObject.getInt("status");
            String msg = "";
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            Log.e("TAG===", status + "   " + jsonObject);
            switch (status) {
                // On success the untrimmed text goes into the User field that matches type. Type 5
                // only shows a toast. In every case the user is then saved and the screen closes.
                case 1:
                    if (type.equals("1")) {
                        user.setSignature(etFeedbackContent.getText().toString());
                    } else if (type.equals("2")) {
                        user.setWorkingYears(etFeedbackContent.getText().toString());
                    } else if (type.equals("3")) {
                        user.setIntroduction(etFeedbackContent.getText().toString());
                    } else if (type.equals("4")) {
                        user.setIntroduce(etFeedbackContent.getText().toString());
                    } else if (type.equals("5")) {
                        ToastUtils.showToast(activity, "关于更新成功");
                    }
                    ModelCacheUtils.saveUser(user);
                    finish();
                    break;
                // Status 0 falls through to default, which toasts the server's msg. That message
                // is an empty string when the reply has no msg key.
                case 0:

                default:
                    ToastUtils.showToast(this, msg);
                    break;
            }

        } catch (Exception e) {
            // Any read or parse error shows the busy-server toast and calls onStart2, which is
            // empty here.
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            onStart2();
            e.printStackTrace();
        }
    }

    protected void initView() {
        context = getIntent().getStringExtra("context");
        presenter = new PersonPresenter(this);
        user = ModelCacheUtils.loadUser();
        setTitleText("资料完善");
        showTipText("完成");

        type=getIntent().getStringExtra("type");
        // Length limits by type: 20 for "1", 100 for "3" and "4", 120 for "5". Type "2" gets a
        // hint only.
        if (type.equals("1")) {
            etFeedbackContent.setHint("请输入您最多20个字的个性签名");
            etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }else if (type.equals("2")) {
            etFeedbackContent.setHint("请输入您的从业年份");
        }else if (type.equals("3")) {
            etFeedbackContent.setHint("请输入您最多100个字的自我评价");
            etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }else if (type.equals("4")) {
            etFeedbackContent.setHint("请输入您最多100个字的简介");
            etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }else if (type.equals("5")) {
            etFeedbackContent.setHint("请输入您最多120个字的简介");
            etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        }
        if (!StringUtils.isBlank(context)) {
            etFeedbackContent.setText(context);

            // Puts the cursor at the end of the prefilled text, or at 119 once the text is 120
            // characters or longer. For example, a 30-character text gives selection 30.
            if (etFeedbackContent.getText().length() < 120) {
                etFeedbackContent.setSelection(etFeedbackContent.getText().length());

            } else {
                etFeedbackContent.setSelection(119);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is given by a numeric id. ButterKnife.bind must follow setContentView so that
        // the views exist.
        setContentView(2131427717);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Each type puts the text into a different argument of updateCoachProfile and passes the type
     * last: "3" fills the first slot, "1" the second, "2" the third and "4" the fourth. For "5",
     * updateMaterial receives the text with all spaces removed.
     */
    public void onTitlebarEdit(View view) {
        if (type.equals("1")) {
            presenter.updateCoachProfile("",etFeedbackContent.getText().toString().trim(),"","","1");
        }else if (type.equals("2")) {
            presenter.updateCoachProfile("","",etFeedbackContent.getText().toString().trim(),"","2");
        }else if (type.equals("3")) {
            presenter.updateCoachProfile(etFeedbackContent.getText().toString().trim(),"","","","3");
        }else if (type.equals("4")) {
            presenter.updateCoachProfile("","","",etFeedbackContent.getText().toString().trim(),"4");
        }else if (type.equals("5")) {
            presenter.updateMaterial(etFeedbackContent.getText().toString().trim().replace(" ",""),"");
        }
    }

    /**
     * The remaining InviteView callbacks do nothing in this activity.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
