/*
 * Lists CustomerTable actions, each with an image, an action title, an apparatus title and a check
 * view that reflects isChek. A check click goes to CustomerSportCheckListener with the position
 * and holder. A row click goes to CustomerSportActionListener with the table. setTables swaps the
 * list and rebinds every row.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CustomerTable;
import com.obvelix.exercise.utils.ImageLoader;

import java.util.List;

public class CustomerSportAdapter extends RecyclerView.Adapter<CustomerSportAdapter.SportViewHolder> {

    Context context;
    List<CustomerTable> tables;

    public CustomerSportAdapter(Context context, List<CustomerTable> tables) {
        this.context = context;
        this.tables = tables;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return tables != null ? tables.size() : 0;
    }

    public void setTables(List<CustomerTable> tables) {
        this.tables = tables;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the root keeps its XML layout
        // parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_two, viewGroup,false);
        SportViewHolder viewHolder = new SportViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SportViewHolder viewHolder, int position) {
        CustomerTable table = tables.get(position);
        ImageLoader.loadDomainImageOrDefault(context, table.getTitle_img(), viewHolder.titleImageView);
        viewHolder.actionTitleView.setText(table.getAction_title());
        viewHolder.apparatusView.setText(table.getApparatus_title());
        // Reads the same element as table. Both branches run so a recycled holder loses any stale
        // selection.
        if(tables.get(position).isChek()){
            viewHolder.checkView.setSelected(true);
        }else{
            viewHolder.checkView.setSelected(false);
        }
        // The listener receives the position as of this bind.
        viewHolder.checkView.setOnClickListener(new CustomerSportCheckListener(this,position,viewHolder));
        // The row listener receives the table object itself rather than its position.
        viewHolder.itemLayout.setOnClickListener(new CustomerSportActionListener(this,table));
    }


    class SportViewHolder extends RecyclerView.ViewHolder {

        ImageView titleImageView;
        TextView actionTitleView;
        TextView apparatusView;
        TextView extraView;
        TextView checkView;
        LinearLayout itemLayout;

        public SportViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.table_check);
            actionTitleView = itemView.findViewById(R.id.table_item_title);
            extraView = itemView.findViewById(R.id.text_tp);
            titleImageView = itemView.findViewById(R.id.icon_tp);
            itemLayout = itemView.findViewById(R.id.lin_all);
            apparatusView = itemView.findViewById(R.id.table_item_type);
        }
    }
}
