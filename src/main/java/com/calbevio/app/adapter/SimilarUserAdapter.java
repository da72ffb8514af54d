/*
 * Adjusts UserAdapter for similar-user lists. It changes the childcare line to list the care types
 * a user has, and returns false for the calendar and last-login hooks. The bullets are passed
 * through from UserAdapter unchanged. The childcare line is null when the user has none of the
 * regular, occasional or after-school care types.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.content.res.Resources;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.util.DisplayUtils;
import com.calbevio.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SimilarUserAdapter extends UserAdapter {

    @Override
    public List<String> getBullets(Context context, User user) {
        List<String> bullets = super.getBullets(context, user);
        DisplayUtils.isLargeDisplay(context);
        return bullets;
    }

    @Override
    public String getChildcareString(Resources res, User item) {

        // Collects labels in a fixed order, regular then occasional then after-school, so a user
        // with regular and after-school care gets those two labels in that order.
        List<String> availability = new ArrayList<String>();
        if (AvailabilityUtils.getRegularCare(item)) {
            availability.add(res.getString(com.calbevio.app.R.string.main_regular));
        }
        if (AvailabilityUtils.getOccasionalCare(item)) {
            availability.add(res.getString(com.calbevio.app.R.string.main_occasional));
        }
        if (AvailabilityUtils.getAfterSchoolCare(item)) {
            availability.add(res.getString(com.calbevio.app.R.string.main_afterschool));
        }

        String result = null;
        // With no care types the result is null, not an empty string.
        if (availability.size() > 0) {
            String availabilityString = StringUtils.joinIntoString(availability, ", ", true);
            // Parents get the "needs care on" wording and everyone else gets "offers care on",
            // each filled with the joined labels.
            int stringResourceId = item.isParent() ? com.calbevio.app.R.string.user_item_similar_needs_care_on : com.calbevio.app.R.string.user_item_similar_offers_care_on;
            result = res.getString(stringResourceId, availabilityString);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns false so UserAdapter leaves the calendar view off for these rows.
     */
    @Override
    protected boolean showCalendarView() {
        return false;
    }

    /**
     * Returns false so UserAdapter leaves the last-login label off for these rows.
     */
    @Override
    protected boolean showLastLoginLabel() {
        return false;
    }
}
