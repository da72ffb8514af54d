/*
 * Copies the signed-in user's id, country, premium status and role into an analytics manager, or
 * sets those same four properties to null when there is no user; device properties are left
 * untouched either way.
 */
package com.calbevio.app.analytics;

import com.calbevio.app.domain.user.User;

public class AnalyticsUserUtils {

    public static void setAnalyticsUser(IAnalyticsManager analyticsManager, User user, String country) {
        if (analyticsManager == null) {
            throw new IllegalArgumentException("Analytics manager should not be null");
        } else if (user == null) {
            clearAnalyticsUser(analyticsManager);
        } else {
            analyticsManager.setUserId(user.getId());
            analyticsManager.setCountry(country);
            analyticsManager.setPremiumStatus(user.isPremium() ? IAnalyticsManager.VALUE_STATUS_PREMIUM : IAnalyticsManager.VALUE_STATUS_NON_PREMIUM);
            analyticsManager.setUserType(user.getRole());
        }
    }

    public static void clearAnalyticsUser(IAnalyticsManager analyticsManager) {
        analyticsManager.setUserId(null);
        analyticsManager.setCountry(null);
        analyticsManager.setPremiumStatus(null);
        analyticsManager.setUserType(null);

    }
}
