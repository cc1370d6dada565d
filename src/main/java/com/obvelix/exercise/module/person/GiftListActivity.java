/*
 * Lists gifts for one category, with a search box. It reads the category list and selected index
 * from the intent, shows them in a horizontal strip, and immediately searches with the box's
 * current text and the selected category's id. Replies arrive in onResult, which for request code
 * 165 replaces the grid and toggles the empty-state view. Clicks on categories, items and the
 * search button go to separate listener objects given this activity.
 */
package com.obvelix.exercise.module.person;

import android.app.Service;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.GiftSort;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.GiftAdapter;
import com.obvelix.exercise.module.person.adapter.SortAdapter;
import com.obvelix.exercise.utils.DividerGridItemDecoration;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

public class GiftListActivity extends BaseActivity implements InviteView {
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.et_searsh)
    EditText etSearsh;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.ll_nodata)
    LinearLayout linNodata;
    @BindView(R.id.reservie_tv)
    TextView reservieTv;
    String sortId;
    /**
     * Index into sorts of the selected category. It defaults to 0 when the intent has no
     * "position".
     */
    int position = 0;
    List<GiftSort> sorts;
    List<Gift> gifts;
    PersonPresenter presenter;
    GiftAdapter giftAdapter;
    SortAdapter sortAdapter;
    InputMethodManager inputMethodManager;
    String integralCount;

    protected void initView() {
        sortId = getIntent().getStringExtra("sort");
        // Requires a parcelable list under "data", because the initial search below indexes into
        // it.
        sorts=getIntent().getParcelableArrayListExtra("data");
        integralCount = getIntent().getStringExtra("integralCount");
        position = getIntent().getIntExtra("position", 0);
        inputMethodManager = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        presenter = new PersonPresenter(this);
        giftAdapter = new GiftAdapter(this);
        rvGift.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(activity);
        rvGift.addItemDecoration(decoration);
        rvGift.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(new GiftListItemClickListener(this));
        sortAdapter=new SortAdapter(activity);
        rvSort.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvSort.setAdapter(sortAdapter);
        // The strip marks the category at the intent's index as selected.
        sortAdapter.setSelectedPosition(position);
        sortAdapter.replaceData(sorts);
        sortAdapter.setOnItemClickListener(new GiftListSortItemClickListener(this));
        tvSearch.setOnClickListener(new GiftSearchClickListener(this));
        // Runs at startup with whatever the search box holds. position must be within the size of
        // sorts, or get throws IndexOutOfBoundsException.
        presenter.searchGiftList(etSearsh.getText().toString(),sorts.get(position).getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);
        ButterKnife.bind(this);
        initView();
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

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Non-success statuses and other request codes are ignored without a message. A parse failure
     * is printed and leaves the grid as it was.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (object.getInt("status") == 1) {
                    if (requestCode == 165) {
                        // The balance is refreshed on each result, although no bound view on this
                        // screen displays it.
                        integralCount = object.getString("integral");
                        gifts = JsonUtils.parseArray(object.getString("data"), Gift.class);
                        giftAdapter.replaceData(gifts);
                        // Null or empty data shows linNodata and hides the grid. For example, a
                        // reply with two gifts shows the grid and hides linNodata.
                        if (gifts != null && gifts.size() > 0) {
                            linNodata.setVisibility(View.GONE);
                            rvGift.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.VISIBLE);
                            rvGift.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
