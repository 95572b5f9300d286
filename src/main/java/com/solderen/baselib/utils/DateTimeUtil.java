package com.solderen.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The backend's send and finish times. */
    public static final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /** Month folder names, also the month part of a work number; it must hold no "-". */
    public static final SimpleDateFormat sf3 = new SimpleDateFormat("yyyyMM", Locale.CHINA);

    private static final SimpleDateFormat sfWord = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    /**
     * True when the given time (sf's form) has passed. An unparsable time counts as not passed.
     */
    public static boolean isBeforeDate(String time) {
        try {
            return sf.parse(time).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Calendar days from start to end, times of day ignored.
     */
    public static int getGapCount(Date start, Date end) {
        return (int) Math.round((dayStart(end) - dayStart(start)) / (24 * 60 * 60 * 1000.0));
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String trsDateWord(Date date) {
        return sfWord.format(date);
    }
}
