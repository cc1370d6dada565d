/*
 * Full-screen landscape player for a training session's sequence of videos, built on IjkVideoView
 * with each file streamed through an HttpProxyCacheServer. The constructor needs an
 * AppCompatActivity: it loads the ijkplayer libraries, forces landscape, keeps the screen on and
 * wires views and listeners. bindTrain then takes the Train, starts the clip at currentIndex and
 * posts message 10086 to uiHandler. onClick drives the overlay, lock, previous/next, pause, resume
 * and finish actions, and seekBar is refreshed from syncProgress, the cache callback and the 500
 * ms ProgressTimer. stopPlayback clears keep-screen-on, switches to portrait, stops the view and
 * unregisters the cache listener.
 */
package com.obvelix.exercise.widget.player.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.model.Video;
import com.obvelix.exercise.module.sport.FinishTrainActivity;
import com.obvelix.exercise.module.sport.adapter.LandAactionAdpater;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.widget.CircleProgressBar;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.io.File;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoPlayer extends FrameLayout implements View.OnClickListener, CacheListener {

    CustomDialog exitDialog;
    SeekBar seekBar;
    TableLayout hudView;
    CircleProgressBar circleProgress;
    ImageView imageView;
    TextView tvPlayerInfo;
    TextView tvNextEpisode;
    TextView tvTrainingHint;
    RelativeLayout layoutPlayback;
    TextView tvFinish;
    TextView tvPlay;
    ImageView imageCover;
    TextView tvVideoName;
    RelativeLayout pauseLayout;
    IjkVideoView videoView;
    ProgressBar progressBar;
    TextView tvTop;
    TextView tvLockScreen;
    TextView tvUpVideo;
    TextView tvNextVideo;
    RelativeLayout touchLayout;
    TextView tvTraining;
    RollPagerView rollPager;
    Button pauseButton;
    /**
     * Videos of the bound Train in play order, set by bindTrain.
     */
    List<Video> videos;
    LandAactionAdpater landActionAdapter;
    Train train;
    AppCompatActivity activity;
    /**
     * Index into videos of the clip now playing; the previous, next and next-episode clicks move
     * it.
     */
    int currentIndex = 0;
    /**
     * Prefix joined to each Video's file name to form the path handed to the cache proxy.
     */
    String basePath = "";
    Video currentVideo;
    int durationOffset = 0;
    /**
     * Adjusted by the duration videoView reports when moving to the previous or next clip.
     */
    int playedDuration = 0;
    HttpProxyCacheServer proxyServer;
    /**
     * PlayerHandler given this player. It receives messages 10086 and 1000, and 10086 is removed
     * whenever playback pauses or stops.
     */
    Handler uiHandler;
    /**
     * Separate handler loop that refreshes the seek bar every 500 ms while it runs.
     */
    private final ProgressTimer progressTimer = new ProgressTimer();
    /**
     * Train.getTime() multiplied by 60,000: a value of 30 gives 1,800,000.
     */
    private int trainTimeMillis = 0;
    // 锁屏
    private boolean screenLocked = false;
    /**
     * Set only by pausePlayback, so resumePlayback restarts playback only after a matching pause.
     */
    private boolean paused = false;
    /**
     * Cleared by the pause button and set again on resume or when the overlay controls are shown.
     */
    boolean playing = true;

    public IjkVideoPlayer(Context context) {
        this(context, null);
    }

    public IjkVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Proxy and handler are created before initialize, which throws unless the context is an
        // AppCompatActivity.
        proxyServer = App.getProxy(getContext());
        uiHandler = new PlayerHandler(this);
        initialize(context);
    }

    /**
     * 同步播放进度
     */
    final int syncProgress() {
        if (videoView == null) return 0;
        // Returns the current position in ms. When the position is positive it also sets seekBar
        // to the percent played: 15,000 ms of 60,000 gives 25. A zero position leaves the bar
        // unchanged.
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        Logger.logText(position + "======position======" + currentIndex);
        if (position > 0) {
            long pos = 100 * position / duration;
            Logger.logText(pos + "======pos======" + duration);
            seekBar.setProgress((int) pos);
        }
        return position;
    }

    /**
     * 全屏显示视频
     */
    private void setFullScreen() {
        // 隐藏系统自带状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Immersive sticky flags hide both the status and navigation bars and let content lay
            // out beneath them; the bars reappear briefly on a swipe.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 屏幕单击事件
            case 2131297222: {
                // When unlocked, a tap shows the pause button, seek bar and lock toggle only if
                // they are hidden, then posts message 1000. When locked, only the lock toggle
                // comes back.
                if (!screenLocked) {
                    Log.e("onClick", "onClick: " + pauseButton.getVisibility());
                    if (pauseButton.getVisibility() == GONE) {
                        pauseButton.setVisibility(VISIBLE);
                        seekBar.setVisibility(VISIBLE);
                        tvLockScreen.setVisibility(VISIBLE);
                        uiHandler.sendEmptyMessage(1000);
                        playing = true;
                        Log.e("onClick", "onClick:111 " + pauseButton.getVisibility());
                    }
                } else {
                    Log.e("onClick", "onClick:111 tvLockScreen");
                    tvLockScreen.setVisibility(VISIBLE);
                    uiHandler.sendEmptyMessage(1000);
                }
                break;
            }

            // 是否锁屏
            case 2131297911: {
                // Unlocking hides the controls, which a tap can bring back, and restores the
                // arrows and viewer count. Locking makes all of them INVISIBLE, including the lock
                // toggle itself.
                if (screenLocked) {
                    tvLockScreen.setSelected(false);
                    tvNextVideo.setVisibility(View.VISIBLE);
                    tvUpVideo.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    tvLockScreen.setVisibility(View.GONE);
                    tvTraining.setVisibility(View.VISIBLE);
                } else {
                    tvLockScreen.setSelected(true);
                    tvNextVideo.setVisibility(View.INVISIBLE);
                    tvUpVideo.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.INVISIBLE);
                    tvLockScreen.setVisibility(View.INVISIBLE);
                    tvTraining.setVisibility(View.INVISIBLE);
                }
                screenLocked = !screenLocked;

                break;
            }

            case 2131298217: // 上一步
                // The index moves first, and the clip changes only if the new index is still in
                // range. The seek bar is reset to 0 and the new clip is sought to its start.
                // Message 10086 is removed before it is posted again, so only one copy is queued.
                currentIndex--;
                if (currentIndex >= 0) {
                    updateNavigationArrows();
                    currentVideo = videos.get(currentIndex);
                    playVideo(basePath + currentVideo.getVideo());
                    seekBar.setProgress(0);
                    seekToProgress();
                    playedDuration -= videoView.getDuration();
                    Logger.logText(videoView.getDuration() + "--------tv_up_video-------");
                    uiHandler.removeMessages(10086);
                    uiHandler.sendEmptyMessage(10086);
                }
                break;

            case 2131297962: // 下一步
                // Mirrors the previous case moving forward; playedDuration grows instead of
                // shrinking.
                currentIndex++;
                if (currentIndex < videos.size()) {
                    updateNavigationArrows();
                    currentVideo = videos.get(currentIndex);
                    playVideo(basePath + currentVideo.getVideo());
                    seekBar.setProgress(0);
                    seekToProgress();
                    playedDuration += videoView.getDuration();
                    Logger.logText(videoView.getDuration() + "--------tv_next_video-------");
                    uiHandler.removeMessages(10086);
                    uiHandler.sendEmptyMessage(10086);
                }
                break;

            case 2131298227: { // 暂停播放
                Log.e("onClick", "onClick: zanting");
                // Shows the paused layout with the image pager and the current clip name, hides
                // the touch overlay and controls, and stops message 10086.
                playing = false;
                rollPager.setVisibility(VISIBLE);
                pauseLayout.setVisibility(VISIBLE);
                touchLayout.setVisibility(GONE);
                layoutPlayback.setVisibility(GONE);

                videoView.pause();

                pauseButton.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                tvLockScreen.setVisibility(View.GONE);

                // 显示当前动作名称
                if (currentIndex < videos.size()) {
                    tvVideoName.setText(videos.get(currentIndex).getName());
                }

                uiHandler.removeMessages(10086);

                break;
            }

            case 2131298225: { // 训练结束
                // Playback is released before the Train is handed to FinishTrainActivity with type
                // 1 and this activity is closed.
                stopPlayback();

                Bundle bundle = new Bundle();
                bundle.putSerializable("train", train);
                bundle.putInt("type", 1);

                Intent intent = new Intent(activity, FinishTrainActivity.class);

                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
                break;
            }

            case 2131298226: { // 恢复播放
                // Hides the paused layout and pager, restarts the view, and posts messages 10086
                // and 1000.
                pauseLayout.setVisibility(GONE);
                touchLayout.setVisibility(VISIBLE);
                layoutPlayback.setVisibility(GONE);

                videoView.start();
                playing = true;

                rollPager.setVisibility(GONE);
                uiHandler.sendEmptyMessage(10086);
                uiHandler.sendEmptyMessage(1000);
                break;
            }

            case 2131298083: { // 下一步
                pauseLayout.setVisibility(GONE);
                touchLayout.setVisibility(VISIBLE);
                layoutPlayback.setVisibility(GONE);
                // No range check here: the new index must be inside videos, otherwise get throws
                // IndexOutOfBoundsException.
                currentIndex = currentIndex + 1;
                updateNavigationArrows();

                currentVideo = videos.get(currentIndex);
                playVideo(basePath + currentVideo.getVideo());

                uiHandler.removeMessages(10000);

                uiHandler.sendEmptyMessage(10086);
                break;
            }
        }
    }

    /**
     * 创建退出窗口
     */
    private void showExitDialog() {
        // Built once and then reused. The cancel button is labelled to end the training and the OK
        // button to keep going, and both clicks go to listener classes that receive this player.
        if (exitDialog == null) {
            exitDialog = new CustomDialog(activity);
            exitDialog.setTitleText("提示");
            exitDialog.setContentText("结束当前训练将无法保存数据。确定要结束吗？");

            exitDialog.setCancelText("结束训练");
            exitDialog.setCancelOnClickListener(new ExitCancelListener(this));
            exitDialog.setOkText("再练会儿");
            exitDialog.setOKOnClickListener(new ExitOkListener(this));
        }
        exitDialog.show();
    }

    /**
     * 更新上一步下一步图标显示状态
     */
    final void updateNavigationArrows() {
        // Index 0 hides the previous arrow, the last index hides the next arrow, and other indexes
        // show both. With a single clip both are hidden, and a null or empty list changes nothing.
        // Example: 3 clips at index 2 show only the previous arrow.
        if (videos != null && videos.size() > 0) {
            if (videos.size() == 1) {
                tvNextVideo.setVisibility(INVISIBLE);
                tvUpVideo.setVisibility(INVISIBLE);
                return;
            }
            if (currentIndex == 0) {
                tvNextVideo.setVisibility(VISIBLE);
                tvUpVideo.setVisibility(INVISIBLE);
            } else if (currentIndex == videos.size() - 1) {
                tvNextVideo.setVisibility(INVISIBLE);
                tvUpVideo.setVisibility(VISIBLE);
            } else {
                tvNextVideo.setVisibility(VISIBLE);
                tvUpVideo.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 更新播放进度条
     */
    private void updateSeekBar() {
        // Same percent formula as syncProgress but without the positive-position check;
        // ProgressTimer calls it every 500 ms.
        long position = 100 * videoView.getCurrentPosition() / videoView.getDuration();
        seekBar.setProgress((int) position);
    }

    /**
     * 视频暂停，同时停止进度定时器
     */
    public void pausePlayback() {
        // Sets paused so that resumePlayback will act, then stops the view, message 10086 and
        // ProgressTimer.
        paused = true;
        videoView.pause();
        uiHandler.removeMessages(10086);
        progressTimer.stopUpdates();
    }

    /**
     * 恢复播放
     */
    public void resumePlayback() {
        // Does nothing unless pausePlayback ran first, which also keeps ProgressTimer from being
        // started twice.
        if (paused) {
            paused = false;
            videoView.start();
            uiHandler.sendEmptyMessage(10086);
            progressTimer.startUpdates();
        }
    }

    void seekToProgress() {
        long duration = videoView.getDuration();
        // The cast applies to duration before the multiply, so the math is int: 60,000 ms at
        // progress 25 seeks to 15,000 ms.
        int pos = (int) duration * seekBar.getProgress() / 100;
        videoView.seekTo(pos);
        syncProgress();
    }

    /**
     * 停止播放并释放资源，返回停止时的播放位置
     */
    public int stopPlayback() {
        // The position is captured first and returned to the caller.
        int position = videoView.getCurrentPosition();
        IjkMediaPlayer.native_profileEnd();
        uiHandler.removeMessages(10086);
        progressTimer.stopUpdates();
        // Clears the keep-screen-on flag added in initialize and forces portrait.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        videoView.stopPlayback();
        App.getProxy(getContext()).unregisterCacheListener(this);

        return position;
    }

    /**
     * 通知ijkplayer初始化 & 初始化组件
     */
    private void initialize(Context context) {
        // Any other context throws IllegalArgumentException, because window flags, orientation and
        // later navigation all go through the activity.
        if (!(context instanceof AppCompatActivity))
            throw new IllegalArgumentException("Context must be AppCompatActivity");

        activity = (AppCompatActivity) context;

        // 初始化ijkplayer
        try {
            // Library loading errors are only logged, and construction continues either way.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Throwable e) {
            Logger.logTagged("loadLibraries error", e.getMessage());
        }

        // 横屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 防止息屏
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflates the player layout into this FrameLayout. The lookups below expect its views,
        // and several of these ids are the ones onClick switches on.
        View.inflate(context, 2131427706, this);
        seekBar = (SeekBar) findViewById(2131297112);
        videoView = (IjkVideoView) findViewById(2131298258);
        hudView = (TableLayout) findViewById(2131296573);
        progressBar = (ProgressBar) findViewById(2131297086);
        tvTop = (TextView) findViewById(2131297696);
        tvLockScreen = (TextView) findViewById(2131297911);
        tvUpVideo = (TextView) findViewById(2131298217);
        tvNextVideo = (TextView) findViewById(2131297962);
        tvTraining = (TextView) findViewById(2131298205);
        pauseButton = (Button) findViewById(2131298227);
        touchLayout = (RelativeLayout) findViewById(2131297222);
        rollPager = (RollPagerView) findViewById(2131297235);

        tvTop.setOnClickListener(this);
        tvLockScreen.setOnClickListener(this);
        tvUpVideo.setOnClickListener(this);
        tvNextVideo.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        touchLayout.setOnClickListener(this);

        // Controls start hidden and appear when the touch overlay is tapped.
        pauseButton.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        tvLockScreen.setVisibility(View.GONE);

        circleProgress = (CircleProgressBar) findViewById(2131296445);

        imageView = (ImageView) findViewById(2131296772);
        tvPlayerInfo = (TextView) findViewById(2131297542);
        tvNextEpisode = (TextView) findViewById(2131298083);
        tvTrainingHint = (TextView) findViewById(2131298206);
        layoutPlayback = (RelativeLayout) findViewById(2131297221);
        tvNextEpisode.setOnClickListener(this);

        tvFinish = (TextView) findViewById(2131298225);
        tvPlay = (TextView) findViewById(2131298226);
        imageCover = (ImageView) findViewById(2131296773);
        tvVideoName = (TextView) findViewById(2131297543);
        pauseLayout = (RelativeLayout) findViewById(2131296984);

        tvFinish.setOnClickListener(this);
        tvPlay.setOnClickListener(this);

        videoView.setHudView(hudView);
        landActionAdapter = new LandAactionAdpater(context, rollPager);

        rollPager.setHintView(new ColorPointHintView(context, ContextCompat.getColor(context, 2131099815), Color.WHITE));
        rollPager.setAdapter(landActionAdapter);
        // The image pager auto-advances only every 10 minutes (600,000 ms).
        rollPager.setPlayDelay(10 * 60 * 1000);

        // Both listeners receive this player, so seeking and clip completion are handled in those
        // classes.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(IjkVideoPlayer.this));

        videoView.setOnCompletionListener(new CompletionListener(IjkVideoPlayer.this));
    }

    /**
     * 设置播放的课程与视频信息
     */
    public void bindTrain(String path, Train train) {
        this.train = train;
        basePath = path;

        // A null Train only stores the path. Otherwise the clip at currentIndex is started when
        // the list is non-empty, full screen and arrows are set, and the viewer count is shown
        // when positive.
        if (train != null) {
            videos = train.getVideos();
            trainTimeMillis = train.getTime() * 60 * 1000;
            if (videos != null && videos.size() > 0) {
                currentVideo = videos.get(currentIndex);
                playVideo(basePath + currentVideo.getVideo());
                uiHandler.sendEmptyMessage(10086);
            }
            setFullScreen();
            updateNavigationArrows();
            tvTop.setVisibility(GONE);
            Logger.logText("=============" + (videos == null ? 0 : videos.size()));

            if (train.getTraining() > 0) {
                tvTraining.setVisibility(VISIBLE);
                tvTrainingHint.setVisibility(VISIBLE);
                tvTraining.setText(train.getTraining() + "人\n正在训练");
                tvTrainingHint.setText(train.getTraining() + "人\n正在训练");
            } else {
                tvTraining.setVisibility(GONE);
                tvTrainingHint.setVisibility(GONE);
            }
        }
    }

    /**
     * 返回键，弹出结束训练的确认窗口
     */
    public boolean backPress() {
        // Always consumes the back key; the confirmation dialog decides whether the training ends.
        showExitDialog();
        return true;
    }

    private void playVideo(String path) {
        // Registers this player for cache progress on the original path, then plays the proxy URL
        // that the cache server returns for it.
        proxyServer.registerCacheListener(this, path);
        String proxyUrl = proxyServer.getProxyUrl(path);
        Log.e("singleVideoActivity", "Use proxy url " + path);
        videoView.setVideoPath(proxyUrl);
        videoView.start();
        // Detail images are read from videos at currentIndex, so currentIndex must already point
        // at the clip being played; the comma-separated list feeds the landscape pager.
        if (videos.get(currentIndex).getDetails_img() != null) {
            landActionAdapter.setImages(videos.get(currentIndex).getDetails_img().split(","));
            Log.e("setListsetList", "startVideo: " + videos.get(currentIndex).getDetails_img().split(",").toString());
        }
    }

    /**
     * 代理缓存进度回调
     */
    @Override
    public void onCacheAvailable(File file, String url, int percents) {
        // The cache percent becomes the seek bar's secondary progress, and the played position is
        // refreshed at the same time.
        seekBar.setSecondaryProgress(percents);
        syncProgress();
    }

    /**
     * 内部类，定时更新进度条
     */
    private final class ProgressTimer extends Handler {
        /**
         * Message 0 starts the loop, and handleMessage refreshes the bar and reposts itself after
         * 500 ms until stopUpdates removes it. The handler binds to the looper of the thread that
         * creates the player.
         */
        public void startUpdates() {
            sendEmptyMessage(0);
        }

        public void stopUpdates() {
            removeMessages(0);
        }

        @Override
        public void handleMessage(Message msg) {
            updateSeekBar();
            sendEmptyMessageDelayed(0, 500);
        }
    }
}
