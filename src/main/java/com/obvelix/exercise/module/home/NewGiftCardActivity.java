/*
 * Runs a three-card prize draw. At creation it asks the presenter for newcomer info, and that
 * response fills the hint and a scrolling gift line. Tapping one of three card images records its
 * position in selectedIndex and sends it to the presenter as a draw request. Responses arrive
 * through onResult, which checks the status field and dispatches on actionName; the 172 result
 * starts the flip animations and fills the three cards from the returned list. The animator sets,
 * presenter and gift data are fields shared across these methods, so initView must load the
 * animators and create the presenter before any response or click arrives.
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

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

/**
 * 礼品翻牌抽奖界面
 */
public class NewGiftCardActivity extends BaseActivity implements InviteView {

    /**
     * Each card pairs a clickable face ivN, flipped out, with a frame linN, flipped in; ivGiftN
     * and tvN show the prize for that card.
     */
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lin1)
    FrameLayout lin1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lin2)
    FrameLayout lin2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin3)
    FrameLayout lin3;
    @BindView(R.id.frag1)
    FrameLayout frag1;
    @BindView(R.id.frag2)
    FrameLayout frag2;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_gift1)
    ImageView ivGift1;
    @BindView(R.id.iv_gift2)
    ImageView ivGift2;
    @BindView(R.id.iv_gift3)
    ImageView ivGift3;

    /**
     * Set only by the actionName 170 result; while it is null, showGiftPopup does nothing.
     */
    HomeGift gift;
    /**
     * Prize list from the 172 result; its first three entries fill cards 1 to 3.
     */
    List<HomeGiftLottery> lotteryGifts;


    /**
     * Flip animators for each card, loaded in initView and given their targets in
     * startEnterAnimations; scaleAnimator is one set shared by every scaleDown and scaleUp call.
     */
    AnimatorSet iv1Animator;
    AnimatorSet lin1Animator;
    AnimatorSet iv2Animator;
    AnimatorSet lin2Animator;
    AnimatorSet iv3Animator;
    AnimatorSet lin3Animator;
    AnimatorSet scaleAnimator;

    PersonPresenter presenter;

    /**
     * Stays 0 until a card is tapped, then holds 1 to 3; switchGiftCard reads it to choose which
     * frame grows.
     */
    int selectedIndex = 0;

    /**
     * setTarget is needed because an animator inflated from a resource has no view yet. Each
     * card's face flips out while its frame flips in, and the frames are made visible right after
     * their animations start.
     */
    private void startEnterAnimations() {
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

        lin1.setVisibility(View.VISIBLE);
        lin2.setVisibility(View.VISIBLE);
        lin3.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_title_back, R.id.tv, R.id.iv1, R.id.iv2, R.id.iv3})
    public void Onclick(View view) {
        // A card tap stores its position and sends it as text, so tapping iv2 sends "2".
        switch (view.getId()) {
            case R.id.iv1:
                selectedIndex = 1;
                presenter.newcomerLottery2(selectedIndex + "");
                break;
            case R.id.iv2:
                selectedIndex = 2;
                presenter.newcomerLottery2(selectedIndex + "");
                break;
            case R.id.iv3:
                selectedIndex = 3;
                presenter.newcomerLottery2(selectedIndex + "");
                break;
            case R.id.tv:
                showGiftPopup();
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    public void showGiftPopup() {
        // gift comes only from the info response, so a tap before it loads is ignored.
        if (gift == null) {
            return;
        }
        // Sets the activity window's alpha to 0.4 and adds FLAG_DIM_BEHIND while the popup is
        // shown.
        WindowManager.LayoutParams params = activity
                .getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        // 设置popLayout
        final View view = LayoutInflater.from(activity).inflate(
                R.layout.pop_gift, null);
        // The popup is the screen width minus the view_30 dimension wide and size_376 tall;
        // focusable is passed as true here and turned off below.
        final PopupWindow popupWindow = new PopupWindow(view, (int) (WindowUtils.getScreenWidth(activity) - getResources().getDimension(R.dimen.view_30)),
                (int) getResources().getDimension(R.dimen.size_376), true);
        WindowUtils.setupPopup(popupWindow, (int) (WindowUtils.getScreenWidth(activity) - getResources().getDimension(R.dimen.view_30)), (int) getResources().getDimension(R.dimen.size_376), view, activity);

        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        // Both the image and the button close the popup.
        ImageLoader.loadDomainImageOrDefault(activity, gift.getImage(), iv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // 替换上面设置的监听
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    protected void initView() {
        tvGift.setText("最高价值2999元运动豪礼等你来抢"
                + "100%"
                + "有奖！"
                + "最高价值2999元运动豪礼等你来抢"
                + "9999999%"
                + "有奖！");
        // setFlags replaces all paint flags, so anti-aliasing is turned back on after the
        // underline is set.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        // A TextView scrolls a marquee only while selected, and only if the layout sets marquee
        // ellipsizing.
        tvGift.setSelected(true);

        // Each card gets its own pair of sets because an AnimatorSet drives one target at a time.
        lin1Animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.card_flip_right_in);
        iv1Animator = (AnimatorSet) AnimatorInflater.
                loadAnimator(this, R.animator.card_flip_left_out);

        lin2Animator = (AnimatorSet) AnimatorInflater.
                loadAnimator(activity, R.animator.card_flip_right_in);
        iv2Animator = (AnimatorSet) AnimatorInflater.
                loadAnimator(this, R.animator.card_flip_left_out);


        lin3Animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.card_flip_right_in);
        iv3Animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.card_flip_left_out);


        // A larger camera distance flattens the perspective during the Y-axis flip so the cards do
        // not stretch; at density 3.0 this is 48000.
        float scale = getResources().getDisplayMetrics().density * 16000;
        iv1.setCameraDistance(scale);
        lin1.setCameraDistance(scale);
        iv2.setCameraDistance(scale);
        lin2.setCameraDistance(scale);
        iv3.setCameraDistance(scale);
        lin3.setCameraDistance(scale);
        scaleAnimator = new AnimatorSet();

        iv1Animator.addListener(new GiftCardRevealListener1(this));
        iv2Animator.addListener(new GiftCardRevealListener2(this));
        iv3Animator.addListener(new GiftCardRevealListener3(this));
        // Created last, so every field onResult touches is ready before the first request goes
        // out.
        presenter = new PersonPresenter(this);
        presenter.getNewcomerInfo2();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_gift_card);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The remaining InviteView callbacks do nothing here; only onResult reacts to the presenter.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Shrinks the view from 1 to 0.93 on both axes over 750 ms, decelerating. Every call leaves
     * the shared set with one launch listener.
     */
    private void scaleDown(final View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1F, 0.93F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1F, 0.93F);
        scaleAnimator.setDuration(750);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.play(scaleX).with(scaleY);
        scaleAnimator.start();

        scaleAnimator.removeAllListeners();
        scaleAnimator.addListener(new GiftCardLaunchListener(this));
    }

    /**
     * Grows the view from 0.995 to 1.15 wide and 1.18 tall over 750 ms, decelerating, on the same
     * shared set as scaleDown. Unlike scaleDown, it leaves the listeners as they are.
     */
    private void scaleUp(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",0.995F, 1.15F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.995F, 1.18F);
        scaleAnimator.setDuration(750);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.play(scaleX).with(scaleY);
        scaleAnimator.start();
    }

    /**
     * Hides the card view being flipped away, shows its replacement, then scales the three frames
     * around the chosen one.
     */
    void switchGiftCard(View oldView, View newView) {

        // Restoring alpha and rotation leaves the hidden view unflipped if it is shown again.
        oldView.setAlpha(1);
        oldView.setRotationY(0);
        oldView.setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);

        // 选中的卡片放大，其余两张缩小
        if (selectedIndex == 1) {
            scaleDown(lin2);
            scaleDown(lin3);
            scaleUp(lin1);
        } else if (selectedIndex == 2) {
            scaleDown(lin1);
            scaleDown(lin3);
            scaleUp(lin2);
        } else if (selectedIndex == 3) {
            scaleDown(lin2);
            scaleDown(lin1);
            scaleUp(lin3);
        }
    }

    @Override
    public void onResult(ResponseBody response, int actionName) {
        try {
            // The status is compared as text first: -97 sends the user to login, while -99, -98
            // and -96 show msg, or a fallback toast when msg is missing or blank.
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99")
                    || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                if (jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");
                    if (!StringUtils.isBlank(msg)) {
                        ToastUtils.show(activity, msg);
                    } else {
                        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                    }
                } else {
                    ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                }
            } else {
                // Any other status is read as a number, and every value except 1 shows msg.
                if (jsonObject.getInt("status") != 1) {
                    ToastUtils.show(activity, jsonObject.getString("msg"));
                } else {
                    if (actionName == 170) {
                        // The 170 result carries one HomeGift that supplies the hint text and the
                        // reserve lines.
                        gift = JsonUtils.parseObject(jsonObject.getString("data"), HomeGift.class);

                        tvHint.setText(gift.getText());
                        String reserve = "";
                        // Each entry is followed by eight spaces, so reserve ["A","B"] becomes A,
                        // eight spaces, B, eight spaces.
                        for (int i = 0; i < gift.getReserve().length; i++) {
                            reserve += gift.getReserve()[i] + "        ";
                        }
                        tvGift.setText(reserve);
                        tvGift.setSelected(true);
                    } else if (actionName == 172) {
                        // The flips start before parsing, then the first three prizes fill the
                        // cards; a list shorter than three throws into the catch below and leaves
                        // the later cards unfilled.
                        startEnterAnimations();
                        lotteryGifts = JsonUtils.parseElements(jsonObject.getString("data"), HomeGiftLottery.class);

                        ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(0).getImage(), ivGift1);
                        tv1.setText(lotteryGifts.get(0).getName());

                        ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(1).getImage(), ivGift2);
                        tv2.setText(lotteryGifts.get(1).getName());

                        ImageLoader.loadDomainImageOrDefault(activity, lotteryGifts.get(2).getImage(), ivGift3);
                        tv3.setText(lotteryGifts.get(2).getName());
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure, missing field or error reading the body is only printed, and no
            // toast is shown.
            e.printStackTrace();
        }
    }

}
