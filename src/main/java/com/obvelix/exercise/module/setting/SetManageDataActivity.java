/*
 * Lists every entry of the video cache directory as a Video in a vertical list, with a title-bar
 * action labelled clear-all. initView creates the adapter and then calls initData, which depends
 * on that adapter. The click handler tells the title-bar action apart from one other view by its
 * id.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Video;
import com.obvelix.exercise.module.setting.apapter.ManagerDataAdapter;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SetManageDataActivity extends BaseActivity {
    ManagerDataAdapter adapter;
    @BindView(R.id.tv_data_size)
    TextView tvDataSize;
    @BindView(R.id.tv_usedata_size)
    TextView tvUsedataSize;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    protected void initView() {
        setTitleText("训练缓存管理");
        showTipText("清空全部");
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvData.setLayoutManager(manager);
        adapter = new ManagerDataAdapter(this);
        rvData.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // listFiles returns null if the directory is missing or cannot be listed. The null check
        // then leaves the list empty instead of throwing.
        File[] videoCacheDir = FileAndImageUtils.getVideoCacheDir(this).listFiles();
        List<Video> videos = new ArrayList<>();
        if (videoCacheDir != null) {
            for (File file : videoCacheDir) {
                Log.e("initView", "initView: " + file);
                // Each entry becomes a Video built from its name and full path. listFiles does not
                // filter, so subdirectories are included too.
                videos.add(new Video(file.getName(), file.getPath()));
            }
        }
        Log.e("initView", "initView: " + videos);
        // Called even with an empty list, in which case the adapter shows no rows.
        adapter.replaceData(videos);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manage_data);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Both ids arrive through the binding's listeners. The switch separates them, but neither
     * branch acts on the click.
     */
    @OnClick({R.id.tv_title_edit, 2131296912})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_edit:
                break;
            case 2131296912:
                break;
        }
    }
}
