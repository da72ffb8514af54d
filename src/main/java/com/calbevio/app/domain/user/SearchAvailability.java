/*
 * Supplies per-day storage behind Availability for search preferences. It mirrors
 * FosterAvailability with separate field names, so a search schedule and a foster schedule are
 * distinct types that share no values. Each field holds an encoded day value built by
 * setAvailabilityForDay.
 */
package com.calbevio.app.domain.user;

public class SearchAvailability extends Availability {

    public int searchMonday;
    public int searchTuesday;
    public int searchWednesday;
    public int searchThursday;
    public int searchFriday;
    public int searchSaturday;
    public int searchSunday;

    public void setMonday(int val) {
        this.searchMonday = val;
    }

    public void setTuesday(int val) {
        this.searchTuesday = val;
    }

    public void setWednesday(int val) {
        this.searchWednesday = val;
    }

    public void setThursday(int val) {
        this.searchThursday = val;
    }

    public void setFriday(int val) {
        this.searchFriday = val;
    }

    public void setSaturday(int val) {
        this.searchSaturday = val;
    }

    public void setSunday(int val) {
        this.searchSunday = val;
    }

    public int getMonday() {
        return this.searchMonday;
    }

    /**
     * Implements the base class's getTueday name; it reads the Tuesday field that setTuesday
     * writes.
     */
    public int getTueday() {
        return this.searchTuesday;
    }

    public int getWednesday() {
        return this.searchWednesday;
    }

    public int getThursday() {
        return this.searchThursday;
    }

    public int getFriday() {
        return this.searchFriday;
    }

    public int getSaturday() {
        return this.searchSaturday;
    }

    public int getSunday() {
        return this.searchSunday;
    }
}
