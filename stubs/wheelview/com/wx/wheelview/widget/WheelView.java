// Stand-in for WheelView (com.wx.wheelview.widget.WheelView): a ListView showing an odd number of rows
// whose middle row is the selection; it snaps to a row when scrolling stops or a row is tapped.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.common.WheelViewException;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private int mWheelSize = 3;
    private boolean mLoop = false;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mList;
    private int mCurrentPosition = 0;
    private OnWheelItemSelectedListener<T> mOnWheelItemSelectedListener;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View first = getChildAt(0);
                    int row = getFirstVisiblePosition();
                    if (first.getBottom() < first.getHeight() / 2) {
                        row++;
                    }
                    selectRow(row);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                highlight();
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mWheelAdapter != null && mWheelAdapter.getDataPosition(position) >= 0) {
                    setSelection(mWheelAdapter.getDataPosition(position));
                }
            }
        });
    }

    private void selectRow(int firstRow) {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        setSelection(Math.max(0, Math.min(firstRow, mList.size() - 1)));
    }

    private void highlight() {
        if (mWheelAdapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = getFirstVisiblePosition() + i;
            boolean selected = mWheelAdapter.getDataPosition(row) == mCurrentPosition;
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                // Only the style's colours, alpha and zoom reach the rows in this stub; textSize
                // is never applied, unlike the library, which sizes the row text with it.
                if (mStyle.textColor != -1 && !selected) {
                    text.setTextColor(mStyle.textColor);
                }
                if (selected) {
                    text.setTextColor(mStyle.selectedTextColor != -1 ? mStyle.selectedTextColor : Color.BLACK);
                }
            }
            child.setAlpha(selected || mStyle.textAlpha < 0 ? 1f : mStyle.textAlpha);
            float zoom = selected && mStyle.selectedTextZoom > 0 ? mStyle.selectedTextZoom : 1f;
            child.setScaleX(zoom);
            child.setScaleY(zoom);
        }
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        mWheelAdapter.setWheelSize(mWheelSize).setLoop(mLoop);
        if (mList != null) {
            mWheelAdapter.setData(mList);
        }
        super.setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        if (mWheelAdapter == null) {
            throw new WheelViewException("wheel adapter is null.");
        }
        mList = list;
        mWheelAdapter.setData(list);
        setSelection(Math.min(mCurrentPosition, list == null || list.isEmpty() ? 0 : list.size() - 1));
    }

    public void setWheelSize(int wheelSize) {
        if ((wheelSize & 1) == 0) {
            throw new WheelViewException("wheel size must be an odd number.");
        }
        mWheelSize = wheelSize;
        if (mWheelAdapter != null) {
            mWheelAdapter.setWheelSize(wheelSize);
        }
    }

    /**
     * In this stub the loop flag is only stored and handed to the adapter, whose getCount ignores
     * it, so the wheel stops at its first and last rows, unlike the library's looping wheel.
     */
    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mWheelAdapter != null) {
            mWheelAdapter.setLoop(loop);
        }
    }

    /**
     * In this stub the skin is only stored and never drawn, unlike the library, which paints the
     * Common or Holo frame around the middle row.
     */
    public void setSkin(Skin skin) {
        mSkin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        if (style.backgroundColor != -1) {
            setBackgroundColor(style.backgroundColor);
        }
        highlight();
    }

    /** Puts data row {@code selection} in the middle of the wheel. */
    @Override
    public void setSelection(int selection) {
        if (mWheelAdapter == null) {
            super.setSelection(selection);
            return;
        }
        mCurrentPosition = Math.max(0, selection);
        super.setSelection(mCurrentPosition);
        highlight();
        if (mOnWheelItemSelectedListener != null && mList != null && mCurrentPosition < mList.size()) {
            mOnWheelItemSelectedListener.onItemSelected(mCurrentPosition, mList.get(mCurrentPosition));
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public T getSelectionItem() {
        return mList == null || mList.isEmpty() ? null : mList.get(mCurrentPosition);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mOnWheelItemSelectedListener = listener;
    }
}
