/*
 * Looks up the grid, the bucket button and the layout in the given root view and assigns them to
 * the activity's fields. findRequiredViewAsType fails if an id is missing or of another type.
 * unbind nulls the three fields and drops the target.
 */
package com.obvelix.exercise.module.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class AlbumActivity_ViewBinding<T extends AlbumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gvAlbum = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'gvAlbum'", GridView.class);
    target.btnAlbumAllpic = Utils.findRequiredViewAsType(source, R.id.btn_album_allpic, "field 'btnAlbumAllpic'", TextView.class);
    target.albumLv = Utils.findRequiredViewAsType(source, R.id.album_lv, "field 'albumLv'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvAlbum = null;
    target.btnAlbumAllpic = null;
    target.albumLv = null;

    this.target = null;
  }
}
