// Stand-in for WheelView (com.wx.wheelview.common.WheelViewException): thrown on bad wheel data.
package com.wx.wheelview.common;

public class WheelViewException extends RuntimeException {
    public WheelViewException(String errorMsg) {
        super(errorMsg);
    }
}
