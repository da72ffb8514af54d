/*
 * Caches CountrySettings in a private SharedPreferences file. Simple fields are stored as
 * booleans, ints and strings, the lists as JSON array strings, and the avatar URLs as a string
 * set. getCountrySettings rebuilds the object with defaults for missing keys. The time of the last
 * store is kept only in memory. A new instance therefore starts at -1 and reports that a refresh
 * is needed even when the file already holds data.
 */
package com.calbevio.app.provider.countrysettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.parser.JsonCountrySettingsParser;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.parser.JsonLanguageParser;
import com.calbevio.app.parser.JsonPaymentMethodParser;
import com.calbevio.app.parser.JsonSubscriptionParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocalCountrySettingsProvider implements ILocalCountrySettingsProvider {

    private static final String sSharedPrefName = "countrySettings";

    private static final String sKeyShowChildminders = "show_childminders";
    private static final String sKeyShowMapBackend = "show_map_backend";
    private static final String sKeyUsePostalCodes = "use_postal_codes";
    private static final String sKeyUseProvinces = "use_provinces";

    private static final String sKeyMinBabysitterAge= "minBabysitterAge";
    private static final String sKeyMinChildminderAge= "minChildminderAge";

    private static final String sKeyContactUrl = "contactUrl";

    private static final String sKeyNativeLanguageOptions = "nativeLanguageOptions";
    private static final String sKeyLanguageKnowledgeOptions = "languageKnowledgeOptions";
    private static final String sKeySubscriptions = "subscriptions";
    private static final String sKeyPaymentMethods = "paymentMethods";

    private static final String sKeyHourlyRateOptions = "hourlyRateOptions";
    private static final String sKeyBrandCode = "brandCode";

    private static final String sKeyAvatarExamplesUrls = "avatarExamplesUrls";

    /**
     * Opened once in the constructor. Every store, read and clear goes through this one
     * "countrySettings" file.
     */
    SharedPreferences sharedPreferences;
    /**
     * Compared directly with the difference of two System.currentTimeMillis values, so it is in
     * milliseconds.
     */
    int refreshInterval;

    /**
     * -1 means nothing has been stored through this instance yet, or the cache was just cleared.
     */
    private long lastRefreshTimestamp = -1;

    @Inject
    public LocalCountrySettingsProvider(Context context, int refreshInterval) {
        // Use the application context so no activity context is kept alive.
        context = context.getApplicationContext();
        sharedPreferences = context.getSharedPreferences(sSharedPrefName, Context.MODE_PRIVATE);

        this.refreshInterval = refreshInterval;
    }

    @Override
    public void clear() {
        // This also resets lastRefreshTimestamp, so needsToBeRefreshed returns true right after a
        // clear.
        sharedPreferences.edit().clear().commit();
        lastRefreshTimestamp = -1;
        Timber.w(new Throwable("Clear country settings shared prefs"));
    }

    @Override
    public void storeCountrySettings(CountrySettings countrySettings){
        // All writes go into one editor and are committed together at the end.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // A null argument writes nothing, yet the commit and the timestamp below still run.
        // needsToBeRefreshed then returns false until the interval passes.
        if (countrySettings != null) {
            editor.putBoolean(sKeyShowChildminders, countrySettings.shouldShowChildminders());
            editor.putBoolean(sKeyShowMapBackend, countrySettings.showMapBackend());
            editor.putBoolean(sKeyUsePostalCodes, countrySettings.usePostalCodes());
            editor.putBoolean(sKeyUseProvinces, countrySettings.useProvinces());

            editor.putString(sKeyContactUrl, countrySettings.getContactUrl());

            editor.putString(sKeyBrandCode, countrySettings.getBrandCode().name());

            // A set drops both order and duplicates. Example: ["a", "a", "b"] is read back as two
            // entries in no fixed order.
            Set<String> avatarExamplesUrlsSet = new HashSet<>(countrySettings.getAvatarExamplesUrls());
            editor.putStringSet(sKeyAvatarExamplesUrls, avatarExamplesUrlsSet);

            // Convert the arrays back to JSON and save into SharedPrefs
            JsonArray languageKnowledgeOptionsJson = JsonLanguageParser.toJsonArray(countrySettings.getLanguageKnowledgeOptions());
            // On Android, putString with null removes the key, so a list with no JSON form leaves
            // no entry at all.
            editor.putString(sKeyLanguageKnowledgeOptions, languageKnowledgeOptionsJson == null ? null : languageKnowledgeOptionsJson.toString());
            if (languageKnowledgeOptionsJson == null) {
                Timber.e("Language knowledge options are empty");
            }

            JsonArray nativeLanguageOptionsJson = JsonLanguageParser.toJsonArray(countrySettings.getNativeLanguageOptions());
            editor.putString(sKeyNativeLanguageOptions, nativeLanguageOptionsJson == null ? null : nativeLanguageOptionsJson.toString());
            if (nativeLanguageOptionsJson == null) {
                Timber.e("Language native options are empty");
            }

            JsonArray subscriptionsJson = JsonSubscriptionParser.toJsonArray(countrySettings.getSubscriptions());
            editor.putString(sKeySubscriptions, subscriptionsJson == null ? null : subscriptionsJson.toString());
            if (subscriptionsJson == null) {
                Timber.e("Subscriptions options are empty");
            }

            JsonArray paymentMethodsJson = JsonPaymentMethodParser.toJsonArray(countrySettings.getPaymentMethods());
            editor.putString(sKeyPaymentMethods, paymentMethodsJson == null ? null : paymentMethodsJson.toString());
            if (paymentMethodsJson == null) {
                Timber.e("Payment options are empty");
            }

            JsonArray hourlyRateOptionsJson = JsonCountrySettingsParser.hourlyRateOptionstoJsonArray(countrySettings.getHourlyRateOptions());
            editor.putString(sKeyHourlyRateOptions, hourlyRateOptionsJson == null ? null : hourlyRateOptionsJson.toString());
            if (hourlyRateOptionsJson == null) {
                Timber.e("Hourly rate options are empty");
            }

            // The age key is removed when the value is null, so getCountrySettings reads its
            // default of 18 rather than a stale number.
            if (countrySettings.getBabysitterMinAge() != null) {
                editor.putInt(sKeyMinBabysitterAge, countrySettings.getBabysitterMinAge());
            } else {
                editor.remove(sKeyMinBabysitterAge);
            }

            if (countrySettings.getChildminderMinAge() != null) {
                editor.putInt(sKeyMinChildminderAge, countrySettings.getChildminderMinAge());
            } else {
                editor.remove(sKeyMinChildminderAge);
            }
        }

        // commit writes synchronously, so a read right after this sees the new values. Its boolean
        // result is not checked.
        editor.commit();

        lastRefreshTimestamp = System.currentTimeMillis();
    }

    @Override
    public CountrySettings getCountrySettings() {
        // An empty file, such as after clear or before the first store, gives null instead of an
        // object filled with defaults.
        if (sharedPreferences.getAll().isEmpty()) {
            Timber.d(new Throwable("Country settings shared prefs are empty"));
            return null;
        }

        CountrySettings countrySettings = new CountrySettings();
        // Missing flags read back as false.
        countrySettings.setShowChildminders(sharedPreferences.getBoolean(sKeyShowChildminders, false));
        countrySettings.setShowMapBackend(sharedPreferences.getBoolean(sKeyShowMapBackend, false));
        countrySettings.setUsePostalCodes(sharedPreferences.getBoolean(sKeyUsePostalCodes, false));
        countrySettings.setUseProvinces(sharedPreferences.getBoolean(sKeyUseProvinces, false));

        countrySettings.setContactUrl(sharedPreferences.getString(sKeyContactUrl, null));

        // A missing key is passed on as null to JsonHelper.getAsJsonArray and then to the parser.
        countrySettings.setLanguageKnowledgeOptions(JsonLanguageParser.parseJsonArray(
                JsonHelper.getAsJsonArray(sharedPreferences.getString(sKeyLanguageKnowledgeOptions, null))
        ));

        countrySettings.setNativeLanguageOptions(JsonLanguageParser.parseJsonArray(
                JsonHelper.getAsJsonArray(sharedPreferences.getString(sKeyNativeLanguageOptions, null))
        ));

        countrySettings.setSubscriptions(JsonSubscriptionParser.parseJsonArray(
                JsonHelper.getAsJsonArray(sharedPreferences.getString(sKeySubscriptions, null))
        ));

        countrySettings.setPaymentMethods(JsonPaymentMethodParser.parseJsonArray(
                JsonHelper.getAsJsonArray(sharedPreferences.getString(sKeyPaymentMethods, null))
        ));

        countrySettings.setHourlyRateOptions(JsonCountrySettingsParser.parseHourlyRateOptions
                (JsonHelper.getAsJsonArray(sharedPreferences.getString(sKeyHourlyRateOptions, null)))
        );

        // 18 is the default used when the key was never written or was removed for a null age.
        countrySettings.setBabysitterMinAge(sharedPreferences.getInt(sKeyMinBabysitterAge, 18));
        countrySettings.setChildminderMinAge(sharedPreferences.getInt(sKeyMinChildminderAge, 18));

        // Falls back to NL when no brand code is stored. valueOf throws if the stored name matches
        // no BrandCode constant.
        countrySettings.setBrandCode(CountrySettings.BrandCode.valueOf(sharedPreferences.getString(sKeyBrandCode, CountrySettings.BrandCode.NL.name())));

        // The default empty set gives an empty list rather than null when no URLs were stored.
        countrySettings.setAvatarExamplesUrls(
                new ArrayList<>(sharedPreferences.getStringSet(sKeyAvatarExamplesUrls, new HashSet<>()))
        );

        Timber.d("Return country settings");

        return countrySettings;
    }

    @Override
    public boolean needsToBeRefreshed() {
        // Example: with refreshInterval 60000 and a store at t=1,000,000, the result is false at
        // 1,060,000 because the difference is not greater than the interval. It is true at
        // 1,060,001.
        return lastRefreshTimestamp == -1 || System.currentTimeMillis() - lastRefreshTimestamp > refreshInterval;
    }

}
