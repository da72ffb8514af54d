/*
 * Turns dates into display text, status colours and derived values for the app's screens. The
 * relative-time methods and the login colour all measure the gap from now to the given date and
 * clamp it at zero, so a date in the future counts as no time passed. They then pick a string or
 * plural resource by testing that gap against the millisecond constants below, shortest range
 * first. The other methods format dates with SimpleDateFormat patterns, find the start of a day,
 * count whole years since a date, or give a fractional day difference.
 */
package com.calbevio.app.util;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.calbevio.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils {

    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    /**
     * A month is fixed at 31 days, so a gap of 30 days still falls in the weeks branch and reads
     * as 4 weeks, because 30 / 7 is 4 in integer division.
     */
    private static final long MONTH_MILLIS = 31 * DAY_MILLIS;

    /**
     * Describes how long ago a user was active. Under a minute gives the online string, under an
     * hour gives minutes, under a day gives hours, from 24 to 48 hours gives the yesterday string,
     * and longer gaps give days, weeks or months. Each count is truncated, so 3 h 50 min reads as
     * 3 hours. Returns null if either argument is null.
     */
    public static String getFormattedUserLastActivity(Resources resources, Date lastActivityDate) {
        if (resources == null || lastActivityDate == null) {
            return null;
        }

        long timePassed = new Date().getTime() - lastActivityDate.getTime();
        // Without this clamp a future date from clock skew would give a negative gap and a
        // negative plural count; clamped, it lands in the under-a-minute branch.
        timePassed = (timePassed < 0) ? 0 : timePassed;

        if (timePassed < MINUTE_MILLIS) {
            return resources.getString(R.string.time_online);
        }

        if (timePassed < HOUR_MILLIS) {
            int minutesCnt = (int) (timePassed / MINUTE_MILLIS);
            return resources.getQuantityString(R.plurals.time_minutes, minutesCnt, minutesCnt);
        } else if (timePassed < DAY_MILLIS) {
            int hoursCnt = (int) (timePassed / HOUR_MILLIS);
            return resources.getQuantityString(R.plurals.time_hours, hoursCnt, hoursCnt);
        } else if (timePassed < DAY_MILLIS * 2) {
            return resources.getString(R.string.time_yesterday);
        } else if (timePassed < WEEK_MILLIS) {
            int daysCnt = (int) (timePassed / DAY_MILLIS);
            return resources.getQuantityString(R.plurals.time_days, daysCnt, daysCnt);
        } else if (timePassed < MONTH_MILLIS) {
            // Gaps from 7 up to 31 days give 1 to 4 weeks, since 30 days / 7 is 4.
            int weeksCnt = (int) (timePassed / WEEK_MILLIS);
            return resources.getQuantityString(R.plurals.time_weeks, weeksCnt, weeksCnt);
        } else {
            // For example, 62 days gives 62 / 31 = 2 months, and 31 days gives 1 month.
            int monthsCnt = (int) (timePassed / MONTH_MILLIS);
            return resources.getQuantityString(R.plurals.time_months, monthsCnt, monthsCnt);
        }
    }

    /**
     * Uses the same thresholds and resources as getFormattedUserLastActivity; the one difference
     * is that a gap under a minute gives the just-now string instead of the online string.
     */
    public static String getFormattedConversationLastActivity(Resources resources, Date lastActivityDate) {
        if (resources == null || lastActivityDate == null) {
            return null;
        }

        long timePassed = new Date().getTime() - lastActivityDate.getTime();
        timePassed = (timePassed < 0) ? 0 : timePassed;

        if (timePassed < MINUTE_MILLIS) {
            return resources.getString(R.string.time_just_now);
        }

        if (timePassed < HOUR_MILLIS) {
            int minutesCnt = (int) (timePassed / MINUTE_MILLIS);
            return resources.getQuantityString(R.plurals.time_minutes, minutesCnt, minutesCnt);
        } else if (timePassed < DAY_MILLIS) {
            int hoursCnt = (int) (timePassed / HOUR_MILLIS);
            return resources.getQuantityString(R.plurals.time_hours, hoursCnt, hoursCnt);
        } else if (timePassed < DAY_MILLIS * 2) {
            return resources.getString(R.string.time_yesterday);
        } else if (timePassed < WEEK_MILLIS) {
            int daysCnt = (int) (timePassed / DAY_MILLIS);
            return resources.getQuantityString(R.plurals.time_days, daysCnt, daysCnt);
        } else if (timePassed < MONTH_MILLIS) {
            int weeksCnt = (int) (timePassed / WEEK_MILLIS);
            return resources.getQuantityString(R.plurals.time_weeks, weeksCnt, weeksCnt);
        } else {
            int monthsCnt = (int) (timePassed / MONTH_MILLIS);
            return resources.getQuantityString(R.plurals.time_months, monthsCnt, monthsCnt);
        }
    }

    /**
     * Unlike the two methods above, this one has no yesterday branch. A gap of 24 to 48 hours
     * falls into the days branch and reads as 1 day, so here the days plural receives 1 to 6.
     */
    public static String getFormattedAvailabilityUpdatedTimeSpan(Resources resources, Date updatedDate) {
        if (resources == null || updatedDate == null) {
            return null;
        }

        long timePassed = new Date().getTime() - updatedDate.getTime();
        timePassed = (timePassed < 0) ? 0 : timePassed;

        if (timePassed < MINUTE_MILLIS) {
            return resources.getString(R.string.time_just_now);
        }

        if (timePassed < HOUR_MILLIS) {
            int minutesCnt = (int) (timePassed / MINUTE_MILLIS);
            return resources.getQuantityString(R.plurals.time_minutes, minutesCnt, minutesCnt);
        } else if (timePassed < DAY_MILLIS) {
            int hoursCnt = (int) (timePassed / HOUR_MILLIS);
            return resources.getQuantityString(R.plurals.time_hours, hoursCnt, hoursCnt);
        } else if (timePassed < WEEK_MILLIS) {
            int daysCnt = (int) (timePassed / DAY_MILLIS);
            return resources.getQuantityString(R.plurals.time_days, daysCnt, daysCnt);
        } else if (timePassed < MONTH_MILLIS) {
            int weeksCnt = (int) (timePassed / WEEK_MILLIS);
            return resources.getQuantityString(R.plurals.time_weeks, weeksCnt, weeksCnt);
        } else {
            int monthsCnt = (int) (timePassed / MONTH_MILLIS);
            return resources.getQuantityString(R.plurals.time_months, monthsCnt, monthsCnt);
        }
    }

    /**
     * Built with the default locale and time zone when the class loads: a two-digit day, the full
     * month name, then a four-digit year. The same static instance is shared by every call to
     * getFormattedMessageDay.
     */
    private static final DateFormat sMessageDayFormat = new SimpleDateFormat("dd MMMM yyyy");
    /**
     * The "HH" pattern runs from 0 to 23, so five past midnight formats as 00:05.
     */
    private static final DateFormat sMessageTimeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Labels the day of a chat message. A gap under 24 hours gives the today string, 24 to 48
     * hours gives the yesterday string, and anything older is formatted with sMessageDayFormat.
     */
    public static String getFormattedMessageDay(Resources resources, Date messageDate) {
        if (resources == null || messageDate == null) {
            return null;
        }

        long timePassed = new Date().getTime() - messageDate.getTime();
        timePassed = (timePassed < 0) ? 0 : timePassed;

        // This is a rolling window, so a message from 20 hours ago, sent late on the previous
        // calendar day, still reads as today.
        if (timePassed < DAY_MILLIS) {
            long hoursCnt = timePassed / HOUR_MILLIS;
            return resources.getString(R.string.message_today);
        } else if (timePassed < DAY_MILLIS * 2) {
            return resources.getString(R.string.message_yesterday);
        } else {
            return sMessageDayFormat.format(messageDate);
        }
    }

    /**
     * Returns the message's hour and minute on a 24-hour clock in the default time zone. The
     * resources argument takes part only in the null check.
     */
    public static String getFormattedMessageTime(Resources resources, Date messageDate) {
        if (resources == null || messageDate == null) {
            return null;
        }

        return sMessageTimeFormat.format(messageDate);
    }

    /**
     * Chooses a status colour by how long ago the user was seen: under an hour gives user_online,
     * under two weeks gives user_away, otherwise user_offline. A null argument gives plain black
     * instead of a resource colour. The colour is resolved with a null theme.
     */
    public static int getLoginStatusColor(Resources resources, Date lastSeenDate) {
        if (resources == null || lastSeenDate == null) {
            return Color.BLACK;
        }

        long timePassed = new Date().getTime() - lastSeenDate.getTime();
        timePassed = (timePassed < 0) ? 0 : timePassed;

        return ResourcesCompat.getColor(resources,
                (timePassed < HOUR_MILLIS) ? R.color.user_online
                    : (timePassed < 2 * WEEK_MILLIS) ? R.color.user_away : R.color.user_offline,
                null);
    }

    /**
     * Builds a new formatter on each call. The day has no leading zero here, unlike
     * sMessageDayFormat, and month names follow the default locale. Returns null for a null date.
     */
    public static String getFormattedDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy");
        return sdf.format(date);
    }

    public static String getDialogFormattedDate(Date date) {
        if (date == null) {
            return null;
        }
        // Gives an abbreviated weekday, an abbreviated month, a two-digit day and a four-digit
        // year, using the default locale. Returns null for a null date.
        SimpleDateFormat sdf = new SimpleDateFormat("E, MMM dd, yyyy");
        return sdf.format(date);
    }

    public static String getISO8601StringForCurrentDate() {
        Date now = new Date();
        return getISO8601StringForDate(now);
    }

    public static String getISO8601StringForDate(Date date) {
        String simpleFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        // Locale.US keeps the digits and separators fixed whatever the device language is. The UTC
        // zone set on the next line is what makes the literal Z suffix true. The output has second
        // precision and no milliseconds.
        DateFormat simpleDateFormat = new SimpleDateFormat(simpleFormat, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * Steps back whole calendar days and keeps the current time of day. A negative pastDays moves
     * the date forward instead.
     */
    public static Date getPastDate(int pastDays) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, pastDays * -1);
        return cal.getTime();
    }

    public static Date getStartOfDay() {
        Date now = new Date();
        return getStartOfDay(now);
    }

    /**
     * Hour, minute, second and millisecond are all zeroed.
     */
    public static Date getStartOfDay(Date date) {
        // Midnight is taken in the default time zone, because Calendar.getInstance uses it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Counts completed years from date to now, as for an age. For example, if today is day 100 of
     * its year and the date fell on day 150 thirty years earlier, then after the year is copied
     * over day 150 is later than day 100, the offset becomes 1 and the result is 29.
     */
    public static int getFullYearsSince(Date date) {
        //Gets the current date and the given date in Calender
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        Calendar birthdate = Calendar.getInstance();
        birthdate.setTime(date);

        //sets those date instances years to the same year
        //so only the difference in months/days/etc.. is compared
        birthdate.set(Calendar.YEAR, today.get(Calendar.YEAR));

        //one year less if the anniversary has not been reached yet this year
        int offset = 0;
        if(today.get(Calendar.DAY_OF_YEAR) < birthdate.get(Calendar.DAY_OF_YEAR)) {
            offset = 1;
        }
        //resets birthdate to original value
        birthdate.setTime(date);

        // The reset above restores the original year, so this subtraction uses the real year of
        // the given date.
        return today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR) - offset;
    }

    /**
     * Returns a minus b in days, which is positive when a is later. Days are a fixed 24 hours and
     * the result keeps its fraction, so a gap of 36 hours gives 1.5.
     */
    public static final double getDiffInDays(Date a, Date b) {
        long differenceInTime = a.getTime() - b.getTime();
        return ((double) differenceInTime / (double) DAY_MILLIS);
    }

}
