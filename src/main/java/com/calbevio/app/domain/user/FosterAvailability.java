/*
 * Supplies the per-day storage behind Availability for a foster profile, in seven public int
 * fields that the inherited methods read and write through these accessors. Each field holds an
 * encoded day value, so writing one directly skips the packing done by setAvailabilityForDay.
 */
package com.calbevio.app.domain.user;

public class FosterAvailability extends Availability {

    public int fosterMonday;
    public int fosterTuesday;
    public int fosterWednesday;
    public int fosterThursday;
    public int fosterFriday;
    public int fosterSaturday;
    public int fosterSunday;

    public void setMonday(int val) {
        this.fosterMonday = val;
    }

    public void setTuesday(int val) {
        this.fosterTuesday = val;
    }

    public void setWednesday(int val) {
        this.fosterWednesday = val;
    }

    public void setThursday(int val) {
        this.fosterThursday = val;
    }

    public void setFriday(int val) {
        this.fosterFriday = val;
    }

    public void setSaturday(int val) {
        this.fosterSaturday = val;
    }

    public void setSunday(int val) {
        this.fosterSunday = val;
    }

    public int getMonday() {
        return this.fosterMonday;
    }

    /**
     * Implements the abstract getTueday as the base class declares it; it returns the Tuesday
     * field that setTuesday writes.
     */
    public int getTueday() {
        return this.fosterTuesday;
    }

    public int getWednesday() {
        return this.fosterWednesday;
    }

    public int getThursday() {
        return this.fosterThursday;
    }

    public int getFriday() {
        return this.fosterFriday;
    }

    public int getSaturday() {
        return this.fosterSaturday;
    }

    public int getSunday() {
        return this.fosterSunday;
    }
}
