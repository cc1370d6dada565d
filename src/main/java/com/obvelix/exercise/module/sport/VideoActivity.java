/*
 * Plays the videos of a Train passed under the "train" extra, using the cached user's domain. The
 * player is bound only when both the train and a cached user exist; otherwise it stays empty.
 * Lifecycle events are forwarded to the player: pause, resume, stop on destroy, and back presses
 * it does not handle itself.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.player.media.IjkVideoPlayer;

public class VideoActivity extends BaseActivity {

    private User user;

    /**
     * Bound by its id in the app's own R, like the layout.
     */
    @BindView(R.id.video)
    IjkVideoPlayer video;

    private Train train;

    protected void initView() {
        user = ModelCacheUtils.loadUser();
        train = (Train)getIntent().getSerializableExtra("train");
        if (train != null){
            if (user != null) {
                video.bindTrain(user.getDomain(), train);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obvelix.exercise.R.layout.activity_video);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        video.pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.resumePlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // backPress returning true means the player consumed the key, so the activity stays open.
        if (!video.backPress()){
            super.onBackPressed();
        }
    }
}
