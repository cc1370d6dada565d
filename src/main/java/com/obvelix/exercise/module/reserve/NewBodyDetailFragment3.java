/*
 * Shows nine girth measurements passed in through the arguments and, when a date argument is
 * present, fetches the measurement for that date through HomePresenter and shows the difference
 * for each girth. onCreate reads the arguments, and onCreateView binds the views and runs
 * initView, which fills the values and starts the request. onResult parses the reply and calls
 * buildComparison, which fills trendList and the difference views. The shared hasComparison flag
 * is set true only by a reply with status 1. It gates both the difference display and the trend
 * screen opened when a SportMessage "-6" arrives. showDatePopup builds a three-column date picker
 * from dateList.
 */
package com.obvelix.exercise.module.reserve;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.NewBodyDetail3;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements HomeView so HomePresenter can hand its reply to onResult; the progress callbacks of
 * that interface are left empty.
 */
public class NewBodyDetailFragment3 extends BaseFragment implements HomeView {

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Each tvNumN shows one girth of the argument measurement, in the order buildComparison uses:
     * chest, waist, hip, left and right upper arm, left and right thigh, left and right calf.
     */
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_num6)
    TextView tvNum6;
    @BindView(R.id.tv_num7)
    TextView tvNum7;
    @BindView(R.id.tv_num8)
    TextView tvNum8;
    @BindView(R.id.tv_num9)
    TextView tvNum9;


    /**
     * 围度对比差值
     */
    @BindView(R.id.tv_numfloat1)
    TextView tvNumfloat1;
    @BindView(R.id.tv_numfloat2)
    TextView tvNumfloat2;
    @BindView(R.id.tv_numfloat3)
    TextView tvNumfloat3;
    @BindView(R.id.tv_numfloat4)
    TextView tvNumfloat4;
    @BindView(R.id.tv_numfloat5)
    TextView tvNumfloat5;
    @BindView(R.id.tv_numfloat6)
    TextView tvNumfloat6;
    @BindView(R.id.tv_numfloat7)
    TextView tvNumfloat7;
    @BindView(R.id.tv_numfloat8)
    TextView tvNumfloat8;
    @BindView(R.id.tv_numfloat9)
    TextView tvNumfloat9;

    /**
     * tvNumfloat11 to tvNumfloat99 are shown in place of the difference views: made visible by
     * initView when no date is given, and hidden by buildComparison once a comparison exists.
     */
    @BindView(R.id.tv_numfloat11)
    TextView tvNumfloat11;
    @BindView(R.id.tv_numfloat22)
    TextView tvNumfloat22;
    @BindView(R.id.tv_numfloat33)
    TextView tvNumfloat33;
    @BindView(R.id.tv_numfloat44)
    TextView tvNumfloat44;
    @BindView(R.id.tv_numfloat55)
    TextView tvNumfloat55;
    @BindView(R.id.tv_numfloat66)
    TextView tvNumfloat66;
    @BindView(R.id.tv_numfloat77)
    TextView tvNumfloat77;
    @BindView(R.id.tv_numfloat88)
    TextView tvNumfloat88;
    @BindView(R.id.tv_numfloat99)
    TextView tvNumfloat99;

    /**
     * Created in initView; the reply to its request comes back through onResult.
     */
    HomePresenter presenter;

    /**
     * Measurement from the "myWd" argument; when it is null, initView leaves the value views
     * unfilled.
     */
    NewBodyDetail3.MyWd firstMeasure;
    /**
     * Measurement parsed from the "data" field of a reply with status 1 for the requested date.
     */
    NewBodyDetail3.MyWd latestMeasure;

    /**
     * Date argument; when blank, no request is made, so no comparison can be built.
     */
    String date;
    /**
     * Label shown in tvTime at start, and stored as the second date of every comparison row.
     */
    private String mainItem;
    /**
     * Dates split from the comma-separated "dateItem" argument, so "a,b,c" gives three items;
     * stays empty when there are no arguments.
     */
    private String[] dateItems = new String[]{};

    /**
     * List copy of dateItems built in initView; it feeds the popup grid and is passed to the trend
     * screen.
     */
    List<String> dateList;
    /**
     * Nine rows, one per girth, rebuilt on each successful reply.
     */
    private List<NewBodyDetailBean> trendList;
    PopupWindow popupWindow;

    /**
     * Set only after a reply with status 1 has been parsed, and reset to false on any parsing
     * failure in onResult.
     */
    private boolean hasComparison = false;

    /**
     * Builds one NewBodyDetailBean per girth and, when hasComparison is set, writes the nine
     * differences. It must run after both firstMeasure and latestMeasure are set, since every
     * getter is called on them.
     */
    private void buildComparison() {
        trendList = new ArrayList();
        // i runs 0 to 8 and each value matches exactly one of the if branches, so every one of the
        // nine beans gets a title and a pair of values.
        for (int i = 0; i < 9; i++) {
            NewBodyDetailBean subBody = new NewBodyDetailBean();
            // date1 is the requested date and date2 the argument label, matching the "date VS
            // mainItem" text set in tvTime below.
            subBody.setDate1(date);
            subBody.setDate2(mainItem);
            if (i == 0) {
                subBody.setTitle("胸围|cm");
                // num2 takes the argument measurement and num1 the fetched one; all nine rows keep
                // this order.
                subBody.setNum2(firstMeasure.getBustGirth());
                subBody.setNum1(latestMeasure.getBustGirth());
            }
            if (i == 1) {
                subBody.setTitle("腰围|cm");
                subBody.setNum2(firstMeasure.getWaistGirth());
                subBody.setNum1(latestMeasure.getWaistGirth());
            }
            if (i == 2) {
                subBody.setTitle("臀围|cm");
                subBody.setNum2(firstMeasure.getHipGirth());
                subBody.setNum1(latestMeasure.getHipGirth());
            }
            if (i == 3) {
                subBody.setTitle("左上臂围|cm");
                subBody.setNum2(firstMeasure.getLeftUpperArmGirth());
                subBody.setNum1(latestMeasure.getLeftUpperArmGirth());
            }
            if (i == 4) {
                subBody.setTitle("右上臂围|cm");
                subBody.setNum2(firstMeasure.getRightUpperArmGirth());
                subBody.setNum1(latestMeasure.getRightUpperArmGirth());
            }
            if (i == 5) {
                subBody.setTitle("左大腿围|cm");
                subBody.setNum2(firstMeasure.getLeftThighGirth());
                subBody.setNum1(latestMeasure.getLeftThighGirth());
            }
            if (i == 6) {
                subBody.setTitle("右大腿围|cm");
                subBody.setNum2(firstMeasure.getRightThighGirth());
                subBody.setNum1(latestMeasure.getRightThighGirth());
            }
            if (i == 7) {
                subBody.setTitle("左小腿围|cm");
                subBody.setNum2(firstMeasure.getLeftCalfGirth());
                subBody.setNum1(latestMeasure.getLeftCalfGirth());
            }
            if (i == 8) {
                subBody.setTitle("右小腿围|cm");
                subBody.setNum2(firstMeasure.getRightCalfGirth());
                subBody.setNum1(latestMeasure.getRightCalfGirth());
            }

            trendList.add(subBody);
        }

        // Each difference is the argument value minus the fetched value, computed by bindDiffText.
        if (hasComparison) {
            bindDiffText(tvNumfloat1,
                    firstMeasure.getBustGirth(),
                    latestMeasure.getBustGirth());
            bindDiffText(tvNumfloat2,
                    firstMeasure.getWaistGirth(),
                    latestMeasure.getWaistGirth());
            bindDiffText(tvNumfloat3,
                    firstMeasure.getHipGirth(),
                    latestMeasure.getHipGirth());
            bindDiffText(tvNumfloat4,
                    firstMeasure.getLeftUpperArmGirth(),
                    latestMeasure.getLeftUpperArmGirth());
            bindDiffText(tvNumfloat5,
                    firstMeasure.getRightUpperArmGirth(),
                    latestMeasure.getRightUpperArmGirth());
            bindDiffText(tvNumfloat6,
                    firstMeasure.getLeftThighGirth(),
                    latestMeasure.getLeftThighGirth());
            bindDiffText(tvNumfloat7,
                    firstMeasure.getRightThighGirth(),
                    latestMeasure.getRightThighGirth());
            bindDiffText(tvNumfloat8,
                    firstMeasure.getLeftCalfGirth(),
                    latestMeasure.getLeftCalfGirth());
            bindDiffText(tvNumfloat9,
                    firstMeasure.getRightCalfGirth(),
                    latestMeasure.getRightCalfGirth());

            // Shows the nine difference views and hides their counterparts, the reverse of the
            // no-comparison state.
            tvNumfloat1.setVisibility(View.VISIBLE);
            tvNumfloat2.setVisibility(View.VISIBLE);
            tvNumfloat3.setVisibility(View.VISIBLE);
            tvNumfloat4.setVisibility(View.VISIBLE);
            tvNumfloat5.setVisibility(View.VISIBLE);
            tvNumfloat6.setVisibility(View.VISIBLE);
            tvNumfloat7.setVisibility(View.VISIBLE);
            tvNumfloat8.setVisibility(View.VISIBLE);
            tvNumfloat9.setVisibility(View.VISIBLE);

            tvNumfloat11.setVisibility(View.GONE);
            tvNumfloat22.setVisibility(View.GONE);
            tvNumfloat33.setVisibility(View.GONE);
            tvNumfloat44.setVisibility(View.GONE);
            tvNumfloat55.setVisibility(View.GONE);
            tvNumfloat66.setVisibility(View.GONE);
            tvNumfloat77.setVisibility(View.GONE);
            tvNumfloat88.setVisibility(View.GONE);
            tvNumfloat99.setVisibility(View.GONE);

            // tvTime switches from mainItem alone to both labels joined by " VS ".
            tvTime.setText(date + " VS " + mainItem);
        }
    }

    /**
     * 切换日期的弹窗
     */
    final void showDatePopup() {
        // Lowers the activity window alpha to 0.4 and adds FLAG_DIM_BEHIND before showing the
        // popup; nothing in this method restores them.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_newbody_detail, null);

        // More than three dates take the taller x333 height, since the grid has three columns;
        // three or fewer fit in one row at x208. A null dateList also takes the short height.
        if (dateList != null && dateList.size() > 3) {
            popupWindow = new PopupWindow(
                    view,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.x333),
                    true);
        } else {
            popupWindow = new PopupWindow(
                    view,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.x208),
                    true);
        }
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        NewBodyDetailPopAdapter quickAdapter = new NewBodyDetailPopAdapter(activity);

        TextView tvQuery = (TextView) view.findViewById(R.id.tv_query);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        ImageView ivOut = (ImageView) view.findViewById(R.id.iv_out);
        recyclerView.setLayoutManager(
                new GridLayoutManager(activity, 3));//网格布局
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.replaceData(dateList);

        // Each listener receives this fragment, and the item listener also receives the adapter
        // that holds the dates.
        quickAdapter.setOnItemClickListener(new NewBodyDetailFragment3PopupItemClick(this, quickAdapter));
        ivOut.setOnClickListener(new NewBodyDetailDismissClickListener(this));
        tvQuery.setOnClickListener(new NewBodyDetailQueryClickListener(this));
        popupWindow.setOnDismissListener(new NewBodyDetailPopDismissListener(this));

        // Shown full width at the bottom of the decor view.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Runs from onCreateView right after the views are bound, so every bound field is set; the
     * EventBus registration here pairs with the removal in onDestroy.
     */
    protected void initView() {

        EventBusUtils.registerIfAbsent(this);

        tvTime.setText(mainItem);

        // A fresh list on each call, so dateList matches dateItems; an empty array gives an empty
        // list.
        dateList = new ArrayList();
        if (dateItems != null && dateItems.length > 0) {
            for (int i = 0; i < dateItems.length; i++) {
                dateList.add(dateItems[i]);
            }
        }

        // Difference views stay hidden until buildComparison has a reply to show.
        tvNumfloat1.setVisibility(View.GONE);
        tvNumfloat2.setVisibility(View.GONE);
        tvNumfloat3.setVisibility(View.GONE);
        tvNumfloat4.setVisibility(View.GONE);
        tvNumfloat5.setVisibility(View.GONE);
        tvNumfloat6.setVisibility(View.GONE);
        tvNumfloat7.setVisibility(View.GONE);
        tvNumfloat8.setVisibility(View.GONE);
        tvNumfloat9.setVisibility(View.GONE);


        if (firstMeasure != null) {
            // The + "" turns each getter's value into text, so a null value is shown as "null".
            tvNum1.setText(firstMeasure.getBustGirth() + "");
            tvNum2.setText(firstMeasure.getWaistGirth() + "");
            tvNum3.setText(firstMeasure.getHipGirth() + "");
            tvNum4.setText(firstMeasure.getLeftUpperArmGirth() + "");
            tvNum5.setText(firstMeasure.getRightUpperArmGirth() + "");
            tvNum6.setText(firstMeasure.getLeftThighGirth() + "");
            tvNum7.setText(firstMeasure.getRightThighGirth() + "");
            tvNum8.setText(firstMeasure.getLeftCalfGirth() + "");
            tvNum9.setText(firstMeasure.getRightCalfGirth() + "");
        }

        presenter = new HomePresenter(this);
        // With a date, the request runs and its reply arrives in onResult; without one, only the
        // counterpart views are shown and hasComparison stays false.
        if (!StringUtils.isBlank(date)) {
            presenter.getVisioWdTestDataByDate(date);
        } else {
            tvNumfloat11.setVisibility(View.VISIBLE);
            tvNumfloat22.setVisibility(View.VISIBLE);
            tvNumfloat33.setVisibility(View.VISIBLE);
            tvNumfloat44.setVisibility(View.VISIBLE);
            tvNumfloat55.setVisibility(View.VISIBLE);
            tvNumfloat66.setVisibility(View.VISIBLE);
            tvNumfloat77.setVisibility(View.VISIBLE);
            tvNumfloat88.setVisibility(View.VISIBLE);
            tvNumfloat99.setVisibility(View.VISIBLE);
        }

        // Taps on the time label go to a listener that receives this fragment.
        tvTime.setOnClickListener(new NewBodyDetailFragment3CompareClick(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here, before onCreateView runs initView with them.
        Bundle bun = getArguments();
        if (bun != null) {
            firstMeasure = new NewBodyDetail3.MyWd();
            // The "myWd" value replaces the instance created on the line above.
            firstMeasure = (NewBodyDetail3.MyWd) bun.getSerializable("myWd");
            mainItem = bun.getString("mainItem");
            // dateItems starts as an empty array, not null, so this branch runs whenever arguments
            // exist; "a,b" gives two dates.
            if (dateItems != null) {
                dateItems = bun.getString("dateItem").split(",");
            }
            date = bun.getString("date");
            Log.e("NINEEXERCISE", "onCreate: " + firstMeasure);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Resets the Resources to a default Configuration before inflating, so the layout uses
        // default settings such as font scale rather than the device's.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Inflated without a parent and stored in rootView from BaseFragment.
        rootView = inflater.inflate(R.layout.fragment3_fragment_newbodydetail, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed in onDestroy, not onDestroyView, so events can still arrive between the two;
        // onEventThread touches no bound views.
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread. Only the message "-6" is handled: it opens the trend screen when a
     * comparison exists, and otherwise shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage event) {
        String id = event.getMessage();
        if (!StringUtils.isBlank(id)) {
            if (id.equals("-6")) {
                if (hasComparison && !StringUtils.isBlank(date)) {
                    Bundle bun = new Bundle();
                    // The casts to ArrayList hold because both lists are created as ArrayList,
                    // trendList in buildComparison and dateList in initView.
                    bun.putParcelableArrayList("trendList", (ArrayList<? extends Parcelable>) trendList);
                    bun.putString("type", "2");
                    bun.putStringArrayList("dateList", (ArrayList<String>) dateList);
                    bun.putString("mainItem", mainItem);
                    Log.e("NINEEXERCISE", "setData: " + trendList);
                    launchActivityWithBundle(NewBodyDetailTrend1Activity.class, bun);
                } else {
                    ToastUtils.show(activity, "暂无可对比数据");
                }
            }
        }
    }

    /**
     * HomeView progress callbacks are not used by this screen.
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
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reply to getVisioWdTestDataByDate. The status is first compared as a string: -97 shows a
     * toast, opens LoginActivity and finishes the activity; -98 or -99 shows a toast and finishes
     * it. Any other status is then read as an int for the switch.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int taskId) {
        try {
            // response.string() reads the whole body; a malformed body throws and lands in the
            // catch.
            JSONObject jsonObject = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jsonObject);

            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }

            // A status that is not numeric throws here, and the catch clears hasComparison.
            int status = jsonObject.getInt("status");
            String msg = "";
            // msg is read here, but only the default branch shows a message, and it reads it again
            // from the JSON.
            if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                msg = jsonObject.getString("msg");
            }
            switch (status) {
                case 1:
                    // The flag is set before buildComparison, which checks it before filling the
                    // difference views.
                    hasComparison = true;
                    latestMeasure = JsonUtils.parseObject(jsonObject
                            .getString("data"), NewBodyDetail3.MyWd.class);
                    buildComparison();
                    break;
                // Any other status leaves hasComparison and the views as they were, and shows msg
                // when present.
                default:
                    if (jsonObject.has("msg"))
                        ToastUtils.show(activity, jsonObject.getString("msg"));
                    break;
            }

        } catch (Exception e) {
            // Any JSON or parsing failure is logged and clears the comparison flag, and the screen
            // keeps what it already showed.
            hasComparison = false;
            e.printStackTrace();
        }
    }

    /**
     * Shows the first value minus the latest for one girth, rounded half-up to one decimal. For
     * example "85.36" and "83.1" give 2.26, shown as "2.3" on the red background, and a negative
     * result gets orange. "80.04" and "80" round to 0.0, which counts as level, so the text
     * becomes the flat string on gray. A null or blank value on either side leaves the text empty.
     */
    private void bindDiffText(TextView view, String one, String other) {
        if (one == null || one.trim().length() == 0
                || other == null || other.trim().length() == 0) {
            view.setText("");
        } else {
            BigDecimal deviation = new BigDecimal(one)
                    .subtract(new BigDecimal(other))
                    .setScale(1, BigDecimal.ROUND_HALF_UP);

            BigDecimal zero = new BigDecimal(0);
            view.setText(deviation.toString());
            if (deviation.compareTo(zero) > 0) {
                view.setBackgroundResource(R.drawable.item_red);
            } else if (deviation.compareTo(zero) < 0) {
                view.setBackgroundResource(R.drawable.item_orange);
            } else {
                view.setBackgroundResource(R.drawable.new_newbody_gray);
                view.setText(R.string.flat);
            }
        }
    }
}
