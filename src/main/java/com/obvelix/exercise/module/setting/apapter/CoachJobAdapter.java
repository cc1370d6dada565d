/*
 * Binds an editable list of CoachJob rows, each with a name field and four buttons. Each button
 * listener posts a CoachJobEvent carrying the row's adapter position and an action code: 4 from
 * iv_delete, 1 from iv_move_up, 2 from iv_move_down and 3 from iv_add. The text watcher writes
 * edits back into jobs and posts code 5. The adapter changes no rows itself. jobs is kept apart
 * from the adapter's bound data and must stay index-aligned with it, because holder positions
 * index into jobs.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachJob;

import java.util.ArrayList;
import java.util.List;

public class CoachJobAdapter extends BaseQuickAdapter<CoachJob, BaseViewHolder> {
    Context mContext;
    public List<CoachJob> jobs = new ArrayList<>();

    public List<CoachJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<CoachJob> jobs) {
        this.jobs = jobs;
    }

    /**
     * Overwritten on every bind and read by CoachJobTextWatcher.
     */
    EditText nameEdit;
    private ImageView deleteButton;
    private ImageView moveUpButton;
    private ImageView moveDownButton;
    private ImageView addButton;

    public CoachJobAdapter(Context context) {
        super(2131427467);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, CoachJob item) {

        nameEdit = (EditText) holder.getView(R.id.et_name);
        deleteButton = (ImageView) holder.getView(R.id.iv_delete);
        moveUpButton = (ImageView) holder.getView(R.id.iv_move_up);
        moveDownButton = (ImageView) holder.getView(R.id.iv_move_down);
        addButton = holder.getView(R.id.iv_add);

        // Views are recycled, so the watcher from a previous bind is kept in this tag and removed
        // first. Without this, the setText below would fire it, writing into jobs and posting an
        // edit event, and watchers would pile up on the field.
        Object oldWatcher = nameEdit.getTag(R.id.et_name);
        if (oldWatcher instanceof TextWatcher) {
            nameEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Set while no watcher is attached, so binding does not count as an edit.
        nameEdit.setText(item.getJobname());
        // Compared against jobs, not the bound data. For example, with 3 jobs, rows 0 and 1 show
        // delete, while row 2 hides it and takes focus.
        if (holder.getAdapterPosition() != jobs.size() - 1) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
            nameEdit.requestFocus();
        }
        TextWatcher watcher = new CoachJobTextWatcher(this,holder);
        nameEdit.addTextChangedListener(watcher);
        // Tagged under the et_name key so the next bind of this view can find and remove this
        // watcher.
        nameEdit.setTag(R.id.et_name, watcher);
        // Fresh listeners are made on each bind, and each holds the holder so the position is read
        // at click time rather than bind time.
        deleteButton.setOnClickListener(new CoachJobFourClickListener(this,holder));
        moveUpButton.setOnClickListener(new CoachJobOneClickListener(this,holder));
        moveDownButton.setOnClickListener(new CoachJobTwoClickListener(this,holder));
        addButton.setOnClickListener(new CoachJobThreeClickListener(this,holder));
    }
}
