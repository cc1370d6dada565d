/*
 * Compares seven body-composition values for a newly picked date against the rows handed in by the
 * launching screen. initView reads those rows, the date choices and a label from the intent, then
 * fills the list. Tapping the time label opens a bottom popup grid of dates, whose listeners are
 * built with this activity. Replies reach onResult, because this activity is the presenter's view.
 * On status 1 the reply is parsed into bodyData, and buildTrendData matches the data class's field
 * names by reflection to place each value in its fixed row, paired with the earlier value at the
 * same index.
 */
package com.obvelix.exercise.module.reserve;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.NewBodyDetail1;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailTrendAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class NewBodyDetailTrendActivity extends BaseActivity implements HomeView {

    NewBodyDetailTrendAdapter trendAdapter;

    /**
     * Rows from the intent; buildTrendData reads num2 from entries 0 to 6 by index, so their order
     * must match the seven rows it builds.
     */
    private List<NewBodyDetailBean> trendList;
    /**
     * Replaced in initView by the intent extra, which is null when absent, and passed to the
     * adapter.
     */
    private String type = "1";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;

    PopupWindow popupWindow;
    /**
     * Label from the intent, shown after the "~" and stored as date2 on every rebuilt row.
     */
    private String mainItem;
    HomePresenter presenter;
    List<String> dateList;
    /**
     * Date picked in the popup; it is reset to null each time the popup reopens and is written as
     * date1 on rebuilt rows.
     */
    String startDate;
    private List<NewBodyDetailBean> beanList;
    /**
     * Last successfully parsed reply, read by the getters in buildTrendData.
     */
    NewBodyDetail1.MyCf bodyData;

    final void showPopup() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Fades the whole window to alpha 0.4 with dimming on while the popup is open.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.new_pop_body, null);
        // The grid has three columns, so more than three dates means a second row. For example, 5
        // dates pick the taller x422 height, while 3 or fewer, or a null list, pick x263.
        if (dateList != null && dateList.size() > 3){
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.x422), true);
        }else {
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.x263), true);
        }
        popupWindow.setContentView(inflate);
        popupWindow.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);

        NewBodyDetailPopAdapter adapter = new NewBodyDetailPopAdapter(activity);
        TextView tvQuery = inflate.findViewById(R.id.tv_query);
        RecyclerView rvPop = inflate.findViewById(R.id.rv);
        ImageView ivDismiss = inflate.findViewById(R.id.iv_dismiss);
        rvPop.setLayoutManager(new GridLayoutManager(activity, 3));
        rvPop.setAdapter(adapter);
        adapter.replaceData(dateList);

        //点击条目设置时间段
        adapter.setOnItemClickListener(new NewBodyDetailTrendItemClickListener(this, adapter));
        ivDismiss.setOnClickListener(new NewBodyDetailTrendDismissClickListener(this));
        // The query button sends the request for the picked date; the reply rebuilds the rows.
        tvQuery.setOnClickListener(new NewBodyDetailTrendQueryClickListener(this));
        popupWindow.setOnDismissListener(new NewBodyDetailTrendPopDismissListener(this));
        // Shown at the bottom of the decor view with no offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    protected void initView() {
        Log.e("NINEEXERCISE", "initView: onCreate");
        // trendList must be non-empty, because its first entry sets the initial time label.
        trendList = getIntent().getParcelableArrayListExtra("trendList");
        type = getIntent().getStringExtra("type");
        mainItem = getIntent().getStringExtra("mainItem");
        dateList = getIntent().getStringArrayListExtra("dateList");

        tvTime.setText(trendList.get(0).getDate1() + "~" + trendList.get(0).getDate2());
        trendAdapter = new NewBodyDetailTrendAdapter(activity);
        trendAdapter.setType(type);
        LinearLayoutManager manager = new
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(trendAdapter);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // The presenter gets this activity as its view, so results arrive in onResult.
        presenter = new HomePresenter(this);
        trendAdapter.replaceData(trendList);

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops any date picked earlier before the picker opens again.
                if(startDate != null){
                    startDate = null;
                }
                showPopup();
            }
        });


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before binding, and binding must precede initView, which uses
        // tvTime and rv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_compo_trend);
        ButterKnife.bind(this);
        initView();
        
    }


    /**
     * Builds seven rows: weight, body-fat percentage, BMI, basal metabolism, waist-to-hip ratio,
     * body water and muscle. Each row pairs the earlier num2 from trendList with the new num1 from
     * bodyData, and carries startDate as date1 and mainItem as date2. Any exception, such as too
     * few trendList entries, escapes to onResult's catch, leaving the old rows shown.
     */
    private void buildTrendData() {
        beanList = new ArrayList<>();
        // field names of the data class decide which row each value goes to
        Field[] declaredFields = NewBodyDetail1.MyCf.class.getDeclaredFields();
        // Seven empty placeholders come first, so set() can write to a fixed index whatever order
        // getDeclaredFields returns, since that order is not guaranteed. A name that never matches
        // leaves its row as an empty bean.
        for (int i = 0; i < 7; i++) {
            NewBodyDetailBean bean = new NewBodyDetailBean();
            beanList.add(bean);
        }

        // Field names in one class are unique, so each of the seven rows is written at most once;
        // fields with other names are skipped.
        for (int i = 0; i < declaredFields.length; i++) {
            NewBodyDetailBean bean = new NewBodyDetailBean();
            String name = declaredFields[i].getName();
            if (name.equals("Weight")) {
                // num2 is parsed and reprinted as a float, so "62" becomes "62.0". A non-numeric
                // or null value throws and stops the rebuild.
                bean.setNum2(""+Float.valueOf(trendList.get(0).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getWeight());
                bean.setTitle("体重 | kg");
                Log.e("NINEEXERCISE", "Weight: " + bodyData.getWeight());
                // The index fixes the row position: weight is always row 0, whatever the field
                // order.
                beanList.set(0, bean);
            } else if (name.equals("PercentBodyFat")) {
                bean.setNum2(""+Float.valueOf(trendList.get(1).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getPercentBodyFat());
                bean.setTitle("体脂率 | %");
                beanList.set(1, bean);
                Log.e("NINEEXERCISE", "PercentBodyFat: " + bean.toString());
            } else if (name.equals("Bmi")) {
                bean.setNum2(""+Float.valueOf(trendList.get(2).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getBmi());
                bean.setTitle("身体质量");
                beanList.set(2, bean);
                Log.e("NINEEXERCISE", "Bmi: " + bean.toString());
            } else if (name.equals("Kcal")) {
                bean.setNum2(""+Float.valueOf(trendList.get(3).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getKcal());
                bean.setTitle("基础代谢 | kcal/d");
                beanList.set(3, bean);
                Log.e("NINEEXERCISE", "Kcal: " + bean.toString());
            } else if (name.equals("WaistToHip")) {
                bean.setNum2(""+Float.valueOf(trendList.get(4).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getWaistToHip());
                bean.setTitle("腰臀比");
                beanList.set(4, bean);
                Log.e("NINEEXERCISE", "WaistToHip: " + bean.toString());
            } else if (name.equals("Fluid")) {
                bean.setNum2(""+Float.valueOf(trendList.get(5).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getFluid());
                bean.setTitle("身体水分 | kg");
                beanList.set(5, bean);
                Log.e("NINEEXERCISE", "Fluid: " + bean.toString());
            } else if (name.equals("Muscle")) {
                bean.setNum2(""+Float.valueOf(trendList.get(6).getNum2()));
                bean.setDate2(mainItem);
                bean.setDate1(startDate);
                bean.setNum1("" + bodyData.getMuscle());
                bean.setTitle("肌肉量 | kg");
                beanList.set(6, bean);
                Log.e("NINEEXERCISE", "Muscle: " + bean.toString());
            }
        }

        // Logs each row's values and dates; it does not change the list.
        for (int i = 0; i < beanList.size(); i++) {
            Log.e("setDatasetData", "setData: " + beanList.get(i).getNum2()+"   "+beanList.get(i).getNum1()+
                    "  "+beanList.get(i).getDate2()+"  "+beanList.get(i).getDate1());
        }

        // The header and the rows are replaced together, so the label shows startDate~mainItem
        // next to the values built from it.
        tvTime.setText(startDate+"~"+mainItem);
        trendAdapter.replaceData(beanList);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int i) {

    }

    /**
     * Callbacks from the view interface that this screen leaves empty.
     */
    @Override
    public void onFinish() {

        }

    @Override
    public void onResult(ResponseBody result, int RequestType) {
        try {

            // The body is read once. The string comparisons below catch the session and server
            // error codes before the integer switch.
            JSONObject jo = new JSONObject(result.string());
            Log.i("result", "requestSuccess: " + jo);
            // Status -97 shows a login-expired message, opens the login screen and closes this
            // one.
            if (jo.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }

            // Status -98 or -99 shows a server-busy message and closes the screen.
            if (jo.getString("status").equals("-98") || jo.getString("status").equals("-99")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }

            // getInt also converts a numeric string, so "1" reaches case 1 as well.
            int statue = jo.getInt("status");
            String msg = null;
            if (jo.has("msg")) {
                if (jo.getString("msg") != null) {
                    msg = jo.getString("msg");
                }
            }

            switch (statue) {
                case 1:

                    // Parses the data object, then rebuilds the rows from it.
                    bodyData = JsonUtils.parseObject(jo.getString("data"), NewBodyDetail1.MyCf.class);
                    buildTrendData();
                    break;

                // Any other status keeps the current rows and only shows msg when the reply has
                // one.
                default:
                    if (jo.has("msg"))
                        ToastUtils.showToast(activity, jo.getString("msg"));
                    break;
            }

        } catch (Exception e) {
            // IO, JSON, parse and indexing errors are printed and dropped, so the screen keeps
            // what it showed before.
            e.printStackTrace();
        }
    }
}
