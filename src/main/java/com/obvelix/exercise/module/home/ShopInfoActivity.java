/*
 * Shows one shop's details and lets the user reserve a visit time, call the shop, open its map
 * location or go to a purchase screen. onCreate binds the views and runs initView, which reads the
 * intent extras and sets up the adapters and five date tabs. onResume then asks HomePresenter for
 * the shop info on every resume. Presenter replies come back through the HomeView method onResult,
 * which checks the status and routes by action code to parseShopInfo, the lesson list or the
 * reservation state. Fields such as shopId, state, isReserve, shopName, shopPhone and mapPoint
 * hold server data that the click handlers and the separate listener classes read later.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Adv;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.Online;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.ShopAdv;
import com.obvelix.exercise.module.buy.BuyActivity;
import com.obvelix.exercise.module.buy.NewCouponActivity;
import com.obvelix.exercise.module.home.adapter.ClassAdapter;
import com.obvelix.exercise.module.home.adapter.CoachAdapter;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.home.adapter.ShopInfo_ResultAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.PileLayout;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements HomeView so the presenter's callbacks land here; the bound views exist only after
 * ButterKnife.bind in onCreate, so nothing may touch them before that.
 */
public class ShopInfoActivity extends BaseActivity implements HomeView {

    @BindView(R.id.rpv_shop)
    RollPagerView rpvShop;
    @BindView(R.id.iv_shop_manager)
    CircleImageView ivShopManager;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab4)
    TextView tab4;
    @BindView(R.id.tab5)
    TextView tab5;
    @BindView(R.id.rv_jiaolian)
    RecyclerView rvJiaolian;
    @BindView(R.id.fbl_shop)
    FlexboxLayout fblShop;
    @BindView(R.id.rv_result)
    RecyclerView rv_result;
    @BindView(R.id.pile)
    PileLayout pile;
    @BindView(R.id.pb_1)
    ProgressBar pb1;
    @BindView(R.id.pb_2)
    ProgressBar pb2;
    /**
     * Single static image, shown instead of the rolling pager when state is 2, or when a state-1
     * shop has exactly one image.
     */
    @BindView(2131297364)
    ImageView img;
    @BindView(R.id.iv_shop_status)
    TextView ivShopStatus;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_manager)
    TextView tvShopManager;
    @BindView(R.id.tv_shop_size)
    TextView tvShopSize;
    @BindView(R.id.tv_shop_people)
    TextView tvShopPeople;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;

    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * In state 2, line1 to line3 are hidden and line4 is shown; other states keep the layout
     * defaults.
     */
    @BindView(2131297360)
    LinearLayout line1;
    @BindView(2131297361)
    LinearLayout line2;
    @BindView(2131297362)
    LinearLayout line3;
    @BindView(2131297363)
    LinearLayout line4;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.line_reser_shop)
    LinearLayout lineReserShop;


    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_title_function)
    TextView tvTitleFunction;
    @BindView(R.id.tv_strong)
    TextView tvStrong;
    @BindView(R.id.tv_title_strength)
    TextView tvTitleStrength;
    @BindView(R.id.tv_youyang)
    TextView tvYouyang;
    @BindView(R.id.tv_title_youyang)
    TextView tvTitleYouyang;

    private RollPagerAdapter rollPagerAdapter;
    private CoachAdapter coachAdapter;
    private ClassAdapter classAdapter;
    ShopInfo_ResultAdapter resultAdapter;
    /**
     * Starts from the "id" extra (0 when absent), may be replaced by the server's "id" field, and
     * is sent with every presenter call and with the purchase and reservation extras.
     */
    int shopId;
    /**
     * Stays 0 until a "vessel" value arrives; it is the maximum of pb2 and the denominator of the
     * in-shop count text.
     */
    private int capacity;
    private String shopOwner;
    private String shopName;
    private String shopAddress;
    private String acreage;
    /**
     * Holds the raw "mappint" string, expected as "longitude,latitude" and split on the comma when
     * the map is opened.
     */
    private String mapPoint;
    private String shopPhone;
    private String shopManagerImg;
    /**
     * Read from the "state" extra, then from the server. In parseShopInfo, 1 shows the shop images
     * as a banner, and the buy case sends 1 to BuyActivity; every other value lists the images in
     * the result adapter and buys through NewCouponActivity.
     */
    private int state;
    private int isReserve;//0 未预约 1 已预约
    /**
     * "HH:mm" text from the server, used as the picker's start time; when it is null or empty, the
     * current time is used.
     */
    private String reserveTime;
    private ShopAdv adv;
    List<Coach> coaches;
    List<ReserveClass> lessons;
    /**
     * Parallel lists of five entries: index i is the date i days from today, the title is shown on
     * the tab and the key is sent to getLessons.
     */
    private List<String> tabTitles, tabKeys;
    CustomDialog deniedDialog;
    /**
     * Created lazily on the first permission request and reused afterwards.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    private List<ShopAdv> shopItems;
    private List<Online> onlineUsers;
    HomePresenter presenter;
    CustomDialog permissionDialog;
    CustomDialog phoneDialog;

    Dialog dialog;

    /**
     * Rebuilt on every showTimePicker call.
     */
    private OptionsPickerView timePicker = null;

    /**
     * Starts at -1, so the first tap on any tab loads lessons, even on tab1, which initView
     * already marks as selected.
     */
    private int selectedTab = -1;//用于手动选择日期

    /**
     * Appended after today's date string to form the time extra when a reservation succeeds
     * (action 101).
     */
    String selectedTime = "";//预约的时间段
    int pendingCount = 0;

    /**
     * Fills both tab lists for day offsets 0 to 4 in the same order, so a title and its request
     * key always share one index.
     */
    private void initData() {
        tabKeys = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // The inclusive bound yields exactly five entries, which initView reads with get(0) to
        // get(4).
        for (int i = 0; i <= 4; i++) {
            String title = com.obvelix.exercise.utils.DateUtil.getRelativeDate(i);
            tabTitles.add(title);
            tabKeys.add(com.obvelix.exercise.utils.DateUtil.getDateString(i));
        }
    }

    /**
     * Reads "id", "state" and "type" extras, each defaulting to 0, then wires the pager, three
     * lists and tabs. Lessons are not requested here; they first arrive inside the shop info as
     * the "lesson" key.
     */
    protected void initView() {

        shopId = getIntent().getIntExtra("id", 0);
        state = getIntent().getIntExtra("state", 0);

        presenter = new HomePresenter(this);

        final int id = shopId;

        // Together with the state check below, this leaves tvBuy visible only when type is 0 or
        // less and state is 2. For example type 0 with state 2 shows the voucher button, type 1
        // with state 2 hides it, and state 1 hides it in any case.
        if (getIntent().getIntExtra("type", 0) > 0) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
        }

        // The state 2 layout swaps the banner pager for the static image and hides the reservation
        // row.
        if (state == 2) {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.VISIBLE);
            tvBuy.setText("购买抵用券");
            img.setVisibility(View.VISIBLE);
            rpvShop.setVisibility(View.GONE);
            lineReserShop.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.GONE);
        }

        rollPagerAdapter = new RollPagerAdapter(this, rpvShop);
        rpvShop.setHintView(new ColorPointHintView(this, ContextCompat.getColor(this, R.color.colorPrimary), Color.WHITE));
        rpvShop.setAdapter(rollPagerAdapter);

        coachAdapter = new CoachAdapter(this);
        FullyLinearLayoutManager mg = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvJiaolian.setLayoutManager(mg);
        rvJiaolian.setAdapter(coachAdapter);

        resultAdapter = new ShopInfo_ResultAdapter(this);
        FullyLinearLayoutManager m2 = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_result.setLayoutManager(m2);
        rv_result.setAdapter(resultAdapter);

        classAdapter = new ClassAdapter(this);
        FullyLinearLayoutManager mh = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(mh);
        rvContent.setAdapter(classAdapter);

        // Both item listeners get the activity so they can call back into it.
        coachAdapter.setOnItemClickListener(new ShopInfoCoachItemClickListener(this));

        classAdapter.setOnItemClickListener(new ShopInfoClassItemClickListener(this));

        // Must run before the tab texts below, which read the lists it fills.
        initData();

        if (tabTitles != null && tabTitles.size() > 0) {
            tab1.setText(tabTitles.get(0));
            tab2.setText(tabTitles.get(1));
            tab3.setText(tabTitles.get(2));
            tab4.setText(tabTitles.get(3));
            tab5.setText(tabTitles.get(4));
            // Only sets the visual selection; no lesson request is made for tab1 here.
            tab1.setSelected(false);
            tab2.setSelected(false);
            tab3.setSelected(false);
            tab4.setSelected(false);
            tab5.setSelected(false);
            tab1.setSelected(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the layout must be set and bound before initView uses any bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so late replies are not delivered to a destroyed screen.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the shop on every resume, so the reservation button and in-shop count refresh
        // after returning from another screen.
        if (presenter != null) {
            presenter.getShopInfo(shopId);
        }
    }

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({2131298183, 2131296785, 2131296789, 2131296786, R.id.tv_buy, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the map only when both the shop name and the map point are present; otherwise
            // a toast is shown.
            case 2131296785://门店地址
                if (com.obvelix.exercise.utils.StringUtils.isBlank(shopName) || com.obvelix.exercise.utils.StringUtils.isBlank(mapPoint)) {
                    ToastUtils.show(this, "暂无地图信息");
                    return;
                }

                // For example, "116.40,39.90" gives longitude 116.40 and latitude 39.90; the first
                // part is always treated as longitude.
                String[] lngs = mapPoint.split(",");

                double lng = Double.valueOf(lngs[0]);
                double lat = Double.valueOf(lngs[1]);
                Bundle bundle = new Bundle();
                bundle.putString("shopName", shopName);
                bundle.putString("address", shopAddress);
                bundle.putDouble("Longitude", lng);
                bundle.putDouble("Latitude", lat);
                launchActivityWithBundle(AmapActivity.class, bundle);

                break;
            // Opens TextActivity with type 10.
            case 2131296786:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 10);
                launchActivityWithBundle(TextActivity.class, bundle1);
                break;

            // Starts the call flow, which goes through the permission checks before dialing.
            case 2131296789:
                checkCallPermission();
                break;

            case R.id.tv_buy:
                // Caches the shop id and name only for a positive id, so a missing "id" extra does
                // not overwrite the cached shop.
                if (shopId > 0) {
                    Shop shop = new Shop();
                    shop.setShopid(shopId);
                    shop.setShopname(shopName);
                    ModelCacheUtils.saveShop(shop);
                }

                Bundle sbundle = new Bundle();
                // Both targets receive the same "shopid" and "shopname" extras; only state 1 goes
                // to BuyActivity.
                if (state == 1) {
                    sbundle.putInt("shopid", shopId);
                    sbundle.putString("shopname", shopName);
                    launchActivityWithBundle(BuyActivity.class, sbundle);
                } else {
                    sbundle.putInt("shopid", shopId);
                    sbundle.putString("shopname", shopName);
                    launchActivityWithBundle(NewCouponActivity.class, sbundle);
                }

                break;

            case R.id.tab1:
                selectTab(0);
                break;
            case R.id.tab2:
                selectTab(1);
                break;
            case R.id.tab3:
                selectTab(2);
                break;
            case R.id.tab4:
                selectTab(3);
                break;
            case R.id.tab5:
                selectTab(4);
                break;
            // A reserved shop cancels directly; otherwise the picker opens starting at the
            // server's reserveTime, or at the current time when it is empty.
            case R.id.tv_submit:
                if (isReserve == 1) {
                    presenter.cancelReserve(shopId + "");
                } else {
                    if (reserveTime != null && !reserveTime.equals("")) {
                        showTimePicker(reserveTime);
                    } else
                        showTimePicker(currentTime());
                }
                break;
        }
    }


    /**
     * Applies a full shop-info response to the screen. "reserveTime", "state" and "isReserve" are
     * read without has(), so if any is missing the JSONException is caught below and none of the
     * later keys are applied. Any exception partway through leaves the screen only partly updated.
     */
    private void parseShopInfo(String res) {

        try {
            JSONObject json = new JSONObject(res);
            Log.e("ininData===", "ininData: " + json);

            if (json.has("id"))
                shopId = json.getInt("id");

            reserveTime = json.getString("reserveTime");
            state = json.getInt("state");
            isReserve = json.getInt("isReserve");

            // Keeps the submit button in step with isReserve: red cancel text when reserved, the
            // primary color and reserve text otherwise.
            if (isReserve == 1) {
                tvSubmit.setText("取消预约");
                tvSubmit.setBackgroundColor(getResources().getColor(R.color.red_d44736));
            } else {
                tvSubmit.setText("预约");
                tvSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }

            if (json.has("acreage")) {
                acreage = json.getString("acreage");
                tvShopSize.setText(com.obvelix.exercise.utils.StringUtils.build("门店面积    ", acreage + "㎡", ContextCompat.getColor(this, R.color.gray_77)));
            }

            if (json.has("shopowner")) {
                shopOwner = json.getString("shopowner");
                tvShopManager.setText(com.obvelix.exercise.utils.StringUtils.build("当值店长: ", shopOwner, ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            // The avatar is sized to one ninth of the screen width, e.g. 1080 px gives 120 by 120.
            if (json.has("shopownerimg")) {
                shopManagerImg = json.getString("shopownerimg");
                //设置自定义view大小 可以动态设置
                int width = com.obvelix.exercise.utils.WindowUtils.getScreenWidth(activity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 9, width / 9);
                ivShopManager.setLayoutParams(layoutParams);
                ImageLoader.loadDomainImageOrDefault(this, shopManagerImg, ivShopManager);
            }

            if (json.has("vessel")) {
                capacity = json.getInt("vessel");
                tvShopPeople.setText(com.obvelix.exercise.utils.StringUtils.build("可容纳    ", capacity + "人", ContextCompat.getColor(this, R.color.gray_77)));
            }


            if (json.has("shopphone")) {
                shopPhone = json.getString("shopphone");
            }

            if (json.has("shopname")) {
                shopName = json.getString("shopname");
                tvShopName.setText(shopName);
            }

            if (json.has("shopaddress")) {
                shopAddress = json.getString("shopaddress");
                tvShopAddress.setText(shopAddress);
            }


            // "shopimg" is itself a JSON array string of image URLs, so it is parsed a second time
            // with Gson.
            if (json.has("shopimg")) {
                String imgs = json.getString("shopimg");

                com.google.gson.JsonArray array = new com.google.gson.JsonParser().parse(imgs).getAsJsonArray();

                List<RollerImg> list = new ArrayList<>();
                List<String> rs = new ArrayList<>();
                for (com.google.gson.JsonElement item : array) {

                    RollerImg r = new RollerImg();
                    r.setImage(item.getAsString());
                    list.add(r);
                    rs.add(item.getAsString());
                }

                // In state 1, one image is shown in the static view at full width with height
                // width / 3 * 2 (1080 gives 720), more than one fills the rolling pager, and none
                // leaves both views unchanged. Other states hand the raw URL strings to the result
                // list.
                if (state == 1) {
                    if (list.size() > 0) {

                        if (list.size() == 1) {
                            rpvShop.setVisibility(View.GONE);
                            img.setVisibility(View.VISIBLE);
                            img.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(this),
                                    WindowUtils.getScreenWidth(this) / 3 * 2));
                            ImageLoader.loadRemoteImageBanner(this, list.get(0).getImage(), img);
                        } else {
                            rpvShop.setVisibility(View.VISIBLE);
                            rollPagerAdapter.setImages(list);
                        }
                    }
                } else {
                    resultAdapter.replaceData(rs);
                }
            }

            if (json.has("mappint")) {
                mapPoint = json.getString("mappint");
            }


            if (json.has("coach")) {
                coaches = com.obvelix.exercise.utils.JsonUtils.parseArray(json.getString("coach"), Coach.class);
                coachAdapter.replaceData(coaches);
            }

            // Resets the bar and text to 0/capacity first, so a response without "online" still
            // shows a zero count.
            pb2.setMax(capacity);
            pb2.setProgress(0);
            tvPayJian.setText("当前在店0/" + capacity);
            if (json.has("online")) {
                onlineUsers = com.obvelix.exercise.utils.JsonUtils.parseArray(json.getString("online"), Online.class);
                llTraining.setVisibility(View.VISIBLE);

                if (onlineUsers != null && onlineUsers.size() > 0) {

                    pb2.setProgress(onlineUsers.size());
                    tvPayJian.setText("当前在店" + onlineUsers.size() + "/" + capacity);

                    // The avatars are rebuilt only when the pile is empty or holds fewer children
                    // than users. If the user count drops from 3 to 2, the three old avatars stay.
                    if (pile.getChildCount() <= 0 || pile.getChildCount() < onlineUsers.size()) {
                        pile.removeAllViews();

                        for (int i = 0; i < onlineUsers.size(); i++) {
                            // This local img hides the field of the same name inside the loop;
                            // each avatar is one eighth of the screen width square.
                            CircleImageView img = new CircleImageView(this);
                            img.setBorderWidth(2);
                            img.setBorderColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                            ImageLoader.loadDomainImageOrDefault(activity, onlineUsers.get(i).getHeadimg()
                                    , img);
                            img.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity)
                                    / 8, WindowUtils.getScreenWidth(activity) / 8));
                            pile.addView(img);
                        }
                    }

                } else {
                    pb2.setProgress(0);
                    llTraining.setVisibility(View.GONE);
                }
            }

            if (json.has("item")) {
                shopItems = com.obvelix.exercise.utils.JsonUtils.parseArray(json.getString("item"), ShopAdv.class);
                Log.e("item", "ininData: " + shopItems);

                // Only the first three groups are shown: index 0 fills the function texts, 1 the
                // youyang texts and 2 the strength texts; any further groups are ignored.
                for (int i = 0; i < shopItems.size(); i++) {

                    if (i == 0) {
                        tvTitleFunction.setText(shopItems.get(i).getTitle());
                        tvFunction.setText(joinTitles(shopItems.get(i).getItem()));
                    }

                    if (i == 1) {
                        tvTitleYouyang.setText(shopItems.get(i).getTitle());
                        tvYouyang.setText(joinTitles(shopItems.get(i).getItem()));
                    }

                    if (i == 2) {
                        tvTitleStrength.setText(shopItems.get(i).getTitle());
                        tvStrong.setText(joinTitles(shopItems.get(i).getItem()));
                    }

                }
            }


            if (json.has("adv")) {
                adv = JsonUtils.parseObject(json.getString("adv"), ShopAdv.class);

                // This local list hides the field shopItems and holds the "adv" entries.
                List<Adv> shopItems = adv.getItem();
                // The child count includes the spacers, so 3 tags give 5 children, and the row is
                // rebuilt only when the tag count grows beyond that child count.
                if (fblShop.getChildCount() <= 0 || fblShop.getChildCount() < adv.getItem().size()) {
                    fblShop.removeAllViews();
                    for (int i = 0; i < shopItems.size(); i++) {
                        TextView img = (TextView) inflater.inflate(2131427691, null);
                        img.setText(shopItems.get(i).getTitle());
                        fblShop.addView(img);
                        //不是最后一个时添加一条白色间隔
                        if (i < shopItems.size() - 1) {
                            View space = new View(this);
                            space.setBackgroundColor(Color.WHITE);
                            space.setLayoutParams(new RelativeLayout.LayoutParams(10, RelativeLayout.LayoutParams.WRAP_CONTENT));
                            fblShop.addView(space);
                        }
                    }

                }
            }

            if (json.has("lesson")) {
                lessons = JsonUtils.parseArray(json.getString("lesson"), ReserveClass.class);
                Log.e("ininData", "ininData: " + lessons);

                // An empty or null lesson list swaps the list for the no-data view; the same
                // toggle is repeated for action 38 in onResult.
                if (lessons != null && lessons.size() > 0) {
                    classAdapter.replaceData(lessons);

                    rvContent.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    rvContent.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a tap on the already selected tab. Otherwise it moves the highlight and requests
     * lessons for that day's key; the reply arrives as action 38.
     */
    private void selectTab(int i) {
        if (selectedTab == i) return;
        selectedTab = i;
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
        tab4.setSelected(false);
        tab5.setSelected(false);
        switch (i) {
            case 0:
                tab1.setSelected(true);
                break;
            case 1:
                tab2.setSelected(true);
                break;
            case 2:
                tab3.setSelected(true);
                break;
            case 3:
                tab4.setSelected(true);
                break;
            case 4:
                tab5.setSelected(true);
                break;
        }
        presenter.getLessons(shopId, tabKeys.get(i));
    }

    /**
     * Builds a new bottom dialog on every call and keeps it in the field dialog. Touching outside
     * does not close it, so the user must choose cancel or ok, and the ok listener receives the
     * chosen time.
     */
    final void showReserveDialog(String time) {

        dialog = new Dialog(activity, R.style.BottomDialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.pop_reservation_view, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) v.findViewById(R.id.tv_ok);
        TextView timeTv = (TextView) v.findViewById(2131298223);
        TextView tvTitle = (TextView) v.findViewById(2131296417);
        tvTitle.setText("提示");
        timeTv.setText("确定预约" + time);

        cancel.setOnClickListener(new ShopInfoReserveDialogCancelClickListener(this));

        ok.setOnClickListener(new ShopInfoReserveDialogOkClickListener(this, time));

    }

    /**
     * Checks the permission again before dialing and returns silently without it, since
     * ACTION_CALL needs CALL_PHONE.
     */
    final void callShop() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + shopPhone));
        //检查是否已经有了权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    /**
     * Without CALL_PHONE, it first shows the rationale dialog, whose ok listener continues the
     * flow; with it, it goes straight to the RxPermissions request.
     */
    private void checkCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {//判断是否授予CALL_PHONE权限
            showPermissionRationale();
        } else {
            requestCallPermission();
        }
    }


    /**
     * Returns 24-hour "HH:mm", e.g. "14:07", the format showTimePicker splits on the colon.
     */
    private String currentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(System.currentTimeMillis());
    }

    final void requestCallPermission() {
        if (permissionRequester == null) {
            permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }
        // Each permission result is passed to ShopInfoCallPhonePermissionConsumer with this
        // activity.
        permissionRequester.requestEach(new String[]{Manifest.permission.CALL_PHONE}).subscribe(new ShopInfoCallPhonePermissionConsumer(this));
    }


    final void showPhoneDialog() {
        // Built once; the phone text is set only at that first build, so later changes to
        // shopPhone are not shown.
        if (phoneDialog == null) {
            phoneDialog = new CustomDialog(this);
            phoneDialog.setContentText(shopPhone);
            phoneDialog.setOKOnClickListener(new ShopInfoPhoneDialogOkClickListener(this));
        }
        phoneDialog.show();
    }


    /**
     * The dialog object is reused, but its texts and ok listener are set again on every call.
     */
    private void showPermissionRationale() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(this);
        }
        permissionDialog.setTitleText("提示");
        permissionDialog.setContentText("为了方便您更方便的联系门店，我们需要获取您的拨打电话权限");
        permissionDialog.setOkText("好的");
        permissionDialog.setCancelText("取消");

        permissionDialog.setOKOnClickListener(new ShopInfoPermissionDialogOkClickListener(this));

        permissionDialog.show();
    }

    final void showPermissionDenied() {
        // Built once and reused; its ok listener gets this activity.
        if (deniedDialog == null) {
            deniedDialog = new CustomDialog(activity);
            deniedDialog.setTitleText("提示");
            deniedDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            deniedDialog.setOkText("前往设置");
            deniedDialog.setCancelText("拒绝");
            deniedDialog.setOKOnClickListener(new PermissionSettingsClickListener(this));
        }
        deniedDialog.show();
    }


    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Reads the body once, then checks the status as a string first: "-97" sends the user to login
     * and closes this screen, and "-99", "-98" or "-96" show a busy toast. Any other non-1 status
     * shows the server's "msg", or an empty toast when "msg" is absent. Status 1 is dispatched by
     * action.
     */
    @Override
    public void onResult(okhttp3.ResponseBody result, int action) {
        try {
            // ResponseBody.string() consumes the body, so the text is kept in s and reused for
            // parseShopInfo.
            String s = result.string();
            JSONObject json = new JSONObject(s);
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (json.getString("status").equals("-99")
                    || json.getString("status").equals("-98")
                    || json.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            int status = json.getInt("status");
            String msg = json.has("msg") ? json.getString("msg") : "";
            if (status == 1) {
                if (action == 16) {
                    // Action 16 carries the whole shop info, parsed from the same text.
                    parseShopInfo(s);

                } else if (action == 38) {
                    lessons = JsonUtils.parseArray(json.getString("lesson"), ReserveClass.class);
                    Log.e("requestSuccess", "requestSuccess: " + lessons);
                    if (lessons != null && lessons.size() > 0) {
                        classAdapter.replaceData(lessons);

                        rvContent.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        rvContent.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else if (action == 101) {

                    tvSubmit.setText("取消预约");
                    tvSubmit.setBackgroundColor(getResources().getColor(R.color.red_d44736));
                    isReserve = 1;

                    Bundle bundle = new Bundle();
                    bundle.putString("id", shopId + "");
                    bundle.putString("time", com.obvelix.exercise.utils.DateUtil.getDateString(0) + "," + selectedTime);
                    bundle.putString("shopname", shopName);
                    bundle.putString("address", shopAddress);
                    launchActivityWithBundle(ReserSuccActivity.class, bundle);
                } else if (action == 103) {
                    tvSubmit.setText("预约");
                    tvSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    isReserve = 0;
                    ToastUtils.show(this, "取消预约成功");
                }
            } else {
                ToastUtils.show(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a linked hour and minute picker in 5-minute steps from the start time. For "14:07",
     * the hours are 14 to 23, and hour 14 offers 10 to 55 while later hours offer 00 to 55. For
     * "14:57", minute 55 or more moves the start to hour 15 with the full minute range.
     */
    private void showTimePicker(String start) {
        int hour = Integer.valueOf(start.split(":")[0]);
        int minute = Integer.valueOf(start.split(":")[1]);

        int startHour = hour;

        //本小时已无可选分钟时从下一小时开始
        if (minute >= 55) startHour += 1;

        ArrayList<String> hours = new ArrayList<>();

        for (int i = startHour; i < 24; i++) {
            hours.add(String.valueOf(i));
        }

        ArrayList<ArrayList<String>> minutes = new ArrayList<>();

        // Builds one minute list per hour in the same order, so minutes.get(k) belongs to
        // hours.get(k), as the linked picker expects.
        for (int i = startHour; i < 24; i++) {
            ArrayList<String> min = new ArrayList<>();
            if (i == startHour) {
                if (minute < 55) {
                    // Starting at the start minute keeps it only when it is a multiple of 5, e.g.
                    // "14:05" includes "05".
                    for (int j = minute; j < 60; j++) {
                        if (j % 5 == 0) {
                            // Single digits get a leading zero so every minute is two characters.
                            if (j < 10) {
                                min.add("0" + String.valueOf(j));
                            } else {
                                min.add(String.valueOf(j));
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < 60; j++) {
                        if (j % 5 == 0) {
                            if (j < 10) {
                                min.add("0" + String.valueOf(j));
                            } else {
                                min.add(String.valueOf(j));
                            }

                        }
                    }
                }
            } else {
                for (int j = 0; j < 60; j++) {
                    if (j % 5 == 0) {
                        if (j < 10) {
                            min.add("0" + String.valueOf(j));
                        } else {
                            min.add(String.valueOf(j));
                        }
                    }
                }
            }
            minutes.add(min);
        }
        // The listener receives the same lists so it can map the selected indexes back to hour and
        // minute strings.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new ShopInfoPickerListener(this, hours, minutes));
        builder.setTitleText("选择预约时间");
        builder.setContentTextSize(16);
        builder.setTitleSize(20);
        builder.setDividerColor(0xffebebeb);
        // Preselects the first slot, the earliest time offered.
        builder.setSelectOptions(0, 0);
        builder.setTitleColor(0xff0f0f0f);
        builder.setSubmitColor(0xffbcd642);
        builder.setSubmitText("确定");
        builder.setSubCalSize(14);
        builder.setCancelColor(0xffbcd642);
        builder.setCancelText("取消");
        builder.setTitleBgColor(0xffebebeb);
        builder.setBgColor(0xffffffff);
        builder.setTextColorCenter(0xff0f0f0f);
        builder.setOutSideCancelable(true);
        builder.setLabels(":", "", "");
        builder.setBackgroundId(0x75000000);
        timePicker = builder.build();
        timePicker.setPicker(hours, minutes);
        timePicker.show();

    }

    /**
     * Joins titles, each followed by two spaces, e.g. "A" and "B" give "A  B  "; an empty list
     * gives an empty string.
     */
    private String joinTitles(List<Adv> datas) {
        StringBuffer sb = new StringBuffer();
        for (Adv item : datas) {
            sb.append(item.getTitle() + "  ");
        }
        return sb.toString();
    }

}
