/*
 * Shows one customer booking record passed in through the launching Intent and lets the coach send
 * or cancel that lesson. initView copies the FeatureHome2 fields into the bound views and picks
 * the action button's label from the record's state. OnClick repeats the same state test to choose
 * between a book request and a cancel request on the HomePresenter, whose replies come back
 * through onResult. The shop popup fills shopId and the shop text, and showDatePicker builds its
 * lists from the date captured in initView, so initView must run before either of them.
 */
package com.obvelix.exercise.module.featurecoach;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureHome2;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FeatureCusDetailActivity extends Activity implements HomeView{

@BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.iv_headimg)
    RoundImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_classcount)
    TextView tvClasscount;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * This class assigns it only when a shop is picked from the popup. It stays null until then
     * and is passed to bookLesson as it is.
     */
    String shopId;
    /**
     * 预约时间
     */
    String reserveTime;
    /**
     * These are captured once in initView. currentMonth is treated as zero-based throughout, so
     * currentMonth+1 is the calendar month, and currentDay is the day of the month.
     */
    int currentYear = 0;
    int currentMonth = 0;
    int currentDay = 0;
    /**
     * Built with this activity as its HomeView, so the results of its requests arrive in onResult.
     */
    HomePresenter reserveApi;
    private User currentUser = null;
    /**
     * Replaced on every picker call, so only the most recent picker is referenced.
     */
    private OptionsPickerView pickerView = null;
    /**
     * The record taken from the Intent. Its state string drives both the button label and the
     * action of the click.
     */
    FeatureHome2 detail;
    /**
     * May be null, in which case a shop click is ignored. Its indices line up with the rows of the
     * popup.
     */
    List<Shop> shops;
    PopupWindow shopPopup;//****开通门店列表
    /**
     * Builds three parallel lists for one picker: five years starting at currentYear, a month list
     * for each year, and a day list for each kept month. Months and days are zero-padded two-digit
     * strings. The picker indexes these lists together, so the nth month of a year must match that
     * year's nth day list.
     */
    private void showDatePicker() {
        int startY = currentYear;
        final List<String> yearList = new ArrayList<String>();
        // Years run from currentYear to currentYear+4 inclusive, giving five entries.
        for (int i = currentYear; i < startY + 5; i++) {
            yearList.add(String.valueOf(i));

        }

        int t = currentYear;
        final List<List<String>> monthList = new ArrayList<List<String>>();
        for (int i = currentYear; i < t + 5; i++) {
            List<String> innerList = new ArrayList<String>();
            // For the current year, past months are skipped: with currentMonth 5 the list runs
            // from 06 to 12, seven entries. Every other year lists all twelve months.
            if (i == currentYear) {

                for (int m = 1; m < 13; m++) {
                    if (m >= currentMonth+1) {
                        if(m <10){
                            innerList.add("0" + String.valueOf(m));
                        }else{
                            innerList.add(String.valueOf(m));
                        }

                    }
                }
            } else {
                for (int m = 1; m < 13; m++) {
                    if(m <10){
                        innerList.add("0" + String.valueOf(m));
                    }else{
                        innerList.add(String.valueOf(m));
                    }
                }
            }
            monthList.add(innerList);
        }


        int times = currentYear;
        final List<List<List<String>>> dayList = new ArrayList<List<List<String>>>();
        for (int i = currentYear; i < times + 5; i++) {
            List<List<String>> dayInnerList = new ArrayList<List<String>>();
            for (int m = 1; m < 13; m++) {
                List<String> dayInDayInnerList = new ArrayList<String>();
                if (i == currentYear) {
                    // A day list is added only for the months kept in the month list, so in the
                    // current year both lists have the same length.
                    if (m >= currentMonth+1) {
                        // only the current month starts from today
                        int firstDay = m == currentMonth + 1 ? currentDay : 1;
                        // Years divisible by 4 give February 29 days (day < 30) and other years
                        // give 28. January, March, May, July, August, October and December get 31
                        // days, and the remaining months get 30.
                        if (i % 4 == 0) {
                            if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                                // With currentDay 20 in a 31-day month this loop yields 20 through
                                // 31, twelve entries. Later months start at 01.
                                for (int day = firstDay; day < 32; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }


                                }
                            }else if (m == 2) {
                                for (int day = firstDay; day < 30; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }

                                }

                            } else {

                                for (int day = firstDay; day < 31; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }

                                }

                            }
                        } else {
                            if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                                for (int day = firstDay; day < 32; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }

                                }
                            }else if (m == 2) {
                                for (int day = firstDay; day < 29; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }

                                }

                            } else {

                                for (int day = firstDay; day < 31; day++) {
                                    if(day <10){
                                        dayInDayInnerList.add("0" + String.valueOf(day));
                                    }else{
                                        dayInDayInnerList.add(String.valueOf(day));
                                    }

                                }

                            }
                        }
                        dayInnerList.add(dayInDayInnerList);
                    }
                } else {

                    // In the later years every month starts at day 1, with the same month-length
                    // rules as above.
                    if (i % 4 == 0) {
                        if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                            for (int day = 1; day < 32; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }
                        }else if (m == 2) {
                            for (int day = 1; day < 30; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }

                        } else {

                            for (int day = 1; day < 31; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }

                        }
                    } else {
                        if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                            for (int day = 1; day < 32; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }
                        }else if (m == 2) {
                            for (int day = 1; day < 29; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }

                        } else {

                            for (int day = 1; day < 31; day++) {
                                if(day <10){
                                    dayInDayInnerList.add("0" + String.valueOf(day));
                                }else{
                                    dayInDayInnerList.add(String.valueOf(day));
                                }

                            }

                        }
                    }


                    dayInnerList.add(dayInDayInnerList);
                }

            }
            dayList.add(dayInnerList);
        }

        Log.e("NINEEXERCISE", "initTimeOptionPicker1: " + dayList);
        //时间选择器
        pickerView = new OptionsPickerView.Builder(this, new TimePickerDateListener(this,yearList,monthList,dayList))
                .setTitleText("选择预约时间")//标题文字
                .setContentTextSize(16)
                .setTitleSize(20)
                .setDividerColor(0xffEBEBEB)
                .setSelectOptions(0,0)
                .setTitleColor(0xff0F0F0F)
                .setSubmitColor(0xffBCD642)
                .setSubmitText("确定")//确定按钮文字
                .setSubCalSize(14)
                .setCancelColor(0xffBCD642)
                .setCancelText("取消")//取消按钮文字
                .setTitleBgColor(0xffEBEBEB)
                .setBgColor(0xffffffff)
                .setTextColorCenter(0xff0F0F0F)
                .setOutSideCancelable(true)
                .setLabels("","","")//单位
                .setBackgroundId(0x75000000)
                .build();

        // setSelectOptions(0,0) opens on the first year and its first month, which for the current
        // year is this month. Passing all three lists gives a three-column picker over them.
        pickerView.setPicker(yearList, monthList,dayList);
        pickerView.show();
    }


    /**
     * Builds an hour and minute picker. It offers 24 hours, 00 to 23, and for each hour the same
     * twelve minute values, so every hour index has a matching minute list. It replaces
     * pickerView, and the ":" label follows the hour column.
     */
    final void showTimePicker(){
        List<String> hhlist = new ArrayList<>();
        for(int i=0;i<24;i++){
            if(i<10){
                hhlist.add("0"+String.valueOf(i));
            }else {
                hhlist.add(String.valueOf(i));
            }
        }
        List<List<String>> mmlist = new ArrayList<List<String>>();

        for (int i = 0; i < 24; i++) {
            List<String> innerList = new ArrayList<String>();
            for (int m = 0; m < 60; m++) {
                // Only multiples of five are kept, so the list is 00, 05, …, 55, twelve entries in
                // all.
                if(m%5==0){
                    if(m <10){
                        innerList.add("0" + String.valueOf(m));
                    }else{
                        innerList.add(String.valueOf(m));
                    }
                }

            }
            mmlist.add(innerList);

        }
        //时间选择器
        pickerView = new OptionsPickerView.Builder(this,new TimePickerTimeListener(this,hhlist,mmlist))
                .setTitleText("选择预约时间")//标题文字
                .setContentTextSize(16)
                .setTitleSize(20)
                .setDividerColor(0xffEBEBEB)
                .setSelectOptions(0,0)
                .setTitleColor(0xff0F0F0F)
                .setSubmitColor(0xffBCD642)
                .setSubmitText("确定")//确定按钮文字
                .setSubCalSize(14)
                .setCancelColor(0xffBCD642)
                .setCancelText("取消")//取消按钮文字
                .setTitleBgColor(0xffEBEBEB)
                .setBgColor(0xffffffff)
                .setTextColorCenter(0xff0F0F0F)
                .setOutSideCancelable(true)
                .setLabels(":","","")//单位
                .setBackgroundId(0x75000000)
                .build();

        pickerView.setPicker(hhlist, mmlist);
        pickerView.show();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featurecus_detail);
        // bind has to follow setContentView so that the views exist, and initView comes after bind
        // because it writes into the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Today's date is read only here. The date picker builds its lists from these three values
        // each time it is opened.
        java.util.Calendar calendar2 = Calendar.getInstance();
        currentYear = calendar2.get(java.util.Calendar.YEAR);
        currentMonth = calendar2.get(Calendar.MONDAY);
        currentDay = calendar2.get(java.util.Calendar.DATE);
        reserveApi = new HomePresenter(this);
        currentUser = ModelCacheUtils.loadUser();
        // The launching Intent must carry a FeatureHome2 under "detail". It is used on the next
        // line without a null check.
        detail = (FeatureHome2) getIntent().getSerializableExtra("detail");
        shops = detail.getShop_select();
        Log.e("NINEEXERCISE", "initView: "+detail+" "+shops );
        tvName.setText(detail.getName());
        // The remaining count and the age are shown with a unit character appended to them.
        tvClasscount.setText(detail.getSurplus()+"次");
        /**
         * 1男 其余女
         */
        if(detail.getSex().equals("1")){
            tvSex.setText("男");
        }else{
            tvSex.setText("女");
        }
        tvAge.setText(detail.getAge()+"岁");
        tvClassname.setText(detail.getLesson_name());
        tvPhone.setText(detail.getPhone());
        tvTime.setText(detail.getReser_time());
        tvShop.setText(detail.getShopname());
        /**
         *0发送课程 1、2取消课程 其余隐藏
         */
        if(detail.getState().equals("0")){
            tvOk.setText("发送课程");
        }else if(detail.getState().equals("1")||detail.getState().equals("2")){
            tvOk.setText("取消课程");
        }else{
            // Any state other than 0, 1 or 2 hides the button, so the tv_ok branch of OnClick is
            // only reached for those three states.
            tvOk.setVisibility(View.GONE);
        }
        ImageLoader.loadDomainImageOrDefault(this, detail.getHeadimg(), ivHeadimg);

    }
    /**
     * Dims this window to 0.4 alpha and shows the record's shop names in a list below the shop
     * text. Any dismissal restores full alpha. Choosing row n stores the id of the nth shop in
     * shopId, shows that shop's name and closes the popup.
     */
    private void showShopPopup() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.4f;
        FeatureCusDetailActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);
        View contentView = LayoutInflater.from(this).inflate(R.layout.common_layout_pop, null);
        // A new focusable popup is created on every call, and touches outside it are not set to
        // close it.
        shopPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        shopPopup.setContentView(contentView);
        shopPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        shopPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        shopPopup.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x75000000);
        shopPopup.setBackgroundDrawable(dw);
        shopPopup.setOutsideTouchable(false);
        TextView tvpopTitle = (TextView) contentView.findViewById(R.id.tv_name);
        ImageView icShopcourse = (ImageView) contentView.findViewById(R.id.ic_close);
        RelativeLayout tv_shopinfo = (RelativeLayout) contentView.findViewById(R.id.rl_shopinfo);
        // The shop info row of the shared popup layout is hidden, which leaves only the list.
        tv_shopinfo.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rl_activitytype);
        final FeatureclassPopWindowAdapter adapter = new FeatureclassPopWindowAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // li keeps the names in the same order as shops, so one row position indexes both lists.
        final List<String> li = new ArrayList<String>();
        for (int i = 0; i < shops.size(); i++) {
            li.add(shops.get(i).getShopname());
        }
        adapter.replaceData(li);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopId = shops.get(position).getShop_id();
                tvShop.setText(li.get(position));
                shopPopup.dismiss();
            }
        });
        // Restores alpha and clears the dim flag that this method set, so the window does not stay
        // dimmed after any kind of dismissal.
        shopPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = FeatureCusDetailActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                FeatureCusDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                FeatureCusDetailActivity.this.getWindow().setAttributes(lp);
            }
        });
        shopPopup.showAsDropDown(tvShop, 0, 0);
    }
    /**
     * Handles the four clickable views. The generated binding forwards each of their debounced
     * clicks here.
     */
    @OnClick({R.id.ic_back, R.id.tv_ok,R.id.tv_time,R.id.tv_shop})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_time:
                showDatePicker();
                break;
            // Uses the same state split as initView. State 0 books the lesson with the selected
            // shopId and reserveTime, states 1 and 2 cancel it by record id, and either reply
            // arrives in onResult.
            case R.id.tv_ok:
                if(detail.getState().equals("0")){
                    reserveApi.bookLesson(detail.getUser_id(),shopId,detail.getLesson_id(),reserveTime);
                }else if(detail.getState().equals("1")||detail.getState().equals("2")){
                    reserveApi.cancelLessonForInterim(detail.getId());
                }
                break;
            // Opens the shop list only when the record came with a shop list.
            case R.id.tv_shop:
                if(shops!=null){
                    showShopPopup();
                }
                break;
        }
    }

    /**
     * Parses the response body as JSON and acts on its status. Status -97 opens LoginActivity, and
     * -98 or -99 shows a busy message; both cases close this screen. For any other status, a value
     * of 1 hides the action button for request 136 and finishes the screen for request 137, and
     * any msg field is shown as a toast.
     */
    @Override
    public void onResult(ResponseBody respon, int requestId) {
        try {
            // The OkHttp body can be read only once, so the parsed object is what all later checks
            // use.
            JSONObject json = new JSONObject(respon.string());
            Log.e("result", "requestSuccess: " + json);
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(this, "您的登录已过期，请重新登录");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (json.getString("status").equals("-98") || json.getString("status").equals("-99")) {
                ToastUtils.show(this,"服务器繁忙，请稍后再试");
                finish();
            } else {
                // Here the status is read as an integer and turned back into text, so a status
                // that is not numeric throws into the catch block.
                String status = json.getInt("status")+"";
                Log.e("NINEEXERCISE", "requestSuccess: -----11111"+status+"  136   "+requestId);
                if(status.equals("1")){
                    if(requestId==136){
                        Log.e("NINEEXERCISE", "requestSuccess: -----22222");
                        tvOk.setVisibility(View.GONE);
                    }else if(requestId==137){
                        finish();
                    }
                }
                if (json.has("msg")) {
                    ToastUtils.show(this, json.getString("msg"));
                }

            }
        } catch (Exception e2) {
            // Parse and read failures are only printed. The screen stays as it was, and the user
            // is not told about the failure.
            e2.printStackTrace();
        }
    }

    /**
     * This screen does nothing with the progress, start and finish callbacks of HomeView.
     */
    @Override
    public void onProgress(int present) {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {

    }

}
