/*
 * Host activity that chooses a screen from the "fragment_tag" int extra and reads that screen's
 * arguments from further Intent extras. initView wires the shared header (back button, title,
 * right action button) and calls showFragment; with no tag (-1) it stops before touching the
 * header. Some cases restyle the header or turn the right button into a report action or a "my
 * reservations" shortcut, which relaunches this same activity with tag 11. Back key presses are
 * forwarded to the post-detail fragment while it is visible, then handled normally.
 */
package com.obvelix.exercise.module.community;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.model.ShopFoodClassResponse;
import com.obvelix.exercise.model.ThinFoodReserveModel;
import com.obvelix.exercise.module.featurecoach.ManagerControlDoorFragment;
import com.obvelix.exercise.module.featurecoach.SearchCardFragment;
import com.obvelix.exercise.module.food.FoodConfirmFragment;
import com.obvelix.exercise.module.food.FoodDetailFragment;
import com.obvelix.exercise.module.food.MyFoodReserveListFragment;
import com.obvelix.exercise.module.food.ReserveFoodDetailFragment;
import com.obvelix.exercise.module.food.ThinFoodReserveFragment;
import com.obvelix.exercise.module.food.ThinShopDetailFragment;
import com.obvelix.exercise.widget.dialog.TextDialog;

import java.util.ArrayList;

public class CommunityCommonActivity extends BaseActivity {
    private TextView titleText;
    private ImageView backButton;
    private ImageView rightButton;
    private View headerView;
    TextDialog reportDialog;
    PostDetailFragment postDetailFragment;

    /**
     * Tags outside the listed cases match nothing and leave the content empty; missing int extras
     * read as -1 and are passed straight to the fragment factories.
     */
    private void showFragment(int tag) {
        switch (tag) {
            case 1:
                rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageDrawable(ContextCompat.getDrawable(this, com.luck.picture.lib.R.drawable.picture_icon_warning));
            // One TextDialog is reused: if it is already showing it is dismissed, then its text
            // and OK listener are set again before it is shown.
            rightButton.setOnClickListener((v) -> {
                if (reportDialog == null)
                    reportDialog = new TextDialog(this);
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
                reportDialog.setTitleText("举报用户");
                reportDialog.setMessage("确认要举报该用户吗？\n\n 1、涉及色情、暴力、血腥等言论或图片 \n\n 2、存在酒托、婚托、传销等行为\n\n 3、其他违法行为");
                reportDialog.setOKOnClickListener(new ReportClickListener(this));
                reportDialog.show();
            });
                // Kept in a field so onKeyDown can forward back presses; a caller that omits
                // "position" gives -1, as the home-page item click does.
                postDetailFragment = PostDetailFragment.newInstance((CommunityFirstResponse.Data)
                        getIntent()
                                .getParcelableExtra("top_data"), getIntent().getIntExtra
                        ("position", -1));
                replaceFragment(postDetailFragment);
                break;
            case 2:
                replaceFragment(CommunityMyHomePageFragment.newInstance(getIntent().getIntExtra
                    ("aid", -1)));
        break;
            case 3:
                replaceFragment(CommunitySendPostFragment.newInstance());
                break;
            case 4:
                headerView.setVisibility(View.GONE);
                replaceFragment(ThinShopDetailFragment.newInstance(getIntent()
                                .getIntExtra("shop_id", -1)));
                break;
            case 5:
                replaceFragment(FoodDetailFragment.newInstance((FoodInfoResponse) getIntent()
                        .getParcelableExtra("food_detail"), getIntent().getParcelableArrayListExtra("food_list"), (ShopFoodClassResponse.Data) getIntent().getParcelableExtra("food_shop_address")));
                break;
            case 6:
                int shopId = getIntent().getIntExtra("shop_id", -1);
                String shopName = getIntent().getStringExtra("shop_name");
                String shopAddr = getIntent().getStringExtra("shop_address");
                String dzphone = getIntent().getStringExtra("dzphone");
                headerView.setBackgroundColor(getResources().getColor(R.color.community_bg));
                titleText.setText("订单确认");
                break;
            case 8://展示会员卡列表
                int model = getIntent().getIntExtra("type", -1);
                ArrayList cards = getIntent().getParcelableArrayListExtra("cards");
                ArrayList staffs = getIntent().getParcelableArrayListExtra("staffs");
                // Absent lists become empty ones, so SearchCardFragment always receives non-null
                // lists.
                if (cards == null) cards = new ArrayList<>();
                if (staffs == null) staffs = new ArrayList<>();
                replaceFragment(SearchCardFragment.newInstance(model, cards, staffs));
                break;
            case 9://显示选门界面
                replaceFragment(ManagerControlDoorFragment.newInstance());
                break;
            case 7:
                int id = getIntent().getIntExtra("id", -1);
             String shop_name = getIntent().getStringExtra("shop_name");
             boolean isManager = getIntent().getBooleanExtra("isManager", false);
                headerView.setBackgroundColor(getResources().getColor(R.color.community_bg));
                titleText.setText("订单详情");
                replaceFragment(FoodConfirmFragment.newInstance(id, shop_name, isManager));
            break;
            case 10:
                titleText.setText("炼轻食预约");
                replaceFragment(ThinFoodReserveFragment.newInstance());
                Drawable myIcon = ContextCompat.getDrawable(this, R.drawable.form_);
                // wrap returns a drawable that accepts tinting on older platform versions; the
                // tint turns the icon white.
                myIcon = DrawableCompat.wrap(myIcon);
                DrawableCompat.setTint(myIcon, ContextCompat.getColor(this, R.color.whiteText));
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setImageDrawable(myIcon);
                rightButton.setOnClickListener((v) -> {
                    //我的预约界面
                    Bundle bundle = new Bundle();
                    // Tag 11 opens the reservation list in a new instance of this activity; no
                    // "title" extra is sent, so its title comes from case 11's setText.
                    bundle.putInt("fragment_tag", 11);
                    launchActivityWithBundle(CommunityCommonActivity.class, bundle);
                });
                break;
            case 12:
                int is_reserve = getIntent().getIntExtra("is_reserve", -1);
                ThinFoodReserveModel.Data.ReserveItem data = getIntent().getParcelableExtra("data");
                titleText.setText("食物详情");
                replaceFragment(ReserveFoodDetailFragment.newInstance(is_reserve, data));
                break;
            case 11:
               titleText.setText("我的预约");
               replaceFragment(new MyFoodReserveListFragment().newInstance());
                break;
        }
    }

    protected void initView() {
        int tag = getIntent().getIntExtra("fragment_tag", -1);
        String title = getIntent().getStringExtra("title");
        if (tag == -1) return;
        backButton = findViewById(R.id.iv_back_text_mode);
        titleText = findViewById(R.id.tv_center_text_mode);
        titleText.setText(title);
        headerView = findViewById(R.id.ll_header);
        rightButton = findViewById(R.id.iv_toggle_action);
        backButton.setOnClickListener(new CommunityBackClickListener(this));
        showFragment(tag);
        // Created after showFragment runs; the report click handler also creates one if the field
        // is still null.
        reportDialog = new TextDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_baseactivity);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment's handling does not stop the event: super.onKeyDown still runs for every
        // key, so Back still reaches the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && postDetailFragment != null && postDetailFragment.isVisible()) {
            postDetailFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
