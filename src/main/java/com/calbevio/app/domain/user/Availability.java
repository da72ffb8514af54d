/*
 * Stores a weekly schedule as one integer per day and translates it to and from three per-part
 * flags. Subclasses only supply the seven storage getters and setters. This class packs morning,
 * afternoon and evening into a day's value on write and peels them back off on read. Days are
 * indexed 0 to 6 starting at Monday; indexes outside that range are ignored on write and read as
 * unavailable.
 */
package com.calbevio.app.domain.user;

import java.io.Serializable;

public abstract class Availability implements Serializable {

    // A day's value encodes morning, afternoon and evening availability as decimal digits.
    private static final int MORNING = 1;
    private static final int AFTERNOON = 10;
    private static final int EVENING = 100;

    public Availability() {

    }

    /**
     * Morning plus evening builds 1 + 100 = 101, and all three build 111; an index outside 0 to 6
     * matches no case, so nothing is stored.
     */
    public void setAvailabilityForDay(int dayOfTheWeek, boolean morningAvailable, boolean afternoonAvailable, boolean eveningAvailable) {
        int val = 0;
        if (morningAvailable) {
            val = MORNING;
        }
        if (afternoonAvailable) {
            val += AFTERNOON;
        }
        if (eveningAvailable) {
            val += EVENING;
        }
        switch (dayOfTheWeek) {
            case 0:
                setMonday(val);
                break;
            case 1:
                setTuesday(val);
                break;
            case 2:
                setWednesday(val);
                break;
            case 3:
                setThursday(val);
                break;
            case 4:
                setFriday(val);
                break;
            case 5:
                setSaturday(val);
                break;
            case 6:
                setSunday(val);
                break;
        }
    }

    /**
     * Shared by the three part queries; an unknown index reads as 0, which decodes to no
     * availability at all.
     */
    private int getDayValue(int dayOfTheWeek) {
        switch (dayOfTheWeek) {
            case 0:
                return getMonday();
            case 1:
                return getTueday();
            case 2:
                return getWednesday();
            case 3:
                return getThursday();
            case 4:
                return getFriday();
            case 5:
                return getSaturday();
            case 6:
                return getSunday();
            default:
                return 0;
        }
    }

    /**
     * Strips the hundreds and then the tens: 111 becomes 11 and then 1, giving true, while 110
     * becomes 10 and then 0, giving false. Only values built from the three units decode
     * correctly.
     */
    public boolean isMorningAvailable(int dayOfTheWeek) {
        int dayVal = getDayValue(dayOfTheWeek);
        if (dayVal >= EVENING) {
            dayVal -= EVENING;
        }
        if (dayVal >= AFTERNOON) {
            dayVal -= AFTERNOON;
        }
        return (dayVal == 1);
    }

    /**
     * 101 becomes 1, which is below 10, so false; 110 becomes 10, giving true.
     */
    public boolean isAfternoonAvailable(int dayOfTheWeek) {
        int dayVal = getDayValue(dayOfTheWeek);
        if (dayVal >= EVENING) {
            dayVal -= EVENING;
        }
        return (dayVal >= AFTERNOON);
    }

    /**
     * Evening is the highest unit, so any value of 100 or more has it set.
     */
    public boolean isEveningAvailable(int dayOfTheWeek) {
        int dayVal = getDayValue(dayOfTheWeek);
        return (dayVal >= EVENING);
    }

    /**
     * Checks the raw value, so any one part being set makes the day available.
     */
    public boolean isDayAvailable(int dayOfTheWeek) {
        boolean dayAvailable = false;
        switch (dayOfTheWeek) {
            case 0:
                dayAvailable = (getMonday() > 0);
                break;
            case 1:
                dayAvailable = (getTueday() > 0);
                break;
            case 2:
                dayAvailable = (getWednesday() > 0);
                break;
            case 3:
                dayAvailable = (getThursday() > 0);
                break;
            case 4:
                dayAvailable = (getFriday() > 0);
                break;
            case 5:
                dayAvailable = (getSaturday() > 0);
                break;
            case 6:
                dayAvailable = (getSunday() > 0);
                break;
        }
        return dayAvailable;
    }

    /**
     * True only when all seven stored values are 0.
     */
    public boolean isEmpty() {
        return getMonday() == 0 && getTueday() == 0 && getWednesday() == 0
                && getThursday() == 0 && getFriday() == 0 && getSaturday() == 0 && getSunday() == 0;
    }

    public abstract void setMonday(int monday);

    public abstract void setTuesday(int tuesday);

    public abstract void setWednesday(int wednesday);

    public abstract void setThursday(int thursday);

    public abstract void setFriday(int friday);

    public abstract void setSaturday(int saturday);

    public abstract void setSunday(int sunday);

    public abstract int getMonday();

    public abstract int getTueday();

    public abstract int getWednesday();

    public abstract int getThursday();

    public abstract int getFriday();

    public abstract int getSaturday();

    public abstract int getSunday();

}
