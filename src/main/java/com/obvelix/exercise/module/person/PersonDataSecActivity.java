/*
 * Second profile step: takes the User built on the previous screen, lets the person pick height
 * and weight from wheel pickers, and forwards the User to PersonInfoActivity. initView reads the
 * user and type extras and attaches the click listeners that open the two pickers. Each pick
 * listener is handed the same option lists that the picker's selected indexes refer into.
 * onTitlebarEdit copies the height and weight fields into the User before launching the next
 * screen.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;

import java.util.ArrayList;

public class PersonDataSecActivity extends BaseActivity {
  @BindView(R.id.tv_title_back)
  ImageView tvTitleBack;

  @BindView(R.id.tv_height)
  TextView tvHeight;

  @BindView(R.id.line_height)
  LinearLayout lineHeight;

  @BindView(R.id.tv_weight)
  TextView tvWeight;

  @BindView(R.id.line_weight)
  LinearLayout lineWeight;

  @BindView(R.id.tv_next)
  TextView tvNext;

  private User user = null;

  private OptionsPickerView pickerView = null;

  /**
   * Copied into the User by onTitlebarEdit; not private, so other classes in this package can set
   * them.
   */
  int height = 165;

  double weight = 65;

  int type = 0;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_person_data_sec);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public void onTitlebarBack(View view) {
    finish();
  }

  protected void initView() {
    type = getIntent().getIntExtra("type", 0);
    // The User must arrive as a Serializable extra under the key user. If it is absent this stays
    // null, and onTitlebarEdit then throws NullPointerException.
    user = (User) getIntent().getSerializableExtra("user");
    lineHeight.setOnClickListener(new PersonDataSecHeightClickListener(this));
    lineWeight.setOnClickListener(new PersonDataSecWeightClickListener(this));
  }

  /**
   * The received User already carries sex, year, sid and sign from PersonDataActivity. This adds
   * height and weight and passes the whole object on under the key user.
   */
  public void onTitlebarEdit(View view) {
    user.setHeight(height);
    user.setWeight(weight);
    Bundle bundle = new Bundle();
    bundle.putSerializable("user", user);
    Log.e("USERYEARE", "onTitlebarEdit: " + user.getYear() + "  " + user.getSid()+"   "+user.getSign());
    launchActivityWithBundle(PersonInfoActivity.class, bundle);
  }

  /**
   * Offers heights 100 to 300 as strings in a single column.
   */
  final void showHeightPicker() {
    final ArrayList<String> option1 = new ArrayList<>();
    // position of the preselected height 160
    int i = 0;
    // i counts the values below 160, ending at 160 - 100 = 60, the index of "160" that
    // setSelectOptions preselects.
    for (int j = 100; j < 301; j++) {
      option1.add(String.valueOf(j));
      if (j < 160) {
        i++;
      }
    }

    OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new PersonDataSecHeightPickListener(this, option1));
    builder.setTitleText("选择身高");
    builder.setContentTextSize(16);
    builder.setTitleSize(20);
    builder.setDividerColor(0xFFEBEBEB);
    builder.setSelectOptions(i);
    builder.setTitleColor(0xFF0F0F0F);
    builder.setSubmitColor(0xFFBCD642);
    builder.setSubmitText("确定");
    builder.setSubCalSize(14);
    builder.setCancelColor(0xFFBCD642);
    builder.setCancelText("取消");
    builder.setTitleBgColor(0xFFEBEBEB);
    builder.setBgColor(0xffffffff);
    builder.setTextColorCenter(0xFF0F0F0F);
    builder.setOutSideCancelable(false);
    builder.setBackgroundId(0x75000000);

    pickerView = builder.build();
    pickerView.setPicker(option1);
    pickerView.show();
  }

  /**
   * Two columns: whole weights 30 to 150, and one decimal digit 0 to 9 joined by the "." label.
   * For example, indexes (20, 5) show 50.5.
   */
  final void showWeightPicker() {
    final ArrayList<String> option1 = new ArrayList<>();
    // position of the preselected weight 50
    int i = 0;
    // i ends at 50 - 30 = 20, the index of "50".
    for (int j = 30; j < 151; j++) {
      option1.add(String.valueOf(j));
      if (j < 50) {
        i++;
      }
    }

    // decimal digits 0-9 for every whole weight
    final ArrayList<ArrayList<String>> option2 = new ArrayList<>();
    // The second column is looked up by the first column's index, so option2 needs one inner list
    // per whole weight, 121 in all, even though each holds the same ten digits.
    for (int j = 30; j < 151; j++) {
      ArrayList<String> items = new ArrayList<>();
      for (int k = 0; k < 10; k++) {
        items.add(String.valueOf(k));
      }
      option2.add(items);
    }

    OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new PersonDataSecWeightPickListener(this, option1, option2));
    builder.setTitleText("选择体重");
    builder.setContentTextSize(16);
    builder.setTitleSize(20);
    builder.setDividerColor(0xFFEBEBEB);
    // Opens on 50.0: index 20 in the first column and digit 0 in the second.
    builder.setSelectOptions(i, 0);
    builder.setTitleColor(0xFF0F0F0F);
    builder.setSubmitColor(0xFFBCD642);
    builder.setSubmitText("确定");
    builder.setSubCalSize(14);
    builder.setCancelColor(0xFFBCD642);
    builder.setCancelText("取消");
    builder.setTitleBgColor(0xFFEBEBEB);
    builder.setBgColor(0xffffffff);
    builder.setTextColorCenter(0xFF0F0F0F);
    // Unlike the height picker, this one is dismissed by tapping outside it.
    builder.setOutSideCancelable(true);
    builder.setLabels(".", "", "");
    builder.setBackgroundId(0x75000000);
    pickerView = builder.build();
    pickerView.setPicker(option1, option2);
    pickerView.show();
  }
}
