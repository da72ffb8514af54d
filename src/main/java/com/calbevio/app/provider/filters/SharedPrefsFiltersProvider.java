/*
 * Stores a user's search filters under fixed keys in the app's default SharedPreferences and reads
 * each one back with a fallback value. It also keeps a separate private store for a snapshot of
 * the previous filters, a changed flag, a cleared-in-background flag and the last change time.
 * storeUserSearchPreferences fills the default store from a SearchPreferences object, the getters
 * read that store directly, and getNumActiveFilters combines many getters into one count.
 * updatePreviousFilters saves the current keys as one JSON string, and restoreFromPreviousFilters
 * writes that JSON back key by key and then deletes it, so each snapshot can be restored only
 * once.
 */
package com.calbevio.app.provider.filters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonObject;
import com.calbevio.app.R;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.parser.JsonFosterLocationParser;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.parser.JsonSearchAvailabilityParser;
import com.calbevio.app.parser.JsonUserSearchPreferencesParser;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Saves search user search preferences in shared preferences.
 */
@Singleton
public class SharedPrefsFiltersProvider implements ILocalFiltersProvider
{
   /**
    * Used both as the fallback for getMaxNumChildren and as the limit in getNumActiveFilters,
    * where only values below it count as an active filter.
    */
   private final static int sMaxNumChildren = 5;
   /**
    * The history data lives in its own file, so the editor.clear() in storeUserSearchPreferences
    * leaves the snapshot, the flags and the change time intact.
    */
   private static final String sHistorySharedPrefsName = "filters_history";

   private final ILocalCountrySettingsProvider mCountrySettingsProvider;
   private final SharedPreferences mSharedPrefs;
   private final SharedPreferences mHistorySharedPrefs;
   private final Context mContext;
   private final ILocalAuthTokenProvider mLocalAuthTokenProvider;
   private final JsonUserSearchPreferencesParser mUserSearchPreferencesParser;

   @Inject
   public SharedPrefsFiltersProvider(Context context,
                                     ILocalCountrySettingsProvider countrySettingsProvider,
                                     ILocalAuthTokenProvider localAuthTokenProvider)
   {
      // The application context is kept rather than the one passed in, so this singleton does not
      // hold on to a shorter-lived context.
      mContext = context.getApplicationContext();
      mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
      mLocalAuthTokenProvider = localAuthTokenProvider;
      mHistorySharedPrefs = context.getSharedPreferences(sHistorySharedPrefsName, Context.MODE_PRIVATE);
      mUserSearchPreferencesParser = new JsonUserSearchPreferencesParser(new JsonSearchAvailabilityParser(), new JsonFosterLocationParser());
      mCountrySettingsProvider = countrySettingsProvider;
   }

   /**
    * Returns the role to search for, which is the opposite of the signed-in user's role. A token
    * role of "babysitter" gives "parent". A role of "parent", or a missing provider, token or
    * role, gives "babysitter".
    */
   private String getDefaultRole()
   {
      final String role = mLocalAuthTokenProvider == null || mLocalAuthTokenProvider.getAuthToken() == null ? null : mLocalAuthTokenProvider.getAuthToken().getUserRole();
      return role == null || TextUtils.equals(role, "parent") ? "babysitter" : "parent";
   }

   @Override
   public String getRole()
   {
      // If the stored role is "childminder", it is reported as "babysitter" unless country
      // settings exist and allow childminders. The stored value itself is not rewritten.
      final String role = mSharedPrefs.getString("pref_role", getDefaultRole());
      if("childminder".equals(role))
      {
         final CountrySettings countrySettings = mCountrySettingsProvider.getCountrySettings();
         if(countrySettings == null || !countrySettings.shouldShowChildminders())
            return "babysitter";
      }
      return role;
   }

