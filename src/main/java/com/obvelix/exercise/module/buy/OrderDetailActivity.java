/*
 * Shows the details of one order. initView reads the order number, item name and order type from
 * the intent. It then asks a BuyPresenter for a coach order when the type is 2, and for a user
 * order otherwise. onResult parses the reply into an OrderDetail and fills the labels. Coach
 * orders also show the remark and use the unit price instead of the total. onDestroy detaches the
 * view from the presenter.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.OrderDetail;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements BuyLoadingView {


  @BindView(R.id.tvGoodName)
  TextView tvGoodName;
  @BindView(R.id.tvOrderStatus)
  TextView tvOrderStatus;
  @BindView(R.id.tvOrderNum)
  TextView tvOrderNum;
  @BindView(R.id.tvOrderTime)
  TextView tvOrderTime;
  @BindView(R.id.tvPayTime)
  TextView tvPayTime;
  @BindView(R.id.tvOrderPaytype)
  TextView tvOrderPaytype;
  @BindView(R.id.tvGoodMoney)
  TextView tvGoodMoney;
  @BindView(R.id.tvJianMoney)
  TextView tvJianMoney;
  @BindView(R.id.tvPayMoney)
  TextView tvPayMoney;

  @BindView(R.id.tvPs)
  TextView tvPs;

  int orderType;
  String orderNum;
  BuyPresenter presenter;
  String payType;
  List<OrderDetail> orderList;

  protected void initView() {
    setTitleText("订单详情");
    orderNum = getIntent().getStringExtra("orderNum");
    // The intent's name shows at once and is replaced later only if the reply carries a card name.
    tvGoodName.setText(getIntent().getStringExtra("name"));
    // A missing "type" extra gives -1, which takes the queryUserOrderInfo path like any type other
    // than 2.
    orderType = getIntent().getIntExtra("type", -1);
    presenter = new BuyPresenter(this);
    if (orderType == 2) {
      presenter.queryCoachOrderInfo(orderNum);
      orderList = new ArrayList<>();
    }else{
      presenter.queryUserOrderInfo(orderNum);
    }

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
    // Guards a destroy that happens before initView has created the presenter.
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void onResult(ResponseBody buyResponse, int requestId) {
    try {
      String result = buyResponse.string();
      JSONObject jsonObject = new JSONObject(result);
      //自己定义的异常
      if (jsonObject.getString("status").equals("-97")) {
        ToastUtils.show(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
      } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
      } else {
        //在这里处理返回结果status
        int status = jsonObject.getInt("status");
        // A status other than 1 passes without any message.
        if (status == 1) {
          OrderDetail orderDetail2 = JsonUtils.parseObject(jsonObject.getString("data"),OrderDetail.class);
          if (orderDetail2 != null) {
            if (orderType == 2) {
              tvPs.setVisibility(View.VISIBLE);
              // String concatenation turns a null remark into the text "null" after the label.
              tvPs.setText("备注："+orderDetail2.getRemark());
              tvGoodMoney.setText("￥"+orderDetail2.getUnitPrice());
            } else {
              tvGoodMoney.setText("￥"+orderDetail2.getTotal());
            }
            if (orderDetail2.getCard_name()!=null) {
              tvGoodName.setText(orderDetail2.getCard_name());
            }
            tvOrderNum.setText("订单号: "+orderDetail2.getOrder_number());
            tvOrderTime.setText("创建时间: "+orderDetail2.getCreate_time());
            // A blank order time hides the row instead of showing an empty label.
            if (!StringUtils.isBlank(orderDetail2.getOrder_time())) {
              tvPayTime.setText("支付时间: "+orderDetail2.getOrder_time());
            } else {
              tvPayTime.setVisibility(View.GONE);
            }
            // A payfrom value outside 1 to 5 leaves payType as it was, so a later reply keeps the
            // earlier text.
            switch (orderDetail2.getPayfrom()){
              case 1:
                payType = "支付方式: 微信支付";
                break;
              case 2:
                payType = "支付方式: 支付宝支付";
                break;
              case 3:
                payType = "支付方式: 其他方式";
                break;
              case 4:
                payType = "支付方式: 微信条码";
                break;
              case 5:
                payType = "支付方式: 支付宝条码";
                break;
              default:
                break;
            }
            if (!StringUtils.isBlank(payType)) {
              tvOrderPaytype.setText(payType);
            } else {
              tvOrderPaytype.setVisibility(View.GONE);
            }
            tvJianMoney.setText("优惠金额: ￥"+orderDetail2.getCoupon_total());
            tvPayMoney.setText("￥"+orderDetail2.getPay_total());
            // States 1 and 3 show the same closed text. Any other value keeps the status text
            // already shown.
            switch (orderDetail2.getOrder_state()){
              case 1:
                tvOrderStatus.setText("已关闭");
                break;
              case 2:
                tvOrderStatus.setText("已支付");
                break;
              case 3:
                tvOrderStatus.setText("已关闭");
                break;
              case 4:
                tvOrderStatus.setText("已删除");
                break;
              case 5:
                tvOrderStatus.setText("退款");
                break;
              default:
                break;
            }
          }
        }
      }
    } catch (Exception e) {
      // Parse errors are only logged, and labels set before the failure keep their new text.
      e.printStackTrace();
    }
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

}
