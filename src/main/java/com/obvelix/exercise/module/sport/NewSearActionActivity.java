/*
 * Lists actions that can be searched by keyword and filtered by position, difficulty and
 * apparatus. onCreate sets the layout, binds views and runs initView, which wires the search box
 * and the list adapter, creates the SportDataPresenter and requests the filter data. Three buttons
 * open option pickers built from the filter lists, each opening on its stored selected index.
 * Submit turns those indices into ids and asks the presenter for page 1. onResult parses the JSON
 * reply and fills the adapter, replacing rows on page 1 and appending on later pages.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.NewSportListBean.Apparatus;
import com.obvelix.exercise.model.NewSportListBean.Difficulty;
import com.obvelix.exercise.model.NewSportListBean.Position;
import com.obvelix.exercise.model.NewSportListBean.SportDetailBean;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.NewSearActionAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewSearActionActivity extends BaseActivity implements SportDetailContract {

   /**
    * Created in initView; onResult either replaces its data or appends to it, depending on
    * pageNumber.
    */
   NewSearActionAdapter adapter;

   @BindView(2131296476)
   EditText edit;

   /**
    * The three filter lists start null; the pickers and submit read entries by the matching
    * selected index, so an index past the end of a list makes get throw.
    */
   List<Apparatus> apparatusList;
   /**
    * The first apparatus entry is the default, both as the picker's initial selection and as the
    * entry submit reads.
    */
   int selectedApparatusIndex = 0;
   private SportDataPresenter presenter;
   @BindView(2131297149)
   RecyclerView rv;
   @BindView(2131297494)
   TextView tv1;
   @BindView(2131297502)
   TextView tv2;
   @BindView(2131297503)
   TextView tv3;
   List<Difficulty> difficultyList;
   List<Position> positionList;

   /**
    * Starts empty; submit sends its current value as the search keyword.
    */
   String keyword = "";

   /**
    * A value of 1 makes onResult replace the list with the next page of results, while any other
    * value appends; submit resets it to 1.
    */
   int pageNumber = 1;
   /**
    * Both default to 0, like the apparatus index, selecting the first entry of their lists.
    */
   int selectedDifficultyIndex;
   int selectedPositionIndex;
   /**
    * Rebuilt each time a picker opens, so it holds only the most recently shown picker.
    */
   private com.bigkoo.pickerview.OptionsPickerView pickerView = null;
   /**
    * Set by onResult: true after a page of 10 or more items, false after a shorter one.
    */
   boolean hasMore = true;

   String selectedApparatusId;
   String selectedDifficultyId;
   String selectedPositionId;

   /**
    * Each picker button does nothing while the list it checks is null or empty, and submit while the
    * lists are null.
    */
   @OnClick({2131297494, 2131297502, 2131297503, 2131298094})
   public void OnClick(View view) {
      switch(view.getId()) {
      case 2131297494:
         if(this.difficultyList != null && this.difficultyList.size() > 0) {
            this.showPositionPicker();
            return;
         }
         break;
      case 2131297502:
         if(this.positionList != null && this.positionList.size() > 0) {
            this.showDifficultyPicker("");
            return;
         }
         break;
      case 2131297503:
         if(this.apparatusList != null && this.apparatusList.size() > 0) {
            this.showApparatusPicker("");
            return;
         }
         break;
      case 2131298094:
         // Like the pickers, submit does nothing until the filter lists have arrived.
         if(this.positionList == null) {
            break;
         }
         // Submit sets all three filters to the entry chosen in each picker. It then searches from
         // the first page with the keyword.
         this.selectedPositionId = this.positionList.get(this.selectedPositionIndex).getId();
         this.selectedDifficultyId = this.difficultyList.get(this.selectedDifficultyIndex).getId();
         this.selectedApparatusId = this.apparatusList.get(this.selectedApparatusIndex).getId();
         // Resetting to 1 makes onResult replace the current rows instead of appending the new
         // search's results to an older one.
         this.pageNumber = 1;
         this.searchActions(this.pageNumber, this.selectedPositionId, this.selectedDifficultyId, this.selectedApparatusId, this.keyword);
      // Submit falls through into this empty default, so the fall-through has no further effect.
      default:
      }
   }

   /**
    * Must run after ButterKnife.bind, since it reads edit and rv. The presenter must exist before
    * searchActions is called, or that call fails on a null presenter.
    */
   protected void initView() {
      this.edit.addTextChangedListener(new SearchTextWatcher(this));
      this.adapter = new NewSearActionAdapter(this.activity);
      LinearLayoutManager manager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
      this.rv.setLayoutManager(manager);
      this.rv.setAdapter(this.adapter);
      this.adapter.setOnLoadMoreListener(new NewSearActionActivityLoadMoreListener(this), this.rv);
      this.adapter.setOnItemClickListener(new NewSearActionActivityItemClickListener(this));
      this.presenter = new SportDataPresenter(this);
      this.loadSportList();
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427715);
      ButterKnife.bind(this);
      this.initView();
   }

   //选择器械类型
   private void showApparatusPicker(String value) {
      // Titles are added in list order, so the picker's option n is apparatusList entry n; the
      // listener is given this same titles list.
      ArrayList titles = new ArrayList();

      for(int index = 0; index < this.apparatusList.size(); ++index) {
         titles.add(this.apparatusList.get(index).getApparatus_title());
      }

      com.bigkoo.pickerview.OptionsPickerView.Builder builder = new com.bigkoo.pickerview.OptionsPickerView.Builder(this, new NewSearActionActivityApparatusPickerListener(this, titles));
      builder.setTitleText("器械类别");
      builder.setContentTextSize(16);
      builder.setTitleSize(20);
      builder.setDividerColor(-1315861);
      // Opens on selectedApparatusIndex rather than at the top of the list.
      builder.setSelectOptions(this.selectedApparatusIndex);
      builder.setTitleColor(-15790321);
      builder.setSubmitColor(-4401598);
      builder.setSubmitText("确定");
      builder.setSubCalSize(14);
      builder.setCancelColor(-4401598);
      builder.setCancelText("取消");
      builder.setTitleBgColor(-1315861);
      builder.setBgColor(-1);
      builder.setTextColorCenter(-15790321);
      builder.setOutSideCancelable(false);
      builder.setBackgroundId(1962934272);
      // Each call builds a new picker and replaces pickerView, then sets the titles on it before
      // showing it.
      this.pickerView = builder.build();
      this.pickerView.setPicker(titles);
      this.pickerView.show();
   }

   //选择部位类型
   private void showPositionPicker() {
      // Built the same way as the apparatus picker, but with position titles and
      // selectedPositionIndex as the opening option.
      ArrayList titles = new ArrayList();

      for(int index = 0; index < this.positionList.size(); ++index) {
         titles.add(this.positionList.get(index).getPosition_title());
      }

      com.bigkoo.pickerview.OptionsPickerView.Builder builder = new com.bigkoo.pickerview.OptionsPickerView.Builder(this, new NewSearActionActivityPositionPickerListener(this, titles));
      builder.setTitleText("锻炼部位");
      builder.setContentTextSize(16);
      builder.setTitleSize(20);
      builder.setDividerColor(-1315861);
      builder.setSelectOptions(this.selectedPositionIndex);
      builder.setTitleColor(-15790321);
      builder.setSubmitColor(-4401598);
      builder.setSubmitText("确定");
      builder.setSubCalSize(14);
      builder.setCancelColor(-4401598);
      builder.setCancelText("取消");
      builder.setTitleBgColor(-1315861);
      builder.setBgColor(-1);
      builder.setTextColorCenter(-15790321);
      builder.setOutSideCancelable(false);
      builder.setBackgroundId(1962934272);
      this.pickerView = builder.build();
      this.pickerView.setPicker(titles);
      this.pickerView.show();
   }

   /**
    * Requests the filter data with the stored login token. The response is handled by
    * NewSearActionActivitySearchDataCallback.
    */
   public void loadSportList() {
      // The token is the only parameter, and App.getToken() is read at call time.
      HashMap map = new HashMap();
      map.put("token", App.getToken());
      // Subscribing on the io scheduler keeps the request off the main thread, and observing on
      // the main thread lets the callback update views.
      ApiService.actionGetActionSeachData(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NewSearActionActivitySearchDataCallback(this));
   }

   //选择难度类型
   private void showDifficultyPicker(String value) {
      // Difficulty entries use getName instead of a title getter; their order again matches the
      // list indices that submit reads.
      ArrayList names = new ArrayList();

      for(int index = 0; index < this.difficultyList.size(); ++index) {
         names.add(this.difficultyList.get(index).getName());
      }

      com.bigkoo.pickerview.OptionsPickerView.Builder builder = new com.bigkoo.pickerview.OptionsPickerView.Builder(this, new NewSearActionActivityDifficultyPickerListener(this, names));
      builder.setTitleText("训练强度");
      builder.setContentTextSize(16);
      builder.setTitleSize(20);
      builder.setDividerColor(-1315861);
      builder.setSelectOptions(this.selectedDifficultyIndex);
      builder.setTitleColor(-15790321);
      builder.setSubmitColor(-4401598);
      builder.setSubmitText("确定");
      builder.setSubCalSize(14);
      builder.setCancelColor(-4401598);
      builder.setCancelText("取消");
      builder.setTitleBgColor(-1315861);
      builder.setBgColor(-1);
      builder.setTextColorCenter(-15790321);
      builder.setOutSideCancelable(false);
      builder.setBackgroundId(1962934272);
      this.pickerView = builder.build();
      this.pickerView.setPicker(names);
      this.pickerView.show();
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onProgress(int progress) {
   }

   /**
    * Status is first compared as a string: "-97" shows an expired-login toast, opens LoginActivity
    * and finishes; "-99", "-98" and "-96" show a busy toast. Only status 1 with request code 2012
    * reaches the list, and other codes with status 1 just end load-more. Any other status leaves
    * everything unchanged.
    */
   @Override
   public void onResult(okhttp3.ResponseBody response, int requestCode) {
      try {
         // response.string() reads the whole body. A missing or malformed status or data field
         // throws a JSONException, which the catch below prints and otherwise ignores, leaving the
         // adapter's load-more state as it was.
         JSONObject object = new JSONObject(response.string());
         Log.e("actionactivity", "requestSuccess: " + object);
         if(object.getString("status").equals("-97")) {
            ToastUtils.show(this.activity, "您的登录已过期，请重新登录");
            this.launchActivity(LoginActivity.class);
            this.finish();
         } else if(object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
            ToastUtils.show(this.activity, "服务器繁忙，请稍后再试");
         } else if(object.getInt("status") == 1) {
            String data = object.getString("data");
            if(object.getInt("status") == 1) {
               if(requestCode == 2012) {
                  List list = JsonUtils.parseArray(data, SportDetailBean.class);
                  // Example: pageNumber 1 with 10 items replaces the rows and sets hasMore true; a
                  // later page of 4 items is appended and sets hasMore false with loadMoreEnd.
                  if(this.pageNumber == 1) {
                     this.adapter.setNewData(list);
                  } else {
                     this.adapter.addData(list);
                  }

                  // The page-size threshold is 10: 10 or more items keep load-more open, while 0
                  // to 9 close it.
                  if(list.size() >= 10) {
                     this.hasMore = true;
                     this.adapter.loadMoreComplete();
                  } else {
                     this.hasMore = false;
                     this.adapter.loadMoreEnd();
                  }
               } else {
                  this.adapter.loadMoreEnd();
               }
            }
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   @Override
   public void onStart2() {
   }

   /**
    * Passes the filters straight to the presenter; the presenter is created in initView, so this
    * must not run before it.
    */
   public void searchActions(int page, String positionId, String difficultyId, String apparatusId, String keyword) {
      this.presenter.loadActionVideos(page, positionId, difficultyId, apparatusId, keyword);
   }
}
