/*
 * Holds the REST paths, query parameter keys and values, and body keys used to build API requests,
 * grouped as string constants in the nested Url class and read as Const.Url.NAME without any
 * instance.
 */
package com.calbevio.app.network;

public abstract class Const {

    public abstract class Url {

        // API paths
        public static final String PATH_USERS = "users";
        public static final String PATH_FEEDBACKS = "feedbacks";
        public static final String PATH_TOKEN = "tokens";
        /**
         * Paths for the signed-in user begin with a slash, while most others such as users are
         * bare segments, so code that joins them to a base must handle both forms.
         */
        public static final String PATH_ME = "/users/me";
        public static final String PATH_ME_UPDATES = "/users/me/updates";
        public static final String PATH_PLACES = "address-components/places";
        public static final String PATH_STREETS = "address-components/streets";
        /**
         * Parent of the places and streets paths above, which each add one more segment to it.
         */
        public static final String PATH_ADDRESS_COMPONENTS = "address-components";
        public static final String PATH_CONVERSATIONS = "conversations";
        public static final String PATH_FAVORITES = "/users/me/favorites";
        public static final String PATH_REPORTS = "reports";
        /**
         * The recommendation and payment paths sit under users/me but, unlike PATH_ME, have no
         * leading slash.
         */
        public static final String PATH_RECOMMENDATIONS_SUGGESTED_USERS = "users/me/recommendations/suggested-users";
        public static final String PATH_RECOMMENDATIONS_LINK = "users/me/recommendations/links";
        public static final String PATH_PAYMENTS = "users/me/payments";
        public static final String PATH_ABOUT_SUGGESTION = "/users/me/about-suggestion";
        public static final String PATH_DEVICES = "devices";
        public static final String PATH_PASSWORD = "password";
        public static final String PATH_PASSWORD_RESET_TOKEN = "password-reset-token";
        public static final String PATH_COUNTRY_SETTINGS = "country-settings";

