/*
 * Shows a booking screen for one coach at one shop and turns the user's choices into a
 * reservation. initView reads the shop and coach from the launching Intent, sets up a seven-column
 * date grid, a four-column time grid and a lesson carousel, then asks the presenter for the page
 * data. Every server reply reaches onResult with a numeric tag: 219 fills dates, lessons, time
 * slots and cards and then requests a schedule, 220 replaces only the time slots, and 228 is the
 * submitted booking. The package-private fields hold the current choice, which the listeners built
 * here receive through the activity and which the payment Intent reads.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.adapter.ForecastAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderCardAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderClassAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderTimeAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderTitleClassAdapter;
import com.obvelix.exercise.module.neworder.data.OrderPageData;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.DiscreteScrollView;
import com.obvelix.exercise.widget.ScaleTransformer;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderMakeActivity extends BaseActivity implements IOrderView {

    /**
     * Created in initView. Its observers call back into onResult with one tag per request kind.
     */
    OrderPresenter presenter;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_class)
    RecyclerView tvClass;
    @BindView(R.id.tv_nobuy)
    TextView tvNobuy;
    @BindView(R.id.lin_buy)
    LinearLayout linBuy;
    @BindView(R.id.city_picker)
    DiscreteScrollView cityPicker;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.iv_con)
    ImageView ivCon;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_head)
    ImageView ivhead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lin_left)
    LinearLayout linLeft;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Backs the seven-column date grid in rvTime and is filled with dateItems from a tag 219
     * reply.
     */
    MakeOrderTimeAdapter timeAdapter;
    /**
     * Backs the four-column slot grid in tvClass. Its data comes from tag 219 or 220 replies, and
     * its price comes from the eduNewPrice rule in onResult.
     */
    MakeOrderClassAdapter classAdapter;
    MakeOrderTitleClassAdapter titleAdapter;
    /**
     * Copied from the tag 219 page data and sent to the payment screen as shopphone.
     */
    private String shopPhone;

    /**
     * shopId and coachId come from the Intent. selectedDate defaults to the first date and is sent
     * with the schedule request. lessonName and cardId default to the first lesson and the first
     * card and go into the payment Intent.
     */
    String shopId, coachId,selectedDate,lessonName, cardId;
    /**
     * The string "0" means there is no overriding price, so the lesson's own price is shown and
     * charged. Any other value replaces the lesson price.
     */
    private String eduNewPrice;
    private String coachUrl, coachName, shopName;
    OrderPageData orderData;
    List<OrderPageData.DateItem> dateItems;
    List<OrderPageData.LessonItem> lessonItems;
    /**
     * When this is null or empty, booking is blocked: tv_ok shows a toast and tv_hint ignores
     * taps.
     */
    List<OrderPageData.CardItem> cardList;
    ForecastAdapter forecastAdapter;
    /**
     * Replaced by a new dialog each time showCardDialog runs.
     */
    OrderDialog cardDialog;

    private int selectedIndex = 0;
    /**
     * Stays empty until a tag 219 reply that has lessons sets it to the first lesson's pid. The
     * payment step matches lesson prices against it.
     */
    String lessonId = "";

    /**
     * Binding must come before initView, because initView writes to the bound views at once and
     * they would still be null without it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Opens a new card chooser, fills it with cardList and highlights the card whose id equals
     * cardId. Both callers reach this only after checking that cardList is non-empty.
     */
    private void showCardDialog() {
        cardDialog = new OrderDialog(activity);
        cardDialog.show();
        MakeOrderCardAdapter adapter = new MakeOrderCardAdapter(activity);
        cardDialog.getRecyclerView().setAdapter(adapter);
        List<String> list = new ArrayList<>();
        for (OrderPageData.CardItem item : cardList) {
            list.add(item.getCard_id());
        }
        adapter.setNewData(cardList);
        // The loop does not stop at a match, so if two cards share an id the later row stays
        // selected. If nothing matches, no row is marked.
        for (int j = 0; j < cardList.size(); j++) {
            if (String.valueOf(cardList.get(j).getCard_id()).equals(cardId)) {
                adapter.setSelectedPosition(j);
            }
        }
        adapter.setOnItemClickListener(new CardSelectItemClickListener(this, adapter));
    }

    /**
     * Reads five Intent extras, any of which may be absent, then wires the grids, the carousel and
     * their listeners. The last step asks the presenter for this coach's classes at the shop.
     */
    protected void initView() {
        presenter = new OrderPresenter(this);
        shopId = getIntent().getStringExtra("shop_id");
        coachId = getIntent().getStringExtra("coach_id");
        shopName = getIntent().getStringExtra("shopname");
        coachName = getIntent().getStringExtra("coachname");
        coachUrl = getIntent().getStringExtra("coachurl");
        tvName.setText(coachName);
        ImageLoader.loadDomainImageOrDefault(activity,coachUrl,ivhead);
        Log.e("======","initView: "+shopName+"  ");
        tvCoach.setText(coachName);
        tvShopname.setText(shopName);

        classAdapter = new MakeOrderClassAdapter(activity);
        timeAdapter = new MakeOrderTimeAdapter(activity);
        titleAdapter = new MakeOrderTitleClassAdapter(activity);

        // 日期网格，每行7格
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        rvTime.setLayoutManager(gridLayoutManager);
        rvTime.setAdapter(timeAdapter);

        // 4格
        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 4);
        tvClass.setLayoutManager(gridLayoutManager1);
        tvClass.setAdapter(classAdapter);

        // Turning off nested scrolling lets both grids move with the surrounding page instead of
        // scrolling on their own.
        rvTime.setNestedScrollingEnabled(false);
        tvClass.setNestedScrollingEnabled(false);

        // 图片轮播
        cityPicker.setSlideOnFling(true);
        cityPicker.scrollToPosition(0);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setMinScale(0.8f);
        cityPicker.setItemTransformer(transformerBuilder.build());

        timeAdapter.setOnItemClickListener(new OrderMakeDateClickListener(this));
        classAdapter.setOnItemClickListener(new OrderMakeTimeClickListener(this));
        cityPicker.addOnItemChangedListener(new OrderMakeItemChangedListener(this));
        cityPicker.addScrollListener(new OrderMakeScrollStateChangeListener(this));
        ForecastAdapter currentForecastAdapter = forecastAdapter;

        // Keeps the background image at 20% opacity.
        ivBg.setAlpha((float) 0.2);
        presenter.getCoachClass(shopId,coachId);
    }


    /**
     * tv_card is routed here by the binding but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.tv_ok, R.id.tv_card, R.id.tv_hint, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_hint:
                // With no cards there is nothing to pick, so the tap is ignored without a message,
                // unlike tv_ok.
                if (cardList == null || cardList.size() <= 0) {
                    return;
                } else {
                    showCardDialog();
                }
                break;
            case R.id.tv_ok:
                if (cardList == null || cardList.size() <= 0) {
                    ToastUtils.show(activity,"请购买会员卡");
                } else {
                    // A time label that still contains 未选择 counts as no time chosen. This is the
                    // only check on the time before the confirm dialog opens.
                    if (tvTime.getText().toString().contains("未选择")) {
                        ToastUtils.show(activity,"请选择上课时间");
                        return;
                    } else {
                        showTipDialog(activity, "您确认要预约该时间吗？");
                    }
                }
                break;
        }

    }


    /**
     * A relative path is prefixed with the logged-in user's domain, and the path is loaded as
     * given when there is no user or the domain is blank. No separator is added, so domain "img/"
     * with path "a.jpg" gives "img/a.jpg".
     */
    void loadTitleImage(String titleUrl) {
        User user = ModelCacheUtils.loadUser();
        String url = titleUrl;
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            url = user.getDomain() + titleUrl;
        }
        Glide.with(activity)
                .load(url)
                .into(new BackgroundImageTarget(this));
    }

    /**
     * Builds a modal confirm dialog that an outside tap cannot close. Cancel dismisses it, and ok
     * passes the dialog and this activity to SubmitOrderClickListener.
     */
    public void showTipDialog(Activity mc, String msg) {
        final Dialog dialog = new Dialog(mc, R.style.updateDialog);
        LayoutInflater inflater = LayoutInflater.from(mc);
        View tipDialog = inflater.inflate(R.layout.dialog_updatetip, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(tipDialog);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        TextView cancel = (TextView) tipDialog.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) tipDialog.findViewById(R.id.tv_ok);
        TextView tvMsg = (TextView) tipDialog.findViewById(R.id.tv_msg);
        TextView tvTitle = (TextView) tipDialog.findViewById(R.id.tv_title);
        tvTitle.setText("提醒");
        tvMsg.setText(msg);
        cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        ok.setOnClickListener(new SubmitOrderClickListener(this, dialog));
    }

    /**
     * The shared entry for every presenter reply, where the tag says which request answered. The
     * body is read once, and session and server errors are screened on the raw status string. Then
     * the status is read as an int: 1 is success, 2 matters only for tag 228, and any other value
     * shows the server's msg. A non-numeric status, a missing field or a parse error ends in the
     * catch block's busy toast.
     */
    @Override
    public void onResult(ResponseBody response, int tag) {
        try {
            JSONObject obj = new JSONObject(response.string());
            Log.d("GET_VERSIONGET_VERSION", "setData: " + obj + "   ");
            // An expired session opens login and closes this screen, and it returns before any tag
            // is handled.
            if (obj.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (obj.getString("status").equals("-99") ||
                    obj.getString("status").equals("-98") ||
                    obj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int statusCode = obj.getInt("status");
            switch (statusCode) {
                case 1:
                    if (tag == 219) {
                        // A tag 219 reply replaces the whole page state, so a repeated reply
                        // overwrites the dates, slots, lessons and cards.
                        orderData = JsonUtils.parseObject(obj.getString("data"), OrderPageData.class);
                        eduNewPrice = orderData.getEduNewPrice();
                        shopPhone = orderData.getShopphone();
                        //日期
                        dateItems = orderData.getDate_item();
                        timeAdapter.setNewData(dateItems);
                        //上课类型
                        List<OrderPageData.LessonInfo> mList = orderData.getLesson_info();
                        classAdapter.setNewData(mList);

                        // Shows the empty image in place of the slot grid when no slots came back.
                        if (mList==null || mList.size()==0){
                            ivEmpty.setVisibility(View.VISIBLE);
                            tvClass.setVisibility(View.GONE);
                        }else {
                            tvClass.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }

                        lessonItems = orderData.getLesson_item();

                        // 设置适配器
                        Log.e("==","requestSuccess: "+dateItems.get(0).getDate());
                        // The lesson setup runs only when at least one lesson exists. Otherwise
                        // selectedDate and lessonId keep their earlier values and no schedule is
                        // requested.
                        if (lessonItems != null && lessonItems.size() > 0) {
                            selectedDate = dateItems.get(0).getDate();
                            forecastAdapter = new ForecastAdapter(lessonItems);
                            cityPicker.setAdapter(forecastAdapter);
                            loadTitleImage(lessonItems.get(0).getTitle_img());
                            lessonId = lessonItems.get(0).getPid();
                            lessonName = lessonItems.get(0).getName();
                            presenter.loadShopCoachSchedule(shopId, coachId, lessonId, selectedDate);
                            // If eduNewPrice is "0" and the first lesson costs "120", the grid
                            // shows 120. If eduNewPrice is "99", the grid shows 99 whatever the
                            // lesson costs.
                            if (orderData.getEduNewPrice().equals("0")){
                                classAdapter.setPrice(lessonItems.get(0).getPrice());
                            }else {
                                classAdapter.setPrice(orderData.getEduNewPrice());
                            }
                        }


                        //会员卡数据
                        cardList = orderData.getCard_list();
                        if (cardList != null && cardList.size() > 0) {
                            // The first card is the default choice until the card dialog changes
                            // it.
                            cardId = cardList.get(0).getCard_id();
                        }

                        tvMoney.setVisibility(View.GONE);
                        tvMoney1.setVisibility(View.GONE);
                        ivCon.setVisibility(View.VISIBLE);

                        // The styling shows whether booking is possible: yellow and white with
                        // cards, white and grey without.
                        if (cardList != null && cardList.size() > 0) {
                            tvHint.setText(cardList.get(0).getCard_name());
                            tvOk.setBackgroundResource(R.drawable.yellow_16);
                            linLeft.setBackgroundResource(R.drawable.white_left_16);
                        } else {
                            tvOk.setBackgroundResource(R.drawable.white_16);
                            linLeft.setBackgroundResource(R.drawable.gray_left_16);
                            tvHint.setText("暂无可用会员卡");
                        }


                    } else if (tag == 220) {
                        // A tag 220 reply refreshes only the time slots and leaves dates, lessons
                        // and cards as they were.
                        List<OrderPageData.LessonInfo> mList = JsonUtils.parseArray(obj.getString("data"), OrderPageData.LessonInfo.class);
                        //上课类型
                        classAdapter.setNewData(mList);
                        if (mList==null || mList.size()==0){
                            ivEmpty.setVisibility(View.VISIBLE);
                            tvClass.setVisibility(View.GONE);
                        }else {
                            tvClass.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    } else if (tag == 228) {
                        // Status 1 for a submission opens the order list and closes this screen.
                        // Status 2 leads to payment instead.
                        startActivity(new Intent(activity,NewOrderListActivity.class));
                        ToastUtils.show(activity, "预约成功");
                        activity.finish();
                    }
                    break;
                case 2:
                    // Status 2 on a submission carries an orderNum and opens the payment screen
                    // with the current choices and the displayed time text.
                    if (tag == 228) {
                        String orderNum = obj.getString("orderNum");
                        Intent intentPay = new Intent(activity,NewOrderPayActivity.class);
                        intentPay.putExtra("orderNum", orderNum);
                        String lessonPrice = "";
                        // Looks up the selected lesson's price. With no match it stays empty, and
                        // with duplicate pids the last match wins.
                        for (OrderPageData.LessonItem item : lessonItems) {
                            if (item.getPid().equals(lessonId)) lessonPrice = item.getPrice();
                        }
                        intentPay.putExtra("itemname", lessonName);
                        intentPay.putExtra("time", tvTime.getText().toString());
                        intentPay.putExtra("address", shopName);
                        intentPay.putExtra("coach", coachName);
                        // Uses the same rule as the grid: "0" means lessonPrice is charged, while
                        // price1 always carries lessonPrice.
                        intentPay.putExtra("price", "0".equals(eduNewPrice) ? lessonPrice : eduNewPrice);
                        intentPay.putExtra("price1", lessonPrice);
                        intentPay.putExtra("shop_id", shopId);
                        intentPay.putExtra("coach_id", coachId);
                        intentPay.putExtra("pack_id", cardId);
                        intentPay.putExtra("pid", lessonId);
                        intentPay.putExtra("shopphone", shopPhone);
                        startActivity(intentPay);
                    } else {
                        // Status 2 for any other tag is shown as the server's message only.
                        ToastUtils.show(activity, obj.getString("msg"));
                    }
                    break;
                default:
                    ToastUtils.show(activity, obj.getString("msg"));
                    break;
            }

        } catch (Exception e) {
            // Any failure while parsing or handling lands here and shows the generic busy toast.
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }

    }

    @Override
    public void onStart2() {

    }

    /**
     * Left empty, so the failures that the observers report through onProgress show nothing on
     * this screen.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }
}
