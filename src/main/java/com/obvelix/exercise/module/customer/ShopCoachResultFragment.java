/*
 * Shows a coach's shop name, a header grid of five monthly figures and a list of consume records.
 * initView builds the list, inflates the header with its two-column grid and asks the presenter
 * for the profile. The reply arrives in onResult, which handles status codes, fills the grid from
 * the month figures and appends the consume list. onCreateView inflates and binds only once and
 * reuses rootView after that.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CoachFeedbackResponse;
import com.obvelix.exercise.module.customer.adapter.CoachFeedbackAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopCoachResultFragment extends BaseFragment implements CustomerTimeDetailView {
    private Unbinder unbinder;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    private CoachFeedbackAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Items fed to the header grid adapter; onResult appends five per reply it processes.
     */
    ArrayList<CoachFeedbackResponse.ConsumeTem> consumeItems;
    /**
     * Labels for the five header cells, indexed by the loop counter in onResult; their order must
     * match the switch cases there.
     */
    private String[] categoryNames = new String[]{"个人业绩", "精选课程", "常规课", "特色销课", "时间套餐"};
    private TextView headerTitle;
    private RecyclerView gridRecycler;
    private View headerView;
    private BaseQuickAdapter<CoachFeedbackResponse.ConsumeTem, BaseViewHolder> coachAdapter;
    /**
     * Copy of the consume records given to the list adapter; cleared and refilled on each reply.
     */
    List<CoachFeedbackResponse.Consume> consumes;
    private CustomerPresenter presenter;

    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        presenter = new CustomerPresenter(this);
        // The reply comes back through onResult, which relies on the header views and adapters
        // built in the rest of this method.
        presenter.loadOwnProfile();
        consumes = new ArrayList<>();
        // Inflated with rv as parent but not attached, so its layout params suit the list; it is
        // added later as the list adapter's header.
        headerView = LayoutInflater.from(activity).inflate(R.layout.item_coach_consume, rv, false);
        headerTitle = (TextView) headerView.findViewById(R.id.tv_consume_title);
        gridRecycler = (RecyclerView) headerView.findViewById(R.id.grid_recycler);
        gridRecycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                DensityUtils.dipToPx(activity,8.0F),
                ContextCompat.getColor(activity,R.color.app_color_bg)));
        headerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_color_bg));
        gridRecycler.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_color_bg));
        adapter = new CoachFeedbackAdapter(activity);
        rv.setAdapter(adapter);
        // The header grid uses 2 columns. Span sizes come from CoachResultSpanSizeLookup.
        coachAdapter = new ConsumeTemAdapter(this, R.layout.item_coach_consume_temone);
        gridRecycler.setAdapter(coachAdapter);
        coachAdapter.setOnItemClickListener(new CoachResultItemClickListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new CoachResultSpanSizeLookup(this));
        gridRecycler.setLayoutManager(gridLayoutManager);
        // The header becomes the first row of the feedback list and scrolls with it.
        adapter.addHeaderView(headerView);
        rv.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                DensityUtils.dipToPx(activity,8.0F),
                ContextCompat.getColor(activity, R.color.app_color_bg)));
        consumeItems = new ArrayList<>();
        headerView.setOnClickListener(new CoachResultHeaderClickListener(this));
        adapter.setOnItemClickListener(new CoachFeedbackItemClickListener(this));
    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // rootView persists for the life of the fragment instance, so a later onCreateView returns
        // the same tree and skips binding and initView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopresult, null);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResult(okhttp3.ResponseBody s, int what) {
        try {
            JSONObject originalObject = new JSONObject(s.string());
            // Parsing to JSONObject first makes malformed JSON throw into the catch; the text is
            // then re-serialized for the typed parse.
            String reuslt = originalObject.toString();
            CoachFeedbackResponse coachResponse = JsonUtils.parseObject(reuslt, CoachFeedbackResponse.class);
            // A null parse result ends handling with no message.
            if (coachResponse == null) return;
            switch (coachResponse.getStatus()) {

                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    return;
                // -97 sends the user to login and finishes the host activity. Unlike the busy
                // codes it breaks instead of returning, so the fields below are still filled.
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                default:

                    break;
            }
            tvShopName.setText(coachResponse.getShopname());
            consumes.clear();
            // Builds one header cell per label. Example: i = 1 takes getJingxuan as the number,
            // with type "Jingxuan" and mold 5; indexes 2 to 4 share type "sale" and mold 3.
            for (int i = 0; i < 5; i++) {
                CoachFeedbackResponse.ConsumeTem item = new CoachFeedbackResponse.ConsumeTem();
                switch (i) {
                    case 0:
                        // An empty shop sale string is shown as "0"; the other figures become
                        // strings by concatenation with "".
                        item.setNum(coachResponse.getMonth().getShopSale().isEmpty()?"0":coachResponse.getMonth().getShopSale());
                        item.setType("sale");
                        item.setMold(1);
                        break;
                    case 1:
                        item.setNum("" + coachResponse.getMonth().getJingxuan());
                        item.setType("Jingxuan");
                        item.setMold(5);
                        break;
                    case 2:
                        item.setNum("" + coachResponse.getMonth().getCgCount());
                        item.setType("sale");
                        item.setMold(3);

                        break;
                    case 3:
                        item.setNum("" + coachResponse.getMonth().getTesexiaoke());
                        item.setType("sale");
                        item.setMold(3);

                        break;
                    case 4:
                        item.setNum("" + coachResponse.getMonth().getBaoyuexiaoke());
                        item.setType("sale");
                        item.setMold(3);
                        break;

                }
                item.setName(categoryNames[i]);
                consumeItems.add(item);
            }
            // Hands the cells to the grid adapter; CoachResultSpanSizeLookup decides their widths.
            coachAdapter.setNewData(consumeItems);
            headerTitle.setText("上月个人业绩");
            consumes.addAll(coachResponse.getConsume());
            // The records are appended to the list adapter rather than replacing its data, while
            // consumes is rebuilt from scratch.
            adapter.addData(coachResponse.getConsume());

        } catch (Exception e) {
            // Parse or read failures are only logged; no message is shown and onFinish is not
            // called here.
            e.printStackTrace();
        }

    }

    @Override
    public void onProgress(int what) {

    }

    @Override
    public void onFinish() {
        // Dismisses the loading dialog opened by showLoading.
        dismissLoading();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

}
