/*
 * Availability parser whose only specialisation is supplying a new FosterAvailability for the
 * shared day and part mapping.
 */
package com.calbevio.app.parser;

import com.calbevio.app.domain.user.FosterAvailability;

public class JsonFosterAvailabilityParser extends JsonAvailabilityParser<FosterAvailability> {

    @Override
    protected FosterAvailability newObjectInstance() {
        return new FosterAvailability();
    }

}
