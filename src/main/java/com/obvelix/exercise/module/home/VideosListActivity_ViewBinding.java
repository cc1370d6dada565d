/*
 * Binds the tabs, underlines, list and scroll view of VideosListActivity into its fields. Each tab
 * gets its own click listener class, and the tab views are kept so the listeners can be removed on
 * unbind. Missing or mistyped views make the ButterKnife lookups throw IllegalStateException at
 * bind time.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;

public class VideosListActivity_ViewBinding<T extends VideosListActivity> implements Unbinder {
	protected T target;
	private View tab1View;
	private View tab2View;
	private View tab3View;

	@UiThread
	public VideosListActivity_ViewBinding(T target, View source) {
		this.target = target;

		View tab1;
		View tab2;
		View tab3;
		// findRequiredView and castView are used separately so that the same view object is both
		// stored in the field and given the click listener.
		tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
		target.tab1 = Utils.castView(tab1, R.id.tab1, "field 'tab1'", TextView.class);
		// The view is kept in the binding because unbind sets the target's field to null and still
		// needs the view to clear its listener.
		tab1View = tab1;
		tab1.setOnClickListener(new VideosListFatLossTabViewClick(this, target));
		tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
		target.tab2 = Utils.castView(tab2, R.id.tab2, "field 'tab2'", TextView.class);
		tab2View = tab2;
		tab2.setOnClickListener(new VideosListMuscleTabViewClick(this, target));
		tab3 = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
		target.tab3 = Utils.castView(tab3, R.id.tab3, "field 'tab3'", TextView.class);
		tab3View = tab3;
		tab3.setOnClickListener(new VideosListShapeTabViewClick(this, target));
		target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
		target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
		target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
		target.rvVideoslist = Utils.findRequiredViewAsType(source, R.id.rv_videoslist, "field 'rvVideoslist'", RecyclerView.class);
		target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is cleared at the end of the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tab1 = null;
		target.tab2 = null;
		target.tab3 = null;
		target.view1 = null;
		target.view2 = null;
		target.view3 = null;
		target.rvVideoslist = null;
		target.listview = null;

		// Clearing the listeners removes the views' references to listener objects built with this
		// binding and the target, and the local fields are then dropped.
		tab1View.setOnClickListener(null);
		tab1View = null;
		tab2View.setOnClickListener(null);
		tab2View = null;
		tab3View.setOnClickListener(null);
		tab3View = null;

		this.target = null;
	}
}