   @Override
   public String getSortBy()
   {
      // The default depends on the role: "parent" selects the foster default resource and any
      // other role selects the parent default. A stored "pref_sort_by" always takes precedence.
      final int descrId = TextUtils.equals(getRole(), "parent") ? R.string.pref_sort_by_default_entry_value_foster : R.string.pref_sort_by_default_entry_value_parent;
      return mSharedPrefs.getString("pref_sort_by", mContext.getResources().getString(descrId));
   }

   @Override
   public Integer getGroup()
   {
      // Group and zoom are stored as strings and parsed on every read. Null means the key is
      // absent, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
      final String groupStr = mSharedPrefs.getString("group", null);
      return groupStr != null ? Integer.valueOf(groupStr) : null;
   }

   @Override
   public Integer getZoom()
   {
      final String zoomStr = mSharedPrefs.getString("zoom", null);
      return zoomStr!=null? Integer.valueOf(zoomStr):null;
   }

   @Override
   public void setGroup(Integer group)
   {
      // Removing the key for null makes getGroup return null again. commit() writes synchronously
      // before returning.
      if(group == null)
         mSharedPrefs.edit().remove("group").commit();
      else
         mSharedPrefs.edit().putString("group", String.valueOf(group)).commit();
   }

   @Override
   public void setZoom(Integer zoom)
   {
      if(zoom == null)
         mSharedPrefs.edit().remove("zoom").commit();
      else
         mSharedPrefs.edit().putString("zoom", String.valueOf(zoom)).commit();
   }

   @Override
   public int getMaxDistance()
   {
      // -1 means no distance limit; getNumActiveFilters counts only values above it. The value is
      // stored as a string, so a non-numeric entry throws NumberFormatException here.
      return Integer.valueOf(mSharedPrefs.getString("pref_distance", "-1"));
   }

   @Override
   public String getLastSeenOnline()
   {
      return mSharedPrefs.getString("pref_last_seen_online", "any_time");
   }

   @Override
   public Availability getAvailability()
   {
      final JsonSearchAvailabilityParser parser = new JsonSearchAvailabilityParser();
      // The stored text is the form written by JsonSearchAvailabilityParser.toString in
      // storeUserSearchPreferences, so both sides must use the same parser format.
      return parser.parse(mSharedPrefs.getString("pref_availability", null), null);
   }

   @Override
   public boolean isAvailableAfterSchool()
   {
      return mSharedPrefs.getBoolean("pref_after_school", false);
   }

   @Override
   public boolean isAvailableForRegularCare()
   {
      return mSharedPrefs.getBoolean("pref_regular_care", false);
   }

   @Override
   public boolean isAvailableForOccasionalCare()
   {
      return mSharedPrefs.getBoolean("pref_occasional_care", false);
   }

   @Override
   public boolean hasRelevantEducation()
   {
      return mSharedPrefs.getBoolean("pref_education", false);
   }

   @Override
   public boolean hasRelevantExperience()
   {
      return mSharedPrefs.getBoolean("pref_experience", false);
   }

   @Override
   public boolean isProvidingCareAtMyHome()
   {
      return mSharedPrefs.getBoolean("pref_at_my_home", false);
   }

   @Override
   public boolean isProvidingCareOnLocation()
   {
      return mSharedPrefs.getBoolean("pref_on_location", false);
   }

   @Override
   public boolean needsRegularCare()
   {
      return mSharedPrefs.getBoolean("pref_looking_for_regular_care", false);
   }

   @Override
   public boolean needsOccasionalCare()
   {
      return mSharedPrefs.getBoolean("pref_looking_for_occasional_care", false);
   }

   @Override
   public boolean needsAfterSchoolCare()
   {
      return mSharedPrefs.getBoolean("pref_looking_for_afterschool", false);
   }

   @Override
   public boolean hasReferences()
   {
      return mSharedPrefs.getBoolean("pref_references", false);
   }

   @Override
   public Set<String> getHourlyRates()
   {
      // The set getters return null when the key is absent, so callers must check for null, as
      // getNumActiveFilters does before calling size().
      return mSharedPrefs.getStringSet("pref_rate", null);
   }

