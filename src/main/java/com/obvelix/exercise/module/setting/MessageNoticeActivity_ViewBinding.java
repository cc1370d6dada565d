/*
 * Binds the pager, the two tab titles and their indicator views onto a MessageNoticeActivity, and
 * sets a click listener on each title. The title views are also kept in this binding so that
 * unbind can remove those listeners after nulling the target's fields.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MessageNoticeActivity_ViewBinding<T extends MessageNoticeActivity> implements Unbinder {
	protected T target;

	private View tabOneView;
	private View tabTwoView;

	@UiThread
	public MessageNoticeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
		View view;
		// One required lookup serves both the field and the click listener, and castView then
		// checks that the view is a TextView.
		view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'OnClick'");
		target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
		tabOneView = view;
		view.setOnClickListener(new MessageNoticeNoticeTabClickListener(this, target));
		target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
		view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'OnClick'");
		target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
		tabTwoView = view;
		view.setOnClickListener(new MessageNoticeMessageTabClickListener(this, target));
		target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewpager = null;
		target.tvTitle1 = null;
		target.view1 = null;
		target.tvTitle2 = null;
		target.view2 = null;

		// Removing the listeners means the views no longer hold listeners built with this binding
		// and the target.
		tabOneView.setOnClickListener(null);
		tabOneView = null;
		tabTwoView.setOnClickListener(null);
		tabTwoView = null;

		this.target = null;
	}
}
