/*
 * Connects a NewPerson_Fragment to its inflated layout. The constructor fills the fragment's view
 * fields by id, and gives a click listener to nine of those views and to fifteen menu items that
 * have no field on the fragment; each listener is built with this binding and the fragment. Every
 * clickable view is also kept in a private field of this class, which is how unbind later detaches
 * the listeners. unbind reverses all of this in one pass and then sets target to null, so a
 * binding can be cleared once; a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.XCRoundRectImageView;

public class NewPerson_Fragment_ViewBinding<T extends NewPerson_Fragment> implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind treats a
   * null here as a repeated call.
   */
  protected T target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can set that
   * listener back to null. Views bound only as data fields are not kept here.
   */
  private View personDataEditView;

  private View personLogoView;

  private View titleMsgView;

  private View personUserView;

  private View ptcpView;

  private View fragNew3View;

  private View settingView;

  private View fragNew2View;

  private View entityView;

  /**
   * menuItem1 to menuItem15 have no counterpart on the fragment. They are looked up only to attach
   * a listener, and these fields are the only references this class keeps to them.
   */
  private View menuItem1;

  private View menuItem2;

  private View menuItem3;

  private View menuItem4;

  private View menuItem5;

  private View menuItem6;

  private View menuItem7;

  private View menuItem8;

  private View menuItem9;

  private View menuItem10;

  private View menuItem11;

  private View menuItem12;

  private View menuItem13;

  private View menuItem14;

  private View menuItem15;

  /**
   * Runs on the main thread. source is the root searched by id; an id missing from it, or a view
   * of the wrong class, makes the Utils lookup throw, so the layout must contain every id used
   * below.
   */
  @UiThread
  public NewPerson_Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that both fills a field and gets a listener.
    View view;
    // Views that only fill a field are looked up and cast in one call; the quoted text is used
    // only to name the field in the exception message if the lookup fails.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Found as a plain View first and cast in a separate step, so one reference can be typed for
    // the field, stored for unbind and given a listener. The description names both the field and
    // the method for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_person_data_edit, "field 'tvPersonDataEdit' and method 'onViewClicked'");
    target.tvPersonDataEdit = Utils.castView(view, R.id.tv_person_data_edit, "field 'tvPersonDataEdit'", TextView.class);
    personDataEditView = view;
    // The listener is built with this binding and the fragment; unbind removes it again through
    // personDataEditView.
    view.setOnClickListener(new NewPersonFragmentDataEditClickListener(this, target));
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvJoinDay = Utils.findRequiredViewAsType(source, R.id.tv_join_day, "field 'tvJoinDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_person_logo, "field 'imgPersonLogo' and method 'onViewClicked'");
    target.imgPersonLogo = Utils.castView(view, R.id.img_person_logo, "field 'imgPersonLogo'", ImageView.class);
    personLogoView = view;
    view.setOnClickListener(new NewPersonFragmentLogoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_msg, "field 'tvTitleMsg' and method 'onViewClicked'");
    // castView checks the view against ImageView, so the layout must use an ImageView, or a
    // subclass of it, for this id or the binding throws.
    target.tvTitleMsg = Utils.castView(view, R.id.tv_title_msg, "field 'tvTitleMsg'", ImageView.class);
    titleMsgView = view;
    view.setOnClickListener(new NewPersonFragmentMessageClickListener(this, target));
    target.imgTitlePaint = Utils.findRequiredViewAsType(source, R.id.img_title_paint, "field 'imgTitlePaint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_person_user, "field 'imgPersonUser' and method 'onViewClicked'");
    target.imgPersonUser = Utils.castView(view, R.id.img_person_user, "field 'imgPersonUser'", XCRoundRectImageView.class);
    personUserView = view;
    view.setOnClickListener(new NewPersonFragmentUserImageClickListener(this, target));
    target.imgTitlePaint1 = Utils.findRequiredViewAsType(source, R.id.img_title_paint1, "field 'imgTitlePaint1'", ImageView.class);
    target.imgTitlePaint2 = Utils.findRequiredViewAsType(source, R.id.img_title_paint2, "field 'imgTitlePaint2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ptcp, "field 'tvPtcp' and method 'onViewClicked'");
    target.tvPtcp = Utils.castView(view, R.id.tv_ptcp, "field 'tvPtcp'", TextView.class);
    ptcpView = view;
    view.setOnClickListener(new NewPersonFragmentPtcpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frag_new3, "field 'fragNew3' and method 'onViewClicked'");
    target.fragNew3 = Utils.castView(view, R.id.frag_new3, "field 'fragNew3'", FrameLayout.class);
    fragNew3View = view;
    view.setOnClickListener(new NewPersonFragmentShopPopupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new NewPersonFragmentSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frag_new2, "field 'fragNew2' and method 'onViewClicked'");
    target.fragNew2 = Utils.castView(view, R.id.frag_new2, "field 'fragNew2'", FrameLayout.class);
    fragNew2View = view;
    view.setOnClickListener(new NewPersonFragmentNewcomerGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frag_entity, "field 'fragEntity' and method 'onViewClicked'");
    target.fragEntity = Utils.castView(view, R.id.frag_entity, "field 'fragEntity'", FrameLayout.class);
    entityView = view;
    view.setOnClickListener(new NewPersonFragmentEntityGiftClickListener(this, target));
    // From here on no fragment field is filled: the description names only the method, and each
    // view is kept only in menuItem1 to menuItem15.
    view = Utils.findRequiredView(source, R.id.menu_item_1, "method 'onViewClicked'");
    menuItem1 = view;
    view.setOnClickListener(new NewPersonFragmentClockInDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_2, "method 'onViewClicked'");
    menuItem2 = view;
    view.setOnClickListener(new NewPersonFragmentNewOrderListDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_3, "method 'onViewClicked'");
    menuItem3 = view;
    view.setOnClickListener(new NewPersonFragmentFeatureBespokeDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_4, "method 'onViewClicked'");
    menuItem4 = view;
    view.setOnClickListener(new NewPersonFragmentBodyTestDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_5, "method 'onViewClicked'");
    menuItem5 = view;
    view.setOnClickListener(new NewPersonFragmentRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_6, "method 'onViewClicked'");
    menuItem6 = view;
    view.setOnClickListener(new NewPersonReserveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_7, "method 'onViewClicked'");
    menuItem7 = view;
    view.setOnClickListener(new NewPersonFragmentMyLessonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_8, "method 'onViewClicked'");
    menuItem8 = view;
    view.setOnClickListener(new NewPersonFragmentMyCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_9, "method 'onViewClicked'");
    menuItem9 = view;
    view.setOnClickListener(new NewPersonFragmentPersonCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_10, "method 'onViewClicked'");
    menuItem10 = view;
    view.setOnClickListener(new NewPersonFragmentOrderListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_11, "method 'onViewClicked'");
    menuItem11 = view;
    view.setOnClickListener(new NewPersonFragmentRelevanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_12, "method 'onViewClicked'");
    menuItem12 = view;
    view.setOnClickListener(new NewPersonFragmentMyHomepageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_13, "method 'onViewClicked'");
    menuItem13 = view;
    view.setOnClickListener(new NewPersonFragmentFoodOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_14, "method 'onViewClicked'");
    menuItem14 = view;
    view.setOnClickListener(new NewPersonFragmentInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.menu_item_15, "method 'onViewClicked'");
    menuItem15 = view;
    view.setOnClickListener(new NewPersonFragmentMyCouponClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the cleared flag. A second call finds it null and throws, instead of
    // calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields means it no longer holds references to the old view
    // hierarchy after unbinding.
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvPersonDataEdit = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvRegisterTime = null;
    target.tvJoinDay = null;
    target.imgPersonLogo = null;
    target.tvTitleMsg = null;
    target.imgTitlePaint = null;
    target.imgPersonUser = null;
    target.imgTitlePaint1 = null;
    target.imgTitlePaint2 = null;
    target.tvPtcp = null;
    target.fragNew3 = null;
    target.tvSetting = null;
    target.fragNew2 = null;
    target.fragEntity = null;

    // Each listener holds this binding and the fragment, so it is removed before the view
    // reference is dropped. Every one of these fields was assigned in the constructor, so none is
    // null on a first call.
    personDataEditView.setOnClickListener(null);
    personDataEditView = null;
    personLogoView.setOnClickListener(null);
    personLogoView = null;
    titleMsgView.setOnClickListener(null);
    titleMsgView = null;
    personUserView.setOnClickListener(null);
    personUserView = null;
    ptcpView.setOnClickListener(null);
    ptcpView = null;
    fragNew3View.setOnClickListener(null);
    fragNew3View = null;
    settingView.setOnClickListener(null);
    settingView = null;
    fragNew2View.setOnClickListener(null);
    fragNew2View = null;
    entityView.setOnClickListener(null);
    entityView = null;
    menuItem1.setOnClickListener(null);
    menuItem1 = null;
    menuItem2.setOnClickListener(null);
    menuItem2 = null;
    menuItem3.setOnClickListener(null);
    menuItem3 = null;
    menuItem4.setOnClickListener(null);
    menuItem4 = null;
    menuItem5.setOnClickListener(null);
    menuItem5 = null;
    menuItem6.setOnClickListener(null);
    menuItem6 = null;
    menuItem7.setOnClickListener(null);
    menuItem7 = null;
    menuItem8.setOnClickListener(null);
    menuItem8 = null;
    menuItem9.setOnClickListener(null);
    menuItem9 = null;
    menuItem10.setOnClickListener(null);
    menuItem10 = null;
    menuItem11.setOnClickListener(null);
    menuItem11 = null;
    menuItem12.setOnClickListener(null);
    menuItem12 = null;
    menuItem13.setOnClickListener(null);
    menuItem13 = null;
    menuItem14.setOnClickListener(null);
    menuItem14 = null;
    menuItem15.setOnClickListener(null);
    menuItem15 = null;

    // Marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
