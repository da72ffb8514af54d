/*
 * Stores a set of app-local values in the private "local" preferences file. Each setter writes
 * synchronously with commit, and each getter reads back with a default. Dates are stored as epoch
 * milliseconds, and 0 means unset, so the date getters return null for it. Setters for the
 * purchase time, province and postal code remove their key on a null or empty value instead of
 * storing it. clear removes every key in the file.
 */
package com.calbevio.app.provider.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Date;

import javax.inject.Inject;

public class LocalPreferencesProvider implements ILocalPreferencesProvider {
    @Inject
    public LocalPreferencesProvider(Context context) {
        // Uses the application context, so the provider holds no reference to the Context passed
        // in.
        mSharedPrefs = context.getApplicationContext().getSharedPreferences(sSharedPrefName, Context.MODE_PRIVATE);
    }

    SharedPreferences mSharedPrefs;

    /**
     * File name shared by every instance, so all instances read and write the same values.
     */
    private final static String sSharedPrefName = "local";

    private final static String sKeyLastSearchActivity = "lastSearchActivity";

    private final static String sKeyShownRecommendationsInfo = "shownRecommendationsInfo";
    private final static String sKeyVisitedEmptyMessagesTab = "visitedEmptyMessagesTab";
    private static final String sKeyLastSubscriptionPurchaseTime = "lastSubscriptionPurchaseTime";

    private static final String sKeyRegistrationProvince = "registrationProvince";
    private static final String sKeyRegistrationPostalCode = "registrationPostalCode";

    private static final String sKeyCheckedForRestore = "checkedForRestore";

    public void setVisitedEmptyMessagesTab(boolean visitedEmptyMessagesTab) {
        mSharedPrefs.edit().putBoolean(sKeyVisitedEmptyMessagesTab, visitedEmptyMessagesTab).commit();
    }

    public boolean getVisitedEmptyMessagesTab() {
        // Defaults to false until a value is stored.
        return mSharedPrefs.getBoolean(sKeyVisitedEmptyMessagesTab, false);
    }

    public void setShownRecommendationsInfo(boolean shownRecommendationsInfo) {
        mSharedPrefs.edit().putBoolean(sKeyShownRecommendationsInfo, shownRecommendationsInfo).commit();
    }

    public boolean getShownRecommendationsInfo() {
        return mSharedPrefs.getBoolean(sKeyShownRecommendationsInfo, false);
    }

    public void setLastSearchActivity(Date date) {
        // The Date must not be null, since getTime is called on it; this setter has no removal
        // path.
        mSharedPrefs.edit().putLong(sKeyLastSearchActivity, date.getTime()).commit();
    }

    public Date getLastSearchActivity() {
        long time = mSharedPrefs.getLong(sKeyLastSearchActivity, 0);
        // 0 is treated as unset, so no value, or a Date at epoch 0, reads back as null.
        return time == 0 ? null : new Date(time);
    }

    public void setLastSubscriptionPurchaseTime(Date date) {
        // Null removes the key, which makes the getter return null through its 0 default.
        if (date == null) {
            mSharedPrefs.edit().remove(sKeyLastSubscriptionPurchaseTime).commit();
        } else {
            mSharedPrefs.edit().putLong(sKeyLastSubscriptionPurchaseTime, date.getTime()).commit();
        }
    }

    public Date getLastSubscriptionPurchaseTime() {
        long time = mSharedPrefs.getLong(sKeyLastSubscriptionPurchaseTime, 0);
        return time == 0 ? null : new Date(time);
    }

    @Override
    public void setRegistrationProvince(String province) {
        // TextUtils.isEmpty is true for both null and "", so either one removes the key and the
        // getter then returns null.
        if (TextUtils.isEmpty(province)) {
            mSharedPrefs.edit().remove(sKeyRegistrationProvince).commit();
        } else {
            mSharedPrefs.edit().putString(sKeyRegistrationProvince, province).commit();
        }
    }

    @Override
    public String getRegistrationProvince() {
        // Returns null when no province is stored.
        return mSharedPrefs.getString(sKeyRegistrationProvince, null);
    }

    @Override
    public void setRegistrationPostalCode(String postalCode) {
        if (TextUtils.isEmpty(postalCode)) {
            mSharedPrefs.edit().remove(sKeyRegistrationPostalCode).commit();
        } else {
            mSharedPrefs.edit().putString(sKeyRegistrationPostalCode, postalCode).commit();
        }
    }

    @Override
    public String getRegistrationPostalCode() {
        return mSharedPrefs.getString(sKeyRegistrationPostalCode, null);
    }

    @Override
    public void setCheckedForRestore() {
        // Can only be set to true; clear is the only way to reset it.
        mSharedPrefs.edit().putBoolean(sKeyCheckedForRestore, true).commit();
    }

    @Override
    public boolean isCheckedForRestore() {
        return mSharedPrefs.getBoolean(sKeyCheckedForRestore, false);
    }

    @Override
    public void clear() {
        // Removes every key in the "local" file, including the restore-check flag.
        mSharedPrefs.edit().clear().commit();
    }
}
