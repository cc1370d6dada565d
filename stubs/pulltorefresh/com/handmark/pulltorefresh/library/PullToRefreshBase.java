// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase): a
// LinearLayout around a scrollable view; dragging down at its top or up at its bottom (as the Mode
// allows) past a threshold starts a refresh and calls the listener until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;


        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialY;
    private final int mTouchSlop;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = indicator(context);
        mFooter = indicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(mFooter, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the content is scrolled to its top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the content is scrolled to its end. */
    protected abstract boolean isReadyForPullEnd();

    /** Children declared in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * The doScroll flag is ignored here, and the label only becomes visible; the library scrolls
     * the header into view when doScroll is true.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!mRefreshing) {
            startRefresh(mMode.showHeader() || mMode == Mode.MANUAL_REFRESH_ONLY ? Mode.PULL_FROM_START
                    : Mode.PULL_FROM_END);
        }
    }

    /**
     * Both labels are hidden at once, while the library first scrolls the header back before it
     * resets.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mCurrentMode = null;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    private void startRefresh(Mode direction) {
        mRefreshing = true;
        mCurrentMode = direction;
        TextView indicator = direction == Mode.PULL_FROM_START ? mHeader : mFooter;
        // A fixed English label stands in for the library's loading layout, which animates an
        // image and takes its texts from resources.
        indicator.setText("Loading...");
        indicator.setVisibility(VISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (direction == Mode.PULL_FROM_START) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh() || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = event.getY() - mInitialY;
                if (diff > mTouchSlop && mMode.showHeader() && isReadyForPullStart()) {
                    mBeingDragged = true;
                    mCurrentMode = Mode.PULL_FROM_START;
                } else if (diff < -mTouchSlop && mMode.showFooter() && isReadyForPullEnd()) {
                    mBeingDragged = true;
                    mCurrentMode = Mode.PULL_FROM_END;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh() || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mBeingDragged) {
                    // The label only appears and changes its text; unlike the library, the layout
                    // does not move with the finger.
                    TextView indicator = mCurrentMode == Mode.PULL_FROM_START ? mHeader : mFooter;
                    indicator.setVisibility(VISIBLE);
                    indicator.setText(pulledFarEnough(event) ? "Release to refresh" : "Pull to refresh");
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    if (event.getAction() == MotionEvent.ACTION_UP && pulledFarEnough(event)) {
                        startRefresh(mCurrentMode);
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean pulledFarEnough(MotionEvent event) {
        // A pull counts once it is longer than five times the label's top padding, which is 12dp
        // times 5, or 60dp; the library instead halves the pull by its friction and compares it
        // with the header's height.
        return Math.abs(event.getY() - mInitialY) > mHeader.getPaddingTop() * 5;
    }
}
