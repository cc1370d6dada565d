/*
 * Shows one shop's detail screen, with one of two layouts chosen by the "state" intent extra.
 * State 1 gets the image carousel, member cards, assessments and coaches, and any other state gets
 * coupons plus buy and reserve buttons. initView builds the adapters, onResume asks HomePresenter
 * to load the shop by id, and the presenter calls back into onResult, which uses the mark code to
 * hand the full response to parseShopInfo. That method fills the fields and adapters that the
 * click handlers later read, such as cardType, shopPhone and shopName. Calling the shop passes
 * through permission dialogs and listener classes before callShop places the call.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Adv;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.NewCoupon;
import com.obvelix.exercise.model.NewShopProject;
import com.obvelix.exercise.model.Online;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.ShopAdv;
import com.obvelix.exercise.module.buy.BuyActivity;
import com.obvelix.exercise.module.buy.NewCouponActivity;
import com.obvelix.exercise.module.buy.adapter.NewCouponAdapter;
import com.obvelix.exercise.module.home.adapter.AssessListViewAdapter;
import com.obvelix.exercise.module.home.adapter.ClassAdapter;
import com.obvelix.exercise.module.home.adapter.CoachAdapter;
import com.obvelix.exercise.module.home.adapter.NewShopCardAdapter;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.home.adapter.ShopProAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.ReserSuccActivity;
import com.obvelix.exercise.utils.DateUtil;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.MyColorPointHintView;
import com.obvelix.exercise.widget.MyListView;
import com.obvelix.exercise.widget.PileLayout;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import com.google.gson.JsonParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tbruyelle.rxpermissions2.RxPermissions;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements HomeView so that HomePresenter can report back through onResult, onFinish, onStart2
 * and onProgress. These are the only entry points for server data on this screen.
 */
public class NewShopInfo_activity extends BaseActivity implements HomeView {
    @BindView(R.id.rpv_shop)
    RollPagerView rpvShop; //轮播图控件
    @BindView(R.id.rv_card)
    RecyclerView rvCard; //卡种列表
    @BindView(R.id.tv_shop_size)
    TextView tvShopSize;  //门店面积
    @BindView(R.id.tv_shop_people)
    TextView tvShopPeople; //可容纳人数
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;  //门店电话
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress; //门店地址
    @BindView(R.id.tv_title)
    TextView tvTitle; //标题
    @BindView(R.id.rv_pro)
    RecyclerView rvPro; //项目详情
    @BindView(R.id.rv_coach)
    RecyclerView rvCoach; //教练列表
    @BindView(R.id.lin_shopreserve)
    LinearLayout linShopreserve; //项目预约
    @BindView(R.id.list_view)
    MyListView listView; //测评列表
    @BindView(R.id.pb_1)
    ProgressBar pb1;
    @BindView(R.id.pb_2)
    ProgressBar pb2; //在店人数进度条
    @BindView(R.id.tv_pay_jian)
    TextView tvPayJian; //当前在店
    @BindView(R.id.tv_buy)
    TextView tvBuy; //购买按钮
    @BindView(R.id.tv_submit)
    TextView tvSubmit; //点击预约提交按钮
    @BindView(R.id.tv_title_function)
    TextView tvTitleFunction;
    @BindView(R.id.tv_function)
    TextView tvFunction; //功能
    @BindView(R.id.tv_title_youyang)
    TextView tvTitleYouyang;
    @BindView(R.id.tv_youyang)
    TextView tvYouyang;  //有氧运动
    @BindView(R.id.tv_title_strength)
    TextView tvTitleStrength;
    @BindView(R.id.tv_strength)
    TextView tvStrength; //力量训练
    @BindView(R.id.ll_more)
    LinearLayout llMore; //更多按钮
    @BindView(R.id.tv_cardmore)
    TextView tvCardmore; //卡种更多
    @BindView(R.id.iv_card)
    ImageView ivCard; //办卡
    @BindView(R.id.iv_shop_status)
    TextView ivShopStatus;
    @BindView(R.id.fbl_shop)
    FlexboxLayout fblShop; //门店布局
    @BindView(R.id.line_assess)
    LinearLayout lineAssess; //测评布局
    @BindView(R.id.line_coach)
    LinearLayout lineCoach;  //教练布局
    @BindView(R.id.pile)
    PileLayout pile; //在店人员
    @BindView(R.id.tv_assess)
    TextView textAssess; //全部测评数
    @BindView(R.id.shop_title_img)
    ImageView shopTitleImg;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;
    private RollPagerAdapter rollPagerAdapter;
    private CoachAdapter coachAdapter;
    private ClassAdapter classAdapter;
    String shopName;
    private HomePresenter presenter;
    AssessListViewAdapter assessAdapter; //测评
    List<Assess> assessList; //最新测评
    List<Coach> coachList; //教练列表
    List<Card> cardList; //会员卡
    private List<String> titles, subtitles;