   @Override
   public boolean isGenderFemale()
   {
      return mSharedPrefs.getBoolean("pref_gender_female", false);
   }

   @Override
   public boolean isGenderMale()
   {
      return mSharedPrefs.getBoolean("pref_gender_male", false);
   }

   @Override
   public Set<String> getAgeCats()
   {
      return mSharedPrefs.getStringSet("pref_age_cat", null);
   }

   @Override
   public String getNativeLanguage()
   {
      return mSharedPrefs.getString("pref_native_language", null);
   }

   @Override
   public Set<String> shouldSpeak()
   {
      return mSharedPrefs.getStringSet("pref_should_speak", null);
   }

   @Override
   public Set<String> shouldBeWillingTo()
   {
      return mSharedPrefs.getStringSet("pref_willing_to", null);
   }

   @Override
   public int getMaxNumChildren()
   {
      // A missing or non-numeric value falls back to sMaxNumChildren (5).
      String maxNum = mSharedPrefs.getString("pref_max_num_children", null);
      if (maxNum != null)
         try
         {
            return Integer.valueOf(maxNum);
         }
         catch (NumberFormatException ignored)
         {
         }
      return sMaxNumChildren;
   }

   @Override
   public int getMinChildAge()
   {
      // The key holds "min;max". For example "2;10" gives 2. A value that does not split into
      // exactly two parts, or a non-numeric first part, keeps 0, and a negative minimum is clamped
      // to 0.
      String minMax = mSharedPrefs.getString("pref_min_max_child_age", null);
      int minAge = 0;
      if (!TextUtils.isEmpty(minMax))
      {
         final String[] splitted = TextUtils.split(minMax, ";");
         if (splitted.length == 2)
            try
            {
               minAge = Integer.valueOf(splitted[0]);
               if (minAge < 0)
                  minAge = 0;
            }
            catch (NumberFormatException ignored)
            {
            }
      }
      return minAge;
   }

   @Override
   public int getMaxChildAge()
   {
      String minMax = mSharedPrefs.getString("pref_min_max_child_age", null);
      // For "2;10" this returns 10. A malformed value keeps 15, and a negative maximum such as
      // "3;-1" is reset to 15.
      int maxAge = 15;
      if (!TextUtils.isEmpty(minMax))
      {
         final String[] splitted = TextUtils.split(minMax, ";");
         if (splitted.length == 2)
            try
            {
               maxAge = Integer.valueOf(splitted[1]);
               if (maxAge < 0)
                  maxAge = 15;
            }
            catch (NumberFormatException ignored)
            {
            }
      }
      return maxAge;
   }

   @Override
   public String getMinMaxChildAgeString()
   {
      return mSharedPrefs.getString("pref_min_max_child_age", null);
   }

   @Override
   public int getNumActiveFilters()
   {
      // Each criterion adds at most one to the count. A role other than "parent" counts as a
      // filter by itself.
      boolean isParent = "parent".equals(getRole());
      int count = 0;

      if (!isParent)
         count++;
      if (getMaxDistance() > -1)
         count++;
      Availability availability = getAvailability();
      if (availability != null)
         for (int d = 0; d < 7; d++)
            if (availability.isDayAvailable(d))
            {
               count++;
               break;
            }
      if(needsAfterSchoolCare())
         count++;
      if(needsOccasionalCare())
         count++;
      if(needsRegularCare())
         count++;
      if(isAvailableAfterSchool())
         count++;
      if(isAvailableForRegularCare())
         count++;
      if(isAvailableForOccasionalCare())
         count++;
      if(hasRelevantEducation())
         count++;
      if(hasRelevantExperience())
         count++;
      if(hasReferences())
         count++;
      // Empty sets count the same as absent ones. Each set getter is called twice, so each one
      // reads preferences twice.
      if (getHourlyRates() != null && getHourlyRates().size() > 0)
         count++;
      if (isGenderFemale() || isGenderMale())
         count++;
      if(isProvidingCareAtMyHome() || isProvidingCareOnLocation())
         count++;
      if (getAgeCats() != null && getAgeCats().size() > 0)
         count++;
      if (!TextUtils.isEmpty(getNativeLanguage()))
         count++;
      if (shouldSpeak() != null && shouldSpeak().size() > 0)
         count++;
      if (shouldBeWillingTo() != null && shouldBeWillingTo().size() > 0)
         count++;
      // Only a limit below 5 counts. A stored 3 adds one, while 5, the default, or a negative
      // value adds nothing.
      if (getMaxNumChildren() > -1 && getMaxNumChildren() < sMaxNumChildren)
         count++;
      // The age range counts once if either end is narrowed. "0;15" or an absent key adds nothing,
      // while "0;12" or "3;15" adds one.
      if (getMinChildAge() > 0 || getMaxChildAge() < 15)
         count++;
      return count;
   }

