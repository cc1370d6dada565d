/*
 * Collects the first part of a user profile, sex and birth year, and shows three rulers for year,
 * height and weight. It then passes a User on to PersonDataSecActivity. initView reads sid, sign
 * and type from the launching intent and wires listeners that write back into the package-visible
 * fields. It also registers for bus events, and any bus message with non-blank text closes the
 * screen. onTitlebarEdit takes the User from the cache when type is 1, otherwise builds one from
 * the intent's sid and sign, and copies only sex and year into it.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonDataActivity extends BaseActivity {
  @BindView(R.id.rb_man)
  RadioButton rbMan;

  @BindView(R.id.rb_woman)
  RadioButton rbWoman;

  @BindView(R.id.rg_sex)
  RadioGroup rgSex;

  @BindView(R.id.tv_year)
  TextView tvYear;

  @BindView(R.id.ruler_year)
  com.xyz.xruler.XyzRuler rulerYear;

  @BindView(R.id.tv_height)
  TextView tvHeight;

  @BindView(R.id.ruler_height)
  com.xyz.xruler.XyzRuler rulerHeight;

  @BindView(R.id.tv_weight)
  TextView tvWeight;

  @BindView(R.id.ruler_weight)
  com.xyz.xruler.XyzRuler rulerWeight;

  @BindView(R.id.tv_age)
  TextView tvAge;

  @BindView(R.id.line_age)
  LinearLayout lineAge;

  /**
   * Defaults kept when no ruler is moved; they are not private so listener classes in this
   * package, such as WeightRulerListener, can overwrite them.
   */
  int height = 160;

  double weight = 50;

  int year = 1990;

  /**
   * 1 for man and 2 for woman, set by SexCheckedListener; starts at 1 to match the initial check
   * of rbMan.
   */
  private int sex = 1;

  /**
   * Replaced in initView by the intent extra, which is null when the launcher put none.
   */
  private String sid = "";

  private String sign = "";

  private int type = 0;

  /**
   * Within this class the three flags are only read by the log line in onTitlebarEdit;
   * WeightRulerListener sets weightChanged.
   */
  boolean heightChanged = false;

  boolean yearChanged = false;

  boolean weightChanged = false;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_person_data);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public void onTitlebarBack(View view) {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregisterIfRegistered(this);
  }

  /**
   * Delivered on the main thread; the screen finishes for any message that StringUtils.isBlank
   * reports as not blank, and blank ones are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventThread(final MessageEvent event) {
    if (!StringUtils.isBlank(event.getMessage())) {
      finish();
    }
  }

  protected void initView() {
    // getStringExtra returns null for a missing key, so sid and sign may be null and are then
    // copied into the User as null.
    sid = getIntent().getStringExtra("sid");
    sign = getIntent().getStringExtra("sign");
    type = getIntent().getIntExtra("type", 0);
    rgSex.setOnCheckedChangeListener(new SexCheckedListener());
    // Checking rbMan fires SexCheckedListener, which sets sex to 1, so field and radio group agree
    // from the start.
    rgSex.check(rbMan.getId());
    lineAge.setOnClickListener(new PersonDataAgeClickListener(this));
    rulerWeight.setOnSelectItem(new PersonDataWeightMinProvider(this));
    rulerHeight.setOnSelectItem(new PersonDataHeightMinProvider(this));
    rulerYear.setOnSelectItem(new PersonDataYearMinProvider(this));
    rulerWeight.setOnRulerValueChangeListener(new WeightRulerListener(this));
    rulerHeight.setOnRulerValueChangeListener(new PersonHeightListener(this));
    rulerYear.setOnRulerValueChangeListener(new PersonYearListener(this));
    // Paired with unregisterIfRegistered in onDestroy.
    EventBusUtils.registerIfAbsent(this);
  }

  /**
   * For type 1 the cached user keeps its own sid and sign; for any other type a fresh User gets
   * the intent's values. The next screen reads the User back under the key user and fills in
   * height and weight itself.
   */
  public void onTitlebarEdit(View view) {
    User user = new User();
    if (type == 1) {
      user = ModelCacheUtils.loadUser();
    } else {
      user.setSid(sid);
      user.setSign(sign);
    }
    Log.e("onTitlebarEdit", "onTitlebarEdit: " + heightChanged + "  " + yearChanged + "  " + weightChanged);
    user.setSex(sex);
    user.setYear(String.valueOf(year));
    Bundle bundle = new Bundle();
    bundle.putSerializable("user", user);
    Log.e("USERYEARE", "onTitlebarEdit: " + year + "   " + user.getYear() + user.getSign() + "  " + user.getSid());
    launchActivityWithBundle(PersonDataSecActivity.class, bundle);
  }

  /**
   * Maps the checked radio id to the sex code; any other id leaves sex unchanged.
   */
  class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == rbMan.getId()) {
        sex = 1;
      } else if (checkedId == rbWoman.getId()) {
        sex = 2;
      }
    }
  }

  private OptionsPickerView pickerView = null;

  /**
   * Builds a one-column picker of the years 1953 to 2009 and opens it on 1990. AgePickListener is
   * given the same list that the picker's selected index refers into.
   */
  final void showAgePicker() {
    final ArrayList<String> option1 = new ArrayList<>();
    // position of the preselected year 1990
    int i = 0;

    // The loop variable shadows the year field. The loop counts every year before 1990, so i ends
    // at 1990 - 1953 = 37, the index of "1990" in option1.
    for (int year = 1953; year < 2010; year++) {
      option1.add(String.valueOf(year));
      if (year < 1990) {
        i++;
      }
    }

    OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new AgePickListener(this, option1));
    builder.setTitleText("选择年龄");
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
    // Tapping outside does not dismiss this picker, so it closes only through its submit or cancel
    // button.
    builder.setOutSideCancelable(false);
    builder.setBackgroundId(0x75000000);

    // Each call builds a new dialog; pickerView holds only the most recent one.
    pickerView = builder.build();
    pickerView.setPicker(option1);
    pickerView.show();
  }
}