        // API Query parameter keys
        public static final String QUERY_PARAM_KEY_GROUP = "group";
        /**
         * Takes one of the QUERY_PARAM_VALIDATE_VALUE constants at the end of this class, values
         * or all, as its value.
         */
        public static final String QUERY_PARAM_VALIDATE_KEY = "validate";
        public static final String QUERY_PARAM_KEY_INCLUDE_INACTIVE = "include-inactive";
        /**
         * Takes one of the QUERY_PARAM_VALUE constants, such as recommendations, references,
         * similar-users, photos, children or place, as its value.
         */
        public static final String QUERY_PARAM_KEY_INCLUDE = "include";
        public static final String QUERY_PARAM_KEY_FIRST_NAME = "firstName";
        /**
         * Filter keys put their field in square brackets, and the brackets are part of the
         * parameter name itself.
         */
        public static final String QUERY_PARAM_KEY_ROLE = "filter[role]";
        public static final String QUERY_PARAM_KEY_SORT_BY = "sort";
        public static final String QUERY_PARAM_KEY_PLACE = "filter[place]";
        public static final String QUERY_PARAM_KEY_POSTAL_CODE = "filter[postal-code]";
        public static final String QUERY_PARAM_KEY_KEYWORD = "filter[keyword]";
        /**
         * The four bounds keys together describe a rectangle by its east, west, north and south
         * edges.
         */
        public static final String QUERY_PARAM_KEY_BOUNDS_EAST = "filter[bounds][east]";
        public static final String QUERY_PARAM_KEY_BOUNDS_WEST = "filter[bounds][west]";
        public static final String QUERY_PARAM_KEY_BOUNDS_NORTH = "filter[bounds][north]";
        public static final String QUERY_PARAM_KEY_BOUNDS_SOUTH = "filter[bounds][south]";
        /**
         * Page number and page size are separate keys within the page group.
         */
        public static final String QUERY_PARAM_KEY_PAGE_NUMBER = "page[number]";
        public static final String QUERY_PARAM_KEY_PAGE_SIZE = "page[size]";
        public static final String QUERY_PARAM_KEY_HAS_REFERENCES = "filter[hasReferences]";
        public static final String QUERY_PARAM_KEY_GENDER = "filter[gender]";
        public static final String QUERY_PARAM_KEY_IS_EXPERIENCED = "filter[isExperienced]";
        public static final String QUERY_PARAM_KEY_IS_EDUCATED = "filter[isEducated]";
        /**
         * Unlike the filter keys, the author id, first name and zoom keys are plain names with no
         * bracket wrapper.
         */
        public static final String QUERY_PARAM_KEY_AUTHOR_ID = "authorId";
        public static final String QUERY_PARAM_VALUE_RECOMMENDATIONS = "recommendations";
        public static final String QUERY_PARAM_VALUE_REFERENCES = "references";
        public static final String QUERY_PARAM_VALUE_SIMILAR = "similar-users";
        public static final String QUERY_PARAM_KEY_DISTANCE = "filter[distance]";
        public static final String QUERY_PARAM_KEY_LATITUDE = "filter[latitude]";
        public static final String QUERY_PARAM_KEY_LONGITUDE = "filter[longitude]";
        public static final String QUERY_PARAM_KEY_NATIVE_LANGUAGE = "filter[nativeLanguage]";
        /**
         * Format template: String.format(QUERY_PARAM_KEY_LANGUAGES, 2) yields
         * filter[languages][2], one key for each language index.
         */
        public static final String QUERY_PARAM_KEY_LANGUAGES = "filter[languages][%d]";
        public static final String QUERY_PARAM_KEY_ZOOM = "zoom";
        /**
         * The last-seen filter goes out under the active-after name, which does not match the
         * constant's name.
         */
        public static final String QUERY_PARAM_KEY_LAST_SEEN_ONLINE = "filter[active-after]";
        /**
         * Format template with a string slot: String.format(QUERY_PARAM_KEY_FOSTER_CHORES, name)
         * yields filter[fosterChores][name]; the age-of-children key works the same way.
         */
        public static final String QUERY_PARAM_KEY_FOSTER_CHORES = "filter[fosterChores][%s]";
        public static final String QUERY_PARAM_KEY_AGE_CHILDREN = "filter[ageOfChildren][%s]";
        /**
         * Takes an integer through %d; String.format throws IllegalFormatConversionException if
         * given a non-integer argument.
         */
        public static final String QUERY_PARAM_KEY_HOURLY_RATE = "filter[averageHourlyRate][%d]";
        /**
         * Bare name with no filter wrapper, like QUERY_PARAM_KEY_WILLING_TO, which uses the word
         * fosterChores outside filter[...].
         */
        public static final String QUERY_PARAM_KEY_AGE_GROUP_EXPERIENCE = "ageGroupExperience";
        public static final String QUERY_PARAM_KEY_AVAILABILITY = "filter[availability]";
        public static final String QUERY_PARAM_KEY_AFTER_SCHOOL = "filter[isAvailableAfterSchool]";
        public static final String QUERY_PARAM_KEY_OCCASIONAL_CARE = "filter[isAvailableOccasionally]";
        public static final String QUERY_PARAM_KEY_REGULAR_CARE = "filter[isAvailableRegularly]";
        /**
         * Receive and visit are separate keys nested under filter[fosterLocation].
         */
        public static final String QUERY_PARAM_KEY_FOSTER_LOCATION_RECEIVE = "filter[fosterLocation][receive]";
        public static final String QUERY_PARAM_KEY_FOSTER_LOCATION_VISIT = "filter[fosterLocation][visit]";
        public static final String QUERY_PARAM_KEY_MIN_AGE = "filter[minAge]";
        public static final String QUERY_PARAM_KEY_MAX_AGE = "filter[maxAge]";
        public static final String QUERY_PARAM_KEY_WILLING_TO = "fosterChores";
        public static final String QUERY_PARAM_KEY_MAX_NUM_CHILDREN = "filter[maxNumberOfChildren]";
        public static final String QUERY_PARAM_KEY_LOOKING_FOR_OCCASIONAL_CARE = "filter[lookingForOccasionalCare]";
        public static final String QUERY_PARAM_KEY_LOOKING_FOR_REGULAR_CARE = "filter[lookingForRegularCare]";
        public static final String QUERY_PARAM_KEY_LOOKING_FOR_AFTERSCHOOL = "filter[lookingForAfterSchool]";
        public static final String QUERY_PARAM_KEY_META_ONLY = "meta-only";
        public static final String QUERY_PARAM_VALUE_PHOTOS = "photos";
        public static final String QUERY_PARAM_VALUE_CHILDREN = "children";
        public static final String QUERY_PARAM_VALUE_PLACE = "place";
        public static final String QUERY_PARAM_VALIDATE_VALUE_VALUES = "values";
        public static final String QUERY_PARAM_VALIDATE_VALUE_ALL = "all";

        // API Post parameter keys
        public static final String POST_PARAM_KEY_AVAILABILITY = "availability";
        /**
         * Used as field names in request bodies rather than as query parameters.
         */
        public static final String POST_PARAM_KEY_AVAILABILITY_PREFERENCE = "availabilityPreference";

        /**
         * Generic min and max keys, not tied to any single filter in this class.
         */
        public static final String KEY_MIN = "min";
        public static final String KEY_MAX = "max";
    }
}
