// Stand-in for JMessage (cn.jpush.im.api.BasicCallback): the answer to an IM call, 0 meaning success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
