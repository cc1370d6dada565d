/*
 * Connects NewHomeFragment's layout to its fields and click handling: the constructor looks up
 * each required view by id, stores it in the fragment, and gives every clickable view its own
 * listener object holding both this binding and the fragment. A required view missing from the
 * layout makes the lookup throw, naming the field or method it was meant for. unbind reverses the
 * work, nulling the fragment's view fields and clearing each stored listener; calling it a second
 * time throws because target is already null.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
    protected T target;

    private View sportMoreView;
    private View healthMoreView;
    private View shopMoreView;
    private View videosView;
    private View scanView;
    private View inviteView;
    private View searchView;
    private View sportListView;
    private View sportListTwoView;
    private View mainView;
    private View integralView;
    private View mainTabView;
    private View scanTabView;

    @UiThread
    public NewHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // Views that are only fields are found and cast in one step, and the cast throws if the
        // layout's view is of another class.
        target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
        target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", ScrollView.class);
        target.rpvHome = Utils.findRequiredViewAsType(source, R.id.rpv_home, "field 'rpvHome'", RollPagerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        // Views that are both a field and a click target are found first, then cast, so the error
        // text can name both uses.
        view = Utils.findRequiredView(source, R.id.tv_sportmore, "field 'tvSportmore' and method 'onViewClicked'");
        target.tvSportmore = Utils.castView(view, R.id.tv_sportmore, "field 'tvSportmore'", TextView.class);
        sportMoreView = view;
        view.setOnClickListener(new NewHomeSportMoreClickListener(this, target));
        target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_rv_healtheatmore, "field 'tvRvHealtheatmore' and method 'onViewClicked'");
        target.tvRvHealtheatmore = Utils.castView(view, R.id.tv_rv_healtheatmore, "field 'tvRvHealtheatmore'", TextView.class);
        healthMoreView = view;
        view.setOnClickListener(new NewHomeHealthEatMoreClickListener(this, target));
        target.rvHealtheat = Utils.findRequiredViewAsType(source, R.id.rv_healtheat, "field 'rvHealtheat'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_shopmore, "field 'tvShopmore' and method 'onViewClicked'");
        target.tvShopmore = Utils.castView(view, R.id.tv_shopmore, "field 'tvShopmore'", TextView.class);
        shopMoreView = view;
        view.setOnClickListener(new NewHomeShopMoreClickListener(this, target));
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_videos, "method 'onViewClicked'");
        videosView = view;
        view.setOnClickListener(new NewHomeVideosClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new NewHomeScanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
        inviteView = view;
        view.setOnClickListener(new NewHomeInviteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new NewHomeSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sportlist, "method 'onViewClicked'");
        sportListView = view;
        view.setOnClickListener(new NewHomeSportListViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sportlisttwo, "method 'onViewClicked'");
        sportListTwoView = view;
        view.setOnClickListener(new NewHomeHealthEatViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_main, "method 'onViewClicked'");
        mainView = view;
        view.setOnClickListener(new NewHomeMainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
        integralView = view;
        view.setOnClickListener(new NewHomeScoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_leftmain, "method 'onViewClicked'");
        mainTabView = view;
        view.setOnClickListener(new NewHomeLeftMainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_leftscan, "method 'onViewClicked'");
        scanTabView = view;
        view.setOnClickListener(new NewHomeLeftScanClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ptrHomeGym = null;
        target.src = null;
        target.rpvHome = null;
        target.rvVideo = null;
        target.tvSportmore = null;
        target.rvSport = null;
        target.tvRvHealtheatmore = null;
        target.rvHealtheat = null;
        target.tvShopmore = null;
        target.rvShop = null;
        target.tvScore = null;

        // Each listener is cleared before the reference is dropped so the views no longer hold the
        // listener objects, which reference this binding and the fragment.
        sportMoreView.setOnClickListener(null);
        sportMoreView = null;
        healthMoreView.setOnClickListener(null);
        healthMoreView = null;
        shopMoreView.setOnClickListener(null);
        shopMoreView = null;
        videosView.setOnClickListener(null);
        videosView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        sportListView.setOnClickListener(null);
        sportListView = null;
        sportListTwoView.setOnClickListener(null);
        sportListTwoView = null;
        mainView.setOnClickListener(null);
        mainView = null;
        integralView.setOnClickListener(null);
        integralView = null;
        mainTabView.setOnClickListener(null);
        mainTabView = null;
        scanTabView.setOnClickListener(null);
        scanTabView = null;

        // Clearing target last marks the binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
