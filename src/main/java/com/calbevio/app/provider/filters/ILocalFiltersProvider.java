/*
 * Declares the stored search filters: string keys, a few values, and typed accessors for each
 * filter. The keys fall into three groups: map viewport keys (bounds, zoom, group), search
 * preference keys prefixed "pref_", and bookkeeping keys for the change flag, the saved previous
 * filters, the background-clear flag and the last change time. Beyond the getters, the interface
 * declares setters for the viewport, flags and change time, plus operations that save, restore,
 * clear and test a previous copy of the filters.
 */
package com.calbevio.app.provider.filters;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.provider.IDataProvider;

import java.util.Set;

public interface ILocalFiltersProvider extends IDataProvider {

    /**
     * These keys hold the map viewport: the visible bounds, the zoom level and the group setting.
     */
    String KEY_BOUNDS = "bounds";
    String KEY_ZOOM = "zoom";
    String KEY_GROUP = "group";
    /**
     * These are the two integer codes declared for the group setting, 0 and 1.
     */
    int GROUP_NO_CLUSTERS = 0;
    int GROUP_INCLUDE_CLUSTERS = 1;

    /**
     * Every search preference key starts with "pref_", which separates it from the viewport and
     * bookkeeping keys.
     */
    String KEY_ROLE = "pref_role";

    String KEY_MAX_NUM_CHILDREN = "pref_max_num_children";
    String KEY_MIN_MAX_CHILD_AGE = "pref_min_max_child_age";

    String KEY_AVAILABILITY = "pref_availability";
    String KEY_CATEGORY_AVAILABILITY = "pref_cat_availability";

    String KEY_EXPERIENCE = "pref_experience";
    String KEY_REFERENCES = "pref_references";
    String KEY_EDUCATION = "pref_education";
    String KEY_NATIVE_LANGUAGE = "pref_native_language";
    String KEY_GENDER_MALE = "pref_gender_male";
    String KEY_GENDER_FEMALE = "pref_gender_female";

    String KEY_CATEGORY_RESUME = "pref_cat_resume";
    String KEY_WILLING_TO = "pref_willing_to";
    String KEY_SHOULD_SPEAK = "pref_should_speak";

    String KEY_AGE_CATEGORY = "pref_age_cat";
    String KEY_AFTER_SCHOOL = "pref_after_school";
    String KEY_OCCASIONAL_CARE = "pref_occasional_care";
    String KEY_REGULAR_CARE = "pref_regular_care";

    String KEY_LOOKING_FOR_OCCASIONAL_CARE = "pref_looking_for_occasional_care";
    String KEY_LOOKING_FOR_REGULAR_CARE = "pref_looking_for_regular_care";
    String KEY_LOOKING_FOR_AFTERSCHOOL = "pref_looking_for_afterschool";

    String KEY_FOSTER_LOCATION = "pref_foster_location";
    String KEY_FOSTER_LOCATION_AT_MY_HOME = "pref_at_my_home";
    String KEY_FOSTER_LOCATION_ON_LOCATION = "pref_on_location";

    String KEY_RATE = "pref_rate";

    String KEY_SORT_BY = "pref_sort_by";
    String KEY_DISTANCE = "pref_distance";

    /**
     * These are values, not keys, and they are listed next to KEY_LAST_SEEN_ONLINE.
     */
    String VALUE_LAST_SEEN_TODAY = "today";
    String VALUE_LAST_SEEN_LAST_7_DAYS = "last_7_days";
    String VALUE_LAST_SEEN_LAST_30_DAYS = "last_30_days";
    String VALUE_LAST_SEEN_LAST_3_MONTHS = "last_3_months";
    String VALUE_LAST_SEEN_ANYTIME = "any_time";


    String KEY_LAST_SEEN_ONLINE = "pref_last_seen_online";

    /**
     * The bookkeeping keys have no "pref_" prefix. Each one is matched below by a getter and a
     * setter or action.
     */
    String KEY_CHANGED = "changed";

    String KEY_PREVIOUS_FILTERS = "previous_filters";
    String KEY_CLEARED_IN_BACKGROUND = "cleared_in_background";
    String KEY_LAST_FILTER_CHANGE_TIME = "last_filter_change_time";

    boolean isFiltersKey(String key);

    LatLngBounds getBounds();

    /**
     * Zoom and group are boxed Integers, unlike the int getters, so they can return null, and
     * their setters accept null.
     */
    Integer getZoom();


    Integer getGroup();


    int getMaxChildAge();

    int getMinChildAge();

    int getMaxNumChildren();

    String getMinMaxChildAgeString();

    Set<String> getAgeCats();

    Availability getAvailability();

    boolean isAvailableForOccasionalCare();

    boolean isAvailableForRegularCare();

    boolean isAvailableAfterSchool();

    Set<String> getHourlyRates();

    boolean isProvidingCareAtMyHome();

    boolean isProvidingCareOnLocation();

    boolean hasRelevantExperience();

    boolean hasRelevantEducation();

    boolean hasReferences();

    boolean needsRegularCare();

    boolean needsOccasionalCare();

    boolean needsAfterSchoolCare();

    String getNativeLanguage();

    boolean isGenderMale();

    boolean isGenderFemale();

    String getRole();

    int getMaxDistance();

    /**
     * These methods manage a saved copy of the filters that is separate from the live values. The
     * other two are clearPreviousFilters and hasPreviousFilters.
     */
    void restoreFromPreviousFilters();

    void updatePreviousFilters();

    JsonObject getBoundsAsJsonObject();

    void clearPreviousFilters();

    String getSortBy();

    String getLastSeenOnline();

    /**
     * Returns one count over all filters, as opposed to the per-filter getters above.
     */
    int getNumActiveFilters();

    boolean hasPreviousFilters();

    boolean isChanged();

    void setChanged(boolean isChanged);

    boolean clearedInBackground();

    void setClearedInBackground(boolean clearedInBackground);

    Set<String> shouldBeWillingTo();

    Set<String> shouldSpeak();

    void setLastFiltersChangeTime(long lastChangeTime);

    long getLastFilterChangeTime();

    void storeUserSearchPreferences(@NonNull String role, SearchPreferences searchPreferences);

    void resetMapFilters();

    /**
     * These setters match the viewport getters getGroup, getZoom and getBounds.
     */
    void setGroup(Integer group);

    void setZoom(Integer zoom);

    void setBounds(LatLngBounds bounds);
}
