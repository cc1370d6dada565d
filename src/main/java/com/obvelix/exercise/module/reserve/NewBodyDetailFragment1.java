/*
 * Shows a list of body-measurement rows passed in through the arguments and, when a comparison
 * date is given, fetches that date's record and compares it with the rows. initView builds the
 * list and starts the request through HomePresenter. onResult parses the reply into bodyData and
 * calls fillBodyBeans, which writes each row's difference and builds trendList for the trend
 * screen. Row taps arrive as CouPonEvent and open a text popup, and a "-5" SportMessage opens the
 * trend activity. Both popups share the popupWindow field, and the EventBus registration made in
 * initView is undone in onDestroy.
 */
package com.obvelix.exercise.module.reserve;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.NewBodyDetail1;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailAdapter1;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements HomeView so the presenter created in initView reports its reply back through
 * onResult.
 */
public class NewBodyDetailFragment1 extends BaseFragment implements HomeView {

    @BindView(R.id.rv)
    RecyclerView rv;
    NewBodyDetailAdapter1 adapter;
    /**
     * Rows from the "list" argument; fillBodyBeans reads indexes 0 to 6 in a fixed metric order
     * and writes each row's difference back into it.
     */
    private List<NewBodyDetail1.MyBean1> dataList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Comparison dates split from the comma-separated "dateItem" argument, then copied into
     * dateList by initView.
     */
    private String[] dateItems = new String[]{};
    /**
     * Date label of the values already in dataList; shown alone in tvTime until a comparison
     * loads, then as the right side of "date VS mainItem".
     */
    private String mainItem;
    /**
     * Date whose record is requested; when blank no request is made and row values stay hidden.
     */
    String date;
    /**
     * Seven comparison beans, one per metric, built by fillBodyBeans and passed to the trend
     * screen.
     */
    private List<NewBodyDetailBean> trendList;
    /**
     * Becomes true only after a status-1 reply is fully processed; it gates the trend screen
     * launch.
     */
    private boolean hasData = false;


    /**
     * Requires bodyData from a successful reply and at least seven rows in dataList; a short list
     * or null data throws, and because the only caller sits inside onResult's try block, that
     * exception clears hasData.
     */
    private void fillBodyBeans() {
        trendList = new ArrayList<>();
        //按MyCf的字段名填充对应位置的指标
        Field[] fields = NewBodyDetail1.MyCf.class.getDeclaredFields();

        // Seven placeholders fill every slot first so that trendList.set at a fixed index never
        // fails; a metric with no matching field keeps an empty bean.
        for (int i = 0; i < 7; i++) {
            NewBodyDetailBean bodyDetailBean = new NewBodyDetailBean();
            trendList.add(bodyDetailBean);

        }
        // Each metric goes to a fixed index chosen by field name, so the order in which reflection
        // returns the fields does not matter; unmatched names are skipped.
        for (int i = 0; i < fields.length; i++) {
            NewBodyDetailBean bodyDetailBean = new NewBodyDetailBean();
            String name = fields[i].getName();
            if (name.equals("Weight")) {
                // Num2 and Date2 hold the row's own value and mainItem, while Num1 and Date1 hold
                // the fetched value and the requested date.
                bodyDetailBean.setNum2(dataList.get(0).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getWeight() + "");
                bodyDetailBean.setTitle("体重 | kg");
                // The stored difference is row value minus fetched value: a row weight of 70.5
                // against a fetched weight of 72 gives -1.5.
                dataList.get(0).setUpdown(dataList.get(0).getMydata() - Float.valueOf(bodyData.getWeight()));
                Log.e("NINEEXERCISE", "Weight: " + bodyDetailBean.toString());
                trendList.set(0, bodyDetailBean);


            } else if (name.equals("PercentBodyFat")) {
                bodyDetailBean.setNum2(dataList.get(1).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getPercentBodyFat() + "");
                bodyDetailBean.setTitle("体脂率 | %");
                dataList.get(1).setUpdown(dataList.get(1).getMydata() - Float.valueOf(bodyData.getPercentBodyFat()));
                trendList.set(1, bodyDetailBean);
                Log.e("NINEEXERCISE", "PercentBodyFat: " + bodyDetailBean.toString());

            } else if (name.equals("Bmi")) {
                bodyDetailBean.setNum2(dataList.get(2).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getBmi() + "");
                bodyDetailBean.setTitle("身体质量");
                dataList.get(2).setUpdown(dataList.get(2).getMydata() - Float.valueOf(bodyData.getBmi()));
                trendList.set(2, bodyDetailBean);
                Log.e("NINEEXERCISE", "Bmi: " + bodyDetailBean.toString());


            } else if (name.equals("Kcal")) {
                bodyDetailBean.setNum2(dataList.get(3).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getKcal() + "");
                bodyDetailBean.setTitle("基础代谢 | kcal/d");
                dataList.get(3).setUpdown(dataList.get(3).getMydata() - Float.valueOf(bodyData.getKcal()));
                trendList.set(3, bodyDetailBean);
                Log.e("NINEEXERCISE", "Kcal: " + bodyDetailBean.toString());


            } else if (name.equals("WaistToHip")) {
                bodyDetailBean.setNum2(dataList.get(4).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getWaistToHip() + "");
                bodyDetailBean.setTitle("腰臀比");
                dataList.get(4).setUpdown(dataList.get(4).getMydata() - Float.valueOf(bodyData.getWaistToHip()));
                trendList.set(4, bodyDetailBean);
                Log.e("NINEEXERCISE", "WaistToHip: " + bodyDetailBean.toString());


            } else if (name.equals("Fluid")) {
                bodyDetailBean.setNum2(dataList.get(5).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getFluid() + "");
                bodyDetailBean.setTitle("身体水分 | kg");
                dataList.get(5).setUpdown(dataList.get(5).getMydata() - Float.valueOf(bodyData.getFluid()));
                trendList.set(5, bodyDetailBean);
                Log.e("NINEEXERCISE", "Fluid: " + bodyDetailBean.toString());


            } else if (name.equals("Muscle")) {
                bodyDetailBean.setNum2(dataList.get(6).getMydata() + "");
                bodyDetailBean.setDate2(mainItem);
                bodyDetailBean.setDate1(date);
                bodyDetailBean.setNum1(bodyData.getMuscle() + "");
                bodyDetailBean.setTitle("肌肉量 | kg");
                dataList.get(6).setUpdown(dataList.get(6).getMydata() - Float.valueOf(bodyData.getMuscle()));
                trendList.set(6, bodyDetailBean);
                Log.e("NINEEXERCISE", "Muscle: " + bodyDetailBean.toString());

            }
        }
        // Redraws the rows with values shown so the differences just written become visible, and
        // labels the pair as "date VS mainItem".
        if (hasData) {
            tvTime.setText(date + " VS " + mainItem);
            adapter.setShowValue(true);
            adapter.replaceData(dataList);
        }

    }

