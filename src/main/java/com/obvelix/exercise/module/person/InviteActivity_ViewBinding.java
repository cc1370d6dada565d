/*
 * Binds InviteActivity's views by hand. The constructor finds each required view in the source
 * view, stores it in the activity's fields and attaches a debounced listener that forwards clicks
 * to the activity's onClick. It keeps its own reference to every clicked view so that unbind can
 * remove those listeners and clear the activity's fields.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
    protected T target;
    /**
     * There is one reference per view that got a listener, held only so unbind can detach it.
     */
    private View titleBackView;
    private View hintView;
    private View integralView;
    private View giftImageView;
    private View giftTextView;
    private View shareWeChatView;
    private View shareMomentsView;


    @UiThread
    public InviteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // tv_context is only assigned; it gets no click listener and no kept reference.
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new InviteBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onClick'");
        target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
        hintView = view;
        view.setOnClickListener(new InviteHintClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onClick'");
        target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        integralView = view;
        view.setOnClickListener(new InviteIntegralClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClick'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        giftImageView = view;
        view.setOnClickListener(new InviteGiftImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onClick'");
        target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
        giftTextView = view;
        view.setOnClickListener(new InviteGiftTextClickListener(this, target));
        // The two share buttons get listeners but no activity field, so the description string
        // names only the method.
        view = Utils.findRequiredView(source, R.id.share_wxchat, "method 'onClick'");
        shareWeChatView = view;
        view.setOnClickListener(new InviteShareWeChatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share_wxchat_moment, "method 'onClick'");
        shareMomentsView = view;
        view.setOnClickListener(new InviteShareMomentsClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_context = null;
        target.tvTitleBack = null;
        target.tvHint = null;
        target.tvIntegral = null;
        target.ivGift = null;
        target.tvGift = null;

        // Listeners are cleared before the references are dropped, so no listener is left pointing
        // back at the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        hintView.setOnClickListener(null);
        hintView = null;
        integralView.setOnClickListener(null);
        integralView = null;
        giftImageView.setOnClickListener(null);
        giftImageView = null;
        giftTextView.setOnClickListener(null);
        giftTextView = null;
        shareWeChatView.setOnClickListener(null);
        shareWeChatView = null;
        shareMomentsView.setOnClickListener(null);
        shareMomentsView = null;

        // Clearing target last marks the binding as unbound for the check above.
        this.target = null;
    }
}
