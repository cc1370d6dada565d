/*
 * Binds the five views of VideosDetailFragment by id into its package-private fields and clears
 * them again on unbind. ButterKnife's findRequiredViewAsType throws IllegalStateException when an
 * id is missing or the view has the wrong type, so a layout mismatch fails at bind time.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class VideosDetailFragment_ViewBinding<T extends VideosDetailFragment> implements Unbinder {
	protected T target;
	
	@UiThread
	public VideosDetailFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
		target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.ivTitle = null;
		target.tvTime = null;
		target.rvVideos = null;
		target.tvStart = null;
		target.tvInfo = null;
		
		// Dropping target releases the fragment so the binding no longer holds it.
		this.target = null;
	}
}