    /**
     * Shared by the date-select and detail popups; opening either one replaces the reference to
     * the other.
     */
    PopupWindow popupWindow;
    /**
     * Dates offered in the select popup and sent to the trend screen; it is created as an
     * ArrayList in initView, which the bundle cast relies on.
     */
    List<String> dateList;

    /**
     * Dims the activity to 0.4 alpha with FLAG_DIM_BEHIND, then shows a focusable grid of dates at
     * the bottom; the item, cancel, confirm and dismiss listeners each receive this fragment.
     */
    final void showSelectPopup() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.pop_newbodydetail, null);
        // The grid has three columns, so more than three dates need a second row and the taller
        // height; four dates, for example, give rows of 3 and 1.
        if (dateList != null && dateList.size() > 3) {
            popupWindow = new PopupWindow(contentView,
                    LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.dp_237), true);
        } else {
            popupWindow = new PopupWindow(contentView,
                    LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.dp_150), true);
        }

        // A new adapter is made on each opening and filled from dateList.
        NewBodyDetailPopAdapter adapter1 = new NewBodyDetailPopAdapter(activity);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        ImageView iv_cancel = (ImageView) contentView.findViewById(R.id.iv_cancel);

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter1);

        adapter1.replaceData(dateList);
        adapter1.setOnItemClickListener(new NewBodyDetailFragment1PopupItemClick(this, adapter1));
        iv_cancel.setOnClickListener(new NewBodyDetailFragment1SelectCancelClick(this));
        tv_sure.setOnClickListener(new NewBodyDetailFragment1CompareSubmitClick(this));

        popupWindow.setOnDismissListener(new NewBodyDetailFragment1SelectPopupDismiss(this));
        // tvTime only supplies the window to show in; Gravity.BOTTOM places the popup at the
        // bottom of that window.
        popupWindow.showAtLocation(tvTime, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: dataList stays null, so initView
        // leaves the list empty.
        Bundle arguments = getArguments();
        if (null != arguments) {
            dataList = new ArrayList<>();
            dataList = arguments.getParcelableArrayList("list");//adapter的list数据
            mainItem = arguments.getString("mainItem");
            if (dateItems != null) {
                // When arguments exist they must carry "dateItem", because split is called on it
                // directly; "a,b" yields two dates.
                dateItems = arguments.getString("dateItem").split(",");//对比日期
            }
            date = arguments.getString("date");//要对比的日期
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Resources resources = super.getResources();
        // Applies a default Configuration, with font scale 1, to the resources before inflating
        // the layout.
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        rootView = inflater.inflate(R.layout.fragment_newbodydetail1, null);
        ButterKnife.bind(this, rootView);

        // initView uses the bound views, so it has to run after ButterKnife.bind.
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private boolean pending = false;


    /**
     * The adapter posts "newbodydetailadapter" with the tapped row. Only the fragment whose
     * user-visible hint is set responds, and a position outside dataList is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String message = event.getMessage();
        int position = event.getPosition();

        if (!StringUtils.isBlank(message) && message.equals("newbodydetailadapter")
                && this.getUserVisibleHint() && dataList != null && position >= 0 && position < dataList.size()) {
            showDetailPopup(dataList.get(position).getPoptitle(), dataList.get(position).getPopcontext());

        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Created in initView; the reply to its loadDateRecords call arrives through onResult.
     */
    HomePresenter trendPresenter;

    protected void initView() {
        // Registration happens after the views are bound, so event handlers find rv and tvTime
        // ready.
        EventBusUtils.register(this);
        adapter = new NewBodyDetailAdapter1(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        tvTime.setText(mainItem);
        dateList = new ArrayList<>();
        if (dateItems != null) {
            for (int i = 0; i < dateItems.length; i++) {
                dateList.add(dateItems[i]);
            }
        }


        if (dataList != null) {
            adapter.replaceData(dataList);
        }
        tvTime.setOnClickListener(new NewBodyDetailFragment1CompareClick(this));
        rv.setNestedScrollingEnabled(false);
        trendPresenter = new HomePresenter(this);

        // With a date, its record is requested and values are shown at once; fillBodyBeans fills
        // in the differences when the reply arrives. With a blank date, values stay hidden and the
        // label keeps mainItem.
        if (!StringUtils.isBlank(date)) {
            trendPresenter.loadDateRecords(date);
            adapter.setShowValue(true);
        } else {
            adapter.setShowValue(false);
            tvTime.setText(mainItem);

        }

    }

    /**
     * Centered, focusable popup showing the row's title and text; it dims the window the same way
     * showSelectPopup does and replaces popupWindow.
     */
    private void showDetailPopup(String title, String text) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.pop_newbodydetail_content, null);
        popupWindow = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(75000000);// 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        // The close control uses the tv_sure id in this layout.
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_sure);


        TextView tv_context = (TextView) contentView.findViewById(R.id.tv_answer);

        tv_title.setText(title);
        tv_context.setText(text);


        tv_cancel.setOnClickListener(new NewBodyDetailFragment1DetailCancelClick(this));
        popupWindow.setOnDismissListener(
                new NewBodyDetailFragment1DetailPopupDismiss(this));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void loadData() {

    }

    /**
     * Acts only in the visible fragment. On "-5" it opens the trend screen when a comparison has
     * loaded and a date is set, and shows a no-data toast in every other case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage event) {
        String message = event.getMessage();
        Log.e("NINEEXERCISE", "onEventThread: " + this.getUserVisibleHint());
        if (this.getUserVisibleHint()) {
            if (!StringUtils.isBlank(message) && message.equals("-5")) {
                if (hasData) {
                    if (!StringUtils.isBlank(date)) {
                        Bundle bundle = new Bundle();
                        // trendList and dateList are ArrayLists created in fillBodyBeans and
                        // initView, so these casts hold; hasData being true means fillBodyBeans
                        // finished building trendList.
                        bundle.putParcelableArrayList("trendList", (ArrayList<? extends Parcelable>) trendList);
                        bundle.putString("type", "1");
                        bundle.putStringArrayList("dateList", (ArrayList<String>) dateList);
                        bundle.putString("mainItem", mainItem);

                        Log.e("NINEEXERCISE", "setData: " + trendList);

                        launchActivityWithBundle(NewBodyDetailTrendActivity.class, bundle);

                    } else {
                        ToastUtils.show(activity, "暂无可对比数据");
                    }
                } else {
                    ToastUtils.show(activity, "暂无可对比数据");
                }

            }
        }


    }


    /**
     * Parsed "data" object of the last status-1 reply, read by fillBodyBeans.
     */
    NewBodyDetail1.MyCf bodyData;

    /**
     * onStart2, onProgress and onFinish are left empty; only onResult acts on the request.
     */
    @Override
    public void onStart2() {

    }


    /**
     * Reads the body as JSON and branches on "status": "-97" sends the user to login, "-98" and
     * "-99" show a busy toast and close the activity, 1 loads the comparison, and any other value
     * shows "msg" when present.
     */
    @Override
    public void onResult(ResponseBody result, int status) {
        try {
            JSONObject requestSuccess = new JSONObject(result.string());
            Log.i("result", "requestSuccess: " + requestSuccess);
            if (requestSuccess.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (requestSuccess.getString("status").equals("-98") || requestSuccess.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                activity.finish();
            } else {
                // A status outside the three string codes must parse as an int, or getInt throws
                // into the catch block.
                int ret = requestSuccess.getInt("status");
                String msg = "";
                if (requestSuccess.has("msg")) {
                    if (requestSuccess.getString("msg") != null) {
                        msg = requestSuccess.getString("msg");
                    }

                }
                if (ret == 1) {
                    // hasData is set before parsing so that a failure in parsing or in
                    // fillBodyBeans reaches the catch block, which resets it.
                    hasData = true;
                    bodyData = JsonUtils.parseObject(requestSuccess.getString("data"), NewBodyDetail1.MyCf.class);
                    fillBodyBeans();
                } else {
                    if (requestSuccess.has("msg")) {
                        ToastUtils.show(activity, requestSuccess.getString("msg"));
                    }
                }
            }
        } catch (Exception e) {
            // Failures are printed and clear hasData. The user sees no message.
            hasData = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }
}
