/*
 * Mutable holder that pairs an Availability with two flags, after-school and occasional, behind
 * IAvailabilityWrapper's getters and setters; each setter only overwrites its own field.
 */
package com.calbevio.app.model;

import com.calbevio.app.domain.user.Availability;

public class AvailabilityWrapper implements IAvailabilityWrapper {
    /**
     * Stays null until setAvailability is called, while both booleans start false, so a fresh
     * wrapper reports neither extra kind of availability.
     */
    private Availability mAvailability;
    private boolean mAvailableAfterSchool;
    private boolean mAvailableOccasionally;

    @Override
    public Availability getAvailability() {
        return mAvailability;
    }

    @Override
    public void setAvailability(Availability availability) {
        mAvailability = availability;
    }

    @Override
    public boolean isAvailableAfterSchool() {
        return mAvailableAfterSchool;
    }

    @Override
    public void setAvailableAfterSchool(boolean availableAfterSchool) {
        mAvailableAfterSchool = availableAfterSchool;
    }

    @Override
    public boolean isAvailableOccasionally() {
        return mAvailableOccasionally;
    }

    @Override
    public void setAvailableOccasionally(boolean availableOccasionally) {
        mAvailableOccasionally = availableOccasionally;
    }
}
