/*
 * Maps a user role and an optional brand to a premium subscription product id. The role picks the
 * parents or sitters base id, and then only some brands add a lowercase brand suffix.
 */
package com.calbevio.app.helper;

import com.calbevio.app.domain.CountrySettings;

public class SubscriptionHelper {
    public static final String getSubscriptionId(String role, CountrySettings.BrandCode brandCode) {

        if (role == null) {
            return null;
        }
        String id;
        // The match is case-sensitive, so any non-null role other than exactly "parent" gets the
        // sitters id.
        if (role.equals("parent")) {
            id = "calbevio_premium_parents_0.2";
        } else {
            id = "calbevio_premium_sitters_0.2";
        }

        // A null brand keeps the base id with no suffix.
        if (brandCode == null) {
            return id;
        }

        // Only these four brands get a suffix, e.g. MX gives "calbevio_premium_parents_0.2_mx".
        if (brandCode.equals(CountrySettings.BrandCode.AR)
                || brandCode.equals(CountrySettings.BrandCode.MX)
                || brandCode.equals(CountrySettings.BrandCode.BR)
                || brandCode.equals(CountrySettings.BrandCode.CO)) {
            id = id + "_" + brandCode.name().toLowerCase();
        }

        return id;
    }

}
