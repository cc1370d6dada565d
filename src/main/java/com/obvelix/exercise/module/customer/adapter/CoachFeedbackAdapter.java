/*
 * Shows each CoachFeedbackResponse.Consume as a titled card holding a two-column grid of six
 * consume counts. For every bind, convert fills the shared consumeItems buffer from the item's t1
 * to t5 and then t0, copies the buffer into a new ConsumeTemAdapter, and attaches that adapter to
 * the row's nested RecyclerView. The buffer is cleared at the start of each convert, so it only
 * ever holds the entries of the row bound most recently.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachFeedbackResponse;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CoachFeedbackAdapter extends BaseQuickAdapter<CoachFeedbackResponse.Consume, BaseViewHolder> {

    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * Scratch buffer that every convert call reuses. It is cleared before it is filled, and it is
     * copied before it is handed to a nested adapter.
     */
    private List<CoachFeedbackResponse.ConsumeTem> consumeItems;
    /**
     * Index i holds the name for field tI. The loop reads indexes 1 to 5 in order, and index 0 is
     * read last, so the t0 entry ends up in the sixth grid cell.
     */
    private String[] cardTypeNames = {"其他卡", "常规卡", "特色课", "时间卡", "时间套餐卡", "精选课程"};

    public CoachFeedbackAdapter(Context context) {
        super(R.layout.item_coach_feedback_consume_item);
        mContext = context;
        consumeItems = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachFeedbackResponse.Consume item) {
        // A new nested adapter is created on every bind, so a recycled row never shows the data of
        // its previous item.
        ConsumeTemAdapter coachFeedbackTemAdapter = new ConsumeTemAdapter(this, R.layout.item_coach_feedback_consume_tem);
        recyclerView = helper.getView(R.id.item_consume_list);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // addItemDecoration adds to the decorations already there. Without this check, each rebind
        // of a recycled row would add another 8dp white divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(mContext, 8F), ContextCompat.getColor(mContext, R.color.white)));
        }
        recyclerView.setAdapter(coachFeedbackTemAdapter);
        // The adapter is attached before freezing. While frozen, the nested grid drops scroll
        // requests, so it stays still inside the outer list.
        recyclerView.setLayoutFrozen(true);

        consumeItems.clear();
        // The mold value differs per field: t1, t4 and t5 get 4, t2 gets 6, and t3 gets 5. For
        // example, i=2 gives the name cardTypeNames[2], type "t2", mold 6 and num getT2() as text.
        for (int i = 1; i < 6; ++i) {
            CoachFeedbackResponse.ConsumeTem consumeTem = new CoachFeedbackResponse.ConsumeTem();
            consumeTem.setName(cardTypeNames[i]);
            switch (i) {
                case 1:
                    consumeTem.setType("t1");
                    consumeTem.setMold(4);
                    // Adding an empty string turns the count into its text form, because setNum
                    // takes a String.
                    consumeTem.setNum(item.getT1() + "");
                    break;
                case 2:
                    consumeTem.setType("t2");
                    consumeTem.setMold(6);
                    consumeTem.setNum(item.getT2() + "");
                    break;
                case 3:
                    consumeTem.setType("t3");
                    consumeTem.setMold(5);
                    consumeTem.setNum(item.getT3() + "");
                    break;
                case 4:
                    consumeTem.setType("t4");
                    consumeTem.setMold(4);
                    consumeTem.setNum(item.getT4() + "");
                    break;
                case 5:
                    consumeTem.setType("t5");
                    consumeTem.setMold(4);
                    consumeTem.setNum(item.getT5() + "");
                    break;

            }
            consumeItems.add(consumeTem);
        }
        // t0 is added after the loop, so it is always the last of the six entries, with mold 5.
        CoachFeedbackResponse.ConsumeTem consumeTem = new CoachFeedbackResponse.ConsumeTem();
        consumeTem.setName(cardTypeNames[0]);
        consumeTem.setType("t0");
        consumeTem.setMold(5);
        consumeTem.setNum(item.getT0() + "");
        consumeItems.add(consumeTem);

        // A copy is passed so the nested adapter does not hold the buffer that the next convert
        // call clears.
        coachFeedbackTemAdapter.setNewData(new ArrayList<>(consumeItems));

        helper.setText(R.id.item_consume_title, item.getTime() + " 店铺总课时");
    }
}
