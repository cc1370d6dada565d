/*
 * Lists food shops with a banner header and opens a shop's page on tap. Every load goes through
 * requestShops, which passes the stored location to the presenter's loadFoodShops. onLazyLoad,
 * loadData and pull-to-refresh all use it, the last two after resetting pageIndex to 1. For
 * request code 214, onResult replaces the list on page 1 and fills the banner once, while later
 * pages are appended. onProgress restores pageIndex after a failure, and both result paths stop
 * the refresh spinner.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.ThinFoodShopResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.food.adapter.ThinShopListAdapter;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyColorPointHintView;
import com.obvelix.exercise.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @描述 餐厅Fragment
 */
public class RestaurantFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FoodPageContract, BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private View bannerHeaderView;
    SwipeRefreshLayout refreshLayout;
    private RollPagerView rollPagerView;
    
    private List<ThinFoodShopResponse.Shop> shops;
    private ThinShopListAdapter shopAdapter;
    private RollPagerAdapter bannerAdapter;
    private List<RollerImg> bannerImages;

    private ShopDetailPresenter presenter;
    
    /**
     * lastPageIndex holds the page value to return to when a request fails. loadData and onRefresh
     * set both fields to 1.
     */
    private int lastPageIndex;
    private int pageIndex = 1;

    /**
	 * @描述 请求获取餐厅列表
	 */
	private void requestShops() {
		presenter.loadFoodShops(SharedPrefsUtils.getLocation(getActivity()));
	}
    
	/**
	 * @描述 取消刷新
	 */
	private void stopRefreshing() {
		// This runs after every result and failure, so it must cope with no refresh being in
		// progress.
		if (refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
		}
	}
	
	@Override
	public void onFinish() {
		showLoading();
	}

	/**
	 * @描述 延时加载
	 */
	@Override
	protected void onLazyLoad() {
		super.onLazyLoad();
		requestShops();
	}
	
	@Override
	public void loadData() {
		pageIndex = 1;
		lastPageIndex = pageIndex;
		requestShops();
	}
	
	/**
	 * @描述 初始化布局
	 */
	protected void initViews() {
		recyclerView = (RecyclerView) rootView.findViewById(R.id.list_product);
		refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Rows are separated by a 7 dp divider in grey_f5f5f5, converted to pixels for the current
		// screen density.
		recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,
				DensityUtils.dpToPx(getActivity(), 7.0f), ContextCompat.getColor(activity, R.color.grey_f5f5f5)));
		
		// Passing recyclerView with attachToRoot false gives the header proper layout params
		// without attaching it. showBanners adds it to the adapter later.
		bannerHeaderView = getLayoutInflater().inflate(R.layout.food_banner_header, recyclerView, false);
		rollPagerView = bannerHeaderView.findViewById(R.id.roller_view);
		presenter = new ShopDetailPresenter(this);

		shopAdapter = new ThinShopListAdapter(getActivity(), R.layout.activity_img_text_list_item);
		shops = new ArrayList<>();
		bannerImages = new ArrayList<>();
		bannerAdapter = new RollPagerAdapter(getActivity(), rollPagerView);
		rollPagerView.setHintView(new MyColorPointHintView(activity, ContextCompat.getColor(activity, R.color.white),
				ContextCompat.getColor(activity, R.color.yellow_ffa20a), (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5)));
		rollPagerView.setAdapter(bannerAdapter);
		
		recyclerView.setAdapter(shopAdapter);
		
		refreshLayout.setOnRefreshListener(this);
		recyclerView.addOnScrollListener(new RestaurantScrollListener(this));
		shopAdapter.setOnItemClickListener(this);
	}
	
	/**
	 * @描述 布局文件
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_restaurant, container, false);
            initViews();
        }
        return rootView;
    }
	
	
	/**
	 * @描述 点击事件
	 */
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		Bundle bundle = new Bundle();
		bundle.putInt("shop_id", shopAdapter.getItem(position).getId());
		bundle.putInt("fragment_tag", 4);
		launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }


	@Override
	public void onRefresh() {
		pageIndex = 1;
		lastPageIndex = pageIndex;
		requestShops();
	}

	@Override
	public void onProgress(int cmd) {
		// Rolling pageIndex back to lastPageIndex means the next request uses the last recorded
		// page value rather than one set before the failure.
		pageIndex = lastPageIndex;
		stopRefreshing();
	}
	
	/**
	 * @描述 请求加载成功
	 */
	@Override
	public void onResult(okhttp3.ResponseBody hr, int cmd) {
		
		// The spinner stops before parsing, so it is cleared even when the body cannot be read.
		stopRefreshing();
		
		try {
			JSONObject object = new JSONObject(hr.string());
			ThinFoodShopResponse shopResponse = JsonUtils.parseObject(object.toString(), ThinFoodShopResponse.class);
			if (shopResponse == null) {
				return;
			}
			
			switch (shopResponse.getStatus()) {
				case -99:
				case -98:
				case -96:
					ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
					return;
				// Unlike the busy codes, -97 only breaks out of the switch. The list handling
				// below therefore still runs for request 214 after login is opened.
				case -97:
					//登录过期
					ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
					launchActivity(LoginActivity.class);
					getActivity().finish();
					break;
				default:
					break;
			}
			
			// Only request code 214 updates the list. Other codes are parsed and status-checked
			// but otherwise ignored.
			if (cmd == 214) {
				// pageIndex 1 means a fresh load: the list is replaced, and a null shop list
				// leaves it empty instead of failing.
				if (pageIndex == 1) {
					shops.clear();
					if (shopResponse.getShop() != null) {
						shops.addAll(shopResponse.getShop());
					}
					shopAdapter.setNewData(shops);
					//轮播图为空时填充
					if (bannerImages != null && bannerImages.size() == 0) {
						// showBanners adds the header view only while it is not yet attached, so
						// later refreshes do not add it again.
						showBanners(shopResponse.getBanner());
					}
				} else {
					// Later pages are appended, and the adapter's load-more state is marked
					// complete.
					shopAdapter.addData(shopResponse.getShop());
					shopAdapter.loadMoreComplete();
				}
				
				// An empty or missing shop list ends paging. loadMoreEnd(false) keeps the end
				// footer visible rather than hiding it.
				if (shopResponse.getShop() == null || shopResponse.getShop().size() == 0) {
					shopAdapter.loadMoreEnd(false);
				}

				// The order time becomes the adapter's tag text, and a full redraw applies it to
				// rows already shown.
				shopAdapter.setTagText(shopResponse.getOrder_time());
				shopAdapter.notifyDataSetChanged();
			}
			
		} catch (Exception ex) {
			// Parse failures are only logged, so the list keeps its previous contents.
			ex.printStackTrace();
		}
	}
	
	/**
	 * @描述 请求结束，关闭加载框
	 */
	@Override
	public void onStart2() {
		dismissLoading();
	}

	/**
	 * Rebuilds bannerImages from the server banners, copying each image and url into a RollerImg.
	 * For example, a first page with 3 banners fills 3 entries, after which onResult skips this
	 * call. An empty banner list keeps bannerImages empty, so the next page-1 result tries again.
	 */
	private void showBanners(List<ThinFoodShopResponse.Banner> slidePictures) {
		bannerImages.clear();
		for (ThinFoodShopResponse.Banner slidePicture : slidePictures) {
			RollerImg bannerItem = new RollerImg();
			bannerItem.setImage(slidePicture.getImage());
			bannerItem.setLink(slidePicture.getUrl());
			bannerImages.add(bannerItem);
		}
		bannerAdapter.setImages(bannerImages);
		if (bannerHeaderView.getParent() == null) {
			shopAdapter.addHeaderView(bannerHeaderView);
		}
	}
}
