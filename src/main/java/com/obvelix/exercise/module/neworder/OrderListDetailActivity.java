/*
 * Shows one booking's details and chooses which action buttons appear, with which labels, from the
 * booking's state and whether the viewer is the coach. initView reads the OrderItem, the iscoach
 * flag and the cancel-time minutes from the Intent. It fills the text views and then attaches one
 * listener to each of the three buttons. Server replies come back through onResult with a request
 * tag: several success tags close the screen, tag 224 loads time slots into a picker dialog, and
 * tag 87 starts payment through BuyPresenter. showConfirmDialog asks the user first and passes
 * type and timeTip to its OK listener.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.WxPayBean;
import com.obvelix.exercise.module.buy.BuyLoadingView;
import com.obvelix.exercise.module.buy.BuyPresenter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.adapter.OrderUpdataTimeAdapter;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderListDetailActivity extends BaseActivity implements IOrderView,BuyLoadingView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_cancle1)
    TextView tvCancle1;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Read from the "bean" extra. It must be present, since initView dereferences it straight
     * away.
     */
    OrderItem order;
    /**
     * Defaults to false when the "iscoach" extra is missing.
     */
    boolean isCoach;
    OrderPresenter presenter;
    BuyPresenter payHelper;
    /**
     * Minutes text put into the hint. For example, "30" gives "开课前30分钟允许取消".
     */
    String time;
    /**
     * Starts empty and is replaced by the parsed data of a tag 224 reply.
     */
    List<OrderItem.TimeSlot> timeSlots=new ArrayList<>();
    protected void initView(){
        setTitleText("预约详情");
        presenter=new OrderPresenter(this);
        payHelper=new BuyPresenter(this);
        order= (OrderItem) getIntent().getSerializableExtra("bean");
        isCoach=getIntent().getBooleanExtra("iscoach",false);
        time=getIntent().getStringExtra("time");
        // A coach viewer sees the name from getUname, and anyone else sees the one from getCname.
        if (isCoach){
            tvName.setText(order.getUname());
        }else {
            tvName.setText(order.getCname());
        }
        tvHint.setText("开课前"+time+"分钟允许取消");
        tvTime.setText(order.getDatetime());
        tvAddress.setText(order.getShopname());
        tvType.setText(order.getLesson_name());
        // State "0": non-coach viewers see tvCancle labelled "去支付", while coaches have it hidden.
        // tvOk reads "取消预约" for both. tvState keeps its layout text.
        if (order.getState().equals("0")){
            linearLayout.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            if (!isCoach){
                tvCancle.setText("去支付");
                tvCancle.setVisibility(View.VISIBLE);
            }else {
                tvCancle.setVisibility(View.GONE);
            }
            tvOk.setText("取消预约");
        }else if (order.getState().equals("1")){
            linearLayout.setVisibility(View.VISIBLE);
            tvState.setText("待确认");
            tvCancle.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvCancle.setText("修改时间");
            if (!isCoach){
                tvOk.setText("取消预约");
            }else {
                tvOk.setText("确认预约");
                tvCancle1.setVisibility(View.VISIBLE);
            }
        }else if (order.getState().equals("2")){
            linearLayout.setVisibility(View.VISIBLE);
            tvState.setText("预约成功");
            tvCancle.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvCancle.setText("取消预约");
            tvOk.setText("课程完结");
        }else if (order.getState().equals("3")){
            linearLayout.setVisibility(View.VISIBLE);
            tvState.setText("已完成");
            tvCancle.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
        }else if (order.getState().equals("4")){
            tvState.setText("已取消");
            linearLayout.setVisibility(View.GONE);
        }
        // The listeners are attached in every state, even when the bar is hidden.
        tvCancle.setOnClickListener(new OrderListDetailPayRescheduleCancelListener(this));
        tvOk.setOnClickListener(new OrderListDetailCancelAgreeFinishListener(this));
        tvCancle1.setOnClickListener(new OrderListDetailCancelListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    OrderDialog orderDialog;
    /**
     * A new dialog is created on every call. The adapter is filled from the current timeSlots
     * field, so that field must be set before this runs.
     */
    private void showTimeDialog(){
        orderDialog=new OrderDialog(activity);
        orderDialog.show();
        BaseQuickAdapter<OrderItem.TimeSlot, BaseViewHolder> adapter=new OrderUpdataTimeAdapter(activity);
        orderDialog.getRecyclerView().setAdapter(adapter);
        orderDialog.setTitle("选择时间");
        adapter.setNewData(timeSlots);
        adapter.setOnItemClickListener(new OrderListDetailTimeSelectListener(this));
    }


    @Override
    public void onResult(okhttp3.ResponseBody response, int requestTage) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            Log.d("GET_VERSIONGET_VERSION", "setData: " + jsonObject+"   ");
            if ("-97".equals(jsonObject.getString("status"))) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if ("-99".equals(jsonObject.getString("status")) || "-98".equals(jsonObject.getString("status")) || "-96".equals(jsonObject.getString("status"))) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                int code = jsonObject.getInt("status");

                switch (code) {
                    case 1:
                        // On success, tags 222, 223, 225, 226 and 229 simply close this screen.
                        // Any other tag does nothing.
                        if(requestTage==222){
                            finish();
                        }else if (requestTage==223){
                            finish();
                        }else  if (requestTage==224){
                            // timeSlots is assigned before showTimeDialog is called, because the
                            // dialog reads the field.
                            timeSlots = JsonUtils.parseElements( jsonObject.getString("data"), OrderItem.TimeSlot.class);
                            showTimeDialog();
                        }else            if (requestTage==226){
                            finish();
                        }else  if (requestTage==225){
                            finish();
                        }else  if (requestTage==229){
                            finish();
                        } else  if (requestTage==87){
                            if (jsonObject.has("data")) {
                                WxPayBean wxPayBean=JsonUtils.parseObject(jsonObject.getString("data"),WxPayBean.class);
                                payHelper.payWeChat(wxPayBean.getAppid(),wxPayBean.getPartnerid(),wxPayBean.getPrepayid(),
                                        wxPayBean.getNoncestr(),wxPayBean.getTimestamp(),wxPayBean.getSign());
                            }else if (jsonObject.toString().contains("orderInfo")){
                                payHelper.payInBackground(this, jsonObject.getString("orderInfo"), mHandler);
                            }
                        }
                        break;
                    // Any status other than 1 shows the server's "msg".
                    default:
                        ToastUtils.show(activity, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike NewOrderPayActivity, a parse or read failure here also shows the busy toast.
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }
    /**
     * Passed to payInBackground so the payment result can reach this activity.
     */
    Handler mHandler=new OrderListDetailPayHandler(this);
    /**
     * Builds a new dialog on every call, which can't be dismissed by touching outside. tvCancle
     * and tvOk here are local views from the dialog layout and hide the activity's fields of the
     * same name. The cancel button closes the dialog, and the OK button's listener gets the
     * dialog, type and timeTip.
     */
    public void showConfirmDialog(Activity activity,String content,int type,String timeTip) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_edit_dialog, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing())
            dialog.show();
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView t=(TextView) view.findViewById(R.id.tv_title);
        t.setText("提醒");
        tvContent.setText(content);
        tvCancle.setOnClickListener(new OrderListDetailDialogDismissListener(this,dialog));
        tvOk.setOnClickListener(new OrderListDetailActionListener(this,dialog,type,timeTip));
    }
}
