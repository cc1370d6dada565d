/*
 * Static string and input helpers: blank and format checks, trimming a TextView's text, two-colour
 * spans, number formatting without trailing zeros, a one-second repeated-click guard and the
 * device brand and model. isEditTextEmpty combines getTrimmedText and isBlank.
 */
package com.obvelix.exercise.utils;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {

    /**
     * null、空串、"null"、" "、"\t"、"\r"、"\n" 判断为空
     */
    public static boolean isBlank(CharSequence text) {
        if (null == text || "".equals(text) || "null".equals(text)) {
            return true;
        }
        // Only space, tab, CR and LF count as blank characters; any other whitespace, such as a
        // full-width space, makes the text non-blank.
        boolean isBlank = true;
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            boolean isRealBlank = (c == ' ') || (c == '\t') || (c == '\r') || (c == '\n');
            if (!isRealBlank) {
                isBlank = false;
                break;
            }
        }
        return isBlank;
    }

    public static boolean isValidName(String strName) {
        if (strName == null) {
            return false;
        } else {
            // Accepts CJK ideographs U+4E00 to U+9FA5 plus \w characters (letters, digits,
            // underscore); the + rejects an empty string.
            return strName.matches("[\u4e00-\u9fa5\\w]+");
        }
    }

    /**
     * Shared by every caller: each isFastClick call compares against it and then overwrites it, so
     * a call within 1000 ms of any previous call returns true.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean result = (time - lastClickTime) < 1000;
        lastClickTime = time;
        return result;
    }

    public static boolean isEditTextEmpty(EditText text) {
        return isBlank(getTrimmedText(text));
    }

    public static String getTrimmedText(TextView text) {
        return text.getText().toString().trim();
    }

    /**
     * 拼接左右内容，右侧内容以指定颜色显示
     */
    public static SpannableStringBuilder build(String left, String right, int color) {
        String str = left + right;
        int leftLength = left.length();
        int rightLength = str.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(color);
        // The span runs from the end of left to the end of the joined text, so only right is
        // coloured.
        builder.setSpan(yellowSpan, leftLength, rightLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static String formatNumber(double number, int digit) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(digit);
        format.setGroupingUsed(false);
        String finalValue = format.format(number);
        // Trailing zeros in the fraction are cut and an all-zero fraction drops the point, so 2.50
        // becomes 2.5 and 3.00 becomes 3; output without '.' is returned as formatted.
        if (finalValue.contains(".")) {
            String integerValue = finalValue.split("\\.")[0];
            String decimalValue = finalValue.split("\\.")[1];
            int index = decimalValue.length();
            while (index > 0) {
                String eachValue = decimalValue.substring(index - 1, index);
                if (!eachValue.equals("0"))
                    return integerValue + "." + decimalValue.substring(0, index);
                index--;
            }
            return integerValue;
        } else {
            return finalValue;
        }
    }

    public static boolean isAlphanumeric(String str) throws PatternSyntaxException {
        // matches() already requires the whole string, so only ASCII letters and digits pass and
        // the empty string fails.
        String regex = "[0-9a-zA-Z]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static String getDeviceModel() {
        return android.os.Build.BRAND + "/" + android.os.Build.MODEL;
    }
}
