/*
 * Shows a shop's reserve items in a banner, lets the user reserve, and lets them pick another
 * shop. initViews reads the shop list cached in shared preferences, shows the first shop and its
 * distance in the title, and asks the presenter for that shop's reserve items. onResult handles
 * responses by request code. Code 214 refills reserveItems, the banner, the empty view and the
 * reserve button. Code 215 opens CommunityCommonActivity with fragment tag 11 and finishes the
 * activity. Tapping the title opens a dialog of the cached shops.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.ThinFoodReserveModel;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.RecyclerDialog;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 预约Fragment
 */
public class ThinFoodReserveFragment extends BaseFragment implements FoodPageContract {
    
    ShopDetailPresenter presenter;
    List<ThinFoodReserveModel.Data.ReserveItem> reserveItems;
    TextView titleText;
    List<Shop> shopList;
	RecyclerDialog<Shop> shopDialog;
	XBanner banner;
	
	/**
	 * Holds the last reserve state from a 214 response; 0 is the only state that leaves the button
	 * enabled.
	 */
	int isReserve;
    private View emptyView;
    private TextView emptyText;
    Button reserveButton;
    
	public static ThinFoodReserveFragment newInstance() {
        return new ThinFoodReserveFragment();
    }
    
    /**
     * @描述 设置Banner数据
     */
    private void setupBanner() {
        // Called once from initViews while reserveItems is still empty. The loader, page listener
        // and click listener are attached only here, each built with this fragment.
        banner.setBannerData(R.layout.item_reserve_banner, reserveItems);
        banner.setAutoPlayAble(false);
		banner.setIsClipChildrenMode(true);
		banner.getViewPager().setOffscreenPageLimit(1);
        banner.loadImage(new ReserveBannerLoader(this));
        banner.setOnPageChangeListener(new ReservePageListener(this));
        banner.setOnItemClickListener(new ReserveBannerItemClickListener(this));
    }
	
	/**
	 * @描述 初始化布局
	 */
	protected void initViews() {
		presenter = new ShopDetailPresenter(this);
		shopList = new ArrayList<>();
		reserveItems = new ArrayList<>();
		
		titleText = rootView.findViewById(R.id.title_tv);
		banner = rootView.findViewById(R.id.order_banner);
		reserveButton = rootView.findViewById(R.id.reserve_food_btn);
		shopDialog = new RecyclerDialog<>(getActivity());
		
		try {
			// A missing or malformed cached value throws into the catch and leaves shopList empty,
			// so no title is set and no request is made.
			String string = SharedPrefsUtils.getStringByKey(getActivity(), "MAIN_HOME_NAME", "SHOP_LIST");
			JSONArray array = new JSONArray(string);
			shopList.clear();
			shopList.addAll(JsonUtils.parseArray(array.toString(), Shop.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (!shopList.isEmpty()) {
			titleText.setText(shopList.get(0).getShopname() + "(距离您：" + DateUtils.formatDistance(shopList.get(0).getDistance()) + ")");
			// The presenter must exist before this call, which is why it is created first in
			// initViews.
			presenter.loadFoodReserve(shopList.get(0).getId());
		}
        setupBanner();
		titleText.setOnClickListener(v -> {
			if (shopDialog == null) {
				shopDialog = new RecyclerDialog<>(getActivity());
			}
			shopDialog.show();
		});
        
		reserveButton.setOnClickListener(v -> {
			// An empty list makes the tap do nothing; otherwise the id of the first entry in
			// reserveItems is sent.
			if (reserveItems == null || reserveItems.size() == 0) {
				return;
			}
			presenter.loadReserveFood(reserveItems.get(0).getId());
		});
		
		// The dialog uses the same shopList that set the title.
		shopDialog.setData(new ReserveShopAdapter(this, R.layout.rv_item_reserve_food), shopList);
		shopDialog.setOnclickPosition(new ShopPickListener(this));
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyText = rootView.findViewById(R.id.emptyText);
	}
	
	/**
	 * @描述 布局文件
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_thin_food_reserve, container, false);
            initViews();
        }
        return rootView;
    }
    
	@Override
	public void loadData() {
	
	}
	
	@Override
	public void onResult(okhttp3.ResponseBody hr, int cmd) {
		try {
			JSONObject object = new JSONObject(hr.string());
			// hr.string() reads the whole body once. Parse errors go to the catch and are only
			// logged.
			ThinFoodReserveModel shopResponse = JsonUtils.parseObject(object.toString(), ThinFoodReserveModel.class);
			if (shopResponse == null) {
				return;
			}

			// The busy codes end handling here. -97 opens login, finishes the activity and also
			// ends handling.
			switch (shopResponse.getStatus()) {
				case -99:
				case -98:
				case -96:
					ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
					return;
				case -97:
					//登录过期
					ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
					launchActivity(LoginActivity.class);
					getActivity().finish();
					return;
				default:
					break;
			}
			
			// The button is set twice: first by whether items exist, then by isReserve, which
			// wins. For example, 2 items with state 1 end disabled with the label "已预约". An empty
			// list with state 0 ends enabled, though the click handler then returns at once.
			if (cmd == 214) {
				reserveItems.clear();
				// If the response has no data or item list, the exception is caught after
				// reserveItems was cleared, leaving it empty.
				reserveItems.addAll(shopResponse.getData().getReserveItem());
                if (reserveItems.size() == 0) {
                    reserveButton.setEnabled(false);
                    reserveButton.setSelected(false);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyText.setText("该店无可预约餐食！");
                } else {
                    reserveButton.setEnabled(true);
                    reserveButton.setSelected(true);
                    emptyView.setVisibility(View.GONE);
                }
				isReserve = shopResponse.getData().getIsReserve();
				reserveButton.setText(stateText(isReserve));
				reserveButton.setEnabled(shopResponse.getData().getIsReserve() == 0);
				reserveButton.setSelected(shopResponse.getData().getIsReserve() == 0);
				
				// Only the banner data and display mode are re-applied here; the loader and
				// listeners from setupBanner are not set again.
				banner.setBannerData(R.layout.item_reserve_banner, reserveItems);
				banner.setAutoPlayAble(false);
				banner.setIsClipChildrenMode(true);
				banner.getViewPager().setOffscreenPageLimit(1);
				return;
			}
			
			if (cmd == 215) {
				Bundle bundle = new Bundle();
				bundle.putInt("fragment_tag", 11);
				launchActivityWithBundle(CommunityCommonActivity.class, bundle);
				getActivity().finish();
				return;
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onStart2() {
		dismissLoading();
	}
	
	@Override
	public void onProgress(int cmd) {
		
	}

    /**
     * @描述 预定状态文字显示
     */
    final String stateText(int state) {
        switch (state) {
            case 0:
                return "预约";
            case 1:
                return "已预约";
            case 2:
                return "不可预约";
            default:
                return "";
        }
    }
    
	@Override
	public void onFinish() {
		showLoading();
	}
}
