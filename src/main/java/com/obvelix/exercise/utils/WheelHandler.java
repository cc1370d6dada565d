/*
 * Handler bound to a MyWheelView that, on message 256, reports the current selection to the
 * wheel's listener and refreshes the data of a linked wheel.
 */
package com.obvelix.exercise.utils;

import android.os.Handler;
import android.os.Message;

import com.wx.wheelview.common.WheelViewException;

import java.util.List;

/**
 * 主要进行数据的一些操作,比如回调等等操作
 * */
class WheelHandler extends Handler {
    final MyWheelView wheelView;

    WheelHandler(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == 256) {
            if (this.wheelView.onWheelItemSelectedListener != null) {
                this.wheelView.onWheelItemSelectedListener.onItemSelected(wheelView.getCurrentPosition(), wheelView.getSelectionItem());
            }

            if (this.wheelView.joinWheelView != null) {
                // A linked wheel needs a non-empty joinList, or WheelViewException is thrown. Its
                // new data is the joinList entry looked up by the wheel's current data item.
                if (wheelView.joinList.isEmpty()) {
                    throw new WheelViewException("JoinList is error.");
                }
                this.wheelView.joinWheelView.resetData((List) wheelView.joinList.get(wheelView.dataList.get(wheelView.getCurrentPosition())));
            }
        }
    }
}
