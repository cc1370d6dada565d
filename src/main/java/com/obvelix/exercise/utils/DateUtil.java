/*
 * Date helpers based on the device clock and the default time zone. They give a short Chinese
 * label for a day offset from today, a yyyy-MM-dd string for such an offset, and the whole number
 * of days since a yyyy-MM-dd date.
 */
package com.obvelix.exercise.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    /**
     * days may be negative; the offset is added to today's date and keeps the current time of day.
     */
    public static String getRelativeDate(int days) {
        Date nowDate = new Date();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(nowDate);
        calendar.add(GregorianCalendar.DAY_OF_MONTH, days);
        Date date = calendar.getTime();
        String week = "";

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps Sunday to 0
        // and Monday to 1. For example, if days=2 lands on a Wednesday, DAY_OF_WEEK is 4, which
        // gives 3 and the label 周三.
        switch (calendar.get(GregorianCalendar.DAY_OF_WEEK) - 1) {
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
            case 0:
                week = "周日";
                break;
        }

        // Offsets 0 and 1 replace the weekday with 今天 or 明天; the MM.dd part still follows.
        if (days == 0) {
            week = "今天";
        } else if (days == 1) {
            week = "明天";
        }


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        String strDate = simpleDateFormat.format(date);
        strDate = week + strDate;
        return strDate;
    }
    public static String getDateString(int days) {
        Date nowDate = new Date();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(nowDate);
        calendar.add(GregorianCalendar.DAY_OF_MONTH, days);
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = simpleDateFormat.format(date);
        return strDate;
    }
    public static long daysSince(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = new Date(System.currentTimeMillis());
            Date dateSince = sdf.parse(dateString);
            // The difference runs from now to midnight of the parsed date and is truncated toward
            // zero. Yesterday's date read at 15:00 gives 39 hours, so 1; today's date gives 0, and
            // tomorrow's date also gives 0, since -9 hours truncates to 0.
            long days = (today.getTime() - dateSince.getTime()) / (24 * 60 * 60 * 1000);
            return days;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