   @Override
   public void storeUserSearchPreferences(String forRole, SearchPreferences searchPreferences)
   {
      final SharedPreferences.Editor editor = mSharedPrefs.edit();
      // A null argument wipes every key in the default store, including bounds, zoom and group,
      // and resets the change time to 0. The history store is otherwise untouched.
      if (searchPreferences == null)
      {
         editor.clear();
         setLastFiltersChangeTime(0);
      }
      else
      {
         // The stored role is the role being searched for. When forRole is "parent", the stored
         // role is "childminder" only if childminders are wanted and babysitters are not;
         // otherwise it is "babysitter". Any other forRole stores "parent".
         editor.putString("pref_role", "parent".equals(forRole) ? (searchPreferences.isLookingForChildminders() && !searchPreferences.isLookingForBabysitters() ? "childminder" : "babysitter") : "parent");

         // The value is written only when the Boolean is non-null, so an unknown value keeps
         // whatever flag was stored before.
         if(searchPreferences.isLookingForAfterSchoolCare() != null)
            editor.putBoolean("pref_after_school", searchPreferences.isLookingForAfterSchoolCare());
         editor.putString("pref_distance", String.valueOf(searchPreferences.getMaxDistance()));
         editor.putString("pref_availability", new JsonSearchAvailabilityParser().toString(searchPreferences.getAvailability()));
         // Written in the "min;max" form that getMinChildAge and getMaxChildAge parse, for example
         // "0;12".
         editor.putString("pref_min_max_child_age", searchPreferences.getMinChildAge() + ";" + searchPreferences.getMaxChildAge());
         editor.putString("pref_max_num_children", String.valueOf(searchPreferences.getMaxNumChildren()));
         // The two gender flags are mutually exclusive here. Any gender other than "female" or
         // "male" clears both flags.
         editor.putBoolean("pref_gender_female", "female".equals(searchPreferences.getLookingForGender()));
         editor.putBoolean("pref_gender_male", "male".equals(searchPreferences.getLookingForGender()));

         final FosterLocation location = searchPreferences.getFosterLocation();
         // A visit maps to "at my home" and a receive maps to "on location". A null location sets
         // both flags to false.
         editor.putBoolean("pref_at_my_home", location != null && location.isVisit());
         editor.putBoolean("pref_on_location", location != null && location.isReceive());

         // Languages are stored as a set of codes, so duplicate codes collapse. A null list leaves
         // any earlier set in place.
         if (searchPreferences.getLookingForLanguages() != null)
         {
            final Set<String> languages = new HashSet<>();
            for (Language language : searchPreferences.getLookingForLanguages())
               languages.add(language.getCode());
            editor.putStringSet("pref_should_speak", languages);
         }
      }
      // All keys above are written in one commit.
      editor.commit();
   }

