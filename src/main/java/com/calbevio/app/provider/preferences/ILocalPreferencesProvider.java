/*
 * Contract for app-local settings: the last search time, one-time UI flags, the last subscription
 * purchase time, registration province and postal code, a restore-check flag, and clearing them
 * all.
 */
package com.calbevio.app.provider.preferences;

import java.util.Date;

public interface ILocalPreferencesProvider {
    void setLastSearchActivity(Date date);

    Date getLastSearchActivity();

    void clear();

    void setShownRecommendationsInfo(boolean shownRecommendationsInfo);

    boolean getShownRecommendationsInfo();

    void setVisitedEmptyMessagesTab(boolean visitedEmptyMessagesTab);

    boolean getVisitedEmptyMessagesTab();

    void setLastSubscriptionPurchaseTime(Date purchaseTime);

    Date getLastSubscriptionPurchaseTime();

    void setRegistrationProvince(String province);

    String getRegistrationProvince();

    void setRegistrationPostalCode(String postalCode);

    String getRegistrationPostalCode();

    void setCheckedForRestore();

    boolean isCheckedForRestore();
}
