/*
 * Wraps one IjkMediaPlayer at a time around this view's surface. setVideoPath releases any old
 * player and prepares a new one asynchronously. Until onPrepared sets prepared, start, pause and
 * seekTo only record their request in startWhenPrepared and seekWhenPrepared, which onPrepared
 * then applies. The surface callbacks attach or detach the display whenever the surface comes or
 * goes, so the path may be set before or after the surface exists.
 */
package com.obvelix.exercise.widget.player.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TableLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video surface played by an IjkMediaPlayer: set a path, then start/pause/seek; the hud view is
 * kept for player details.
 */
public class IjkVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private IjkMediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String videoPath;
    private boolean prepared;
    /**
     * A start request that lasts until preparation finishes; pause, completion, a failed open and
     * stopPlayback clear it.
     */
    private boolean startWhenPrepared;
    /**
     * Pending seek in ms; only values above 0 are applied on prepare.
     */
    private long seekWhenPrepared;
    private TableLayout hudView;
    private IMediaPlayer.OnCompletionListener completionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setHudView(TableLayout hudView) {
        this.hudView = hudView;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        openVideo();
    }

    private void openVideo() {
        // Any previous player is freed first, so only one exists; a null path then leaves none.
        release();
        if (videoPath == null) return;
        try {
            mediaPlayer = new IjkMediaPlayer();
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    prepared = true;
                    if (seekWhenPrepared > 0) {
                        mp.seekTo(seekWhenPrepared);
                        seekWhenPrepared = 0;
                    }
                    // Playback begins here when start() came before preparation finished.
                    if (startWhenPrepared) {
                        mp.start();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    // Cleared so that a player prepared later for a new path does not start until
                    // start() is called again.
                    startWhenPrepared = false;
                    if (completionListener != null) {
                        completionListener.onCompletion(mp);
                    }
                }
            });
            mediaPlayer.setDataSource(videoPath);
            // With no surface yet, surfaceCreated attaches the display later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure the half-built player is released, leaving the view idle with prepared
            // false.
            e.printStackTrace();
            startWhenPrepared = false;
            release();
        }
    }

    public void start() {
        startWhenPrepared = true;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        } else {
            // Held until onPrepared: seekTo(5000) before preparation moves to 5 s once ready,
            // while seekTo(0) overwrites any pending seek and is then skipped.
            seekWhenPrepared = msec;
        }
    }

    public int getDuration() {
        // -1 stands for no prepared player.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release();
        startWhenPrepared = false;
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player loses its display here; surfaceCreated reattaches it if the surface returns.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
