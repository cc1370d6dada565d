/*
 * Search screen that lists either cards or staff from data passed in its arguments. newInstance
 * stores the lists and a type. On lazy load, type 1 or 2 puts the card adapter on the list and
 * type 3 the staff adapter, each showing the full list first. allCards and allStaffs hold the full
 * data, and filteredCards and filteredStaffs are emptied by the clear button. The text watcher and
 * both item click listeners are built with this fragment, which exposes these lists at package
 * level.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.AllCardModel;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;

import java.util.ArrayList;

public class SearchCardFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private EditText searchInput;
    private TextView clearButton;

    /**
     * Read from the arguments in onLazyLoad: 1 or 2 selects cards, 3 selects staff, and any other
     * value attaches no adapter.
     */
    int type;
    BaseQuickAdapter<AllCardModel.Card, BaseViewHolder> cardAdapter;
    ArrayList<AllCardModel.Card> allCards;
    ArrayList<AllCardModel.Card> filteredCards;
    ArrayList<AllCardModel.Staff> allStaffs;
    ArrayList<AllCardModel.Staff> filteredStaffs;
    BaseQuickAdapter<AllCardModel.Staff, BaseViewHolder> staffAdapter;

    /**
     * Runs once after inflation. It builds both adapters and empty lists so onLazyLoad can fill
     * them, and adds a 1dp divider in bg_di between rows.
     */
    protected void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        searchInput = (EditText) rootView.findViewById(R.id.search_input);
        clearButton = (TextView) rootView.findViewById(R.id.clear_button);
        cardAdapter = new SearchCardAdapter(this, R.layout.item_recycler_view);
        staffAdapter = new SearchStaffAdapter(this, R.layout.item_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                RecyclerView.VERTICAL, DensityUtils.dp2px(getContext(), 1.0F),
                ContextCompat.getColor(getContext(), R.color.bg_di)));
        // Created empty here; onLazyLoad adds the argument data into these same list objects,
        // which the adapters are then given.
        allCards = new ArrayList<>();
        allStaffs = new ArrayList<>();
        filteredCards = new ArrayList<>();
        filteredStaffs = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across calls, so inflation and initView happen only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_card, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null list is not stored at all, and onLazyLoad checks containsKey before reading, so a
     * missing list shows as empty rather than failing.
     */
    public static SearchCardFragment newInstance(int type, ArrayList<AllCardModel.Card> allCards, ArrayList<AllCardModel.Staff> allStaffs) {
        SearchCardFragment fragment = new SearchCardFragment();
        Bundle args = new Bundle();
        if (allCards != null) {
            // Card and Staff must be Parcelable for putParcelableArrayList to accept these lists.
            args.putParcelableArrayList("cards", allCards);
        }
        if (allStaffs != null) {
            args.putParcelableArrayList("staffs", allStaffs);
        }
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type");
        // Types 1 and 2 list cards, type 3 lists staff
        if (type == 1 || type == 2) {
            recyclerView.setAdapter(cardAdapter);
            if (getArguments().containsKey("cards")) {
                // The argument data is appended to the existing list, not swapped in.
                allCards.addAll(getArguments().getParcelableArrayList("cards"));
            }
            cardAdapter.setNewData(allCards);
        } else if (type == 3) {
            recyclerView.setAdapter(staffAdapter);
            if (getArguments().containsKey("staffs")) {
                allStaffs.addAll(getArguments().getParcelableArrayList("staffs"));
            }
            staffAdapter.setNewData(allStaffs);
        }
        // Clearing empties the input and shows the full list again. Type 3 resets staff, and every
        // other type resets cards.
        clearButton.setOnClickListener(v -> {
            searchInput.setText("");
            if (type == 3) {
                filteredStaffs.clear();
                staffAdapter.setNewData(allStaffs);
            } else {
                filteredCards.clear();
                cardAdapter.setNewData(allCards);
            }
        });
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Both item listeners are set, even on the adapter that is not attached for this type.
        staffAdapter.setOnItemClickListener(new StaffItemClickListener(this));
        cardAdapter.setOnItemClickListener(new CardItemClickListener(this));
    }

    @Override
    public void loadData() {

    }
}
