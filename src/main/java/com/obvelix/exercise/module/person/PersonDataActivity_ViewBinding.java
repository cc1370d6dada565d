/*
 * Binds the eleven views of the profile form into PersonDataActivity fields and clears them again.
 * The constructor resolves each id against the source view with a type check, so the layout must
 * hold every id with the listed widget type, including the three XyzRuler views. Otherwise
 * construction throws before initView can wire them. unbind nulls the same eleven fields and then
 * the target, so a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.xyz.xruler.XyzRuler;

public class PersonDataActivity_ViewBinding<T extends PersonDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are filled in declaration order; the quoted description only appears in the exception
    // message when a lookup fails.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rulerYear = Utils.findRequiredViewAsType(source, R.id.ruler_year, "field 'rulerYear'", XyzRuler.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.rulerHeight = Utils.findRequiredViewAsType(source, R.id.ruler_height, "field 'rulerHeight'", XyzRuler.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rulerWeight = Utils.findRequiredViewAsType(source, R.id.ruler_weight, "field 'rulerWeight'", XyzRuler.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.lineAge = Utils.findRequiredViewAsType(source, R.id.line_age, "field 'lineAge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.tvYear = null;
    target.rulerYear = null;
    target.tvHeight = null;
    target.rulerHeight = null;
    target.tvWeight = null;
    target.rulerWeight = null;
    target.tvAge = null;
    target.lineAge = null;

    // Nulled last so the guard above recognizes a binding that is already cleared.
    this.target = null;
  }
}
