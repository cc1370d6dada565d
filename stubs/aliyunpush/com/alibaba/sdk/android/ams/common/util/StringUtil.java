// Stand-in for Aliyun push common (com.alibaba.sdk.android.ams.common.util.StringUtil): string checks.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    /** True for null, empty or only whitespace. */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
