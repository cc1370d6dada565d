/*
 * Wires CouPonPayActivity's fields to the views in its layout. The constructor looks up each id in
 * source, casts the view and stores it in the matching target field. For six clickable ids it also
 * sets a DebouncingOnClickListener that forwards the click to onViewClicked, and it keeps those
 * views in private fields. unbind nulls every target field, removes those listeners and clears
 * target, so a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Generic over T so that a subclass of the activity can use the same binding.
 */
public class CouPonPayActivity_ViewBinding<T extends CouPonPayActivity> implements Unbinder {
    /**
     * Each findRequired lookup fails with an error that names the field if its id is missing from
     * source or the view has the wrong type; the quoted text is used in that message.
     */
    @UiThread
    public CouPonPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.tvCardGym = Utils.findRequiredViewAsType(source, R.id.tv_card_gym, "field 'tvCardGym'", TextView.class);
        target.tvGymAddress = Utils.findRequiredViewAsType(source, R.id.tv_gym_address, "field 'tvGymAddress'", TextView.class);
        target.tvGymTime = Utils.findRequiredViewAsType(source, R.id.tv_gym_time, "field 'tvGymTime'", TextView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvMemoTime = Utils.findRequiredViewAsType(source, R.id.tv_memo_time, "field 'tvMemoTime'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tv_pay_jian, "field 'tvPayJian'", TextView.class);
        target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
        // Reused for each clickable id: the raw View is kept for unbind, while castView gives the
        // typed field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_check_wx, "field 'tvCheckWx' and method 'onViewClicked'");
        target.tvCheckWx = Utils.castView(view, R.id.tv_check_wx, "field 'tvCheckWx'", TextView.class);
        checkWxView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is done,
        // so a double tap on a target such as submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_ali, "field 'tvCheckAli' and method 'onViewClicked'");
        target.tvCheckAli = Utils.castView(view, R.id.tv_check_ali, "field 'tvCheckAli'", TextView.class);
        checkAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tvCardPrice, "field 'tvCardPrice'", TextView.class);
        target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tvCardTime, "field 'tvCardTime'", TextView.class);
        target.tvCardOrignalPrice = Utils.findRequiredViewAsType(source, R.id.tvCardOrignalPrice, "field 'tvCardOrignalPrice'", TextView.class);
        // ll_coupon is a LinearLayout but is still clickable; it opens the coupon picker through
        // the same onViewClicked switch.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onViewClicked'");
        target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_coupon1 and the views after it are only looked up, with no click handler.
        target.ll_coupon1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon1, "field 'll_coupon1'", LinearLayout.class);
        target.relPay = Utils.findRequiredViewAsType(source, R.id.rel_pay, "field 'relPay'", RelativeLayout.class);
        target.couponNum1 = Utils.findRequiredViewAsType(source, R.id.couponNum1, "field 'couponNum1'", TextView.class);
        target.couponTime = Utils.findRequiredViewAsType(source, R.id.couponTime, "field 'couponTime'", TextView.class);
        target.couponText = Utils.findRequiredViewAsType(source, R.id.couponText, "field 'couponText'", TextView.class);
        target.couponNum2 = Utils.findRequiredViewAsType(source, R.id.couponNum2, "field 'couponNum2'", TextView.class);
        target.relCoupon = Utils.findRequiredViewAsType(source, R.id.rel_coupon, "field 'relCoupon'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_register_text, "field 'tvRegisterText' and method 'onViewClicked'");
        target.tvRegisterText = Utils.castView(view, R.id.tv_register_text, "field 'tvRegisterText'", TextView.class);
        registerTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_text, "field 'tvPrivateText' and method 'onViewClicked'");
        target.tvPrivateText = Utils.castView(view, R.id.tv_private_text, "field 'tvPrivateText'", TextView.class);
        privateTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit is the last clickable view, and its listener starts the order flow in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a repeated call fails fast instead of
        // working on cleared fields.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every view field so that the activity no longer holds its views.
        target.ivCard = null;
        target.tvCardGym = null;
        target.tvGymAddress = null;
        target.tvGymTime = null;
        target.tvCardMoney = null;
        target.tvPayMoney = null;
        target.tvMemoTime = null;
        target.tvMemo = null;
        target.tvCoupon = null;
        target.tvPayJian = null;
        target.tvPayTotal = null;
        target.tvCheckWx = null;
        target.tvCheckAli = null;
        target.tvCardName = null;
        target.tvCardPrice = null;
        target.tvCardTime = null;
        target.tvCardOrignalPrice = null;
        target.ll_coupon = null;
        target.ll_coupon1 = null;
        target.relPay = null;
        target.couponNum1 = null;
        target.couponTime = null;
        target.couponText = null;
        target.couponNum2 = null;
        target.relCoupon = null;
        target.tvRegisterText = null;
        target.tvPrivateText = null;
        target.tvSubmit = null;

        // Each anonymous listener holds target, so removing the listeners from the kept views
        // drops those links as well.
        checkWxView.setOnClickListener(null);
        checkWxView = null;
        checkAliView.setOnClickListener(null);
        checkAliView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        registerTextView.setOnClickListener(null);
        registerTextView = null;
        privateTextView.setOnClickListener(null);
        privateTextView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // Cleared last; it marks this binding as used for the guard at the top.
        this.target = null;
    }

    /**
     * Set in the constructor and cleared by unbind.
     */
    protected T target;

    /**
     * Kept only for the clickable views, so that unbind can remove their listeners.
     */
    private View checkWxView;

    private View checkAliView;

    private View couponView;

    private View registerTextView;

    private View privateTextView;

    /**
     * The submit view, kept like the other clickable views for listener removal.
     */
    private View submitView;
}
