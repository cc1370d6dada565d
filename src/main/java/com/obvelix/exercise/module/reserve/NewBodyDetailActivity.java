/*
 * Shows a user's body-measurement report across four tabs: composition, comparison, girth and
 * posture. initView shows a loading state and asks the presenter for the report using the optional
 * "uid" extra. onResult parses the JSON response into shared fields: dates, composition data,
 * girth and posture data, report URLs and picture URLs. It then calls loadBodyData, which builds
 * seven composition rows and opens the first tab. switchTab creates each tab's fragment only on
 * first selection, passing arguments built from those fields, and points that tab's WebView at a
 * server URL carrying the token, date and optional uid. The comparison date list also feeds a
 * bottom popup whose listeners are separate classes holding this activity.
 */
package com.obvelix.exercise.module.reserve;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.NewBodyDetail1;
import com.obvelix.exercise.model.NewBodyDetail3;
import com.obvelix.exercise.model.NewBodyDetail4;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The whole activity is marked as needing API level 23 (M) or higher. Implementing OnTouchListener
 * lets all four report WebViews share the single onTouch handler.
 */
@RequiresApi(api = Build.VERSION_CODES.M)

public class NewBodyDetailActivity extends BaseActivity implements HomeView, View.OnTouchListener {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.fragment1_view)
    FrameLayout fragment1_view;
    @BindView(R.id.fragment2_view)
    FrameLayout fragment2_view;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.view4)
    LinearLayout view4;
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.frag2_id)
    LinearLayout frag2;
    @BindView(R.id.tv_choicedate)
    TextView tvChoicetime;
    @BindView(R.id.newbodydetail_web)
    MyWebView newbodydetailWeb;
    @BindView(R.id.newbodydetail_web1)
    MyWebView newbodydetailWeb1;
    @BindView(R.id.newbodydetail_web2)
    MyWebView newbodydetailWeb2;
    @BindView(R.id.newbodydetail_web3)
    MyWebView newbodydetailWeb3;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.tab4)
    LinearLayout tab4;
    @BindView(R.id.newbodydetail_content)
    FrameLayout newbodydetailContent;
    @BindView(R.id.my_scrollview)
    NestedScrollView scr;
    /**
     * Each tab's fragment stays null until its tab is first selected in switchTab; non-null means
     * it has been added to the content container and only needs showing.
     */
    private BaseFragment fragment1;
    private BaseFragment fragment2;
    private BaseFragment fragment3;
    private BaseFragment fragment4;
    /**
     * Holds the last clicked tab number, 1 to 4, set only in onClick; loadBodyData opens tab1
     * without changing it.
     */
    private int selectedTab = 1;
    /**
     * Replaced with a new transaction on every switchTab call and committed at the end of that
     * call.
     */
    private FragmentTransaction fragmentTransaction;

    NewBodyDetail1 cfData;
    /**
     * Seven composition rows in a fixed order: 0 weight, 1 body fat, 2 BMI, 3 kcal, 4
     * waist-to-hip, 5 fluid, 6 muscle. It must be an ArrayList, because switchTab casts it to one
     * to put it in the fragment bundle.
     */
    private List<NewBodyDetail1.MyBean1> beanList;
    /**
     * A comma-separated string from the response; loadBodyData splits it into dateList.
     */
    private String dateItem;//测量日期，可用于对比的日期
    private String mainItem;//最新日期
    String cfUrl;
    /**
     * Filled from dateItem in loadBodyData. Two or more entries enable the comparison views, and
     * more than three entries make the date popup taller.
     */
    List<String> dateList;//可以用于对比的日期集合
    String userId;
    HomePresenter presenter;

    /**
     * The order matters. Resources are reset before setContentView so the layout inflates with the
     * default configuration, ButterKnife binds only after the views exist, and initView runs last
     * because it uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用默认配置，不受系统字体缩放影响
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        setContentView(R.layout.activity_newbodydetail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Taken from the response's "compItem". It is the comparison date used in the tab2 URL, the
     * tab1 and tab3 fragment arguments and the date label.
     */
    private String compDate;

    protected void initView() {
        // onFinish only shows the loading state here; onStart2 dismisses it.
        onFinish();
        presenter = new HomePresenter(this);
        userId = getIntent().getStringExtra("uid");
        beanList = new ArrayList<>();
        dateList = new ArrayList<>();
        Log.e("NINEEXERCISE", "initView: " + userId);
        // A blank uid is replaced by the empty string, so the request is always made exactly once,
        // with or without a uid.
        if (!StringUtils.isBlank(userId)) {
            presenter.loadVisioTestData(userId);
        } else {
            presenter.loadVisioTestData("");
        }
        // All four WebViews route touches to onTouch, so the surrounding scroll view does not take
        // over their gestures.
        newbodydetailWeb.setOnTouchListener(this);
        newbodydetailWeb2.setOnTouchListener(this);
        newbodydetailWeb1.setOnTouchListener(this);
        newbodydetailWeb3.setOnTouchListener(this);
        configureWebView(newbodydetailWeb);
        configureWebView(newbodydetailWeb1);
        configureWebView(newbodydetailWeb2);
        configureWebView(newbodydetailWeb3);
        // Each comma becomes two newlines, so the hint text shows as three separated lines.
        String str = "两次以上才,可以产生对,比!";
        str = str.replace(",", "\n\n");
        tvHint.setText("" + str);
        viewPager.setOnPageChangeListener(new BodyPageChangeListener(this));
    }

    /**
     * A tab click hides all four indicator views, shows the clicked tab's indicator, then calls
     * switchTab with forceRefresh false, so an existing fragment is shown without reloading its
     * data. btn1 and btn2 post a SportMessage with "-5" or "-6" unless StringUtils reports a fast
     * repeated click.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.btn1, R.id.btn2,
            R.id.tv_choicetime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                selectedTab = 1;
                resetTabViews();
                view1.setVisibility(View.VISIBLE);
                switchTab(v, false);
                break;
            case R.id.tab2:
                selectedTab = 2;
                resetTabViews();
                view2.setVisibility(View.VISIBLE);
                switchTab(v, false);
                break;
            case R.id.tab3:
                selectedTab = 3;
                resetTabViews();
                view3.setVisibility(View.VISIBLE);
                switchTab(v, false);
                break;
            case R.id.tab4:
                selectedTab = 4;
                resetTabViews();
                view4.setVisibility(View.VISIBLE);
                switchTab(v, false);
                break;
            case R.id.btn1:
                if (!StringUtils.isFastClick()) {
                    EventBusUtils.register(new SportMessage("-5"));
                }
                break;
            case R.id.btn2:
                if (!StringUtils.isFastClick()) {
                    EventBusUtils.register(new SportMessage("-6"));
                }
                break;
            case R.id.tv_choicetime:
                // Comparison needs at least two measurement dates; with zero or one, a toast
                // explains this instead of opening the popup.
                if (dateList != null && dateList.size() > 1) {
                    showPopup();
                } else {
                    ToastUtils.show(activity, "两次测量才会产生对比");
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    String myWDUrl;

    /**
     * Stops every parent, including the NestedScrollView, from intercepting this gesture, so the
     * page can pan and zoom itself. Returning false means the WebView still receives and handles
     * the event normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WebView webView = (WebView) v;
        webView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * A null view is skipped. JavaScript and DOM storage are enabled for the loaded report pages.
     * Wide viewport together with overview mode fits the page width to the view, and built-in zoom
     * allows pinch zooming.
     */
    private void configureWebView(WebView webView) {
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSavePassword(true);
            webSettings.setSaveFormData(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
            webSettings.setDomStorageEnabled(true);
        }
    }

    /**
     * A new window is created on each showPopup call and stored here.
     */
    PopupWindow popupWindow;

    /**
     * Must run only after onResult has set cfData and dateItem. Seven empty placeholders come
     * first so set(index) works whatever order reflection returns the fields in. The first pass
     * parses each measured string into a float. The second pass replaces each row with a new bean
     * carrying H, M and the getL value, a title, popup texts, the measured value and updown, which
     * is the measured value minus M. A field name that matches no branch is skipped, and a name
     * that never appears leaves its placeholder in place.
     */
    private void loadBodyData() {
        NewBodyDetail1.MyWT myWT = cfData.getCfStan();
        NewBodyDetail1.MyCf myCf = cfData.getCf();
        Field[] myWTFields = NewBodyDetail1.MyWT.class.getDeclaredFields();
        Field[] myCfFields = NewBodyDetail1.MyCf.class.getDeclaredFields();
        for (int i = 0; i < 7; i++) {
            NewBodyDetail1.MyBean1 myBean1 = new NewBodyDetail1.MyBean1();
            beanList.add(myBean1);
        }
        for (int i = 0; i < myCfFields.length; i++) {
            String mapKey = myCfFields[i].getName();
            NewBodyDetail1.MyBean1 myBean1 = new NewBodyDetail1.MyBean1();
            if (mapKey.equals("Weight")) {
                // Float.parseFloat throws on a null or non-numeric string; the exception reaches
                // onResult's catch, which shows the busy toast and finishes.
                myBean1.setMydata(Float.parseFloat(myCf.getWeight()));
                Log.e("NINEEXERCISE", "MyCf：" + myCf.getWeight());
                beanList.set(0, myBean1);
            } else if (mapKey.equals("PercentBodyFat")) {
                myBean1.setMydata(Float.parseFloat(myCf.getPercentBodyFat()));
                beanList.set(1, myBean1);
            } else if (mapKey.equals("Bmi")) {
                myBean1.setMydata(Float.parseFloat(myCf.getBmi()));
                beanList.set(2, myBean1);
            } else if (mapKey.equals("Kcal")) {
                myBean1.setMydata(Float.parseFloat(myCf.getKcal()));
                beanList.set(3, myBean1);
            } else if (mapKey.equals("WaistToHip")) {
                myBean1.setMydata(Float.parseFloat(myCf.getWaistToHip()));
                beanList.set(4, myBean1);
            } else if (mapKey.equals("Fluid")) {
                myBean1.setMydata(Float.parseFloat(myCf.getFluid()));
                beanList.set(5, myBean1);
            } else if (mapKey.equals("Muscle")) {
                myBean1.setMydata(Float.parseFloat(myCf.getMuscle()));
                beanList.set(6, myBean1);
            }
        }

        for (int i = 0; i < myWTFields.length; i++) {
            String mapKey = myWTFields[i].getName();
            NewBodyDetail1.MyBean1 myBean1 = new NewBodyDetail1.MyBean1();
            if (mapKey.equals("WT")) {
                myBean1.setH(myWT.getWT().getH());
                myBean1.setM(myWT.getWT().getM());
                myBean1.setI(myWT.getWT().getL());
                myBean1.setPoptitle(getResources().getString(R.string.popTitle1));
                myBean1.setPopcontext(getResources().getString(R.string.popContext1));
                Log.e("NINEEXERCISE", "setData1: " + myWT.getWT());
                myBean1.setTitle("体重 | kg");
                // The value is read back from the bean stored by the first pass before that bean
                // is replaced. For example, a measured 70.5 with M 65 gives updown 5.5.
                float myUpdown = beanList.get(0).getMydata() - myWT.getWT().getM();
                myBean1.setUpdown(myUpdown);
                myBean1.setMydata(beanList.get(0).getMydata());
                beanList.set(0, myBean1);
            } else if (mapKey.equals("PBF")) {
                myBean1.setH(myWT.getPBF().getH());
                myBean1.setM(myWT.getPBF().getM());
                myBean1.setI(myWT.getPBF().getL());
                myBean1.setTitle("体脂率 | %");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle2));
                myBean1.setPopcontext(getResources().getString(R.string.popContext2));
                float myUpdown = beanList.get(1).getMydata() - myWT.getPBF().getM();
                myBean1.setMydata(beanList.get(1).getMydata());
                myBean1.setUpdown(myUpdown);
                beanList.set(1, myBean1);
            } else if (mapKey.equals("BMI")) {
                myBean1.setH(myWT.getBMI().getH());
                myBean1.setM(myWT.getBMI().getM());
                myBean1.setI(myWT.getBMI().getL());
                myBean1.setTitle("身体质量");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle3));
                myBean1.setPopcontext(getResources().getString(R.string.popContext3));
                myBean1.setUpdown(beanList.get(2).getMydata() - myWT.getBMI().getM());
                myBean1.setMydata(beanList.get(2).getMydata());
                beanList.set(2, myBean1);
            } else if (mapKey.equals("BMR")) {
                myBean1.setH(myWT.getBMR().getH());
                myBean1.setM(myWT.getBMR().getM());
                myBean1.setI(myWT.getBMR().getL());
                myBean1.setTitle("基础代谢 | kcal/d");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle4));
                myBean1.setPopcontext(getResources().getString(R.string.popContext4));
                myBean1.setUpdown(beanList.get(3).getMydata() - myWT.getBMR().getM());
                myBean1.setMydata(beanList.get(3).getMydata());
                beanList.set(3, myBean1);
            } else if (mapKey.equals("WHR")) {
                myBean1.setH(myWT.getWHR().getH());
                myBean1.setM(myWT.getWHR().getM());
                myBean1.setI(myWT.getWHR().getL());
                myBean1.setTitle("腰臀比");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle5));
                myBean1.setPopcontext(getResources().getString(R.string.popContext5));
                myBean1.setUpdown(beanList.get(4).getMydata() - myWT.getWHR().getM());
                myBean1.setMydata(beanList.get(4).getMydata());
                beanList.set(4, myBean1);
            } else if (mapKey.equals("TBW")) {
                myBean1.setH(myWT.getTBW().getH());
                myBean1.setM(myWT.getTBW().getM());
                myBean1.setI(myWT.getTBW().getL());
                myBean1.setTitle("身体水分 | kg");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle6));
                myBean1.setPopcontext(getResources().getString(R.string.popContext6));
                myBean1.setUpdown(beanList.get(5).getMydata() - myWT.getTBW().getM());
                myBean1.setMydata(beanList.get(5).getMydata());
                beanList.set(5, myBean1);
            } else if (mapKey.equals("LM")) {
                myBean1.setH(myWT.getLM().getH());
                myBean1.setM(myWT.getLM().getM());
                myBean1.setI(myWT.getLM().getL());
                Log.e("NINEEXERCISEgetI   ", myWT.getLM().getL() + "  ");
                myBean1.setTitle("肌肉量 | kg");
                myBean1.setPoptitle(getResources().getString(R.string.popTitle7));
                myBean1.setPopcontext(getResources().getString(R.string.popContext7));
                myBean1.setUpdown(beanList.get(6).getMydata() - myWT.getLM().getM());
                myBean1.setMydata(beanList.get(6).getMydata());
                beanList.set(6, myBean1);
            }
        }

        // For example, "d1,d2,d3" adds three entries. An empty dateItem still adds one empty
        // entry, because split returns the original string.
        for (int i = 0; i < dateItem.split(",").length; i++) {
            dateList.add(dateItem.split(",")[i]);
        }

        // Opens the composition tab only now, because its fragment arguments and URL depend on
        // everything computed above.
        switchTab(tab1, false);
    }

    /**
     * The activity window is dimmed to alpha 0.4 before the popup appears. More than three dates
     * fill more than one row of the three-column grid, so the taller dimen_297 height is used; for
     * example, four dates take two rows. The item, close, title and dismiss listeners are separate
     * classes that receive this activity and, for items, the adapter.
     */
    private void showPopup() {
        WindowManager.LayoutParams params1 = activity.getWindow().getAttributes();
        params1.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params1);
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popu_oneleft1, null);
        // Needs a non-null dateList; the only caller checks that it holds more than one entry.
        if (dateList != null && dateList.size() > 3) {
            //创建并显示popWindow
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT, (int) activity.getResources().getDimension(R.dimen.dimen_297), true);
        } else {
            //创建并显示popWindow
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT, (int) activity.getResources().getDimension(R.dimen.dimen_210), true);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x75000000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(false);
        NewBodyDetailPopAdapter adapter = new NewBodyDetailPopAdapter(activity);
        TextView pop_tv = contentView.findViewById(R.id.pop_one1_tv);
        RecyclerView recyclerView = contentView.findViewById(R.id.pop_one1_recycler);
        ImageView popClose = contentView.findViewById(R.id.pop_one1_close);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        adapter.replaceData(dateList);
        adapter.setOnItemClickListener(new NewBodyDetailItemClickListener(this, adapter));
        popClose.setOnClickListener(new DismissPopupClickListener(this));
        pop_tv.setOnClickListener(new NewBodyDateClickListener(this));
        popupWindow.setOnDismissListener(new NewBodyPopupDismissListener(this));
        // Anchored to the decor view so the popup sits at the bottom of the whole window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    String errorMessage; // the comparison date picked in the popup
    String choiceDateUrl;//可以作为对比的日期
    String mainDateUrl;//最新的日期

    /**
     * The composition report URL built the first time tab1 is opened.
     */
    String urlBody;

    /**
     * Created when the activity is constructed. It is attached to viewPager only the first time
     * tab4 is opened.
     */
    PagerAdapter pagerAdapter = new NewBodyImagePagerAdapter(this);

    /**
     * Only the four indicator views are hidden here; the caller then makes the selected one
     * visible.
     */
    public void resetTabViews() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        view4.setVisibility(View.INVISIBLE);
    }

    /**
     * All existing fragments are hidden in one transaction, then the selected tab's fragment is
     * added on first use or shown otherwise. forceRefresh asks an existing fragment to reload;
     * every call in this activity passes false. The transaction is committed with
     * commitAllowingStateLoss, so committing after the activity state is saved does not throw,
     * though the change may be lost on restore.
     */
    private void switchTab(View view, boolean forceRefresh) {
        // Select status of this tab
        view.setSelected(true);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment1 != null)
            fragmentTransaction.hide(fragment1);
        if (fragment2 != null)
            fragmentTransaction.hide(fragment2);
        if (fragment3 != null)
            fragmentTransaction.hide(fragment3);
        if (fragment4 != null)
            fragmentTransaction.hide(fragment4);
        switch (view.getId()) {
            case R.id.tab1://成分
                lin1.setVisibility(View.GONE);
                fragment1_view.setVisibility(View.VISIBLE);
                fragment2_view.setVisibility(View.GONE);
                frag2.setVisibility(View.GONE);
                if (fragment1 == null) {
                    fragment1 = new NewBodyDetailFragment1();
                    Bundle bundle1 = new Bundle();
                    // Safe only because initView creates beanList as an ArrayList.
                    ArrayList<NewBodyDetail1.MyBean1> mylist = (ArrayList<NewBodyDetail1.MyBean1>) beanList;
                    bundle1.putParcelableArrayList("list", mylist);
                    bundle1.putString("dateItem", dateItem);
                    bundle1.putString("mainItem", mainItem);
                    bundle1.putString("date", compDate);
                    Log.e("NewBodyDetailActivity", "navigateTo: " + beanList);
                    fragment1.setArguments(bundle1);//fragment传值
                    fragmentTransaction.add(R.id.newbodydetail_content, fragment1);
                    //url的处理
                    String url123 = ApiClient.SERVER;
                    // cfUrl is joined with "&token=", so it must already carry a query string. The
                    // result is SERVER + cfUrl + "&token=T&date=D", with "&uid=U" added only when
                    // a uid was given.
                    urlBody = url123 + cfUrl + "&token=" + App.getToken() + "&date=" + mainItem;
                    if (!StringUtils.isBlank(userId)) {
                        urlBody += "&uid=" + userId;
                    }
                    Log.e("NINEEXERCISE url", "requestSuccess: " + cfUrl);
                    newbodydetailWeb.loadUrl(urlBody);
                } else {
                    fragmentTransaction.show(fragment1);
                    if (forceRefresh)
                        fragment1.loadData();
                }
                break;
            case R.id.tab2://对比分析
                lin1.setVisibility(View.VISIBLE);
                fragment1_view.setVisibility(View.GONE);
                fragment2_view.setVisibility(View.GONE);
                frag2.setVisibility(View.GONE);
                if (fragment2 == null) {
                    fragment2 = new NewBodyDetailFragment2();
                    fragmentTransaction.add(R.id.newbodydetail_content, fragment2);
                    // With two or more dates, web2 shows the compDate report next to web3's
                    // mainItem report and the date label becomes visible. Otherwise the hint is
                    // shown and only the mainItem report loads.
                    if (dateList != null && dateList.size() > 1) {
                        tvHint.setVisibility(View.GONE);
                        tvChoicetime.setVisibility(View.VISIBLE);
                        newbodydetailWeb2.setVisibility(View.VISIBLE);
                        String url123 = ApiClient.SERVER;
                        choiceDateUrl = url123 + cfUrl + "&token=" + App.getToken() + "&date=" + compDate;
                        mainDateUrl = url123 + cfUrl + "&token=" + App.getToken() + "&date=" + mainItem;
                        if (!StringUtils.isBlank(userId)) {
                            choiceDateUrl += "&uid=" + userId;
                            mainDateUrl += "&uid=" + userId;
                        }
                        tvChoicetime.setText(compDate + "测量");
                        newbodydetailWeb3.loadUrl(mainDateUrl);
                        newbodydetailWeb2.loadUrl(choiceDateUrl);
                        if (!TextUtils.isEmpty(cfUrl)) {
                            newbodydetailWeb3.loadUrl(mainDateUrl);
                            newbodydetailWeb2.loadUrl(choiceDateUrl);
                        }
                    } else {
                        tvHint.setVisibility(View.VISIBLE);
                        tvChoicetime.setVisibility(View.GONE);
                        newbodydetailWeb2.setVisibility(View.GONE);
                        String url123 = ApiClient.SERVER;
                        mainDateUrl = url123 + cfUrl + "&token=" + App.getToken() + "&date=" + mainItem;
                        if (!StringUtils.isBlank(userId)) {
                            mainDateUrl += "&uid=" + userId;
                        }
                        if (!TextUtils.isEmpty(mainDateUrl)) {
                            newbodydetailWeb3.loadUrl(mainDateUrl);
                        }
                    }
                } else {
                    fragmentTransaction.show(fragment2);
                    if (forceRefresh)
                        fragment2.loadData();
                }
                break;
            case R.id.tab3://围度
                lin1.setVisibility(View.GONE);
                fragment2_view.setVisibility(View.VISIBLE);
                fragment1_view.setVisibility(View.GONE);
                frag2.setVisibility(View.GONE);
                if (fragment3 == null) {
                    fragment3 = new NewBodyDetailFragment3();
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("myWd", wdData);
                    bundle3.putString("dateItem", dateItem);
                    bundle3.putString("mainItem", mainItem);
                    bundle3.putString("date", compDate);
                    Log.e("NewBodyDetailActivity", "navigateTo:444 " + wdData);
                    fragment3.setArguments(bundle3);//fragment传值
                    fragmentTransaction.add(R.id.newbodydetail_content, fragment3);
                    //url的处理
                    String url123 = ApiClient.SERVER;
                    // wdUrl is joined with "?token=", so unlike cfUrl it must not already contain
                    // a query string.
                    myWDUrl = url123 + wdUrl + "?token=" + App.getToken() + "&date=" + mainItem;
                    if (!StringUtils.isBlank(userId)) {
                        myWDUrl += "&uid=" + userId;
                    }
                    if (!TextUtils.isEmpty(myWDUrl)) {
                        newbodydetailWeb1.loadUrl(myWDUrl);
                    }
                } else {
                    fragmentTransaction.show(fragment3);
                    if (forceRefresh)
                        fragment3.loadData();
                }
                break;
            case R.id.tab4://体态
                lin1.setVisibility(View.GONE);
                fragment1_view.setVisibility(View.GONE);
                fragment2_view.setVisibility(View.GONE);
                frag2.setVisibility(View.VISIBLE);
                // The posture content is shown only when a back picture URL is present; the same
                // condition decides in onResult whether picList gets filled.
                if (bodyDetail != null && bodyDetail.getImage() != null && !StringUtils.isBlank(bodyDetail.getImage().getPicBack())) {
                    tv.setVisibility(View.GONE);
                    lin4.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                    lin4.setVisibility(View.GONE);
                }
                if (fragment4 == null) {
                    // The pager adapter is set only once, on the first opening of tab4.
                    viewPager.setAdapter(pagerAdapter);

                    fragment4 = new NewBodyDetailFragment4();
                    Bundle bundle4 = new Bundle();
                    bundle4.putSerializable("detail4", ttData);
                    Log.e("NewBodyDetailActivity", "navigateTo:444 " + ttData);
                    fragment4.setArguments(bundle4);
                    //fragment4传值
                    fragmentTransaction.add(R.id.newbodydetail_content, fragment4);

                } else {
                    fragmentTransaction.show(fragment4);
                    if (forceRefresh)
                        fragment4.loadData();
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    NewBodyDetail3.MyWd wdData;
    NewBodyDetail4.MyTt ttData;
    NewBodyDetail4 bodyDetail;

    /**
     * The status is compared as a string first. "-97" shows an expired-login toast, opens
     * LoginActivity and finishes; "-98" and "-99" show a busy toast and finish. Only status 1
     * parses the report; any other status shows "msg" when present and finishes. Any exception,
     * such as bad JSON, a missing key, a null nested object or a failed number parse, shows the
     * busy toast and finishes.
     */
    @Override
    public void onResult(ResponseBody r, int action) {
        try {
            JSONObject jsonObject = new JSONObject(r.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                finish();
                return;
            }
            int number = jsonObject.getInt("status");
            if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                jsonObject.getString("msg");
            }
            if (number == 1) {
                // getString throws when a key is missing, sending the whole response to the catch
                // block.
                dateItem = jsonObject.getString("dateItem");
                mainItem = jsonObject.getString("mainItem");
                compDate = jsonObject.getString("compItem");
                String chengfen = jsonObject.getString("chengfen");
                cfData = JsonUtils.parseObject(chengfen, NewBodyDetail1.class);
                cfUrl = cfData.getCfUrl();
                String titai = jsonObject.getString("titai");
                bodyDetail = JsonUtils.parseObject(titai, NewBodyDetail4.class);
                Log.e("NINEEXERCISE", "requestSuccess:444 " + bodyDetail);
                NewBodyDetail4.MyImage myImage = bodyDetail.getImage();
                ttData = bodyDetail.getTt();
                // Three empty slots are added first so set(index) works. Slots are chosen by field
                // name rather than position: front goes to 0, side to 1 and back to 2. Only the
                // first three declared fields of MyImage are examined.
                if (myImage != null && !StringUtils.isBlank(myImage.getPicBack())) {
                    for (int i = 0; i < 3; i++) {//picList里默认写入三个空字符串
                        picList.add("");
                    }
                    Field[] myImageFields = NewBodyDetail4.MyImage.class.getDeclaredFields();
                    for (int j = 0; j < 3; j++) {
                        String mapKey = myImageFields[j].getName();
                        if (mapKey.equals("PicFront")) {
                            picList.set(0, myImage.getPicFront());
                        } else if (mapKey.equals("PicSide")) {
                            picList.set(1, myImage.getPicSide());
                        } else if (mapKey.equals("PicBack")) {
                            picList.set(2, myImage.getPicBack());
                        }
                    }
                }
                // wdData and wdUrl must be set before loadBodyData, because tab3 reads both when
                // it is first opened.
                String weidu = jsonObject.getString("weidu");
                NewBodyDetail3 weiduBean = JsonUtils.parseObject(weidu, NewBodyDetail3.class);
                wdData = weiduBean.getWd();
                wdUrl = weiduBean.getWdUrl();
                // Called last because it ends by opening tab1, which needs every field assigned
                // above.
                loadBodyData();
            } else {
                if (jsonObject.has("msg"))
                    ToastUtils.show(this, jsonObject.getString("msg"));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            finish();
        }
    }

    /**
     * The girth report path from the "weidu" data, used to build the tab3 URL.
     */
    String wdUrl;
    /**
     * Picture URLs in the order front, side, back. The list stays empty unless a back picture was
     * present in the response.
     */
    List<String> picList = new ArrayList<>();
}
