// Stand-in for the app's video player module (com.example.videoplayer_library.controller.BaseVideoController):
// the overlay of a player view, told when the player's state changes.
package com.example.videoplayer_library.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.videoplayer_library.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {
    protected IjkVideoView mMediaPlayer;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public abstract void setPlayState(int playState);
}
