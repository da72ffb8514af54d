/*
 * Reads and interprets a user's availability and care-type flags, choosing the source by role:
 * parents use their search preferences and other users their foster properties.
 * getUserAvailability is the shared lookup behind the emptiness checks and the wrapper builder.
 * getUserAvailabilityFromView turns a 7 by 3 checkbox calendar back into an Availability of the
 * type that matches the role.
 */
package com.calbevio.app.util;

import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterAvailability;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.SearchAvailability;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.model.AvailabilityWrapper;
import com.calbevio.app.model.IAvailabilityWrapper;
import com.calbevio.app.view.AvailabilityCalendarView;

public class AvailabilityUtils {

    public static Availability getUserAvailability(User user) {
        Availability availability = null;
        if (user != null) {
            // A parent without search preferences falls through to the foster properties.
            if (user.isParent() && user.getSearchPreferences() != null) {
                return user.getSearchPreferences().getAvailability();
            }
            if (user.getFosterProperties() != null) {
                availability = user.getFosterProperties().getAvailability();
            }
        }
        return availability;
    }

    public static boolean isAvailable(User user) {
        // An empty calendar still counts as available when the user has opted into occasional care
        // (parents) or occasional or after-school care (others); a filled calendar counts as
        // available outright.
        if (hasEmptyAvailabilityCalendar(user)) {
            if (user.isParent()) {
                if (user.getSearchPreferences() != null && user.getSearchPreferences().getSafeLookingForOccasionalCare()) {
                    return true;
                }
            } else {
                FosterProperties fosterProperties = user.getFosterProperties();
                if (fosterProperties != null && (fosterProperties.getSafeAvailableOccasionally() || fosterProperties.getSafeAvailableAfterSchool())) {
                    return true;
                }

            }
        } else {
            return true;
        }
        return false;

    }


    public static boolean hasEmptyAvailabilityCalendar(User user) {
        if (user == null) {
            // A null user is reported as not having an empty calendar.
            return false;
        }

        Availability availability = getUserAvailability(user);
        return isEmpty(availability);
    }


    public static Availability getUserAvailabilityFromView(User user, AvailabilityCalendarView view) {
        Availability availability = null;
        if (user != null && view != null) {
            boolean isParent = user.isParent();
            // Parents get a SearchAvailability and other users a FosterAvailability; both are
            // filled the same way below.
            availability = isParent ? new SearchAvailability() : new FosterAvailability();

            //7 days, each split into three day parts
            for (int row = 0; row < 7; row++) {
                // Rows are days 0 to 6 and columns the three day parts, so row 2, column 1 is the
                // middle part of the third day.
                availability.setAvailabilityForDay(
                        row,
                        view.isChecked(row, 0),
                        view.isChecked(row, 1),
                        view.isChecked(row, 2)
                );
            }
        }
        return availability;
    }

    public static IAvailabilityWrapper getAvailabilityWrapper(User user) {
        Availability availability = getUserAvailability(user);
        // Null when no availability is found, which isEmpty(IAvailabilityWrapper) treats as empty.
        if (availability == null) {
            return null;
        }

        AvailabilityWrapper availabilityAttributesWrapper = new AvailabilityWrapper();
        availabilityAttributesWrapper.setAvailability(availability);
        // The flags come from the same source getUserAvailability chose: search preferences for a
        // parent that has them, otherwise foster properties.
        availabilityAttributesWrapper.setAvailableAfterSchool(
                user.isParent() && user.getSearchPreferences() != null ? user.getSearchPreferences().getSafeLookingForAfterSchoolCare() : user.getFosterProperties().getSafeAvailableAfterSchool()
        );
        availabilityAttributesWrapper.setAvailableOccasionally(
                user.isParent() && user.getSearchPreferences() != null ? user.getSearchPreferences().getSafeLookingForOccasionalCare() : user.getFosterProperties().getSafeAvailableOccasionally()
        );
        return availabilityAttributesWrapper;
    }

    public static boolean isEmpty(IAvailabilityWrapper availabilityAttributesWrapper) {
        // Empty only when the calendar is empty and neither after-school nor occasional care is
        // set; an empty calendar with after-school care set is therefore not empty.
        return (availabilityAttributesWrapper == null
                || (isEmpty(availabilityAttributesWrapper.getAvailability())
                    && !availabilityAttributesWrapper.isAvailableAfterSchool()
                    && !availabilityAttributesWrapper.isAvailableOccasionally()
                )
            );
    }

    public static boolean hasAnyCareType(User user) {
        if (user == null) {
            return false;
        }

        if (user.isParent()) {
            SearchPreferences searchPreferences = user.getSearchPreferences();
            // Counts a care type as chosen when any flag is set at all, even to false; only null
            // means unanswered.
            if (searchPreferences != null && (
                    searchPreferences.isLookingForRegularCare() != null
                        || searchPreferences.isLookingForOccasionalCare() != null
                        || searchPreferences.isLookingForAfterSchoolCare() != null
            )) {
                return true;
            }
        } else {
            FosterProperties fosterProperties = user.getFosterProperties();

            if (fosterProperties != null && (
                    fosterProperties.isAvailableAfterSchool() != null
                        || fosterProperties.isAvailableOccasionally() != null
                        || fosterProperties.isAvailableRegularly() != null
            )) {
                return true;
            }
        }

        return false;
    }

    //Care type getters

    public static Boolean getRegularCare(User user) {
        // A null user gives null; a parent must have search preferences and any other user foster
        // properties, as neither is checked here.
        if (user == null) {
            return null;
        }

        if (user.isParent()) {
            return user.getSearchPreferences().getSafeLookingForRegularCare();
        } else {
            return user.getFosterProperties().getSafeAvailableRegularly();
        }
    }

    public static Boolean getOccasionalCare(User user) {
        if (user == null) {
            return null;
        }

        if (user.isParent()) {
            return user.getSearchPreferences().getSafeLookingForOccasionalCare();
        } else {
            return user.getFosterProperties().getSafeAvailableOccasionally();
        }
    }

    /**
     * Reads the same regular-care flags as getRegularCare.
     */
    public static Boolean getDayCare(User user) {
        if (user == null) {
            return null;
        }

        if (user.isParent()) {
            return user.getSearchPreferences().getSafeLookingForRegularCare();
        } else {
            return user.getFosterProperties().getSafeAvailableRegularly();
        }
    }

    public static Boolean getAfterSchoolCare(User user) {
        if (user == null) {
            return null;
        }

        if (user.isParent()) {
            return user.getSearchPreferences().getSafeLookingForAfterSchoolCare();
        } else {
            return user.getFosterProperties().getSafeAvailableAfterSchool();
        }
    }

    /**
     * Overload for a bare Availability, used by hasEmptyAvailabilityCalendar and the wrapper
     * check; null counts as empty.
     */
    private static boolean isEmpty(Availability availability) {
        return (availability == null || availability.isEmpty());
    }

}
