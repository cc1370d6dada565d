/*
 * Runs a newcomer gift draw with three face-down cards. On create it prepares the flip animators
 * and asks PersonPresenter for the gift info; the type 169 reply fills the hint, a scrolling line
 * of reserve names and homeGift, which a popup shows when tv is tapped. Tapping iv1, iv2 or iv3
 * stores that card's position in selectedIndex and requests a draw. The type 171 reply starts all
 * three flips and fills the three prize faces. End listeners built with this activity are attached
 * to the back-face animators, and flipCards swaps a pair of views and scales the chosen card up
 * and the other two down.
 */
package com.obvelix.exercise.module.home;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.HomeGift;
import com.obvelix.exercise.model.HomeGiftLottery;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.List;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * 幸运抽奖
 */

public class NewGiftActivity1 extends BaseActivity implements InviteView {

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.lin1)
     FrameLayout lin1;
    @BindView(R.id.lin2)
     FrameLayout lin2;
    @BindView(R.id.lin3)
     FrameLayout lin3;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_gift1)
    CircleImageView ivGift1;
    @BindView(R.id.iv_gift2)
    CircleImageView ivGift2;
    @BindView(R.id.iv_gift3)
    CircleImageView ivGift3;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.frag1)
    FrameLayout frag1;
    @BindView(R.id.frag2)
    FrameLayout frag2;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    /**
     * Null until the type 169 reply arrives, and showGiftPopup does nothing before then.
     */
    HomeGift homeGift;

    /**
     * The three prizes from the last draw reply, in card order 0 to 2.
     */
    List<HomeGiftLottery> lotteryGifts;

    PersonPresenter lotteryPresenter ;

    /**
     * scaleAnimator holds the set most recently built by scaleDownView or scaleUpView. Every call
     * plays its animators through a fresh instance.
     */
    AnimatorSet scaleAnimator,lin1Animator,iv1Animator,lin2Animator,iv2Animator,
            iv3Animator,lin3Animator;
    /**
     * One-based position of the tapped card, 1 to 3; it is sent with the draw request and picks
     * the card flipCards enlarges. It is 0 before any tap, and then flipCards scales nothing.
     */
    int selectedIndex = 0;
    /**
     * Each card tap issues its own draw request with that card's position; tapping iv2 sends "2".
     */
    @OnClick({R.id.tv_title_back,R.id.tv,R.id.iv1,R.id.iv2,R.id.iv3})public void Onclick(View view){
        switch (view.getId()){
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv:
                showGiftPopup();
                break;
            case R.id.iv1:
                selectedIndex = 1;
                lotteryPresenter.newcomerLottery1(selectedIndex+"");
                break;
            case R.id.iv2:
                selectedIndex = 2;
                lotteryPresenter.newcomerLottery1(selectedIndex+"");
                break;
            case R.id.iv3:
                selectedIndex = 3;
                lotteryPresenter.newcomerLottery1(selectedIndex+"");
                break;
        }
    }
    public void showGiftPopup() {
        if (homeGift == null) {
            return;
        }
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_gift_item, null);
        // Width is the screen width less the x44 dimension and height is the y687 dimension, both
        // cut to int. A 1080 px screen with x44 at 44 px gives a width of 1036 px.
        PopupWindow popupDiaogWindow = new PopupWindow(contentView,(int) (WindowUtils.getScreenWidth(activity)-getResources().getDimension(R.dimen.x44)),(int) (getResources().getDimension(R.dimen.y687)), true);
        WindowUtils.setupPopup(popupDiaogWindow, (int) (WindowUtils.getScreenWidth(activity)-getResources().getDimension(R.dimen.x44)),(int) (getResources().getDimension(R.dimen.y687)), contentView, activity);
        // Focus is turned off after the constructor turned it on, and a tap outside does not
        // dismiss the popup; closing is left to the listeners set below.
        popupDiaogWindow.setFocusable(false);
        popupDiaogWindow.setOutsideTouchable(false);



        final ImageView image =  contentView.findViewById(R.id.iv_image);
        TextView tvHint = contentView.findViewById(R.id.tv);


        ImageLoader.loadDomainImageOrDefault(activity, homeGift.getImage(), image);
        tvHint.setOnClickListener(new GiftItemPopupReplacedTextClickListener(this,popupDiaogWindow));
        image.setOnClickListener(new GiftItemPopupImageClickListener(this,popupDiaogWindow));
        tvHint.setOnClickListener(new GiftItemPopupTextClickListener(this,popupDiaogWindow));
        popupDiaogWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    protected void initView() {

        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // switched back on in the next line.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        // Each card has its own pair: the in animator for its face frame and the out animator for
        // its back image. Separate instances let the three flips run at once without sharing
        // targets.
        lin1Animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.flip_left_in);
        iv1Animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flip_left_out);
        lin2Animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.flip_left_in);
        iv2Animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flip_left_out);
        lin3Animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.flip_left_in);
        iv3Animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flip_left_out);

        // Set camera distance so the flip does not look distorted
        float scale = getResources().getDisplayMetrics().density * 16000;
        // With density 3.0 the distance is 48000, scaled by density so the flip's perspective
        // looks the same across screens.
        iv1.setCameraDistance(scale);
        lin1.setCameraDistance(scale);
        iv2.setCameraDistance(scale);
        lin2.setCameraDistance(scale);
        iv3.setCameraDistance(scale);
        lin3.setCameraDistance(scale);
        // Gives scaleAnimator a value before any scale call replaces it.
        scaleAnimator = new AnimatorSet();
        iv1Animator.addListener(new GiftAnimationEndListener1(this));
        iv2Animator.addListener(new GiftAnimationEndListener2(this));
        iv3Animator.addListener(new GiftAnimationEndListener3(this));

        lotteryPresenter = new PersonPresenter(this);
        // Requests the gift info on open; onResult handles replies to both requests, told apart by
        // type.
        lotteryPresenter.getNewcomerInfo1();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_lottery1);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shrinks a card from full size to 93% over 750 ms with easing out, running both axes together
     * in one new set.
     */
    private void scaleDownView(View view) {
        scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view,
                "scaleX", 1.0f, 0.93f  );
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view,
                "scaleY", 1.0f, 0.93f  );
        scaleAnimator.setDuration(750);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.play(scaleDownX).with(scaleDownY);
        scaleAnimator.start();
        scaleAnimator.addListener(new GiftAnimationStartListener(this));
    }

    /**
     * Grows a card from 99.5% to 115% wide and 112.8% tall over 750 ms, so it ends slightly wider
     * in proportion. It starts at 0.995 whatever the card's current scale.
     */
    private void scaleUpView(View view) {
        scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view,
                "scaleX", 0.995f, 1.15f );
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view,
                "scaleY",  0.995f,  1.128f );
        scaleAnimator.setDuration(750);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.play(scaleDownX).with(scaleDownY);
        scaleAnimator.start();
    }

    /**
     * Shows inVisibleView in place of visibleView, first resetting visibleView's alpha and Y
     * rotation so it is upright if shown again. selectedIndex then picks the card to enlarge: for
     * 2, lin1 and lin3 shrink and lin2 grows, and scaleAnimator ends up holding the grow set.
     */
    void flipCards(final View visibleView, final View inVisibleView) {
        visibleView.setAlpha(1f);
        visibleView.setRotationY(0);
        visibleView.setVisibility(View.GONE);
        inVisibleView.setVisibility(View.VISIBLE);
        if(selectedIndex==1){
            scaleDownView(lin2);
            scaleDownView(lin3);
            scaleUpView(lin1);

        }else if(selectedIndex==2){
            scaleDownView(lin1);
            scaleDownView(lin3);
            scaleUpView(lin2);

        }else if (selectedIndex==3){
            scaleDownView(lin2);
            scaleDownView(lin1);
            scaleUpView(lin3);

        }
    }



    private void startFlipAnimations() {
        // All six animators start in the same frame, so the three cards turn together, each back
        // image running the out animation while its face frame runs the in animation.
        iv1Animator.setTarget(iv1);
        iv1Animator.start();
        lin1Animator.setTarget(lin1);
        lin1Animator.start();
        iv2Animator.setTarget(iv2);
        iv2Animator.start();
        lin2Animator.setTarget(lin2);
        lin2Animator.start();
        iv3Animator.setTarget(iv3);
        iv3Animator.start();
        lin3Animator.setTarget(lin3);
        lin3Animator.start();

        // The face frames are made visible only after their in animations have started.
        lin1.setVisibility(View.VISIBLE);
        lin2.setVisibility(View.VISIBLE);
        lin3.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if(obj.getString("status").equals("-97")){//用户的账户信息已过期
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // For these codes the server's msg is shown when present and not blank, otherwise a
            // generic busy message; the screen is left as it was.
            if(obj.getString("status").equals("-99")||obj.getString("status").equals("-98")||obj.getString("status").equals("-96")){
                if (obj.has("msg")) {
                    String msg = obj.getString("msg");
                    if (!StringUtils.isBlank((CharSequence) msg)) {
                        ToastUtils.show(activity, msg);
                    } else {
                        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                    }
                } else {
                    ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                }
                return;
            }

            // Any status other than 1 shows msg, and a reply without msg throws here and ends in
            // the catch.
            if(obj.getInt("status")!=1){
                ToastUtils.show(activity, obj.getString("msg"));
            } else{
                if (type== 169) {
                    //礼品
                    homeGift = JsonUtils.parseObject(obj.getString("data"), HomeGift.class);
                    tvHint.setText(homeGift.getText());
                    String  text = "";
                    // Each reserve entry is followed by eight spaces, so ["A", "B"] gives "A
                    // B        ".
                    for (int i = 0;i<homeGift.getReserve().length;i++){
                        text = text+homeGift.getReserve()[i]+"        ";
                    }
                    tvGift.setText(text);
                    // A TextView with marquee ellipsizing scrolls only while it is selected.
                    tvGift.setSelected(true);

                } else if (type== 171) {
                    //抽奖的三个礼品
                    startFlipAnimations();
                    // The flip started just above runs even if this parse fails. The code needs at
                    // least three prizes; a shorter list throws at get(1) or get(2) and ends in
                    // the catch, with the earlier faces already filled.
                    lotteryGifts = JsonUtils.parseElements(obj.getString("data"), HomeGiftLottery.class);
                    ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(0).getImage(), ivGift1);
                    tv1.setText(lotteryGifts.get(0).getName());
                    ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(1).getImage(), ivGift2);
                    tv2.setText(lotteryGifts.get(1).getName());
                    ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(2).getImage(), ivGift3);
                    tv3.setText(lotteryGifts.get(2).getName());
                }
            }
        } catch (Exception e) {
            // Read and parse errors are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onLoadEnd() {

    }
}
