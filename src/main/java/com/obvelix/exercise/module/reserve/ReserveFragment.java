/*
 * Shows bookable classes for one gym on one of three days, filtered by class type and optionally
 * sorted. Each user action (day tab, type popup, sort popup, pull-to-refresh, loadData) updates
 * shopId, tabType, locationParam, sortIndex or requestType, then calls getLessonList with all
 * five. Replies reach onResult, which caches the raw JSON and passes it to handleResponse to fill
 * the type list and the class list. When offline at start, the cached reply is replayed instead.
 * initView must run first, because it creates the presenter and adapter.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.model.ReserveShop;
import com.obvelix.exercise.module.buy.GymListActivity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.ReserveAdapter;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.DateUtil;
import com.obvelix.exercise.widget.ClassifyPopView;
import com.obvelix.exercise.widget.SortPopView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter callbacks as HomeView and the chosen class type as
 * ClassifyPopView.ItemSelectListener.
 */
public class ReserveFragment extends BaseFragment implements HomeView, ClassifyPopView.ItemSelectListener {

    /**
     * These views are filled in by ReserveFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView.
     */
    @BindView(R.id.tv_reserve)
    ImageView tvReserve;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_classify)
    LinearLayout llclassify;
    @BindView(R.id.ll_sort)
    LinearLayout llsort;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_all_shop)
    TextView tvAllShop;
    /**
     * Each day tab shows its title in two text views: the first two characters and the remainder.
     */
    @BindView(R.id.tab_1_1)
    TextView tab11;
    @BindView(R.id.tab_1_2)
    TextView tab12;
    @BindView(R.id.ll_tab_1)
    LinearLayout llTab1;
    @BindView(R.id.tab_2_1)
    TextView tab21;
    @BindView(R.id.tab_2_2)
    TextView tab22;
    @BindView(R.id.ll_tab_2)
    LinearLayout llTab2;
    @BindView(R.id.tab_3_1)
    TextView tab31;
    @BindView(R.id.tab_3_2)
    TextView tab32;
    @BindView(R.id.ll_tab_3)
    LinearLayout llTab3;
    /**
     * Its handler re-sends the current filters; onResult and onProgress both end the refresh.
     */
    @BindView(R.id.ptr_lesson)
    PtrClassicFrameLayout ptrLesson;

    private ReserveAdapter reserveAdapter;
    /**
     * Created on the first showSortPopup and reused afterwards, so its option listeners are
     * attached once.
     */
    SortPopView sortPopView;     //排序弹框
    private ClassifyPopView classifyPopView;//分类弹框
    /**
     * Filled once from the first reply carrying a type array. onItemSelected reads it by popup
     * position.
     */
    private List<String> classifyNames = new ArrayList<>();    //分类列表
    /**
     * -1 means unsorted. The sort popup sets 0 to 3, and selectTab and loadData put it back to -1.
     */
    int sortIndex = -1;      //排序分类
    /**
     * Replaced by the chosen type name in onItemSelected. Tab changes and loadData keep it.
     */
    String requestType = "getType";       //类型
    /**
     * Set to the cached city's longitude and latitude joined by a comma, or to the shop's mappint
     * value after loadData.
     */
    String locationParam = "";        //当前位置
    /**
     * Date string of the selected tab, taken from tabTypes at the same index.
     */
    String tabType = "";           //tab时间
    /**
     * Stays 0 until loadData finds a cached shop with a name.
     */
    int shopId = 0;            //健身房ID

    HomePresenter reservePresenter;
    private City city;       //当前城市
    private List<String> tabTitles;   //tab数据
    private List<String> tabTypes;    //tab对应日期参数
    List<ReserveClass> reserveClasses;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped by its same-index check.
     */
    private int tabIndex = -1;
    /**
     * Passed to the type popup so it highlights the last choice; -1 highlights none.
     */
    private int classifyIndex = -1;    //左类别

    /**
     * 加载布局文件
     *
     * @return View
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_reserve, null);
        // Binding must come before initView, which uses the injected views.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initView created the presenter.
        if (reservePresenter != null) {
            reservePresenter.detach();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onResult(final okhttp3.ResponseBody responseBody, int requestCode) {
        // Ends the refresh first so the header closes even when reading or parsing below fails.
        ptrLesson.refreshComplete();
        try {
            // string() consumes the OkHttp body, so it can be read only this once.
            String jsonStr = responseBody.string();
            JSONObject jsonObject = new JSONObject(jsonStr);
            Log.d("mainReserf", "setData:11111 " + jsonObject);
            // Every reply is cached whatever its request code. The offline path in initView
            // replays the latest one as code 39.
            SharedPrefsUtils.putStringByKey(activity, "MAIN_RESERVE_NAME", "MAIN_RESERVE_TAG", jsonObject.toString());
            handleResponse(jsonObject, requestCode);
        } catch (Exception e) {
            // Read or parse failures are only printed; the list keeps what it showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress is used only to close the pull-to-refresh header.
        ptrLesson.refreshComplete();
    }

    @Override
    public void loadData() {
        ReserveShop reserveShop = ModelCacheUtils.loadReserveShop();
        // With no cached shop or a blank shop name, nothing is requested and shopId and
        // locationParam keep their old values.
        if (reserveShop == null || StringUtils.isBlank(reserveShop.getShopname())) {
            return;
        }
        shopId = reserveShop.getId();
        locationParam = reserveShop.getMappint();
        // Clears the sort and highlighted type but keeps tabType and requestType, so the new shop
        // is queried for the current day and last chosen type.
        sortIndex = -1;
        classifyIndex = -1;
        reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
        tvAllShop.setText(reserveShop.getShopname());
    }

    // 数据处理
    private void handleResponse(JSONObject jsonObject, int requestCode) {
        Log.d("mainReserf", "setData: " + jsonObject);

        // Null comes from initView when the offline cache did not parse.
        if (jsonObject == null)
            return;
        try {
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // getInt accepts status as a number or a numeric string. Code 16 is excluded, and
                // only 39 has a case below.
                if (jsonObject.getInt("status") == 1 && requestCode != 16) {
                    switch (requestCode) {
                        case 39:
                            if (jsonObject.has("type")) {    //类别
                                // Types are taken only while the list is empty. The type field
                                // holds a JSON array as text, parsed with Gson, and each element
                                // must be a string.
                                if (classifyNames.size() == 0) {
                                    String jsonArrayStr = jsonObject.getString("type");
                                    com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
                                    for (com.google.gson.JsonElement jsonElement : parser.parse(jsonArrayStr).getAsJsonArray()) {
                                        classifyNames.add(jsonElement.getAsString());
                                    }
                                }
                            }
                            if (jsonObject.has("data")) {         //预定课程
                                reserveClasses = JsonUtils.parseArray(jsonObject.getString("data"), ReserveClass.class);
                                // A missing data field, a null parse or an empty list shows the
                                // no-data view. The adapter keeps its old items in those cases.
                                if (reserveClasses != null && reserveClasses.size() > 0) {
                                    rvContent.setVisibility(View.VISIBLE);
                                    llNodata.setVisibility(View.GONE);
                                    reserveAdapter.replaceData(reserveClasses);
                                } else {
                                    rvContent.setVisibility(View.GONE);
                                    llNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvContent.setVisibility(View.GONE);
                                llNodata.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. Tab lists are built first, the adapter is attached, the offline cache
     * may be replayed, then the presenter is created. Only after that does selectTab(0) send the
     * first request.
     */
    protected void initView() {
        initTabTitles();

        reserveAdapter = new ReserveAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(reserveAdapter);


        // Offline, the cached reply is bound as if it were a code 39 reply. If it fails to parse
        // as JSON, jsonObject stays null and handleResponse ignores it.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
        /*
         * 获取本地缓存的数据，并转化成JSONObject对象
         */
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(SharedPrefsUtils.getStringByKey(
                        activity, "MAIN_RESERVE_NAME", "MAIN_RESERVE_TAG"));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            // 绑定缓存数据
            handleResponse(jsonObject, 39);
        }

        reservePresenter = new HomePresenter(this);
        ptrLesson.setLastUpdateTimeRelateObject(this);
        // The header moves 1/1.7 of the finger travel and needs 1.2 times its height to trigger.
        // With setPullToRefresh false, the refresh starts on release rather than during the pull.
        ptrLesson.setResistance(1.7f);
        ptrLesson.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrLesson.setDurationToClose(200);
        ptrLesson.setDurationToCloseHeader(1000);
        ptrLesson.setPullToRefresh(false);
        ptrLesson.setKeepHeaderWhenRefresh(true);// 是否在刷新时保持头视图显示
        ptrLesson.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
            }
        });

        // Seeds locationParam from the cached city; loadData may later replace it with the shop's
        // value.
        city = ModelCacheUtils.loadCity();
        if (city != null) {
            locationParam = city.getLongitude() + "," + city.getLatitude();
        }
        // Splits each of the three titles after its second character, so every title needs at
        // least two characters. A five-character title puts two in tab11 and three in tab12.
        if (tabTitles != null && tabTitles.size() > 0) {
            tab11.setText(tabTitles.get(0).substring(0, 2));
            tab12.setText(tabTitles.get(0).substring(2, tabTitles.get(0).length()));
            tab21.setText(tabTitles.get(1).substring(0, 2));
            tab22.setText(tabTitles.get(1).substring(2, tabTitles.get(1).length()));
            tab31.setText(tabTitles.get(2).substring(0, 2));
            tab32.setText(tabTitles.get(2).substring(2, tabTitles.get(2).length()));
            // Sends the first lesson request, because tabIndex starts at -1.
            selectTab(0);
        }
        // Opens the class detail of the tapped class by its id.
        reserveAdapter.setOnItemClickListener(new ReserveFragmentItemClickListener(this));
    }


    /**
     * All of these clicks, including help and shop selection, only show a toast when there is no
     * network.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_classify, R.id.ll_sort, R.id.tv_all_shop, R.id.tv_to_reserve, R.id.tv_help})
    public void onViewClicked(View view) {
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
        } else {
            switch (view.getId()) {
                case R.id.ll_tab1:
                    selectTab(0);
                    break;
                case R.id.ll_tab2:
                    selectTab(1);
                    break;
                case R.id.ll_tab3:
                    selectTab(2);
                    break;
                case R.id.ll_classify:
                    showClassifyPopup(llclassify);
                    break;
                case R.id.ll_sort:
                    showSortPopup(llsort);
                    break;
                case R.id.tv_all_shop:

                    City city = ModelCacheUtils.loadCity();
                    // Without a cached named city, the gym list receives a new City with only its
                    // name set, along with type 1.
                    if (city == null || StringUtils.isBlank(city.getName())) {
                        city = new City();
                        city.setName("长沙市");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("city", city);
                    bundle.putInt("type", 1);
                    launchActivityWithBundle(GymListActivity.class, bundle);
                    break;
                case R.id.tv_to_reserve:
                    launchActivity(ReserveActivity.class);
                    break;
                case R.id.tv_help:
                    Bundle mBundle2 = new Bundle();
                    mBundle2.putInt("type", 10);
                    launchActivityWithBundle(TextActivity.class, mBundle2);
                    break;
                default:
                    break;
            }
        }
    }

    // 选中
    private void selectTab(int index) {
        if (tabIndex == index) {
            return;
        }
        tabIndex = index;
        llTab1.setSelected(false);
        llTab2.setSelected(false);
        llTab3.setSelected(false);
        switch (index) {
            case 0:
                llTab1.setSelected(true);
                break;
            case 1:
                llTab2.setSelected(true);
                break;
            case 2:
                llTab3.setSelected(true);
                break;
        }
        tabType = tabTypes.get(index);
        sortIndex = -1;
        classifyIndex = -1;

        reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
    }

    // 构造tab
    private void initTabTitles() {
        tabTypes = new ArrayList<>();
        tabTitles = new ArrayList<>();
        for (int i = 0; i <= 2; i++) {
            String title = DateUtil.getRelativeDate(i);
            tabTitles.add(title);
            String dayString = DateUtil.getDateString(i);
            tabTypes.add(dayString);
        }
    }

    //弹出分类
    public void showClassifyPopup(View parent) {
        if (classifyNames != null && classifyNames.size() > 0) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
            // Built once with classifyNames and this fragment as the selection listener; later
            // openings reuse it.
            if (classifyPopView == null) {
                classifyPopView = new ClassifyPopView(activity, classifyNames, this);
                classifyPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1f;
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(params);
                    }
                });
            }

            classifyPopView.selectItem(classifyIndex);
            tvClassify.setSelected(true);
            classifyPopView.showAsDropDown(parent, 0, 0);
        } else {
            ToastUtils.showToast(activity, "暂无类别可供选择");
        }
    }

    //排序操作
    public void showSortPopup(View parent) {
        // Unlike the type popup, this always opens and dims the window to alpha 0.4 first.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        if (sortPopView == null) {
            sortPopView = new SortPopView(activity);

            // The four options set sortIndex 0 to 3 in the order before, late, near, long. Each
            // closes the popup and re-requests at once, with the current shop, day and type.
            sortPopView.setBeforeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortIndex = 0;
                    sortPopView.dismiss();
                    reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
                }
            });
            sortPopView.setLateOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortIndex = 1;
                    sortPopView.dismiss();
                    reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
                }
            });
            sortPopView.setNearOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortIndex = 2;
                    sortPopView.dismiss();
                    reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
                }
            });
            sortPopView.setLongOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortIndex = 3;
                    sortPopView.dismiss();
                    reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
                }
            });

            // Restores full opacity however the popup closes, including through an option click.
            sortPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(params);
                }
            });
        }
        // Popup items sit one below sortIndex: sortIndex 2 highlights item 1, and unsorted -1
        // passes -2.
        sortPopView.selectItem(sortIndex - 1);
        tvSort.setSelected(true);

        sortPopView.showAsDropDown(parent, 0, 0);
    }

    @Override
    public void onItemSelected(int index) {
        classifyIndex = index;
        requestType = classifyNames.get(index);
        reservePresenter.getLessonList(shopId, tabType, locationParam, sortIndex, requestType);
        if (classifyPopView != null) {
            classifyPopView.dismiss();
        }
    }
}
