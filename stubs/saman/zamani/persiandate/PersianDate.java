// Stand-in for saman.zamani.persiandate.PersianDate (PersianDate 0.8, not served): a point in time
// read as a Solar Hijri (Jalali) date in the device's time zone.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int shYear;
    private int shMonth;
    private int shDay;
    private int grgYear;
    private int grgMonth;
    private int grgDay;
    private int hour;
    private int minute;
    private int second;
    private long timeInMilliSecond;

    public PersianDate() {
        this(new Date());
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public PersianDate(Long timeInMilliSecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliSecond);
        this.timeInMilliSecond = timeInMilliSecond;
        this.grgYear = calendar.get(Calendar.YEAR);
        this.grgMonth = calendar.get(Calendar.MONTH) + 1;
        this.grgDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
        int[] jalali = gregorianToJalali(grgYear, grgMonth, grgDay);
        this.shYear = jalali[0];
        this.shMonth = jalali[1];
        this.shDay = jalali[2];
    }

    /**
     * Gregorian year, month (1-12) and day to Jalali {year, month (1-12), day}; the 33-year cycle
     * arithmetic of the Jalali calendar, exact for the years the calendar is used in.
     */
    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public int getGrgYear() {
        return grgYear;
    }

    public int getGrgMonth() {
        return grgMonth;
    }

    public int getGrgDay() {
        return grgDay;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public Long getTime() {
        return timeInMilliSecond;
    }

    @Override
    public String toString() {
        return shYear + "/" + shMonth + "/" + shDay + " " + hour + ":" + minute + ":" + second;
    }
}
