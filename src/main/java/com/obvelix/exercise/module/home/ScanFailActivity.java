/*
 * Shows a failed door-open scan in one of two layouts, chosen by the int extra type read in
 * initView. Type 1, which ScanActivity sends for status -3, shows the non-member text, a cancel
 * button and a submit labelled to buy membership. Any other value, including the default 0, shows
 * only the other message and hides cancel. Submit always finishes, and for type 1 it also asks
 * MainActivity.instance to select index 2.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.MainActivity;

public class ScanFailActivity extends BaseActivity {
  @BindView(R.id.tv_scan_nomember) TextView tvScanNomember;
  @BindView(R.id.tv_scan_man_enough) TextView tvScanManEnough;
  @BindView(R.id.tv_cancel) TextView tvCancel;
  @BindView(R.id.tv_submit) TextView tvSubmit;
  private int scanType = 0;

  protected void initView() {
    scanType = getIntent().getIntExtra("type", 0);
    if (scanType == 1) {
      tvScanNomember.setVisibility(View.VISIBLE);
      tvCancel.setVisibility(View.VISIBLE);
      tvSubmit.setText("购买会员");
      tvScanManEnough.setVisibility(View.GONE);
      tvSubmit.setVisibility(View.VISIBLE);
    } else {
      tvScanNomember.setVisibility(View.GONE);
      tvCancel.setVisibility(View.GONE);
      tvScanManEnough.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_fail);
    // Binding must come before initView, which changes the bound TextViews.
    ButterKnife.bind(this);
    initView();
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_submit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        finish();
        break;
      case R.id.tv_submit:
        if (scanType == 1) {
          finish();
          MainActivity.instance.selectIndex(2, false);
        } else {
          finish();
        }
        break;
    }
  }
}
