/*
 * Binds a NewSearActionActivity-type target: rv and edit are plain lookups, while tv1, tv2 and tv3
 * are each looked up once, cast into their field and given their own click listener, and a fourth
 * view with no field only gets a listener. The view references are kept so unbind can detach all
 * four listeners; unbind also nulls the five fields and target, and throws if called again.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewSearActionActivity_ViewBinding<T extends NewSearActionActivity> implements Unbinder {
   protected T target;
   /**
    * Held only so unbind can detach their listeners.
    */
   private View tv1View;
   private View tv2View;
   private View tv3View;
   private View submitView;

   @UiThread
   public NewSearActionActivity_ViewBinding(T target, View source) {
      this.target = target;
      target.rv = Utils.findRequiredViewAsType(source, 2131297149, "field 'rv'", RecyclerView.class);
      // The uncast view is stored for unbinding, and castView turns the same view into the
      // TextView field, failing if it is some other type.
      View view = Utils.findRequiredView(source, 2131297494, "field 'tv1' and method 'OnClick'");
      target.tv1 = Utils.castView(view, 2131297494, "field 'tv1'", TextView.class);
      this.tv1View = view;
      view.setOnClickListener(new NewSearActionActivityPositionClick(this, target));
      view = Utils.findRequiredView(source, 2131297502, "field 'tv2' and method 'OnClick'");
      target.tv2 = Utils.castView(view, 2131297502, "field 'tv2'", TextView.class);
      this.tv2View = view;
      view.setOnClickListener(new NewSearActionActivityDifficultyClick(this, target));
      view = Utils.findRequiredView(source, 2131297503, "field 'tv3' and method 'OnClick'");
      target.tv3 = Utils.castView(view, 2131297503, "field 'tv3'", TextView.class);
      this.tv3View = view;
      view.setOnClickListener(new NewSearActionActivityApparatusClick(this, target));
      target.edit = Utils.findRequiredViewAsType(source, 2131296476, "field 'edit'", EditText.class);
      // This view is needed only for its click, so it has no field in the target.
      view = Utils.findRequiredView(source, 2131298094, "method 'OnClick'");
      this.submitView = view;
      view.setOnClickListener(new NewSearActionActivitySubmitClick(this, target));
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.rv = null;
         target.tv1 = null;
         target.tv2 = null;
         target.tv3 = null;
         target.edit = null;
         this.tv1View.setOnClickListener(null);
         this.tv1View = null;
         this.tv2View.setOnClickListener(null);
         this.tv2View = null;
         this.tv3View.setOnClickListener(null);
         this.tv3View = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
         this.target = null;
      }
   }
}