    private List<NewShopProject> projectList; //新项目
    NewShopCardAdapter cardAdapter;
    List<ReserveClass> lessonList; //新课程
    ShopProAdapter proAdapter;
    private ShopAdv shopAdv;
    private List<Online> onlineUsers;
    /**
     * Set first from the intent in initView and then replaced by the server's "state" in
     * parseShopInfo. Layout choices made in initView keep the intent value, while later checks
     * such as the buy button use the server value.
     */
    private int shopState; //门店状态
    private int capacity; //容纳记录
    private String acreage; //门店面积
    private String shopOwner; //店主名字
    private String shopOwnerImg; //店主头像
    private String shopPhone; //门店电话
    private String shopAddress; //门店地址
    private String mapPoint;
    /**
     * Set to 1 after a successful reservation (mark 101) and to 0 after a cancellation (mark 103),
     * besides the value loaded from the server.
     */
    private int isReserve; //是否已预约
    private List<ShopAdv> shopItems; //门店详情标题信息数组
    int shopId; //商店ID
    /**
     * Starts as "0", so the reserve button refuses to open the popup until parseShopInfo has
     * stored the server's cardType.
     */
    private String cardType = "0";
    private OptionsPickerView pickerView = null;
    private int selectedIndex = -1;
    //优惠券
    List<NewCoupon> couponList;
    NewCouponAdapter couponAdapter;
    private String cardImage;
    /**
     * Appended after today's date, as "date,selectedTime", in the bundle sent to the reservation
     * success screen.
     */
    String selectedTime = "";
    private String reserveTime;
    int reserveStep = 0;
    /**
     * Replaced by a new PopupWindow every time showSubscribePopup runs.
     */
    PopupWindow popupWindow;
    //声明对象
    private RxPermissions permissionRequest;
    /**
     * Each dialog is created lazily on first use and then reused by later calls.
     */
    CustomDialog phoneDialog, permissionDialog, deniedDialog; //声明对话框
    int grantedCount;
    /**
     * Builds five parallel labels for day offsets 0 to 4, which is today plus the next four days.
     * Index i of titles holds the relative day name and index i of subtitles holds the date string
     * for the same day. Both lists are rebuilt from scratch on every call.
     */
    private void initData() {
        subtitles = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            String dayStr = DateUtil.getRelativeDate(i);
            titles.add(dayStr);
            subtitles.add(DateUtil.getDateString(i));
        }
    }

    protected void initView() {
        // A missing "id" extra gives 0. parseShopInfo can later replace it with the server's id.
        shopId = getIntent().getIntExtra("id", 0);
        shopState = getIntent().getIntExtra("state", 0);
        presenter = new HomePresenter(this);
        // Only one of cardAdapter and couponAdapter is ever created, chosen here by the intent
        // state, and both share the rvCard RecyclerView. parseShopInfo then fills one of them
        // based on the state in the response.
        if (shopState == 1) {
            //初始化卡类
            cardAdapter = new NewShopCardAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            rvCard.setLayoutManager(layoutManager);
            rvCard.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener(new NewShopInfoCardItemClickListener(this));
        }else {
            rpvShop.setVisibility(View.GONE);
            lineAssess.setVisibility(View.GONE); //测评
            lineCoach.setVisibility(View.GONE);  //教练
            linShopreserve.setVisibility(View.GONE);
            tvCardmore.setVisibility(View.GONE);
            //显示预约按钮
            tvSubmit.setVisibility(View.VISIBLE);
            shopTitleImg.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            //初始化优惠券
            couponAdapter = new NewCouponAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            rvCard.setLayoutManager(layoutManager);
            rvCard.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new NewShopInfoCouponItemClickListener(this));
        }
        // Concatenating with an empty string turns a missing name extra into the text "null". That
        // text stays until parseShopInfo sets the shop name from the response.
        tvTitle.setText(""+getIntent().getStringExtra("name"));

        //初始化店铺详情轮播图
        rollPagerAdapter = new RollPagerAdapter(this, rpvShop);
        // Carousel dots use base_color for the current page and transparent for the others, and
        // both are point_width wide and tall.
        rpvShop.setHintView(new MyColorPointHintView(activity, ContextCompat.getColor(activity, R.color.base_color),
                ContextCompat.getColor(activity, R.color.transparent),
                (int) getResources().getDimension(R.dimen.point_width), (int) getResources().getDimension(R.dimen.point_width)));
        rpvShop.setAdapter(rollPagerAdapter);

        //初始化教练列表
        coachAdapter = new CoachAdapter(this);
        FullyLinearLayoutManager coachLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCoach.setLayoutManager(coachLayoutManager);
        rvCoach.setAdapter(coachAdapter);

        //课程列表
        classAdapter = new ClassAdapter(this);
        LinearLayoutManager scoreLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each listener object gets this activity, so the item clicks can call back into it.
        coachAdapter.setOnItemClickListener(new NewShopInfoCoachItemClickListener(this));
        classAdapter.setOnItemClickListener(new NewShopInfoClassItemClickListener(this)); //列表事件
        //初始化数据
        initData();
        //初始化详情项目
        proAdapter = new ShopProAdapter(this);
        LinearLayoutManager projectLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvPro.setLayoutManager(projectLayoutManager);
        rvPro.setAdapter(proAdapter);

        //初始化测评
        assessAdapter = new AssessListViewAdapter(this, null, "1", "1");
        listView.setAdapter(assessAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newshopinfo_activity);
        // Binding must happen before initView, because initView reads and changes the bound views
        // right away.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView assigned the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    //加载网络数据
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            //根据id加载门店详情
            presenter.loadShopInfo(shopId);
        }

    }

    @OnClick({R.id.tv_shop_address, R.id.tv_shop_phone, R.id.tv_submit, R.id.tv_cardmore, R.id.tv_buy, R.id.tv_assess, R.id.iv_card})
    public void onViewClicked(View view) {
        // A fresh bundle is built for every click, but only the cases that open another screen put
        // anything in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_shop_address:
                // Tapping the address does nothing.
                break;
            case R.id.tv_shop_phone: //门店电话
                checkCallPermission();
                break;
            case R.id.tv_submit: //确认预定
                //判断用户权益
                if (cardType.equals("0")) {
                    ToastUtils.showToast(activity, "您在该店剩余会员权益不足无法预约！");
                    return;
                }
                //预约
                showSubscribePopup();
                break;
            case R.id.tv_buy:
                // The shop is cached only when the id is positive, so the default 0 from a missing
                // extra is never saved.
                if (shopId > 0) {
                    Shop shop = new Shop();
                    shop.setShopid(shopId);
                    shop.setShopname(shopName);
                    ModelCacheUtils.saveShop(shop);
                }
                // Uses shopState as last set by parseShopInfo. State 1 goes to card purchase, and
                // any other value goes to the coupon screen. Both receive the same id and name.
                if (shopState == 1){ //门店
                    bundle.putInt("shopid", shopId);
                    bundle.putString("shopname", shopName);
                    launchActivityWithBundle(BuyActivity.class, bundle);
                }else { //跳转优惠券
                    bundle.putInt("shopid", shopId);
                    bundle.putString("shopname", shopName);
                    launchActivityWithBundle(NewCouponActivity.class, bundle);
                }
                break;
            case R.id.text_assess: //进入测评
                bundle.putString("shop", shopId + ""); //测评
                bundle.putString("type", "1");
                launchActivityWithBundle(AssEssActivity.class, bundle);
                break;
            // The "more cards" text and the card image fall through to the same handling and both
            // open the card list.
            case R.id.tv_cardmore: //更多卡种
            case R.id.iv_card:
                bundle.putString("shopname", shopName);
                bundle.putInt("shopid", shopId);
                Log.e("onViewClicked", "onViewClicked: "+shopName);
                launchActivityWithBundle(NewCardActivity.class, bundle);
                break;
        }
    }

    //电话权限
    private void checkCallPermission() {
        // Without the grant, an explanation dialog comes first. Its OK button goes to
        // NewShopInfoPermissionDialogOkClickListener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is already granted, the code still goes through
            // requestCallPermission. The consumer then handles both first-time and repeat grants
            // in one place.
            showPermissionRationale();
        } else {
            //已经有权限了
            requestCallPermission();
        }
    }

    //请求拨打电话权限
    final void requestCallPermission() {
        // Created on first use and reused for later requests. The outcome is handled by
        // NewShopInfoCallPhonePermissionConsumer.
        if (permissionRequest == null) {
            // RxPermissions is bound to this activity and kept in a field, so repeated taps reuse
            // the same instance.
            permissionRequest = new RxPermissions(activity);
        }
        // requestEach emits one result per requested permission. With only CALL_PHONE in the
        // array, the consumer receives exactly one event for each request.
        permissionRequest.requestEach(new String[]{Manifest.permission.CALL_PHONE}).subscribe(new NewShopInfoCallPhonePermissionConsumer(this));
    }
    //拨打电话提示框
    final void showPhoneDialog()
    {
        // The content text is set only when the dialog is first created, so it always shows
        // shopPhone as it was on the first tap.
        if (phoneDialog == null) {
            phoneDialog = new CustomDialog(this);
            phoneDialog.setContentText(shopPhone);
            phoneDialog.setOKOnClickListener(new NewShopInfoPhoneDialogOkListener(this));
        }
        phoneDialog.show(); //显示
    }
    //提示框
    private void showPermissionRationale() {
        // Unlike the other two dialogs, this one gets its texts and OK listener set again on every
        // call, even when it is reused.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(this);
         }
        permissionDialog.setTitleText("提示");
        permissionDialog.setContentText("为了方便您更方便的联系门店，我们需要获取您的拨打电话权限");
        permissionDialog.setOkText("好的");
        permissionDialog.setCancelText("取消");
        permissionDialog.setOKOnClickListener(new NewShopInfoPermissionDialogOkClickListener(this)); //确定
        permissionDialog.show();
    }

    //Set dialog
    final void showPermissionDenied() {
        // Built once with a settings button. Later calls only show it again.
        if (deniedDialog == null) {
            deniedDialog = new CustomDialog(activity);
            deniedDialog.setTitleText("提示");
            deniedDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            deniedDialog.setOkText("前往设置");
            deniedDialog.setCancelText("拒绝");
            deniedDialog.setOKOnClickListener(new PermissionSettingsClickListener(this)); //确定
        }
        deniedDialog.show();
    }

    //显示预约提示框
    private void showSubscribePopup() {
        //设置页面变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity before the popup appears. The popup is
        // given PopupDismissListener for its close event.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        //初始化布局
        View conentView = LayoutInflater.from(activity).inflate(R.layout.popup_card_subscribe, null);
        // The final true makes the popup focusable at creation. The width, height and focus calls
        // that follow set the same values again.
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(conentView);
        // 设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        ColorDrawable dw = new ColorDrawable(75000000);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(dw);

        // 点击区域外不消失
        popupWindow.setOutsideTouchable(false);

        //预约卡种中的选项
        TextView tvSm = (TextView) conentView.findViewById(R.id.tv_continue);
        TextView tvSn = (TextView) conentView.findViewById(R.id.tv_week);
        TextView tvSk = (TextView) conentView.findViewById(R.id.tv_month);

        // The "continue" option is hidden no matter what the card type is.
        tvSm.setVisibility(View.GONE);
        Log.e("cardType", "showSubcribePop: " + cardType);
        // "2" leaves only the week option and "4" leaves only the month option, while "6" or "7"
        // show both. Any other value leaves both at their layout default visibility.
        if (cardType.equals("2")) { //显示可预约周会员
            tvSk.setVisibility(View.GONE);
        } else if (cardType.equals("4")) { //显示可预约月会员
            tvSn.setVisibility(View.GONE);
        } else if (cardType.equals("6") || cardType.equals("7")) {
            tvSn.setVisibility(View.VISIBLE);
            tvSk.setVisibility(View.VISIBLE);
        }

        //预约开始时间
        tvSm.setOnClickListener(new NewShopInfoSubscribeContinueClickListener(this));
        //预约一周时间
        tvSn.setOnClickListener(new NewShopInfoSubscribeWeekClickListener(this));
        //预约一月时间
        tvSk.setOnClickListener(new NewShopInfoSubscribeMonthClickListener(this));

        // 监听关闭
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // 显示的view
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    //解析门店详情
    private void parseShopInfo(String result) {
        // Reads the full response body. reserveTime, state, isReserve and cardType are read
        // without a has check, so if any one is missing a JSONException is thrown. The outer catch
        // then stops parsing, and every view after that point keeps its old content.
        try {
            JSONObject data = new JSONObject(result);  //4.收到数据
            Log.e("ininData===", "ininData: "+data);
            if (data.has("id")) {
                // When present, the server's id replaces the id taken from the intent.
                shopId = data.getInt("id"); //门店ID
            }
            reserveTime = data.getString("reserveTime"); //预约时间
            shopState = data.getInt("state"); //门店状态
            isReserve = data.getInt("isReserve"); //是否已预约
            cardType = data.getString("cardType"); //用户权限

            if (data.has("acreage")) {
                acreage = data.getString("acreage");
                // Passes a label, the value with its unit and a color to StringUtils.build. For
                // example, an acreage of "120" gives the value text "120㎡".
                tvShopSize.setText(StringUtils.build("门店面积    ", acreage + "㎡", ContextCompat.getColor(this, R.color.tab_text_black)));
            }

            if (data.has("shopowner")) {
                shopOwner = data.getString("shopowner");
            }
            if (data.has("shopownerimg")) {
                shopOwnerImg = data.getString("shopownerimg");
            }

            if (data.has("vessel")) { //如果有容纳人数
                capacity = data.getInt("vessel");
                tvShopPeople.setText(StringUtils.build("可容纳    ", capacity + "人", ContextCompat.getColor(this, R.color.tab_text_black)));
            }

            if (data.has("shopphone")) { //门店电话
                shopPhone = data.getString("shopphone");
                tvShopPhone.setText(data.getString("shopphone"));
            }

            if (data.has("shopname")) { //门店名字
                shopName = data.getString("shopname");
                tvTitle.setText(shopName); //显示门店名字
            }

            if (data.has("shopaddress")) { //门店地址
                shopAddress = data.getString("shopaddress");
                tvShopAddress.setText(shopAddress);
            }

            // shopimg is a string field whose content is itself a JSON array of image URLs, parsed
            // here with Gson. The carousel, cards, assessments, card image and coupon are all
            // inside this block, so a response without shopimg fills none of them.
            if (data.has("shopimg")) { //如果有门店详情多图片数据
                String images = data.getString("shopimg");
                JsonArray array = new JsonParser().parse(images).getAsJsonArray();
                List<RollerImg> items = new ArrayList<>();
                List<String> httpimg = new ArrayList<>();
                for (JsonElement element : array) {
                    RollerImg img = new RollerImg();
                    img.setImage(element.getAsString());
                    items.add(img);
                    httpimg.add(element.getAsString());
                }
                //轮播图
                if (shopState == 1) {
                    //先判断是否有图片
                    if (items.size() > 0) {
                        if (items.size() == 1) {
                            rpvShop.setVisibility(View.GONE);
                        } else {
                            rpvShop.setVisibility(View.VISIBLE);
                            rollPagerAdapter.setImages(items);
                        }
                    }

                    //2.会员卡
                    if (data.has("card")) {
                        cardList = JsonUtils.parseArray(data.getString("card"), Card.class);
                        // Shows at most the first two cards. For example, five cards from the
                        // server display only indices 0 and 1.
                        if (cardList != null && cardList.size() <= 2) { //不超过2张
                            cardAdapter.replaceData(cardList);
                        } else if (cardList != null) {
                            cardAdapter.replaceData(cardList.subList(0, 2));
                        }
                    }

                    //3.测评信息
                    if (data.toString().contains("assess")) {
                        assessList = JsonUtils.parseArray(data.getString("assess"), Assess.class);
                        if (assessList != null && assessList.size() <= 3) {
                            assessAdapter.setAssessList(assessList);
                            Log.e("NINEEXERCISEininData", "ininData: "+assessList.size());
                        } else {
                            assessAdapter.setAssessList(assessList.subList(0, 3));
                            Log.e("NINEEXERCISEininData", "ininData: "+assessList.size());
                        }
                    }
                    // Uses the same text search, and shows the server's count, or 0 when the word
                    // is absent. For example, assessCount 12 shows "全部(12)条".
                    if (data.toString().contains("assessCount")) {
                        String AllText = "全部(" + data.getString("assessCount") + ")条";
                        textAssess.setText(AllText);
                    } else { //没有测评数
                        String AllText = "全部(0)条";
                        textAssess.setText(AllText);
                    }
                    //4.会员卡图片显示
                    cardImage = data.getString("card_image");
                    ImageLoader.loadDomainImage(activity, cardImage, ivCard);
                } else {
                    //判断优惠券
                    NewCoupon coupon = JsonUtils.parseObject(data.getString("coupon"), NewCoupon.class);
                    couponList = new ArrayList<>();
                    couponList.add(coupon);
                    //显示优惠券
                    if (couponList != null && couponList.size() <= 1) { //小于2张
                        couponAdapter.replaceData(couponList);
                    } else {
                        couponAdapter.replaceData(couponList.subList(0, 1));
                    }
                }
            }

            //3.项目详情
            projectList = JsonUtils.parseArray(data.getString("project"), NewShopProject.class);
            proAdapter.replaceData(projectList);

            if (data.has("mappint")) { //如果有这个地图位置点
                mapPoint = data.getString("mappint");
            }

            //4.教练详情
            if (data.has("coach")) {
                coachList = JsonUtils.parseArray(data.getString("coach"), Coach.class);
                coachAdapter.replaceData(coachList);
            }

            //在店人数，当前在店
            pb2.setMax(capacity);
            pb2.setProgress(0);
            tvPayJian.setText("当前在店" + "0" + "/" + capacity);
            //设置在店人数
            if (data.has("online")) {
                onlineUsers = JsonUtils.parseArray(data.getString("online"), Online.class);
                llTraining.setVisibility(View.VISIBLE);
                if (onlineUsers != null && onlineUsers.size() > 0) {
                    pb2.setProgress(onlineUsers.size());
                    tvPayJian.setText("当前在店" + onlineUsers.size() + "/" + capacity);
                    // Avatars are rebuilt only when the pile is empty or holds fewer children than
                    // there are users. When the count drops, the existing avatars are kept.
                    if (pile.getChildCount() <= 0 || pile.getChildCount() < onlineUsers.size()) {
                        pile.removeAllViews();
                        //在店人数
                        for (int i = 0; i < onlineUsers.size(); i++) {
                            ImageView imageView = new CircleImageView(this);
                            ((CircleImageView) imageView).setBorderWidth(2);
                            ((CircleImageView) imageView).setBorderColor(ContextCompat.getColor(activity, R.color.base_color));
                            //设置头像
                            ImageLoader.loadDomainImageOrDefault(activity, onlineUsers.get(i).getHeadimg(), imageView);
                            //设置尺寸
                            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity)/8, WindowUtils.getScreenWidth(activity)/8);
                            imageView.setLayoutParams(l);
                            //pile中添加头像布局
                            pile.addView(imageView);
                        }
                    }
                } else {
                    // A null or empty list hides the training row. If the "online" field is
                    // missing, the row's visibility is not touched.
                    pb2.setProgress(0);
                    llTraining.setVisibility(View.GONE);
                }
            }

            //设置门店详情标题数据
            if (data.has("item")) {
                shopItems = JsonUtils.parseArray(data.getString("item"), ShopAdv.class);
                Log.e("item", "ininData: "+shopItems);
                // Only the first three items map to the fixed function, aerobic and strength rows,
                // and any further items are ignored. Fewer than three items leave the remaining
                // rows as they were.
                for (int i=0;i<shopItems.size();i++){
                    if (i == 0){ //功能
                        tvTitleFunction.setText(shopItems.get(i).getTitle());
                        tvFunction.setText(joinTitles(shopItems.get(i).getItem()));
                    }
                    if (i == 1){ //有氧
                        tvTitleYouyang.setText(shopItems.get(i).getTitle());
                        tvYouyang.setText(joinTitles(shopItems.get(i).getItem()));
                    }
                    if (i == 2){  //力量
                        tvTitleStrength.setText(shopItems.get(i).getTitle());
                        tvStrength.setText(joinTitles(shopItems.get(i).getItem()));
                    }
                }
            }

            //设置门店专长数据
            if (data.has("adv")) {
                shopAdv = JsonUtils.parseObject(data.getString("adv"), ShopAdv.class);
                List<Adv> advs = shopAdv.getItem();
                //流体布局增加textview
                if (fblShop.getChildCount() <= 0 || fblShop.getChildCount() < shopAdv.getItem().size()) {
                    fblShop.removeAllViews();
                    for (int i = 0; i < advs.size(); i++) {
                        TextView tvShop = (TextView) inflater.inflate(R.layout.flexbox_textview, null);
                        tvShop.setText(advs.get(i).getTitle());
                        fblShop.addView(tvShop);
                        if (i < advs.size() - 1) {
                            View view  = new View(this);
                            view.setBackgroundColor(Color.WHITE);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(10,ViewGroup.LayoutParams.WRAP_CONTENT);
                            view.setLayoutParams(layoutParams);
                            fblShop.addView(view);
                        }
                    }
                }

            }

            //课程
            if (data.has("lesson")) {
                // The lesson list is only stored here. The class adapter is filled by the mark-38
                // branch of onResult.
                lessonList = JsonUtils.parseArray(data.getString("lesson"), ReserveClass.class);
                Log.e("ininData", "ininData: "+lessonList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //拨打门店电话
    final void callShop() {
        // The permission is checked again right before the call, because ACTION_CALL needs the
        // runtime CALL_PHONE grant. Without it the method returns quietly and no call is made.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + shopPhone);  //电话号码
        intent.setData(data);
        //检查是否已经有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onResult(ResponseBody response, int mark) {
        try {
            // A response body can be read only once. The text is kept in result so parseShopInfo
            // can parse it again.
            String result = response.string();
            final JSONObject json = new JSONObject(result); //通过json
            // Status is compared as text first: -97 sends the user to login and closes this
            // screen, and -99, -98 and -96 show a busy message. Only after these checks is the
            // status read as a number.
            if (json.getString("status").equals("-97")) { //未登录或登录过期
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98")
                    || json.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            final int status = json.getInt("status");
            String message = "";
            // msg is optional. If a failed status has no msg, the toast shows an empty string.
            if (json.has("msg")) { //返回信息
                message = json.getString("msg");
            }
            if (status == 1) {
                //成功
                if (mark == 16) { //详情数据
                    // Mark 16 is the full shop detail. The raw text is passed on, not the parsed
                    // object.
                    parseShopInfo(result);
                }else if (mark == 38){ //课程
                    lessonList = JsonUtils.parseArray(json.getString("lesson"), ReserveClass.class);
                    Log.e("requestSuccess", "requestSuccess: "+lessonList);
                    // Mark 38 replaces the class list only when the new list is non-empty, so an
                    // empty reply keeps the old lessons.
                    if (lessonList != null && lessonList.size() > 0) {
                        classAdapter.replaceData(lessonList);
                    }
                }else if (mark == 101){
                    isReserve = 1; //已预约
                    //成功跳转页面
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + shopId);
                    // Builds the reserved time as today's date, a comma, then selectedTime. For
                    // example, a date of "2024-05-01" with "10:00" gives "2024-05-01,10:00".
                    bundle.putString("time", DateUtil.getDateString(0) + "," + selectedTime);
                    bundle.putString("shopname", shopName);
                    bundle.putString("address", shopAddress);
                    launchActivityWithBundle(ReserSuccActivity.class, bundle);
                }else if (mark == 103){
                    // Mark 103 clears the button text and restores the reserve background after a
                    // successful cancellation.
                    tvSubmit.setText("");
                    tvSubmit.setBackgroundResource(R.drawable.bracelet_btn_reserve);
                    isReserve = 0; //没有预约
                    ToastUtils.showToast(this, "取消预约成功");
                }


            } else {
                //失败
                ToastUtils.showToast(this, message);
            }
        } catch (Exception e) {
            // Any parse or network read error ends up here and leaves the screen as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        // The presenter's finish callback shows the loading indicator.
        showLoading();
    }

    /**
     * Appends each title followed by two spaces, including after the last one. For example, titles
     * A and B give "A  B  ", and an empty list gives "".
     */
    private String joinTitles(List<Adv> items) {
        StringBuffer buffer = new StringBuffer();
        for (Adv adv : items) {
            buffer.append(adv.getTitle() + "  ");
        }
        return buffer.toString();
    }

    @Override
    public void onStart2() {
        // The presenter's start callback dismisses the dialog.
        dismissDialog();
    }

    /**
     * Progress updates are ignored on this screen.
     */
    @Override
    public void onProgress(int index) {
    }

}
