/*
 * Compares girth measurements for a newly picked date against the rows handed in by the launching
 * screen. initView reads those rows, the date choices and a label from the intent, then fills the
 * list. Tapping the time label opens a bottom popup grid of dates, whose listeners are built with
 * this activity. Replies reach onResult, because this activity is the presenter's view. On status
 * 1 the reply is parsed into bodyData and buildGirthData rebuilds nine rows, pairing each new
 * value with the earlier value at the same position.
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
import com.obvelix.exercise.model.NewBodyDetail3;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailTrendAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class NewBodyDetailTrend1Activity extends BaseActivity implements HomeView {

    NewBodyDetailTrendAdapter trendAdapter;

    /**
     * Rows from the intent; buildGirthData reads num2 from its first nine entries by index, so
     * their order must match the nine girth rows.
     */
    private List<NewBodyDetailBean> trendList;
    /**
     * The default is replaced in initView by the intent extra, which is null when the extra is
     * absent, and is then handed to the adapter.
     */
    private String type = "1";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;

    PopupWindow popupWindow;
    /**
     * Label from the intent; it is shown after the "~" and stored as date2 on every rebuilt row.
     */
    private String mainItem;
    HomePresenter presenter;
    List<String> dateList;
    /**
     * Date picked in the popup; it is reset to null each time the popup reopens and is written as
     * date1 on rebuilt rows.
     */
    String startDate;
    /**
     * Last successfully parsed reply; it is replaced before each rebuild.
     */
    NewBodyDetail3.MyWd bodyData;
    private List<NewBodyDetailBean> beanList;

    final void showPopup() {
        // Lowers the whole window's alpha to 0.4 and enables dimming, so the screen behind the
        // popup looks faded while it is open.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.new_pop_body, null);
        // The height follows the number of dates in a three-column grid. More than three dates
        // needs a second row, so 4 dates use the taller x422 size, while 3 or fewer, or a null
        // list, use x263.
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
        adapter.setOnItemClickListener(new NewBodyDetailTrend1ItemClickListener(this, adapter));
        ivDismiss.setOnClickListener(new NewBodyDetailTrend1DismissClickListener(this));
        // The query button sends the request for the picked date; the reply rebuilds the rows.
        tvQuery.setOnClickListener(new NewBodyDetailTrend1QueryClickListener(this));
        popupWindow.setOnDismissListener(new NewBodyDetailTrend1PopDismissListener(this));
        // Anchored to the decor view with gravity BOTTOM and no offset, so the popup sits along
        // the bottom edge of the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    protected void initView() {
        Log.e("NINEEXERCISE", "initView: onCreate");
        // All input comes from the intent; trendList must be non-empty, because its first entry
        // sets the initial time label.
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
        // The presenter is given this activity as its view, so request results come back through
        // onResult.
        presenter = new HomePresenter(this);
        trendAdapter.replaceData(trendList);

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any date picked earlier before the picker opens again, so a later rebuild
                // carries only a freshly picked date.
                if(startDate != null){
                    startDate = null;
                }
                showPopup();
            }
        });


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and binding must come before initView,
        // which uses tvTime and rv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_compo_trend);
        ButterKnife.bind(this);
        initView();

    }


    /**
     * Builds nine rows in a fixed order. Each row takes num2 from trendList at the same index and
     * num1 from bodyData, with startDate as date1 and mainItem as date2. If trendList has fewer
     * than nine entries, get() throws; onResult's catch swallows that and the old rows stay on
     * screen.
     */
    private void buildGirthData() {
        beanList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            NewBodyDetailBean bean = new NewBodyDetailBean();
            bean.setDate1(startDate);
            bean.setDate2(mainItem);
            // Index i picks both the title (a name and "cm" separated by "|") and the trendList
            // entry, so row 0 pairs the first passed-in value with the new bust girth.
            if (i == 0) {
                bean.setTitle("胸围|cm");
                bean.setNum2(trendList.get(0).getNum2());
                bean.setNum1(bodyData.getBustGirth());
            }else
            if (i == 1) {
                bean.setTitle("腰围|cm");
                bean.setNum2(trendList.get(1).getNum2());
                bean.setNum1(bodyData.getWaistGirth());
            }
            else if (i == 2) {
                bean.setTitle("臀围|cm");
                bean.setNum2(trendList.get(2).getNum2());
                bean.setNum1(bodyData.getHipGirth());
            }
            else if (i == 3) {
                bean.setTitle("左上臂围|cm");
                bean.setNum2(trendList.get(3).getNum2());
                bean.setNum1(bodyData.getLeftUpperArmGirth());
            }
            else if (i == 4) {
                bean.setTitle("右上臂围|cm");
                bean.setNum2(trendList.get(4).getNum2());
                bean.setNum1(bodyData.getRightUpperArmGirth());
            }
            else if (i == 5) {
                bean.setTitle("左大腿围|cm");
                bean.setNum2(trendList.get(5).getNum2());
                bean.setNum1(bodyData.getLeftThighGirth());
            }
            else if (i == 6) {
                bean.setTitle("右大腿围|cm");
                bean.setNum2(trendList.get(6).getNum2());
                bean.setNum1(bodyData.getRightThighGirth());
            }
            else if (i == 7) {
                bean.setTitle("左小腿围|cm");
                bean.setNum2(trendList.get(7).getNum2());
                bean.setNum1(bodyData.getLeftCalfGirth());
            }
            else if (i == 8) {
                bean.setTitle("右小腿围|cm");
                bean.setNum2(trendList.get(8).getNum2());
                bean.setNum1(bodyData.getRightCalfGirth());
            }

            beanList.add(bean);
        }
        // The label and the rows are replaced together, so the header shows startDate~mainItem
        // alongside the values built from it.
        tvTime.setText(startDate+"~"+mainItem);
        trendAdapter.replaceData(beanList);
    }

    /**
     * These progress callbacks from the view interface do nothing on this screen.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResult(ResponseBody result, int RequestType) {
        try {

            // result.string() reads the whole body. The status is checked as a string first, so
            // session and server error codes leave before the integer switch.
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

            // Status -98 or -99 shows a server-busy message and closes the screen without
            // retrying.
            if (jo.getString("status").equals("-98") || jo.getString("status").equals("-99")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }

            // org.json's getInt also converts a numeric string, so both "1" and 1 reach case 1.
            int statue = jo.getInt("status");
            String msg = null;
            if (jo.has("msg")) {
                if (jo.getString("msg") != null) {
                    msg = jo.getString("msg");
                }
            }

            switch (statue) {
                case 1:

                    // A parse failure here, or an indexing error in the rebuild, drops into the
                    // catch below.
                    bodyData = JsonUtils.parseObject(jo.getString("data"), NewBodyDetail3.MyWd.class);
                    buildGirthData();
                    break;

                // Any other status keeps the current rows and only shows the server's msg when one
                // is present.
                default:
                    if (jo.has("msg"))
                        ToastUtils.showToast(activity, jo.getString("msg"));
                    break;
            }

        } catch (Exception e) {
            // IO, JSON and indexing errors are printed and dropped, leaving the screen unchanged.
            e.printStackTrace();
        }
    }
}