   private JsonObject asJsonObject()
   {
      final String role = getRole();
      if (role == null)
         return null;

      final JsonObject jsonObject = new JsonObject();

      writeStringPropertyToJson(jsonObject, "pref_role");
      // The three "available" flags are included only for roles other than "parent". On restore,
      // writeBoolean removes keys missing from the JSON, so these flags are deleted after
      // restoring a snapshot saved under the "parent" role.
      if(!"parent".equals(role))
      {
         writeBooleanPropertyToJson(jsonObject, "pref_after_school");
         writeBooleanPropertyToJson(jsonObject, "pref_regular_care");
         writeBooleanPropertyToJson(jsonObject, "pref_occasional_care");
      }
      writeBooleanPropertyToJson(jsonObject, "pref_looking_for_afterschool");
      writeBooleanPropertyToJson(jsonObject, "pref_looking_for_occasional_care");
      writeBooleanPropertyToJson(jsonObject, "pref_looking_for_regular_care");

      writeSetPropertyToJson(jsonObject, "pref_age_cat");
      writeStringPropertyToJson(jsonObject, "pref_availability");
      writeStringPropertyToJson(jsonObject, "bounds");
      writeStringPropertyToJson(jsonObject, "pref_distance");
      writeStringPropertyToJson(jsonObject, "pref_last_seen_online");
      writeBooleanPropertyToJson(jsonObject, "pref_education");
      writeBooleanPropertyToJson(jsonObject, "pref_experience");
      writeBooleanPropertyToJson(jsonObject, "pref_gender_female");
      writeBooleanPropertyToJson(jsonObject, "pref_gender_male");
      writeBooleanPropertyToJson(jsonObject, "pref_at_my_home");
      writeBooleanPropertyToJson(jsonObject, "pref_on_location");
      writeStringPropertyToJson(jsonObject, "pref_max_num_children");
      writeStringPropertyToJson(jsonObject, "pref_native_language");
      writeStringPropertyToJson(jsonObject, "pref_min_max_child_age");
      writeSetPropertyToJson(jsonObject, "pref_rate");
      writeBooleanPropertyToJson(jsonObject, "pref_references");
      writeSetPropertyToJson(jsonObject, "pref_should_speak");
      writeStringPropertyToJson(jsonObject, "pref_sort_by");
      writeSetPropertyToJson(jsonObject, "pref_willing_to");

      return jsonObject;
   }

   private void writeStringPropertyToJson(JsonObject jsonObject, String name)
   {
      // Absent strings are left out of the JSON, so a restore removes them instead of writing a
      // value.
      final String value = mSharedPrefs.getString(name, null);
      if (value != null)
         jsonObject.addProperty(name, value);
   }

   private void writeBooleanPropertyToJson(JsonObject jsonObject, String name)
   {
      // Booleans are always written with a default of false, so an absent flag comes back as an
      // explicit false after a restore.
      jsonObject.addProperty(name, mSharedPrefs.getBoolean(name, false));
   }

   private void writeSetPropertyToJson(JsonObject jsonObject, String name)
   {
      final Set<String> stringSet = mSharedPrefs.getStringSet(name, null);
      if (stringSet != null)
      {
         // The set becomes one string, and writeSet later splits it on ",", so the two must agree
         // on the separator.
         final String value = StringUtils.joinIntoString(stringSet);
         jsonObject.addProperty(name, value);
      }
   }

   @Override
   public void updatePreviousFilters()
   {
      // If there is no JSON form, the method logs the error and leaves any existing snapshot
      // unchanged.
      if (asJsonObject() == null)
      {
         Timber.e("Cannot update search preferences, json representation is null");
         return;
      }
      final String prefs = asJsonObject().toString();
      // Overwrites any earlier snapshot; only one previous set of filters is kept.
      mHistorySharedPrefs.edit().putString("previous_filters", prefs).commit();
   }

   @Override
   public void clearPreviousFilters()
   {
      mHistorySharedPrefs.edit().remove("previous_filters").commit();
   }

