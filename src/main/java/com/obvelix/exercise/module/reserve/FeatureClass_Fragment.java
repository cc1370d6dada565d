/*
 * Shows a list of feature classes under a header image and lets the user narrow it by shop or by
 * class type through a dropdown popup. Every fetch goes through HomePresenter.getInterimIndex with
 * the current shopfilter and typefilter: when the view is first created, whenever the fragment is
 * shown again, and after each popup choice. A code-125 reply fills classList, shopItems, typeItems
 * and the header image. The popup reads the item lists and the row click listener reads classList,
 * so neither does anything useful before that reply. The filter fields are shared between the
 * popup listeners and later fetches, and at most one of the two filters is set at a time.
 */
package com.obvelix.exercise.module.reserve;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FeatureClass;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.FeatrurClassAdatpter;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeatureClass_Fragment extends BaseFragment implements HomeView {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv)
    RecyclerView rv;
    FeatrurClassAdatpter adapter;
    /**
     * Classes shown in rv, replaced on each code-125 reply; FeatureClassItemClickListener indexes
     * it by position.
     */
    List<FeatureClass> classList;
    HomePresenter presenter;
    /**
     * Holds the most recently created popup; the listeners built in showFilterPopup dismiss it
     * through this field.
     */
    PopupWindow popupWindow;
    /**
     * Filter ids sent to getInterimIndex. An empty string means no filter on that field.
     */
    String shopfilter = "";
    String typefilter = "";
    /**
     * Selected row in shopItems or typeItems, or -1 for none. At most one of the two is not -1,
     * because picking a row in either popup resets the other and tapping all resets both.
     */
    int shop = -1;
    int type = -1;
    /**
     * Choices for the two popups, null until the first code-125 reply; a popup row's position is
     * the same index here.
     */
    List<FeatureClass.ShopItem> shopItems;
    List<FeatureClass.TypeItem> typeItems;

    @OnClick({R.id.tv_shop, R.id.tv_type})
    public void OnClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_shop:
                showFilterPopup("1");
                break;
            case R.id.tv_type:
                showFilterPopup("2");
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.featureclass_head, null);
        // Views must be bound before initViews, which uses rv straight away.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refetches with the current filters each time the fragment becomes visible. presenter is null
     * until initViews has run, which is why it is checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (presenter != null) {
                presenter.getInterimIndex(shopfilter, typefilter);
            }
        }
    }


    /**
     * Creates the presenter and sends the first request, which is unfiltered because both filter
     * ids start empty.
     */
    protected void initViews() {
        presenter = new HomePresenter(this);
        presenter.getInterimIndex(shopfilter, typefilter);
        adapter = new FeatrurClassAdatpter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FeatureClassItemClickListener(this));
    }

    /**
     * haschecked "1" selects the shop list, and any other value selects the type list. Nothing is
     * shown while the chosen list is null or empty.
     */
    private void showFilterPopup(String haschecked) {
        if (haschecked.equals("1")) {
            if (shopItems == null || shopItems.size() <= 0) return;
        } else {
            if (typeItems == null || typeItems.size() <= 0) return;
        }
        // Dims the host window to alpha 0.4 while the popup is open; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.featureclass_pop_view, null);
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        TextView title = contentView.findViewById(R.id.title_pop);
        ImageView ivRight = contentView.findViewById(R.id.iv_right);
        RelativeLayout relativeLayout = contentView.findViewById(R.id.rl_all);
        RecyclerView recyclershoppop = contentView.findViewById(R.id.recycler_pop);
        // This local adapter shadows the field of the same name. Inside this method, including the
        // all-row listener, adapter means the popup's list, not rv's.
        FeatureclassPopWindowAdapter adapter = new FeatureclassPopWindowAdapter(activity);

        recyclershoppop.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclershoppop.setAdapter(adapter);
        // Display names are in the same order as the items, so a tapped position also indexes
        // shopItems or typeItems.
        List<String> list = new ArrayList<>();
        if (haschecked.equals("1")) {
            for (int i = 0; i < shopItems.size(); i++) {
                list.add(shopItems.get(i).getShopname());
            }
            title.setText("全部门店");
        } else {
            for (int i = 0; i < typeItems.size(); i++) {
                list.add(typeItems.get(i).getName());
            }
            title.setText("全部类型");
        }
        adapter.replaceData(list);
        // Restores the earlier choice for this list, and ivRight shows only when this list has no
        // selection. Example: with shop 2 and type -1, the shop popup marks row 2 and hides
        // ivRight, while the type popup shows ivRight.
        if (haschecked.equals("1")) {
            if (shop != -1) {
                adapter.setSelectedPosition(shop);
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
            }
        } else {
            if (type != -1) {
                adapter.setSelectedPosition(type);
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
            }
        }
        // Example: picking row 1 in the shop popup sets shop to 1, clears type and typefilter, and
        // takes shopfilter from shopItems.get(1).getId(). It then refetches and closes the popup.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The other list's position and filter id are both reset, so one filter applies
                // at a time.
                if (haschecked.equals("1")) {
                    shop = position;
                    type = -1;
                    typefilter = "";
                    shopfilter = shopItems.get(position).getId();
                } else {
                    type = position;
                    shop = -1;
                    shopfilter = "";
                    typefilter = typeItems.get(position).getId();
                }
                ((FeatureclassPopWindowAdapter) adapter).setSelectedPosition(position);
                title.setText(list.get(position));
                ivRight.setVisibility(View.GONE);
                presenter.getInterimIndex(shopfilter, typefilter);
                // Dismissing also fires the dismiss listener below, which restores the window
                // alpha.
                popupWindow.dismiss();

            }
        });
        // Runs however the popup closes, including the two dismiss calls in the listeners.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "all" clears both filter ids and both positions in either popup.
                if (haschecked.equals("1")) {
                    typefilter = "";
                    shopfilter = "";
                    shop = -1;
                    type = -1;
                } else {
                    shopfilter = "";
                    typefilter = "";
                    type = -1;
                    shop = -1;
                }
                // After the reset, the refetch below sends two empty filter ids, so the list goes
                // back to the unfiltered set.
                ivRight.setVisibility(View.VISIBLE);
                adapter.setSelectedPosition(-1);
                presenter.getInterimIndex(shopfilter, typefilter);
                popupWindow.dismiss();

            }
        });
        // Both popups drop down below tvType.
        popupWindow.showAsDropDown(tvType, 0, 0);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int responseCode) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Only code 125 is acted on; for other statuses, msg is shown when present.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            // Status -97 sends the user to LoginActivity and finishes the host activity, and -98
            // or -99 shows a busy message and finishes it. Both return before any parsing.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }
            // A non-numeric status throws here and lands in the catch block.
            int status = jsonObject.getInt("status");
            if (status == 1) {
                if (requestCode == 125) {
                    // Read before the arrays, so a reply without titleimg changes nothing on
                    // screen.
                    String title_img = jsonObject.getString("titleimg");
                    ImageLoader.loadDomainImageOrDefault(activity, title_img, ivTop);
                    // These parses run in order, and each getString throws on a missing key.
                    // Example: without shopItem, classList is already replaced, but shopItems,
                    // typeItems and the adapter stay as before.
                    classList = JsonUtils.parseArray(jsonObject.getString("data"), FeatureClass.class);
                    shopItems = JsonUtils.parseArray(jsonObject.getString("shopItem"), FeatureClass.ShopItem.class);
                    typeItems = JsonUtils.parseArray(jsonObject.getString("typeItem"), FeatureClass.TypeItem.class);
                    adapter.replaceData(classList);
                    // If loadUser returns null, the call on user throws after the list is shown,
                    // and the catch below logs it.
                    User user = ModelCacheUtils.loadUser();
                    RoundedCornersTransform transformation = new RoundedCornersTransform(activity, activity.getResources().getDimension(R.dimen.dp_10));
                    transformation.setCorners(false, false, false, false);
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .transform(transformation);
                    // Loads the header a second time, from the user's domain followed by titleimg,
                    // centre-cropped and passed through the rounded-corner transform built above.
                    Glide.with(activity)
                            .load(user.getDomain() + title_img)
                            .apply(options)
                            .into(ivTop);

                }
            } else if (jsonObject.has("msg")) {
                // Unlike FeatureBespokeActivity, msg is toasted here only when status is not 1.
                ToastUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Any failure, including JSON errors from the status checks, is only logged.
            e.printStackTrace();
        }
    }

}
