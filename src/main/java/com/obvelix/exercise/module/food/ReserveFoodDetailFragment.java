/*
 * Shows one reserve item that arrives through the fragment arguments, and lets the user act on it.
 * onLazyLoad reads the state and the item, fills the image, name and remark views, and sets the
 * button from the state. A button click passes the item's id to the presenter's loadReserveFood.
 * The answer comes back through onResult, which parses a ThinFoodReserveModel, reacts to its
 * status and then opens CommunityCommonActivity. onFinish and onStart2 show and hide the loading
 * dialog, while loadData and onProgress do nothing.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.ThinFoodReserveModel;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

/**
 * @描述 预约详情Fragment
 */
public class ReserveFoodDetailFragment extends BaseFragment implements FoodPageContract {
    private TextView foodNameText;
    private ImageView foodImage;
    private TextView foodRemarkText;
    private Button reserveButton;
    
    private ThinFoodReserveModel.Data.ReserveItem reserveItem;
	private int reserveState;
	
    /**
     * The keys "is_reserve" and "data" must match the ones onLazyLoad reads back.
     */
    public static ReserveFoodDetailFragment newInstance(int reserve, ThinFoodReserveModel.Data.ReserveItem reserveItem) {
        Bundle args = new Bundle();
		ReserveFoodDetailFragment fragment = new ReserveFoodDetailFragment();
		args.putInt("is_reserve", reserve);
		args.putParcelable("data", reserveItem);
        fragment.setArguments(args);
        return fragment;
    }

    
    @Override
    public void onFinish() {
        showLoading();
    }
    
    private ShopDetailPresenter presenter;

	/**
	 * @描述 延时加载
	 */
	@Override
	protected void onLazyLoad() {
		super.onLazyLoad();
		Bundle arguments = getArguments();
		if (arguments == null) {
			return;
		}
		
		// A missing "is_reserve" key keeps the current field value, which is 0 on a fresh instance
		// and so leaves the button enabled.
		if (arguments.containsKey("is_reserve")) {
			reserveState = arguments.getInt("is_reserve");
		}
		
		if (arguments.containsKey("data")) {
			reserveItem = arguments.getParcelable("data");
		}
		
		// Without an item nothing is filled in, and the views keep their layout defaults.
		if (reserveItem == null) {
			return;
		}
		
		ImageLoader.loadDomainImageOrDefault(getContext(), reserveItem.getFoodimage(), foodImage);
		foodNameText.setText(reserveItem.getFoodname());
		foodRemarkText.setText(reserveItem.getFoodremark());
		// Only state 0 enables and selects the button. For example, state 1 shows "已预约" with the
		// button disabled, and an unknown state shows an empty label.
		reserveButton.setText(stateText(reserveState));
		reserveButton.setEnabled(reserveState == 0);
		reserveButton.setSelected(reserveState == 0);
	}
	
	/**
	 * @描述 初始化布局
	 */
	protected void initViews() {
		foodNameText = (TextView) rootView.findViewById(R.id.food_name_tv);
		foodImage = (ImageView) rootView.findViewById(R.id.food_cover_iv);
		foodRemarkText = (TextView) rootView.findViewById(R.id.info_text_tv);
		reserveButton = (Button) rootView.findViewById(R.id.reserve_food_btn);
		// The presenter is given this fragment, which implements FoodPageContract.
		presenter = new ShopDetailPresenter(this);
		
		reserveButton.setOnClickListener(view -> {
			presenter.loadReserveFood(reserveItem.getId());
		});
	}
	
	/**
	 * @描述 布局文件
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in rootView, so initViews and its listeners run once per
        // instance even if the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_reserve_food_detail, container, false);
            initViews();
        }
        return rootView;
    }
	
	@Override
	public void loadData() {
		
	}
	
	/**
	 * @描述 请求加载成功
	 */
	@Override
	public void onResult(okhttp3.ResponseBody hr, int cmd) {
		try {
			// ResponseBody.string() reads the whole body and can be consumed once. Any read or
			// JSON failure drops to the catch block below.
			JSONObject object = new JSONObject(hr.string());
			ThinFoodReserveModel shopResponse = JsonUtils.parseObject(object.toString(), ThinFoodReserveModel.class);
			if (shopResponse == null) {
				return;
			}
			
			// The busy codes -99, -98 and -96 return here, and so does -97 after opening login.
			// Every other status shows the server's "msg" or a fallback and then opens
			// CommunityCommonActivity with fragment tag 11.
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
					ToastUtils.showToast(activity, object.has("msg") ? object.getString("msg") : "请求失败！");
					break;
			}
			
			Bundle bundle = new Bundle();
			bundle.putInt("fragment_tag", 11);
			launchActivityWithBundle(CommunityCommonActivity.class, bundle);
			
		} catch (Exception ex) {
			// Any exception, including a malformed body, ends with the generic failure toast and
			// no navigation.
			ex.printStackTrace();
			ToastUtils.showToast(activity, "请求失败！");
		}
	}
	
	/**
	 * @描述 请求结束，关闭加载框
	 */
	@Override
	public void onStart2() {
		dismissLoading();
	}
	
	@Override
	public void onProgress(int cmd) {
	}

    
    /**
     * Maps the reserve state to the button label. States 0, 1 and 2 have labels, and any other
     * value gives an empty string.
     */
    private String stateText(int state) {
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
}
