/*
 * Shows a screen titled 正在训练的客户, with a shop image, shop name, training list and empty-data label
 * bound by ButterKnife. The code shown fills none of these views with data.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class TrainingActivity extends BaseActivity {

    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.rv_training)
    RecyclerView rvTraining;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    protected void initView() {
        setTitleText("正在训练的客户");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // bind must come after setContentView, because it looks up views in the inflated layout.
        // initView runs after binding.
        ButterKnife.bind(this);
        initView();
    }
}
