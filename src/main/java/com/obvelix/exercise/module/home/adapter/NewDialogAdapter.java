/*
 * A plain RecyclerView adapter for an address list in item_address rows, showing street, name,
 * address and phone with a checkbox and an edit icon. It keeps a parallel list of checked flags,
 * one per address, filled with false at construction, and onBindViewHolder applies each flag to
 * its row's checkbox. Three optional callbacks can be registered. Each registered callback gets a
 * click listener object built from this adapter and the row position, attached to the checkbox,
 * the edit icon or the whole row. The setters should run before rows bind, because a callback
 * registered later only reaches rows bound after it.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewDiZhiList;

import java.util.ArrayList;
import java.util.List;

public class NewDialogAdapter extends RecyclerView.Adapter<NewDialogAdapter.ApdaterViewHolder> {
    private Context context;
    List<NewDiZhiList> addresses;
    /**
     * Sized once in the constructor from the address count. If the address list grows later,
     * binding a new position throws IndexOutOfBoundsException.
     */
    List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Each stays null until set. In order, they serve the checkbox, the edit icon and the whole
     * row.
     */
    ItemClickListener onItemClickListener, onItemClickListenerBj, onItemClickListenerItem;

    public NewDialogAdapter(Context context, List<NewDiZhiList> addresses) {
        this.context = context;
        // The list is kept by reference, so the caller's changes to it show up once the adapter is
        // notified.
        this.addresses = addresses;
        for (int i = 0; i < addresses.size(); i++) {
            checkedStates.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemClickListenerBj(ItemClickListener onItemClickListenerBj) {
        this.onItemClickListenerBj = onItemClickListenerBj;
    }
    public void setOnItemClickListenerItem(ItemClickListener onItemClickListenerItem) {
        this.onItemClickListenerItem = onItemClickListenerItem;
    }

    @Override
    public void onBindViewHolder(ApdaterViewHolder holder, int position) {
        holder.streetText.setText(addresses.get(position).getStreet());
        holder.nameText.setText(addresses.get(position).getName());
        holder.addressText.setText(addresses.get(position).getAddress());
        holder.phoneText.setText(addresses.get(position).getPhone());

        // 设置复选框的选中状态
        if (checkedStates.get(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Each listener object captures this bind's position, so a click on a recycled row reports
        // the row it now shows.
        if (onItemClickListener != null) {
            holder.checkBox.setOnClickListener(new AddressSelectListener(this,position));

        }
        if (onItemClickListenerItem != null) {
            holder.itemView.setOnClickListener(new AddressRowListener(this,position));
        }
        if (onItemClickListenerBj != null) {
            holder.editImage.setOnClickListener(new AddressEditListener(this,position));
        }
    }

    @Override
    public ApdaterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        ApdaterViewHolder apdaterViewHolder = new ApdaterViewHolder(itemView);
        return apdaterViewHolder;
    }

    /**
     * Looks up the child views once per inflated row, so binding needs no findViewById calls.
     */
    public class ApdaterViewHolder extends RecyclerView.ViewHolder {
        private TextView streetText, nameText, addressText, phoneText;
        private ImageView editImage;
        private CheckBox checkBox;

        public ApdaterViewHolder(View itemView) {
            super(itemView);
            streetText = itemView.findViewById(R.id.streetText);
            nameText = itemView.findViewById(R.id.nameText);
            addressText = itemView.findViewById(R.id.addressText);
            phoneText = itemView.findViewById(R.id.phoneText);
            editImage = itemView.findViewById(R.id.editImage);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * Receives the address of the clicked row; the same type serves all three click targets.
     */
    public interface ItemClickListener {
        void onItemClick(NewDiZhiList address);
    }
}
