// Stand-in for the app's video player module (com.example.videoplayer_library.controller.StandardVideoController):
// a thumbnail with a play button over the player; the button starts (or pauses) the player unless
// the caller gave its own play button event; the thumbnail hides while playing.
package com.example.videoplayer_library.controller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.videoplayer_library.player.IjkVideoView;

public class StandardVideoController extends BaseVideoController {
    private final ImageView mThumb;
    private final TextView mPlayButton;
    private OnClickListener mPlayButtonEvent;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayButton = new TextView(context);
        mPlayButton.setText("\u25B6");
        mPlayButton.setTextColor(Color.WHITE);
        mPlayButton.setTextSize(36);
        addView(mPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayButtonEvent != null) {
                    mPlayButtonEvent.onClick(v);
                } else if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    } else {
                        mMediaPlayer.start();
                    }
                }
            }
        });
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public void setPlayButtonEvent(OnClickListener listener) {
        mPlayButtonEvent = listener;
    }

    /** Back to the thumbnail with the play button, as before playing. */
    public void prepare() {
        setPlayState(IjkVideoView.STATE_IDLE);
    }

    @Override
    public void setPlayState(int playState) {
        boolean playing = playState == IjkVideoView.STATE_PLAYING || playState == IjkVideoView.STATE_PREPARING;
        mThumb.setVisibility(playing ? GONE : VISIBLE);
        mPlayButton.setText(playState == IjkVideoView.STATE_PLAYING ? "\u275A\u275A" : "\u25B6");
    }
}
