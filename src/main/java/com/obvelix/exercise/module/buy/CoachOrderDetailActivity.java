/*
 * Shows the FeatureOrder passed in the "detail" extra: initView runs right after binding, writes
 * the order's fields into the bound TextViews with fixed prefixes, and loads its image with Glide.
 * The extra must be present and a FeatureOrder, and a user must be cached, because both are
 * dereferenced without null checks.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureOrder;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class CoachOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_coachname)
    TextView tvCoachname;
    @BindView(R.id.tv_classtotal)
    TextView tvClasstotal;
    @BindView(R.id.tv_classcount)
    TextView tvClasscount;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_creatime)
    TextView tvCreatime;
    @BindView(R.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    FeatureOrder order;

    protected void initView() {
        setTitleText("订单详情");
        order = (FeatureOrder) getIntent().getSerializableExtra("detail");
        Log.e("NINEEXERCISE", "initView: "+order);
        // Example: a unit price of 50 and a quantity of 3 show as "￥50/节" and "x3".
        tvClasstotal.setText("￥"+order.getUnit_price()+"/节");
        tvClassname.setText(order.getLesson_name());
        tvClasscount.setText("x"+order.getQuantity());
        tvCoachname.setText(order.getInterim_name());
        // tvTotal shows the paid total and tvTotal1 the coupon total.
        tvTotal.setText("￥"+order.getPay_total());
        tvTotal1.setText("￥"+order.getCoupon_total());
        tvNum.setText("订单号:"+order.getOrder_number());
        tvCreatime.setText("创建时间:"+order.getCreate_time());
        // A blank order time hides the payment-time row instead of leaving a label with only its
        // prefix.
        if (!(StringUtils.isBlank(order.getOrder_time()))){
            tvPaytime.setText("支付时间:"+order.getOrder_time());
        }else {
            tvPaytime.setVisibility(View.GONE);
        }
        tvPaytype.setText("支付方式:"+order.getPayfrom());
        User user = ModelCacheUtils.loadUser();
        RoundedCornersTransform transform = new RoundedCornersTransform(activity, activity.getResources().getDimension(R.dimen.qb_px_8));
        transform.setCorners(false,false,false,false);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().transform(transform);
        // The image URL is the cached user's domain string followed directly by the order's image
        // path, with nothing inserted between them.
        com.bumptech.glide.Glide.with(activity).load(user.getDomain() + order.getImage()).apply(options).into(ivTitle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coach_detail);
        ButterKnife.bind(this);
        initView();
    }
}
