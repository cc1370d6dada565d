/*
 * Static helpers that format the current time or nearby days in several patterns, list day strings
 * for the current month, the current week and the 14 days after a given day, name a date's
 * weekday, list free half-hour slots and format distances. Where a method formats dates it builds
 * its own SimpleDateFormat per call, except getCurrentChineseDate, which uses the shared static
 * one. setTitleText takes its end day from showTipText, getMonthDates its length from
 * getDaysInMonth and getWeekDates its start from getThisWeekMonday.
 */
package com.obvelix.exercise.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /**
     * These statics are shared. chineseDateFormat is not thread-safe.
     */
    private static SimpleDateFormat chineseDateFormat = new SimpleDateFormat(
            "yyyy年MM月dd日");
    /**
     * Index 0 is Sunday, so a Calendar DAY_OF_WEEK value minus one indexes this array and the
     * next.
     */
    private static String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] shortWeekdayNames = {"日", "一", "二","三","四","五","六"};


    /**
     * Tomorrow as yyyy-MM-dd; Calendar carries the added day into the next month or year at month
     * end.
     */
    public static String onStart2() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return df.format(cal.getTime());
    }

    /**
     * Today as month and day without zero padding, so month 3 day 9 prints as 3月9日.
     */
    public static String onFinish() {
        SimpleDateFormat df2 = new SimpleDateFormat("M月d日");
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.DAY_OF_MONTH, 0);
        return df2.format(cal2.getTime());
    }

    /**
     * Parses a yyyyMMdd day, which gives local midnight, and returns the instant 14 days later.
     */
    public static Date showTipText(String begin) {
        Calendar clstart = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date start_date = null;
        try {
            start_date = df.parse(begin);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        clstart.setTime(start_date);
        clstart.add(Calendar.DATE, 14);
        Date end_date = clstart.getTime();
        Log.e("onDateSelected", "getMonth:2222 " + end_date);
        return end_date;
    }


    public static String getTodayDate() {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        return simpledateformat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentMinute() {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("mm");
        return simpledateformat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Current hour as two digits on the 24-hour clock, 00 to 23.
     */
    public static String showLoading() {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("HH");
        return simpledateformat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentChineseDate() {
        return chineseDateFormat.format(Calendar.getInstance().getTime());
    }


    /**
     * Every day of the current month in order as yyyy年MM月dd日; the +1 turns Calendar's 0-based
     * month into the 1-based one getDaysInMonth takes, and setting day 1 first makes a 30-day
     * month yield 30 strings starting at its first day.
     */
    public static List<String> getMonthDates() {
        List<String> list = new ArrayList<>();
        Calendar a = Calendar.getInstance();
        int mi = getDaysInMonth(a.get(Calendar.YEAR), a.get(Calendar.MONTH) + 1);
        a.set(Calendar.DATE, 1);
        SimpleDateFormat sp = new SimpleDateFormat("yyyy年MM月dd日");
        for (int i = 0; i < mi; i++) {
            list.add(sp.format(a.getTime()));
            a.add(Calendar.DATE, 1);
        }
        Log.e("getMonthgetMonth", "getMonth: " + list);
        return list;
    }

    /**
     * Works from the current date. Sunday (DAY_OF_WEEK 1) is first stepped back a
     * day so it stays in the week it ends. Then Wednesday (4) moves by MONDAY − 4 = −2 days.
     */
    public static Date getThisWeekMonday() {
        // The result keeps the current time of day; only the date moves.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // 获得当前日期是一个星期的第几天
        int day = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == day) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 获得当前日期是一个星期的第几天
        day = cal.get(Calendar.DAY_OF_WEEK);
        // 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
        Log.e("yyyy年MM月dd日", "getThisWeekMonday: " + cal.getTime());
        return cal.getTime();
    }

    public static List<String> getWeekDates() {
        List<String> list = new ArrayList<>();
        List<String> finalList = new ArrayList<>();
        Date date = getThisWeekMonday();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        System.out.println(sf.format(cal.getTime()));

        // The end is the Sunday that Calendar picks in the current week under the default locale's
        // first day of week, pushed one week later, so where the list ends depends on that
        // setting.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        System.out.println(sf.format(cal.getTime()));
        Date date1 = cal.getTime();
        long date33 = date.getTime();
        long date44 = date1.getTime();

        if (date33 > date44) {//开始时间不能大于结束时间
            return null;
        }
        Calendar temp = Calendar.getInstance();
        temp.setTime(date1);
        long tempTime = date44;
        // Steps back one day at a time from the end while not earlier than Monday's instant.
        // Monday's instant is taken before cal's, so Monday is included. The list is then reversed
        // into ascending order.
        while (tempTime >= date33) {
            list.add(sf.format(temp.getTime()));
            temp.add(Calendar.DATE, -1);
            tempTime = temp.getTimeInMillis();
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            finalList.add(list.get(i));
        }
        Log.e("yyyy年MM月dd日", "main: " + sf.format(cal.getTime()) + "===" + finalList);
        return finalList;
    }

    /**
     * Empty input means today; input that fails to parse as yyyy-MM-dd leaves the calendar at the
     * current instant, so today's weekday name comes back.
     */
    public static String getWeekdayName(String startTime) {
        Calendar cal = Calendar.getInstance();
        String mWay = "";
        if (startTime.equals("")) {
            //1、 获取当前日期
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            //2、 获取指定日期的日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                cal.setTime(new Date(date.getTime()));
            }
        }
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                mWay = "星期一";
                break;
            case Calendar.TUESDAY:
                mWay = "星期二";
                break;
            case Calendar.WEDNESDAY:
                mWay = "星期三";
                break;
            case Calendar.THURSDAY:
                mWay = "星期四";
                break;
            case Calendar.FRIDAY:
                mWay = "星期五";
                break;
            case Calendar.SATURDAY:
                mWay = "星期六";
                break;
            case Calendar.SUNDAY:
                mWay = "星期天";
                break;
            default:
                break;
        }
        return mWay;
    }

    //在开始时间到结束时间之间
    public static List<String> setTitleText(String startTime) {
        Log.e("onDateSelected", "getMonth: " + startTime);
        List<String> list = new ArrayList<>();
        Calendar clstart = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date start_date = null;
        try {
            start_date = df.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        clstart.setTime(start_date);

        Calendar cl2 = Calendar.getInstance();
        Date enDate = DateUtils.showTipText(startTime);
        cl2.setTime(enDate);
        // With three year letters the year is not cut to two digits as with two letters, so a
        // four-digit year prints in full.
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd");
        // Start and end are both local midnight, so the step-then-add loop yields start+1 through
        // start+14 and stops once the stepped day equals the end: 14 entries, the start day left
        // out.
        while (enDate.after(clstart.getTime())) {
            clstart.add(Calendar.DATE, 1);
            list.add(format.format(clstart.getTime()));
        }
        Log.e("onDateSelected", "getMonth:111 " + list);
        return list;
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return simpledateformat.format(new Date(System.currentTimeMillis()));
    }

    /*返回当月的天数*/
    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, (month - 1));      //java 月份从0-11
        // From day 1, rolling DATE by -1 wraps within the same month to its last day instead of
        // moving to the previous month, so month 2 gives 29 in a leap year and 28 otherwise.
        cal.set(Calendar.DATE, 1);
        //下一个月1号减去一天，变为当前月份末尾
        cal.roll(Calendar.DATE, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 计算从给定时刻起到22点为止每半小时的时段，已在 SETTIME 中的时段除外
     * hour 分钟
     */
    public static List getTimeSlots(String SETTIME, int begin, int hour, String STATUS) {
        List timeSlots = new ArrayList();
        // 初始时间
        Calendar cal1 = Calendar.getInstance();
        //状态为1时从下一个半点开始
        if (STATUS.equals("1")) {
            // With STATUS "1" the start rounds up to the next half hour: minute 10 becomes :30 of
            // the same hour, minute 40 becomes :00 of the next hour, and a minute of exactly 0 or
            // 30 also moves on.
            if (hour <= 29) {
                hour = 30;
            } else if (hour >= 30 && hour <= 59) {
                begin++;
                hour = 0;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        List<String> finallist = new ArrayList<>();
        Log.e("TimeUtisSETTIME", "setTime: " + SETTIME);
        // A do-while, so one slot is produced even when begin is already 22 or later. The last
        // slot is 21:30: after it the minute reaches 60, begin becomes 22 and the loop ends.
        // Example: begin 20, minute 10, STATUS "1" yields 20:30, 21:00, 21:30.
        do {
            cal1.set(Calendar.HOUR_OF_DAY, begin);
            cal1.set(Calendar.MINUTE, hour);
            String times = sdf.format(cal1.getTime());
            Log.e("onItemClick", "initView: ");
            if (SETTIME == null) {
                finallist.add(times);
            } else {
                // SETTIME is searched as plain text, so a slot is dropped when its HH:mm string
                // appears anywhere in it; with SETTIME "21:00" the example above loses 21:00.
                if (SETTIME.indexOf(times) == (-1)) {
                    finallist.add(times);
                }
            }

            // Adding 30 and resetting to 0 on overflow lines later slots up on :00 and :30, so a
            // starting minute of 45 jumps to the next hour at :00.
            hour = hour + 30;
            if (hour >= 60) {
                begin++;
                hour = 0;
            }
        } while (begin < 22);

        Log.e("onItemClick", "initView: ");
        return finallist;
    }

    /**
     * Above 0 and under 1000 prints whole metres, 1000 and over prints kilometres with two
     * decimals (2500 gives 2.50km where the locale uses '.'), and 0 or a negative value gives an
     * empty string.
     */
    public static String formatDistance(long distance) {
        DecimalFormat df = new DecimalFormat(".00");
        if (distance > 0 && distance < 1000) {
            return distance + "m";
        } else if (distance >= 1000) {
            return df.format((float) distance / 1000) + "km";
        }
        return "";
    }

}
