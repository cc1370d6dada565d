// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer). A player engine is a renderer:
// this plain stand-in decodes nothing; it keeps the player's states (idle, preparing, prepared,
// playing, paused, stopped), reports prepared asynchronously on the main thread, and counts the
// position from the time played. It reads no stream, so each one counts as a clip of CLIP_MS, and
// reports its completion when that much has been played.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private static final long CLIP_MS = 10000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDataSource;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPositionMs;
    private long mPlayStartedAt;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mPositionMs = CLIP_MS;
            mPlaying = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public IjkMediaPlayer() {
    }

    /**
     * Empty in this stub, so no native library is loaded and the loader is never called. In
     * ijkplayer, this call loads the player's native libraries, through the given loader if there
     * is one.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    /**
     * The holder is ignored and nothing is ever drawn, unlike ijkplayer, which renders video
     * frames onto the given surface.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null) {
            throw new IllegalArgumentException("path is null");
        }
        mDataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (mDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPrepared = true;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (!mPrepared) {
            throw new IllegalStateException("start before prepared");
        }
        if (!mPlaying) {
            mPlaying = true;
            mPlayStartedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mCompletion, CLIP_MS - mPositionMs);
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPositionMs = getCurrentPosition();
            mPlaying = false;
            mHandler.removeCallbacks(mCompletion);
        }
    }

    @Override
    public void stop() {
        pause();
        mPrepared = false;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long msec) {
        mPositionMs = Math.max(0, msec);
        mPlayStartedAt = SystemClock.uptimeMillis();
        if (mPlaying) {
            mHandler.removeCallbacks(mCompletion);
            mHandler.postDelayed(mCompletion, Math.max(0, CLIP_MS - mPositionMs));
        }
    }

    @Override
    public long getCurrentPosition() {
        return Math.min(CLIP_MS, mPlaying ? mPositionMs + SystemClock.uptimeMillis() - mPlayStartedAt : mPositionMs);
    }

    @Override
    public long getDuration() {
        return CLIP_MS;
    }

    @Override
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        reset();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
    }

    @Override
    public void reset() {
        mHandler.removeCallbacks(mCompletion);
        mPlaying = false;
        mPrepared = false;
        mPositionMs = 0;
        mDataSource = null;
    }

    /**
     * Both volumes are ignored here, while ijkplayer applies them to the audio output.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * The listener is kept but never called, because this stub raises no errors of its own during
     * playback.
     */
    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