   @Override
   public boolean hasPreviousFilters()
   {
      mHistorySharedPrefs.getString("previous_filters", null);
      return mHistorySharedPrefs.contains("previous_filters");
   }

   @Override public void restoreFromPreviousFilters()
   {
      // With no snapshot stored, restoring does nothing.
      final String filtersStr = mHistorySharedPrefs.getString("previous_filters", null);
      if (filtersStr == null)
         return;

      // Keys absent from the snapshot end up removed from preferences.
      final JsonObject filtersJson = JsonHelper.getAsJsonObject(filtersStr);
      // Each key is committed on its own, so listeners on the default store are notified once per
      // key.
      writeString(filtersJson, "pref_role");
      writeBoolean(filtersJson, "pref_after_school");
      writeBoolean(filtersJson, "pref_regular_care");
      writeBoolean(filtersJson, "pref_occasional_care");
      writeBoolean(filtersJson, "pref_looking_for_afterschool");
      writeBoolean(filtersJson, "pref_looking_for_occasional_care");
      writeBoolean(filtersJson, "pref_looking_for_regular_care");
      writeBoolean(filtersJson, "pref_regular_care");
      writeBoolean(filtersJson, "pref_occasional_care");
      writeSet(filtersJson, "pref_age_cat");
      writeString(filtersJson, "pref_availability");
      writeString(filtersJson, "bounds");
      writeString(filtersJson, "pref_distance");
      writeString(filtersJson, "pref_last_seen_online");
      writeBoolean(filtersJson, "pref_education");
      writeBoolean(filtersJson, "pref_experience");
      writeBoolean(filtersJson, "pref_gender_female");
      writeBoolean(filtersJson, "pref_gender_male");
      writeBoolean(filtersJson, "pref_at_my_home");
      writeBoolean(filtersJson, "pref_on_location");
      writeString(filtersJson, "pref_max_num_children");
      writeString(filtersJson, "pref_native_language");
      writeString(filtersJson, "pref_min_max_child_age");
      writeSet(filtersJson, "pref_rate");
      writeBoolean(filtersJson, "pref_references");
      writeSet(filtersJson, "pref_should_speak");
      writeString(filtersJson, "pref_sort_by");
      writeSet(filtersJson, "pref_willing_to");
      // The snapshot is deleted after it is applied, so hasPreviousFilters becomes false.
      mHistorySharedPrefs.edit().remove("previous_filters").commit();
   }

   @Override
   public void setChanged(boolean changed)
   {
      // The flag is kept in the history store, so it survives the clear() in
      // storeUserSearchPreferences.
      mHistorySharedPrefs.edit().putBoolean("changed", changed).commit();
   }

   @Override
   public boolean isChanged()
   {
      return mHistorySharedPrefs.getBoolean("changed", false);
   }

   private void writeString(JsonObject jsonObject, String attrName)
   {
      // A key that is present and non-null is written; a missing or JSON-null key is removed from
      // preferences.
      if (jsonObject.has(attrName) && !jsonObject.get(attrName).isJsonNull())
         mSharedPrefs.edit().putString(attrName, jsonObject.get(attrName).getAsString()).commit();
      else
         mSharedPrefs.edit().remove(attrName).commit();
   }

   private void writeBoolean(JsonObject jsonObject, String attrName)
   {
      if (jsonObject.has(attrName) && !jsonObject.get(attrName).isJsonNull())
         mSharedPrefs.edit().putBoolean(attrName, jsonObject.get(attrName).getAsBoolean()).commit();
      else
         mSharedPrefs.edit().remove(attrName).commit();
   }

   private void writeSet(JsonObject jsonObject, String attrName)
   {
      if (jsonObject.has(attrName) && !jsonObject.get(attrName).isJsonNull())
      {
         // The joined string is split back on "," into a set, which reverses
         // writeSetPropertyToJson.
         final Set<String> set = StringUtils.split(jsonObject.get(attrName).getAsString(), ",");
         mSharedPrefs.edit().putStringSet(attrName, set).commit();
      }
      else
         mSharedPrefs.edit().remove(attrName).commit();
   }

