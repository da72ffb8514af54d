/*
 * Computes the time left in a 24-hour window that starts at a user's creation time, with hours,
 * minutes and seconds each formatted to two digits. isDayOld reports when the window has ended,
 * and in that case getTimeLeft returns null. Otherwise it returns a single field or a joined
 * string, depending on the TimerFormat.
 */
package com.calbevio.app.helper;

import com.calbevio.app.domain.user.User;

import java.text.NumberFormat;

public class InstantJobTimer {

    private static final long HOUR = 1000 * 60 * 60;
    private static final long MINUTE = 1000 * 60;
    private static final long SECOND = 1000;
    private static final long DAY = 1000 * 60 * 60 * 24;
    private final NumberFormat mNumberFormat;

    public enum TimerFormat {
        SHORT,
        LONG,
        HH,
        MM,
        SS
    }

    public InstantJobTimer(){
        super();
        // Pads every field to at least two digits, so 5 becomes "05"; the digits follow the
        // default locale.
        mNumberFormat= NumberFormat.getNumberInstance();
        mNumberFormat.setMinimumIntegerDigits(2);
    }

    public String getTimeLeft(User user) {
        return getTimeLeft(user, TimerFormat.LONG);
    }

    public String getTimeLeft(User user, TimerFormat timerFormat) {
        if (isDayOld(user)) {
            return null;
        }

        // Example: a user created 1h30m15s ago leaves 80,985,000 ms, which gives hours 22, minutes
        // 29 and seconds 45.
        long timeLeft = user.getCreated().getTime() + DAY - System.currentTimeMillis();

        long hoursLeft = (long)Math.floor(timeLeft / HOUR);
        String hours=mNumberFormat.format(hoursLeft);
        if(timerFormat==TimerFormat.HH){
            return hours;
        }
        long minutesLeft = (long)Math.floor((timeLeft % HOUR) / MINUTE);
        String minutes= mNumberFormat.format(minutesLeft);
        if(timerFormat==TimerFormat.MM){
            return minutes;
        }
        long secondsLeft = (long)Math.floor((timeLeft % MINUTE) / SECOND);
        String seconds = mNumberFormat.format(secondsLeft);
        if(timerFormat==TimerFormat.SS){
            return seconds;
        }
        // SHORT uses only two placeholders, so it yields hours:minutes and the seconds argument is
        // ignored.
        String format=timerFormat==TimerFormat.LONG ? "%s:%s:%s":"%s:%s";

        return String.format(format, hours, minutes, seconds);
    }

    public boolean isDayOld(User user) {
        long timeLeft = user.getCreated().getTime() + DAY - System.currentTimeMillis();

        if (timeLeft <= 0) {
            return true;
        }
        return false;
    }


}
