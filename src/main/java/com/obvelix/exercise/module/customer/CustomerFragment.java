/*
 * Shows a paged customer list that can be searched, filtered by member type and sorted by state,
 * time and card type, with pages loaded through CustomerPresenter. Every filter change, search or
 * return to the screen resets page to 1, empties customers and the adapter, and requests page 1
 * with the current keyword and filter strings. onResult hands each response to handleCustomerData,
 * which adds the rows and treats a page of fewer than 10 rows as the last. customers mirrors the
 * adapter's rows so that item taps can be resolved by position. When the stored user's auth is 0,
 * no list, presenter or adapter is created.
 */
package com.obvelix.exercise.module.customer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.NewCustomer;
import com.obvelix.exercise.module.customer.adapter.NewCustomerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MemberPopView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerFragment extends BaseFragment implements CustomerTimeDetailView {
    @BindView(R.id.et_searsh)
    EditText etSearsh;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    MemberPopView memberPopView;

    CustomerPresenter presenter;

    NewCustomerAdapter adapter;
    /**
     * Rows in the same order the adapter receives them. Item clicks index into this list, so it
     * must be emptied whenever the adapter is reset to page 1.
     */
    List<NewCustomer> customers;

    /**
     * Rows parsed from the most recent successful response; its size decides whether another page
     * will be requested.
     */
    private List<NewCustomer> pageCustomers;
    /**
     * 判断是否还有更多
     **/
    boolean hasMore = true;

    /**
     * Next page number to request, sent as a string. It advances only after a full page of 10 rows
     * arrives.
     */
    int page = 1;
    String keyword = "";
    /**
     * These filter and sort strings go into every page request; the defaults apply until the user
     * changes them.
     */
    String cardFilter = "0";
    String timeOrder = "1";
    String stateOrder = "1";
    String cardType = "2";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer, null);
        // Binding must happen before initList, which reads the bound views right away.
        ButterKnife.bind(this, rootView);
        initList();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter stays null when initList returned early for auth 0.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list restarts at page 1 with the current
        // filters and keyword. With auth 0 initList made no list, so there is nothing to reload.
        if (!hidden && adapter != null) {
            page = 1;
            customers = new ArrayList<>();
            adapter.replaceData(customers);
            presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
        }
    }

    @OnClick({R.id.ll_member, R.id.ll_all_filter, R.id.ll_time_filter, R.id.ll_card_filter, R.id.tv_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        // With no network, every click is ignored with a toast, including opening the member popup
        // and clearing the search.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_all_filter:
                // Toggles between "1" and "2"; any value other than "1" becomes "1".
                if (stateOrder.equals("1")) {
                    stateOrder = "2";
                } else {
                    stateOrder = "1";
                }

                // The arrow shows the new order: "1" gets the up arrow, "2" the down arrow.
                setFilterIcon(tvState, stateOrder);

                // Restarting at page 1 with an empty customers list keeps row positions and page
                // numbers consistent with the new sort.
                page = 1;
                customers.clear();
                adapter.replaceData(customers);
                presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                break;
            case R.id.ll_time_filter:
                if (timeOrder.equals("1")) {
                    timeOrder = "2";
                } else {
                    timeOrder = "1";
                }

                setFilterIcon(tvTime, timeOrder);

                page = 1;
                customers.clear();
                adapter.replaceData(customers);
                presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                break;
            case R.id.ll_card_filter:
                // Starting from the default "2", the first tap sets "1" and colours the label
                // yellow; the next tap sets "2" and black.
                if (cardType.equals("1")) {
                    cardType = "2";
                    tvCard.setTextColor(getResources().getColor(R.color.text_black));
                } else {
                    cardType = "1";
                    tvCard.setTextColor(getResources().getColor(R.color.yellow_FFE64B));
                }

                page = 1;
                customers.clear();
                adapter.replaceData(customers);
                presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                break;
            case R.id.ll_member:
                // Opening the popup sends no request; the popup's listeners refresh the list once
                // an option is chosen.
                tvMember.setSelected(true);
                showMemberPopup(llChoose);
                break;
            case R.id.tv_search:
                // The keyword is read only here, so typing alone does not change the query until
                // search is tapped.
                keyword = etSearsh.getText().toString();
                page = 1;
                customers = new ArrayList<>();
                customers.clear();
                adapter.replaceData(customers);
                presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                break;
            case R.id.iv_clear:
                page = 1;
                // Clearing the text also fires the TextWatcher with an empty string, which hides
                // ivClear again, and the keyword read back is empty.
                etSearsh.setText("");
                keyword = etSearsh.getText().toString();
                customers = new ArrayList<>();
                customers.clear();
                adapter.replaceData(customers);
                presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                break;
        }
    }

    /**
     * INVISIBLE hides the state and time labels while keeping their space in the layout; only the
     * card label is shown.
     */
    final void resetFilterVisibility() {
        tvState.setVisibility(View.INVISIBLE);
        tvTime.setVisibility(View.INVISIBLE);
        tvCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Must be true for load-more to request a page; when false, the adapter is told the load
     * failed. handleCustomerData sets it true for each response that passes its status checks.
     */
    private boolean loading = true;

    protected void initList() {

        // Users with auth 0 get a hidden list and nothing else is set up, leaving customers,
        // presenter and adapter null.
        if (ModelCacheUtils.loadUser().getAuth() == 0) {
            llContent.setVisibility(View.GONE);
            return;
        }


        customers = new ArrayList<>();
        presenter = new CustomerPresenter(this);
        adapter = new NewCustomerAdapter(activity);

        //如果没有网络
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(SharedPrefsUtils.getStringByKey(getActivity(), "COACH_COSTOMERr_NAME", "COACH_COSTOMER_TAG"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handleCustomerData(jsonObject, 0);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCustomer.setLayoutManager(linearLayoutManager);
        rvCustomer.setAdapter(adapter);

        etSearsh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear button is shown only while the search box has text.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // hasMore, set from the size of the last page, decides between requesting the
                // current page and ending load-more.
                if (hasMore) {
                    if (loading) {
                        presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);

                    } else {
                        adapter.loadMoreFail();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvCustomer);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // A customer without a card is passed on with an empty cardId rather than with no
            // cardId at all.
            if (customers.get(position).getCard() != null) {
                bundle.putString("cardId", customers.get(position).getCard().getCid() + "");
            } else {
                bundle.putString("cardId", "");
            }

            bundle.putString("user_id", customers.get(position).getUid() + "");
            launchActivityWithBundle(CustomerDetailActivity.class, bundle);
        });

        // First request: page 1 with the default filters and an empty keyword.
        presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);

        resetFilterVisibility();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int tag) {
        // The body is read once into a string and parsed. Any read or parse failure is printed and
        // the response is dropped, leaving the list as it was.
        JSONObject object = null;
        try {
            object = new JSONObject(response.string());
            handleCustomerData(object, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

    }

    public void showMemberPopup(View v) {
        // Dims the activity to 40% opacity while the popup is open; the dismiss listener restores
        // full opacity and unselects tvMember.
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(wl);

        // The popup and its listeners are created on the first open and reused on later opens.
        if (memberPopView == null) {
            memberPopView = new MemberPopView(activity);
            memberPopView.setAllOnClickListener(new MemberPopView.AllOnClickListener() {
                @Override
                public void onClick(View view) {
                    tvMember.setText("全部会员");
                    memberPopView.close();
                    cardFilter = "0";
                    // cardFilter was just set, so the non-empty branch always runs here and checks
                    // type 0.
                    if (TextUtils.isEmpty(cardFilter)) {
                        memberPopView.setCheckedType(0);
                    } else {
                        memberPopView.setCheckedType(Integer.valueOf(cardFilter));
                    }
                    //刷新
                    page = 1;
                    // Each choice restarts the list at page 1 with the new cardFilter, just as the
                    // sort filters do.
                    customers.clear();
                    adapter.replaceData(customers);
                    presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                }
            });
            memberPopView.setNewOnClickListener(new MemberPopView.NewOnClickListener() {
                @Override
                public void onClick(View view) {
                    tvMember.setText("年卡会员");
                    memberPopView.close();
                    cardFilter = "1";
                    if (TextUtils.isEmpty(cardFilter)) {
                        memberPopView.setCheckedType(0);
                    } else {
                        memberPopView.setCheckedType(Integer.valueOf(cardFilter));
                    }
                    //刷新
                    page = 1;
                    customers.clear();
                    adapter.replaceData(customers);
                    presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                }
            });
            memberPopView.setCardOnClickListener(new MemberPopView.CardOnClickListener() {
                @Override
                public void onClick(View view) {
                    tvMember.setText("储值会员");
                    memberPopView.close();
                    cardFilter = "2";
                    if (TextUtils.isEmpty(cardFilter)) {
                        memberPopView.setCheckedType(0);
                    } else {
                        memberPopView.setCheckedType(Integer.valueOf(cardFilter));
                    }
                    //刷新
                    page = 1;
                    customers.clear();
                    adapter.replaceData(customers);
                    presenter.getCoachUserInfoPage(page + "", cardFilter, timeOrder, stateOrder, cardType, keyword);
                }
            });
            memberPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvMember.setSelected(false);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
            });
        }
        // Syncs the popup's checked option with the current cardFilter before showing it; for
        // example, "2" checks type 2 and a blank filter checks 0.
        if (!StringUtils.isBlank(cardFilter)) {
            memberPopView.setCheckedType(Integer.valueOf(cardFilter));
        } else {
            memberPopView.setCheckedType(0);
        }
        memberPopView.showAsDropDown(v, 0, 0);
    }

    private void setFilterIcon(TextView textView, String order) {
        if (order.equals("1")) {
            Drawable drawable= activity.getResources().getDrawable(R.drawable.jz_arrow_up);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or nothing would appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
        } else {
            Drawable drawable= activity.getResources().getDrawable(R.drawable.jz_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
        }
    }

    private void handleCustomerData(JSONObject object, int id) {
        // Null arrives here when the offline cache in initList could not be parsed.
        if (object == null) {
            return;
        }

        try {
            // Status is first compared as a string. "-97" sends the user to LoginActivity and
            // finishes this activity, while "-99", "-98" and "-96" only show a toast. All four
            // stop here without touching the list.
            if (object.getString("status").equals("-97")) {
                // 提示重新登录并跳到登录界面
                ToastUtils.show(activity, "您的登录已过期，请重新登录");

                launchActivity(LoginActivity.class);
                activity.finish();
                return;

            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Any other status is read as an int, and only 1 changes the list; other values leave
            // data and paging as they were.
            int status = object.getInt("status");

            loading = true;

            if (status == 1) {
                pageCustomers = JsonUtils.parseArray(object.getString("data"), NewCustomer.class);

                // Rows from every page are mirrored into customers so taps can look them up by
                // adapter position.
                customers.addAll(pageCustomers);

                Log.e("NINEEXERCISE", "setData: " + customers.size());
                // Pages after the first are appended; page 1 replaces the adapter's contents
                // instead.
                if (page != 1) {
                    // The page is parsed a second time for the adapter, so the adapter gets row
                    // objects separate from those in pageCustomers.
                    adapter.addData(JsonUtils.parseArray(object.getString("data"), NewCustomer.class));
                    Log.e("NINEEXERCISE", "requestSuccess: " + pageCustomers.size() + "  " + (page * 10) + "  " + page);

                    if (pageCustomers.size() < 10) {//如果数组长度小于每页的加载数量，就认为没有更多了，则无数据后加载结束

                        // For example, a page-2 response of 4 rows ends loading with page left at
                        // 2, while 10 rows move page to 3 for the next request.
                        hasMore = false;
                        adapter.loadMoreEnd();
                    } else {
                        hasMore = true;
                        //有数据后加载完成
                        page++;
                        adapter.loadMoreComplete();
                    }

                } else {
                    //初始化数据

                    if (pageCustomers != null && pageCustomers.size() > 0) {
                        // For page 1 the adapter takes pageCustomers itself, while customers holds
                        // the same rows in a separate list.
                        adapter.replaceData(pageCustomers);
                        if (pageCustomers.size() < 10) {//如果数组长度小于每页的加载数量，就认为没有更多了，则无数据后加载结束

                            hasMore = false;
                            adapter.loadMoreEnd();
                        } else {

                            hasMore = true;
                            //有数据后加载完成
                            page++;
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // An empty or missing first page ends load-more at once, leaving page at
                        // 1.
                        hasMore = false;
                        adapter.loadMoreEnd();
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