   @Override
   public long getLastFilterChangeTime()
   {
      // Returns 0 if the time was never set, which is also the value written when search
      // preferences are cleared.
      return mHistorySharedPrefs.getLong("last_filter_change_time", 0);
   }

   @Override
   public void setLastFiltersChangeTime(long date)
   {
      mHistorySharedPrefs.edit().putLong("last_filter_change_time", date).commit();
   }

   @Override
   public boolean clearedInBackground()
   {
      return mHistorySharedPrefs.getBoolean("cleared_in_background", false);
   }

   @Override
   public void setClearedInBackground(boolean cleared)
   {
      mHistorySharedPrefs.edit().putBoolean("cleared_in_background", cleared).commit();
   }

   @Override
   public void resetMapFilters()
   {
      // Each of the three resets commits separately.
      setBounds(null);
      setZoom(null);
      setGroup(null);
   }

   @Override
   public void setBounds(LatLngBounds bounds)
   {
      // Bounds are stored as JSON with "south", "west", "north" and "east" keys, and getBounds
      // rebuilds the southwest and northeast corners from them. A null argument removes the key.
      final SharedPreferences.Editor editor = mSharedPrefs.edit();
      if (bounds == null)
         editor.remove("bounds");
      else
      {
         final JsonObject jsonObject = new JsonObject();
         jsonObject.addProperty("south", bounds.southwest.latitude);
         jsonObject.addProperty("west", bounds.southwest.longitude);
         jsonObject.addProperty("north", bounds.northeast.latitude);
         jsonObject.addProperty("east", bounds.northeast.longitude);
         editor.putString("bounds", jsonObject.toString());
      }
      editor.commit();
   }

   @Override
   public LatLngBounds getBounds()
   {
      final JsonObject boundsAsJsonObject = getBoundsAsJsonObject();
      if (boundsAsJsonObject == null)
         return null;
      return new LatLngBounds(new LatLng(JsonHelper.getAsDouble(boundsAsJsonObject, "south"), JsonHelper.getAsDouble(boundsAsJsonObject, "west")),
            new LatLng(JsonHelper.getAsDouble(boundsAsJsonObject, "north"), JsonHelper.getAsDouble(boundsAsJsonObject, "east")));
   }

   @Override
   public JsonObject getBoundsAsJsonObject()
   {
      // Returns null when no bounds are stored, and getBounds then returns null as well.
      final String boundsStr = mSharedPrefs.getString("bounds", null);
      if (boundsStr != null)
         return JsonHelper.getAsJsonObject(boundsStr);
      return null;
   }

   @Override
   public boolean isFiltersKey(String key)
   {
      // Lists every key treated as a filter setting, including two category keys this class does
      // not otherwise read. Switching on a null String throws NullPointerException.
      switch (key)
      {
         case "pref_after_school":
         case "pref_age_cat":
         case "pref_availability":
         case "bounds":
         case "pref_distance":
         case "pref_last_seen_online":
         case "pref_education":
         case "pref_experience":
         case "pref_gender_female":
         case "pref_gender_male":
         case "pref_at_my_home":
         case "pref_on_location":
         case "pref_max_num_children":
         case "pref_min_max_child_age":
         case "pref_native_language":
         case "pref_rate":
         case "pref_references":
         case "pref_role":
         case "pref_should_speak":
         case "pref_sort_by":
         case "pref_willing_to":
         case "pref_cat_availability":
         case "pref_cat_resume":
         case "pref_looking_for_regular_care":
         case "pref_looking_for_occasional_care":
         case "pref_looking_for_afterschool":
         case "pref_regular_care":
         case "pref_occasional_care":
            return true;
         default:
            return false;
      }
   }
}
