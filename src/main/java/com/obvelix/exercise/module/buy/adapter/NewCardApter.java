/*
 * Shows each Card in item_new_card with its name, ￥ price, validity, a count shown only for the
 * card type "常规卡", and an image that Glide loads from the cached user's domain plus the card image
 * path. The count appears only if setCardType is called before rows bind, because the default "0"
 * never matches. filterCards runs a list through an RxJava chain that keeps the cards passing
 * CardMonthFilter and collects them into the adapter's own list.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class NewCardApter extends BaseQuickAdapter<Card, BaseViewHolder> {

    Context mContext;
    ImageView cardImage;
    /**
     * convert compares this with "常规卡", so the initial "0" hides the count on every row.
     */
    private String cardType = "0";
    private final int stateOne = 1;
    private final int stateTwo = 2;
    private final int stateThree = 3;
    private final int stateSix = 6;
    /**
     * The constructor creates this list empty; the collect chain in filterCards fills it, and
     * filterCards returns it.
     */
    List<Card> cards;
    private TextView countText;
    public NewCardApter(Context context) {
        super(R.layout.item_new_card);
        mContext = context;
        cards = new ArrayList<>();
    }
    public void setCardType(String cardType){
        this.cardType = cardType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Card item) {
        cardImage = helper.getView(R.id.card_image);
        countText = helper.getView(R.id.count_text);
        helper.setText(R.id.card_name_tv, item.getCard_name())
                .setText(R.id.saleprice, "￥"+item.getTotal())
                .setText(R.id.card_data,"有效期:"+item.getDate());
        if(cardType.equals("常规卡")){
            countText.setVisibility(View.VISIBLE);
            countText.setText(item.getCard_day()+"次");
        }else{
            // INVISIBLE keeps the count's space, so the row's layout does not shift.
            countText.setVisibility(View.INVISIBLE);
        }
        User user = ModelCacheUtils.loadUser();
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.image_radius));
        transformation.setCorners(false,false,false,false);
        RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
        Glide.with(mContext).load(user.getDomain() + item.getCard_img()).apply(options).into(cardImage);

    }
    /**
     * The parameter shadows the field. Status 0 returns the caller's own list. Any other status
     * feeds it through CardMonthFilter and CardListConsumer, which refills the field list, and
     * returns that list.
     */
    public List<Card> filterCards(int status, List<Card> cards){
        if(status == 0) return cards;
        // No scheduler is set, so fromIterable, filter, collect and subscribe all run on the
        // calling thread and finish before the return below reads this.cards.
        Observable.fromIterable(cards).filter(new CardMonthFilter(this, status))
                .collect(new CardListFactory(this), new CardListAccumulator(this))
                        .subscribe(new CardListConsumer(this));
        return this.cards;

    }
}
