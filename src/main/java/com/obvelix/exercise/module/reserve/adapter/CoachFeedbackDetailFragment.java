/*
 * Shows the detail rows behind one ConsumeTem for a given date. newInstance puts the date and the
 * item into the arguments, and onCreateView inflates the layout once so that initViews can read
 * them back, create the ReservePresenter with this fragment as its view, and set up the
 * SaleDetailAdapter and an empty view. Lazy loading is enabled, so onLazyLoad sends one presenter
 * request chosen by the item's name. The presenter reports back through onFinish, onStart2 and
 * onResult, where the JSON reply fills or empties the list or reacts to an error status.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CoachFeedbackResponse;
import com.obvelix.exercise.model.CoachSaleResponse;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.ReservePresenter;
import com.obvelix.exercise.module.reserve.ReserveListBaseView;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CoachFeedbackDetailFragment extends BaseFragment implements ReserveListBaseView {
    ReservePresenter presenter;
    private BaseQuickAdapter<CoachSaleResponse.Data, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private TextView emptyTextView;
    private View emptyView;
    Switch switchView;

    String[] purchaseHeaders = {"购买类型", "购买物品", "付款时间", "支付金额", "支付方式"};
    String[] cardHeaders = {"卡类型", "数量"};
    String[] priceHeaders = {"单价","数量", "总价"};
    String[] coachHeaders = {"卡类型", "教练", "时间", "操作"};
    String[] cardTimeHeaders = {"卡类型", "时间"};
    String[] lessonHeaders = {"卡类型", "实际上课教练", "时间", "操作"};

    private String date;


    CoachFeedbackResponse.ConsumeTem consumeItem ;

    private int selectedIndex = -1;

    @Override
    public void loadData() {
    }

    protected void initViews() {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.sale_detail_list);
        Bundle bundle = getArguments();
        setLazyEnabled(true);

        consumeItem = null;
        date = null;
        date = bundle.getString("date");
        consumeItem = bundle.getParcelable("data");
        Log.e("data",""+consumeItem);
        presenter = new ReservePresenter(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.sale_detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // Without an item, the adapter and empty view are never created, and initViews ends once
        // the layout manager is set.
        if (consumeItem== null){
            return;
        }

        // The parent is passed only so the inflated view gets matching layout params; the view is
        // not attached here and is handed to the adapter as its empty view later.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyTextView = (TextView) emptyView.findViewById(R.id.error_text);


        adapter = new SaleDetailAdapter(this, R.layout.coach_income_detail_item);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The item's name is matched against four fixed labels, each with its own request; any
        // other name asks for consume info by the stored date and the item's type.
        if (consumeItem.getName().equals("个人业绩")){
            presenter.getSalesInfo();
        }
        else if (consumeItem.getName().equals("常规课")){
            presenter.getCgInfo();
        }
        else if (consumeItem.getName().equals("时间套餐")){
            presenter.getMonthCardInfo();
        }
        else if (consumeItem.getName().equals("特色销课")){
            presenter.getInterimInfo();
        }
        else {
            presenter.getConsumeInfoByDate(date,consumeItem.getType());
        }

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    public static CoachFeedbackDetailFragment newInstance(String date, CoachFeedbackResponse.ConsumeTem consumeItem) {
        CoachFeedbackDetailFragment fragment = new CoachFeedbackDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date",date);
        bundle.putParcelable("data",consumeItem);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Wires a row's Switch to a SwitchClickListener. When the row's coach id equals the cached
     * user's id, it also turns the switch on and makes it unclickable; only that case changes the
     * switch's state here.
     */
    final void bindSwitch(Switch sw, final CoachSaleResponse.Data item, final int position, final int adapterPosition) {
        final User user = ModelCacheUtils.loadUser();
        sw.setOnClickListener(new SwitchClickListener(this, position, sw, item));
        if (item.getCoach_id() == user.getId()) {
            sw.setChecked(true);
            sw.setClickable(false);
        }
    }

    /**
     * The presenter's onFinish shows the loading indicator and onStart2 hides it; the catch in
     * onResult also hides it when handling fails.
     */
    @Override
    public void onStart2() {
        dismissLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResult(ResponseBody response,int requestCode) {

        try {
            // A body that can't be read as a JSON object throws here and ends in the catch below,
            // which hides the loading and shows a message.
            String string = new JSONObject(response.string()).toString();
            CoachSaleResponse coachSaleResponse = JsonUtils.parseObject(string, CoachSaleResponse.class);

            // A null parse result returns and leaves the list as it is.
            if (coachSaleResponse == null){
                return;
            }
            // Statuses -99, -98 and -96 show the same toast as the catch block and return. -97
            // shows a toast, opens LoginActivity, finishes the host activity and breaks; since -97
            // is not 1, the check below skips it and nothing else happens.
            switch (coachSaleResponse.getStatus()) {
                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");

                    return;
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                default:
                    break;
            }

            // Only status 1 changes the screen: request codes 203 and 204 check and lock
            // switchView, and every other code refreshes the rows.
            if (coachSaleResponse.getStatus() == 1) {
                if (requestCode == 203|| requestCode ==204){
                    switchView.setChecked(true);
                    switchView.setClickable(false);
                }else {
                    // A null or empty data list clears the adapter and shows the empty view, with
                    // a message built from the item's name, so an item named X reads 暂无X数据.
                    if (coachSaleResponse.getData() == null || (coachSaleResponse.getData() != null && coachSaleResponse.getData().size() == 0)) {

                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                        recyclerView.setAdapter(adapter);
                        emptyTextView.setText("暂无" +consumeItem.getName() +"数据");
                        return;
                    }


                    // replaceData swaps in the new rows, and the adapter is set again and notified
                    // so the RecyclerView rebinds all of them.
                    adapter.replaceData(coachSaleResponse.getData());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }




    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so the layout is inflated and initViews
        // runs only on the first call for this fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.sale_detail_fragment_page, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
