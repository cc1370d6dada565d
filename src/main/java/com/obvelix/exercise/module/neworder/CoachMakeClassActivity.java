/*
 * Lets a coach choose a date from a seven-column strip and tick time slots in a four-column grid,
 * then saves the ticked ids for that date through OrderPresenter. The first request goes out with
 * an empty date; a tag 2011 response fills the date strip once and picks its first date, and a tag
 * 2010 save response reloads that same date. hasUnsavedChanges is cleared after each load and each
 * save, and it decides whether back leaves at once or asks first.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.adapter.CoachOrderClassAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderTimeAdapter;
import com.obvelix.exercise.module.neworder.data.OrderPageData;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 教练开放约课时间：按日期列出时段，勾选后保存
 */
public class CoachMakeClassActivity extends BaseActivity implements IOrderView {

    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.tv_edit)
    TextView editText;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lin_left)
    LinearLayout linLeft;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    OrderPresenter presenter;
    MakeOrderTimeAdapter timeAdapter;
    CoachOrderClassAdapter classAdapter;
    /**
     * Stays null until the first non-empty date list arrives; later loads leave it and
     * selectedDate alone.
     */
    List<OrderPageData.DateItem> dateItems;
    List<String> selectedTimes = new ArrayList<>();
    /**
     * Empty for the first request; set to the first listed date when the date list first arrives.
     */
    String selectedDate = "";
    boolean hasUnsavedChanges;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_make_class);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        presenter = new OrderPresenter(this);
        timeAdapter = new MakeOrderTimeAdapter(activity);
        classAdapter = new CoachOrderClassAdapter(activity);
        rvTime.setLayoutManager(new GridLayoutManager(activity, 7));
        rvTime.setAdapter(timeAdapter);
        rvClass.setLayoutManager(new GridLayoutManager(activity, 4));
        rvClass.setAdapter(classAdapter);
        timeAdapter.setOnItemClickListener(new CoachMakeClassDateClickListener(this));
        classAdapter.setOnItemClickListener(new CoachMakeClassTimeClickListener(this));
        editText.setOnClickListener(new CoachMakeClassSelectAllListener(this));
        presenter.getCoachCanReserveTime(selectedDate);
    }

    @OnClick({R.id.tv_ok, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (hasUnsavedChanges) {
                    showLeaveDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_ok:
                // Example: selected ids 3, 5 and 9 are sent as "3,5,9"; an empty selection sends
                // an empty string.
                presenter.updateCoachAttachData(selectedDate, TextUtils.join(",", classAdapter.getSelectedIds()));
                break;
        }
    }

    private void showLeaveDialog() {
        Dialog dialog = new Dialog(activity, R.style.updateDialog);
        View tipDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_updatetip, null);
        // The dialog cannot be closed by touching outside, so the user has to pick one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(tipDialog);
        dialog.show();
        ((TextView) tipDialog.findViewById(R.id.tv_title)).setText("提醒");
        ((TextView) tipDialog.findViewById(R.id.tv_msg)).setText("数据尚未保存，确定要离开吗？");
        tipDialog.findViewById(R.id.tv_cancel).setOnClickListener(new CoachMakeClassDialogDismissListener(this, dialog));
        tipDialog.findViewById(R.id.tv_ok).setOnClickListener(new CoachMakeClassDialogFinishListener(this, dialog, activity));
    }

    @Override
    public void onResult(ResponseBody response, int tag) {
        try {
            JSONObject obj = new JSONObject(response.string());
            // Status checks go in order: -97 sends the user to login and closes this screen, -99,
            // -98 and -96 show the busy toast, and any other non-1 status shows the server's msg.
            if (obj.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (obj.getString("status").equals("-99") || obj.getString("status").equals("-98")
                    || obj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (obj.getInt("status") != 1) {
                ToastUtils.show(activity, obj.getString("msg"));
                return;
            }
            if (tag == 2011) {
                OrderPageData data = JsonUtils.parseObject(obj.getString("data"), OrderPageData.class);
                // The date strip is filled only on the first load that has dates; reloads after a
                // save keep the strip and the chosen date.
                if (dateItems == null && data.getDate_item() != null && data.getDate_item().size() > 0) {
                    dateItems = data.getDate_item();
                    timeAdapter.setNewData(dateItems);
                    selectedDate = dateItems.get(0).getDate();
                }
                List<OrderPageData.LessonInfo> slots = data.getLesson_info();
                // Selection is cleared before the new slots are set, and the select-all label and
                // the unsaved flag are reset along with it.
                classAdapter.clearSelection(-1);
                classAdapter.setNewData(slots);
                editText.setText("全选");
                hasUnsavedChanges = false;
                // A null or empty slot list shows the empty image and hides the grid; otherwise
                // the reverse.
                ivEmpty.setVisibility(slots == null || slots.size() == 0 ? View.VISIBLE : View.GONE);
                rvClass.setVisibility(slots == null || slots.size() == 0 ? View.GONE : View.VISIBLE);
            } else if (tag == 2010) {
                ToastUtils.show(activity, "保存成功");
                hasUnsavedChanges = false;
                // Reloading the same date makes the grid show what the server now holds.
                presenter.getCoachCanReserveTime(selectedDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests show no message on this screen.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStart2() {
        // onStart2 dismisses the loading dialog and onFinish shows it.
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }
}
