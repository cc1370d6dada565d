/*
 * Connects a NewActionActivity-type target to its layout: the constructor looks up each view by id
 * inside source and stores it in the matching target field, failing fast through ButterKnife's
 * findRequired calls when a view is missing or of the wrong type. It also attaches a
 * NewActionCloseClickListener to the one view bound for onViewClicked. unbind reverses this by
 * nulling every bound field, detaching that listener and clearing target, so it can run only once;
 * a second call throws.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.videoplayer_library.player.IjkVideoView;

public class NewActionActivity_ViewBinding<T extends NewActionActivity> implements Unbinder {
   /**
    * Non-null from construction until unbind, which uses null here to detect that the bindings
    * were already cleared.
    */
   protected T target;

   /**
    * Kept only so unbind can remove the listener set on it.
    */
   private View clickView;

   @UiThread
   public NewActionActivity_ViewBinding(T target, View source) {
      this.target = target;
      target.ivHeadimg = Utils.findRequiredViewAsType(source, 2131296747, "field 'ivHeadimg'", ImageView.class);
      target.ijkVideoView = Utils.findRequiredViewAsType(source, 2131296595, "field 'ijkVideoView'", IjkVideoView.class);
      target.tvActionStep = Utils.findRequiredViewAsType(source, 2131297544, "field 'tvActionStep'", TextView.class);
      target.tvActionBreath = Utils.findRequiredViewAsType(source, 2131297534, "field 'tvActionBreath'", TextView.class);
      target.tvActionFeel = Utils.findRequiredViewAsType(source, 2131297537, "field 'tvActionFeel'", TextView.class);
      target.rvExercisePosition = Utils.findRequiredViewAsType(source, 2131297268, "field 'rvExercisePosition'", RecyclerView.class);
      target.tvActionWrong = Utils.findRequiredViewAsType(source, 2131297546, "field 'tvActionWrong'", TextView.class);
      target.tvActionMethod = Utils.findRequiredViewAsType(source, 2131297539, "field 'tvActionMethod'", TextView.class);
      target.rvExerciseDetail = Utils.findRequiredViewAsType(source, 2131297265, "field 'rvExerciseDetail'", RecyclerView.class);
      target.tvActionName = Utils.findRequiredViewAsType(source, 2131297541, "field 'tvActionName'", TextView.class);
      target.tvLocationNow = Utils.findRequiredViewAsType(source, 2131297910, "field 'tvLocationNow'", TextView.class);
      target.tvLocationAll = Utils.findRequiredViewAsType(source, 2131297907, "field 'tvLocationAll'", TextView.class);
      target.tvActionStepTxt = Utils.findRequiredViewAsType(source, 2131297545, "field 'tvActionStepTxt'", TextView.class);
      target.tvActionBreathTxt = Utils.findRequiredViewAsType(source, 2131297535, "field 'tvActionBreathTxt'", TextView.class);
      target.tvActionFeelTxt = Utils.findRequiredViewAsType(source, 2131297538, "field 'tvActionFeelTxt'", TextView.class);
      target.tvActionWrongTxt = Utils.findRequiredViewAsType(source, 2131297547, "field 'tvActionWrongTxt'", TextView.class);
      target.tvActionMethodTxt = Utils.findRequiredViewAsType(source, 2131297540, "field 'tvActionMethodTxt'", TextView.class);
      target.tvActionDetailTxt = Utils.findRequiredViewAsType(source, 2131297536, "field 'tvActionDetailTxt'", TextView.class);
      // From here on, source no longer names the root view but the clicked view, so any field
      // lookup added below this line would search inside the wrong view.
      source = Utils.findRequiredView(source, 2131296286, "method 'onViewClicked'");
      this.clickView = source;
      // The listener is given both this binding and the target.
      source.setOnClickListener(new NewActionCloseClickListener(this, target));
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of touching views that are already
      // released.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.ivHeadimg = null;
         target.ijkVideoView = null;
         target.tvActionStep = null;
         target.tvActionBreath = null;
         target.tvActionFeel = null;
         target.rvExercisePosition = null;
         target.tvActionWrong = null;
         target.tvActionMethod = null;
         target.rvExerciseDetail = null;
         target.tvActionName = null;
         target.tvLocationNow = null;
         target.tvLocationAll = null;
         target.tvActionStepTxt = null;
         target.tvActionBreathTxt = null;
         target.tvActionFeelTxt = null;
         target.tvActionWrongTxt = null;
         target.tvActionMethodTxt = null;
         target.tvActionDetailTxt = null;
         // The listener holds the target, so it is detached from the view before the references
         // are dropped.
         this.clickView.setOnClickListener(null);
         this.clickView = null;
         // Cleared last, after every field, so the null check above only trips once all of this
         // work is done.
         this.target = null;
      }
   }
}
