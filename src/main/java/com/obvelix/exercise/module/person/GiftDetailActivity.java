/*
 * Shows one gift passed in the launching intent and lets the user redeem it. initView copies the
 * gift's fields and compares the user's points with the gift's cost to enable or disable the
 * redeem button. It also splits the gift's two multi-line texts into one list row per line. The
 * redeem click goes to a separate listener built with this activity. The presenter's reply arrives
 * in onResult, where a success for request code 157 opens GiftExchangeDetailActivity for the same
 * gift id and closes this screen.
 */
package com.obvelix.exercise.module.person;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.GiftDetailAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GiftDetailActivity extends BaseActivity implements InviteView {
    @BindView(R.id.rpv_shop)
    RollPagerView rpvShop;
    @BindView(R.id.shop_title_img)
    ImageView shopTitleImg;
    @BindView(R.id.tv_giftname)
    TextView tvGiftname;
    @BindView(R.id.tv_integralcount)
    TextView tvIntegralcount;
    @BindView(R.id.tv_giftprice)
    TextView tvGiftprice;
    @BindView(R.id.tv_exchangtime)
    TextView tvExchangtime;
    @BindView(R.id.rv_exchange)
    RecyclerView rvExchange;
    @BindView(R.id.rv_exchange1)
    RecyclerView rvExchange1;
    @BindView(R.id.tv_clockin)
    TextView tvClockin;
    String giftId;
    String integral;
    String integralCount;
    String titleImg;
    String price;
    Gift gift;
    private String routeGiftId;
    PersonPresenter presenter;
    User user;
    /**
     * True only when the intent's points are at least the gift's cost. It decides the button state
     * once, in initView.
     */
    boolean enoughIntegral = false;
    GiftDetailAdapter exchangeAdapter;
    GiftDetailAdapter exchangeRuleAdapter;

    protected void initView() {
        setTitleText("礼品中心");
        routeGiftId = getIntent().getStringExtra("gift_id");
        user = (User) SharedPrefsUtils.getObject(GiftDetailActivity.this, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);
        // Requires a Serializable "gift" extra, because every following getter dereferences it.
        gift= (Gift) getIntent().getSerializableExtra("gift");
        giftId = gift.getId();
        integral = gift.getIntegral();
       integralCount = getIntent().getStringExtra("integralCount");
        titleImg = gift.getTitle_img();
        price = gift.getPrice();
        presenter = new PersonPresenter(this);
        tvIntegralcount.setText(integral);
        // Both strings must parse as base-10 ints, or Integer.valueOf throws
        // NumberFormatException. Example: a balance of "500" against a cost of "300" gives true,
        // "200" against "300" gives false, and equal values count as enough.
        if (Integer.valueOf(integralCount)>=Integer.valueOf(integral)){
            enoughIntegral=true;
        }else {
            enoughIntegral=false;
        }
        if (enoughIntegral){
            tvClockin.setBackgroundResource(R.drawable.btn_reserve);
            tvClockin.setEnabled(true);
        }else {
            tvClockin.setBackgroundResource(R.drawable.gray_bg);
            tvClockin.setText("积分不足");
            tvClockin.setEnabled(false);
        }
        ImageLoader.loadDomainImageOrDefault(activity, titleImg, shopTitleImg);
        // Draws the price text with a line through it.
        tvGiftprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvGiftprice.setText("￥" + price);
        tvGiftname.setText(gift.getName());
        tvExchangtime.setText("2019-06-01至2020-12-31");
        exchangeAdapter = new GiftDetailAdapter(this);
        exchangeRuleAdapter = new GiftDetailAdapter(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager layoutManager1=new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        rvExchange.setNestedScrollingEnabled(false);
        rvExchange1.setNestedScrollingEnabled(false);
        rvExchange.setLayoutManager(layoutManager);
        rvExchange1.setLayoutManager(layoutManager1);
        rvExchange.setAdapter(exchangeAdapter);
        rvExchange1.setAdapter(exchangeRuleAdapter);
        // Each line of a gift text becomes one row: "a\nb" gives two rows. String.split drops
        // trailing empty strings, so a final newline adds no row. Both texts must be non-null.
        List<String> stringList=new ArrayList<>();
        List<String> stringList1=new ArrayList<>();
        String exchangePro = gift.getExchange_pro();
        String exchangeRule = gift.getExchange_rule();
        String[] split = exchangePro.split("\n");
        for (int i = 0; i < split.length; i++) {
            stringList.add(split[i].toString());
        }
        String[] split1 = exchangeRule.split("\n");
        for (int i = 0; i < split1.length; i++) {
            stringList1.add(split1[i].toString());
        }
        exchangeAdapter.replaceData(stringList);
        exchangeRuleAdapter.replaceData(stringList1);
        tvClockin.setOnClickListener(new GiftDetailExchangeClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ButterKnife.bind(this);
        initView();
    }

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
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Any status other than 1 that is not one of the handled error codes shows the server's "msg"
     * text, whatever the request code.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (object.getInt("status") == 1) {
                    if (requestCode == 157) {
                        ToastUtils.show(activity,"兑换成功");
                        Bundle bundle=new Bundle();
                        // "gift_id" is the key GiftExchangeDetailActivity reads to fetch the
                        // redeemed gift.
                        bundle.putString("gift_id",giftId);
                        launchActivityWithBundle(GiftExchangeDetailActivity.class,bundle);
                        // Finishing takes this screen off the back stack, so going back from the
                        // order screen does not return here.
                        finish();
                    }
                }else {
                    String msgs = object.getString("msg");
                    ToastUtils.show(activity,msgs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
