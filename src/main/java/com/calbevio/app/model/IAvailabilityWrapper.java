/*
 * Contract for reading and replacing an Availability together with the after-school and occasional
 * flags, as AvailabilityWrapper implements it.
 */
package com.calbevio.app.model;

import com.calbevio.app.domain.user.Availability;

public interface IAvailabilityWrapper {

    Availability getAvailability();
    void setAvailability(Availability availability);

    boolean isAvailableAfterSchool();
    void setAvailableAfterSchool(boolean availableAfterSchool);

    boolean isAvailableOccasionally();
    void setAvailableOccasionally(boolean availableOccasionally);
}
