/*
 * Lists reservations page by page, either the signed-in member's own or, when the "iscoach" extra
 * is true, a coach's list filtered by two tabs. initView reads the extras, sets up the adapter and
 * its click, child-click and load-more listeners, and issues the first request through
 * OrderPresenter. Replies arrive in onResult, keyed by actId. List replies replace or append rows
 * depending on pageNo, and action replies reset to page 1 and reload. Row actions come in as
 * EventBus IdTextPair events and lead to a repeat payment, a time-slot dialog or a cancel
 * confirmation. BuyPresenter handles payment, with mHandler receiving background payment results.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.buy.BuyLoadingView;
import com.obvelix.exercise.module.buy.BuyPresenter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.adapter.OrderListAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderUpdataTimeAdapter;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewOrderListActivity extends BaseActivity
        implements IOrderView, BuyLoadingView {

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.tv_top_1) TextView tvTop1;
    @BindView(R.id.view_top_1) View viewTop1;
    @BindView(R.id.line_top_1) LinearLayout lineTop1;
    @BindView(R.id.tv_top_2) TextView tvTop2;
    @BindView(R.id.view_top_2) View viewTop2;
    @BindView(R.id.line_top_2) LinearLayout lineTop2;
    @BindView(R.id.lin_top) LinearLayout linTop;

     OrderDialog timeDialog;

    OrderListAdapter orderListAdapter;
    /**
     * The page number starts at 1. Tab switches, later resumes and successful action replies set
     * it back to 1, and onResult reads it to choose between replacing and appending rows.
     */
    int pageNo = 1;
    /**
     * Set from each list reply: true when the page held 10 or more items, false otherwise.
     */
    boolean hasMore = true;
    /**
     * Read from the "iscoach" intent extra in initView. It chooses which list request loadOrders
     * sends.
     */
    boolean isCoach = false;

    /**
     * Set to "-1" by the first tab and "2" by the second; only coach list requests send it.
     */
    private String stateFilter = "-1";
    /**
     * Replaced by the slots in an actId 224 reply, then shown by showTimeDialog.
     */
    List<OrderItem.TimeSlot> timeList = new ArrayList<>();
    OrderPresenter orderPresenter;
    BuyPresenter payPresenter;
    /**
     * Read from the "position" extra: 0 opens on the first tab, and any other value opens on the
     * second.
     */
    private int position = 0;

    /**
     * Both tabs reset the styling, highlight themselves, set stateFilter and reload from page 1,
     * so rows from the other filter are replaced rather than appended.
     */
    @OnClick({R.id.line_top_1, R.id.line_top_2}) public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.line_top_1:
                resetTabs();
                tvTop1.setTextColor(getResources().getColor(R.color.red));
                viewTop1.setVisibility(View.VISIBLE);
                stateFilter = "-1";
                pageNo = 1;
                loadOrders(isCoach, pageNo);
                break;
            case R.id.line_top_2:
                resetTabs();
                tvTop2.setTextColor(getResources().getColor(R.color.red));
                viewTop2.setVisibility(View.VISIBLE);
                stateFilter = "2";
                pageNo = 1;
                loadOrders(isCoach, pageNo);
                break;
            default:
                break;
        }
    }

    protected void initView() {
        setTitleText("我的预约");
        orderPresenter = new OrderPresenter(NewOrderListActivity.this);
        payPresenter = new BuyPresenter(NewOrderListActivity.this);
        // The extras must be read before the tabs and adapter are configured, because both depend
        // on isCoach.
        isCoach = getIntent().getBooleanExtra("iscoach", false);
        position = getIntent().getIntExtra("position", 0);
        if (isCoach) {
            linTop.setVisibility(View.VISIBLE);
        } else {
            linTop.setVisibility(View.GONE);
        }
        orderListAdapter = new OrderListAdapter(activity);
        orderListAdapter.setCoachMode(isCoach);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener(new OrderListItemClickListener(this));
        orderListAdapter.setOnItemChildClickListener(new OrderListChildClickListener(this));
        // The load-more listener is tied to rv so that the adapter can detect the end of the list.
        orderListAdapter.setOnLoadMoreListener(new OrderListLoadMoreListener(this), rv);
        // Sends the first request. A non-zero position switches to the second tab and filter "2"
        // before the request, with pageNo still 1.
        if (isCoach) {
            if (position == 0) {
                orderPresenter.getCoachReserveList(pageNo, stateFilter);
            } else {
                resetTabs();
                tvTop2.setTextColor(getResources().getColor(R.color.red));
                viewTop2.setVisibility(View.VISIBLE);
                stateFilter = "2";
                orderPresenter.getCoachReserveList(pageNo, stateFilter);
            }
        } else {
            orderPresenter.getMyReserveList(pageNo);
        }
    }

    /**
     * Delivered on the main thread. pair.getId() is used as an index into the adapter's current
     * data, so it must be a row position in the list being shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(final IdTextPair pair) {
        String flag = pair.getText();
        // Events with blank text are ignored.
        if (!StringUtils.isBlank((CharSequence) flag)) {
            if (flag.equals("neworderlistcancle")){
                int id = pair.getId();
                // num is the item id. The repeat-payment call below uses getOrderNum instead.
                String num = orderListAdapter.getData().get(id).getId();
                Log.e("===", "onItemChildClick: 1111  " + orderListAdapter.getData().get(id).getState());
                // The action depends on the row's state. State "0" sends buyCardAgain, for
                // non-coach users only. State "1" stores the row in pendingPosition and calls
                // getCanReserveTime with the item id. State "2" asks to confirm cancellation with code 6
                // for coaches, 7 otherwise.
                if (orderListAdapter.getData().get(id).getState().equals("0")){
                    if (!isCoach) {
                        payPresenter.buyCardAgain(orderListAdapter.getData().get(id).getOrderNum());
                    }
                }else if (orderListAdapter.getData().get(id).getState().equals("1")){
                    pendingPosition = pair.getId();
                    orderPresenter.getCanReserveTime(num);
                }else if (orderListAdapter.getData().get(id).getState().equals("2")){
                    if (isCoach) {
                        showCancelDialog(activity, "取消预约", 6, num);
                    } else {
                        showCancelDialog(activity, "取消预约", 7, num);
                    }
                }
            }
            // This flag always uses code 6, whatever isCoach holds.
            if (flag.equals("neworderlistcancle1")){
                int id = pair.getId();
                String num = orderListAdapter.getData().get(id).getId();
                showCancelDialog(activity, "取消预约", 6, num);
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Binding against the activity needs the content view set first, and initView needs the
        // bound views, so these three calls must stay in this order.
        ButterKnife.bind(NewOrderListActivity.this);
        initView();
    }

    @Override public void onProgress(int progress) {

    }

    /**
     * The first onResume follows the load already made in initView, so it only sets this flag.
     * Every later resume, such as a return from another screen, reloads page 1.
     */
    boolean resumed = false;
    @Override protected void onResume() {
        super.onResume();
        if (resumed) {
            pageNo = 1;
            loadOrders(isCoach, pageNo);
        } else {
            resumed = true;
        }
    }

    /**
     * Greys out both tab labels and hides both underlines; callers then highlight the chosen tab.
     */
    private void resetTabs() {
        tvTop1.setTextColor(getResources().getColor(R.color.tab_not_selected));
        tvTop2.setTextColor(getResources().getColor(R.color.tab_not_selected));
        viewTop1.setVisibility(View.GONE);
        viewTop2.setVisibility(View.GONE);
    }

   /**
    * Creates a new dialog and adapter on each call, showing the current timeList. The item
    * listener receives the activity and the adapter.
    */
   private void showTimeDialog() {
    timeDialog = new OrderDialog<>(activity);

    timeDialog.show();
    OrderUpdataTimeAdapter orderUpdataTimeAdapter = new OrderUpdataTimeAdapter(activity);
    timeDialog.getRecyclerView().setAdapter(orderUpdataTimeAdapter);
    orderUpdataTimeAdapter.setNewData(timeList);
    timeDialog.setTitle("选择时间");
    orderUpdataTimeAdapter.setOnItemClickListener(
            new TimeSlotItemClickListener(this, orderUpdataTimeAdapter));
    }

    /**
     * Taken from the "time" key of each list reply.
     */
    String serverTime;
    /**
     * The parameters shadow the fields of the same name, so calling this does not change the
     * pageNo field that onResult reads.
     */
    void loadOrders(boolean isCoach, int pageNo) {
        if (isCoach) {
            orderPresenter.getCoachReserveList(pageNo, stateFilter);
        } else {
            orderPresenter.getMyReserveList(pageNo);
        }
    }

    @Override public void onFinish() {

    }

    @Override public void onStart2() {

    }

    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int actId) {
        // Statuses are checked as in the fragment, but a failure here is only printed and shows no
        // message.
        try {
            JSONObject jsonObj = new JSONObject(httpResponse.string());
            Log.d("GET_VERSIONGET_VERSION", "setData: " + jsonObj + "   ");

            if (jsonObj.getString("status").equals("-97")) {

                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (jsonObj.getString("status").equals("-99") || jsonObj.getString("status").equals("-98") || jsonObj.getString("status").equals("-96")) {

                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
                if (jsonObj.getInt("status") != 1) {
                    ToastUtils.showToast(activity, jsonObj.getString("msg"));
                } else {
                    // actId 221 and 227 are both list replies and are handled the same way.
                    if (actId == 221) {
                        List<OrderItem>
                                classes = JsonUtils.parseElements(jsonObj.getString("data"), OrderItem.class);
                        serverTime = jsonObj.getString("time");
                        Log.e("预约列表", "requestSuccess: " + classes.size());
                        // The pageNo field decides the update. When it is 1, as after a tab
                        // switch, the rows are replaced; otherwise the page is appended.
                        if (pageNo == 1) {
                            orderListAdapter.setNewData(classes);
                        } else {
                            orderListAdapter.addData(classes);
                        }
                        // fewer than 10 items means this was the last page
                        if (classes.size() >= 10) {
                            hasMore = true;
                            orderListAdapter.loadMoreComplete();
                        } else {
                            hasMore = false;
                            orderListAdapter.loadMoreEnd();
                        }
                    }
                    else if (actId == 227) {
                        Log.e("==", "requestSuccess: GETEDUCOACHLESSINFO");
                    serverTime = jsonObj.getString("time");
                    List<OrderItem>
                            classes = JsonUtils.parseElements(jsonObj.getString("data"), OrderItem.class);

                    Log.e("预约列表", "requestSuccess: " + classes.size());
                    if (pageNo == 1) {
                        orderListAdapter.setNewData(classes);
                    } else {
                        orderListAdapter.addData(classes);
                    }
                    if (classes.size() >= 10) {
                        hasMore = true;
                        orderListAdapter.loadMoreComplete();
                    } else {
                        hasMore = false;
                        orderListAdapter.loadMoreEnd();
                    }
                }
                else if (actId == 222) {
                    // actId 222 and 223 both report a successful cancellation, reload page 1 and
                    // show the same message.
                    pageNo = 1;
                    loadOrders(isCoach, pageNo);
                    ToastUtils.showToast(activity, "取消成功");
                }

                else if (actId == 223) {
                    pageNo = 1;
                    loadOrders(isCoach, pageNo);
                    ToastUtils.showToast(activity, "取消成功");
                }
                else if (actId == 224) {
                    // actId 224 carries the reservable time slots, which open the time dialog.
                    timeList = JsonUtils.parseElements(jsonObj.getString("data"),
                            OrderItem.TimeSlot.class);
                    showTimeDialog();
                }
                else if (actId == 226) {
                    pageNo = 1;
                    loadOrders(isCoach, pageNo);
                    ToastUtils.showToast(activity, "修改成功");
                }
                else if (actId == 225
                        || actId == 229) {
                    pageNo = 1;
                    loadOrders(isCoach, pageNo);
                }
                else if (actId == 87){
                    // A "data" key takes the WeChat branch before "orderInfo" is checked, which is
                    // a substring match over the whole serialized JSON.
                    if (jsonObj.has("data")) {
                        WxPayBean wxPayBean = JsonUtils.parseObject(jsonObj.getString("data"), WxPayBean.class);
                        payPresenter.payWeChat(wxPayBean.getAppid(), wxPayBean.getPartnerid(), wxPayBean.getPrepayid(), wxPayBean.getNoncestr(), wxPayBean.getTimestamp(), wxPayBean.getSign());
                    } else if (jsonObj.toString().contains("orderInfo")) {
                        payPresenter.payInBackground(this, jsonObj.getString("orderInfo"), mHandler);
                    }
                }
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }

    /**
     * Despite its name, the isCoach parameter is an action code (6 or 7 at the calls shown),
     * passed with orderNum to the confirm listener. Touching outside does not dismiss the dialog.
     * The cancel button's listener is given the dialog.
     */
    public void showCancelDialog(final Activity activity, final String content, final int isCoach, final String orderNum) {
        final Dialog simpleRulesDialog = new Dialog(activity, R.style.CustomDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View viewDialog = inflater.inflate(R.layout.decrypt_sure_dialog, null);
        simpleRulesDialog.setCanceledOnTouchOutside(false);
        simpleRulesDialog.setContentView(viewDialog);
        // The dialog was just created, so this check always passes here.
        if (!simpleRulesDialog.isShowing()) {
            simpleRulesDialog.show();
        }

        TextView cancelTextView = (TextView) viewDialog.findViewById(R.id.tv_btn_cancel);
        TextView sureTextView = (TextView) viewDialog.findViewById(R.id.tv_ok);
        TextView tvTitle = (TextView) viewDialog.findViewById(R.id.tv_title);
        TextView tvTitleTop = (TextView) viewDialog.findViewById(R.id.tv_top_title);
        tvTitleTop.setText("提醒");
        tvTitle.setText(content);

        cancelTextView.setOnClickListener(new OrderListDismissDialogListener(this,simpleRulesDialog));
        sureTextView.setOnClickListener(new OrderListActionDialogListener(this, simpleRulesDialog, isCoach, orderNum));
    }


     /**
      * Created with the activity when the field is initialised, and passed to payInBackground for
      * the actId 87 orderInfo path.
      */
     Handler mHandler = new NewOrderListPayResultHandler(this);
     /**
      * Stays -1 until a state "1" row is tapped; it then holds that row's index while the time
      * slots are fetched.
      */
     int pendingPosition = -1;

}
