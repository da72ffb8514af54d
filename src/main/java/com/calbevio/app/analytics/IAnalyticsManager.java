/*
 * Defines the contract shared by the Firebase, Facebook and composite managers, plus string
 * constants used as screen names, event names, parameter keys and premium-status values. The
 * setters hold user and device properties, which implementations push to the provider as user
 * properties or attach to every event. The trackEvent overloads turn an EventType into the logged
 * event name, and trackEventByName sends a single Name_ parameter. Fields here are implicitly
 * public static final compile-time constants, so their values are inlined into every class that
 * reads them; those classes must be recompiled after a value changes.
 */
package com.calbevio.app.analytics;

import android.app.Activity;

import java.util.HashMap;

/**
 * Analytics manager interface
 * @see FirebaseAnalyticsManager
 * @see FacebookAnalyticsManager
 */
public interface IAnalyticsManager {

    // Screen views
    String SCREEN_VIEW_ENTRY = "Entry_screen_android";
    /**
     * Screen names are plain strings. Passed to trackScreen, one reaches Firebase as both screen
     * name and class, and reaches Facebook as the screen_name parameter of a screen_view event.
     */
    String SCREEN_VIEW_FIRST_REGISTRATION = "view_1st_registr_screen_android";
    String SCREEN_VIEW_SECOND_REGISTRATION_EMAIL = "view_2nd_email_registr_screen_android";
    String SCREEN_VIEW_SECOND_REGISTRATION_FACEBOOK = "view_2nd_facebook_registr_screen_android";
    String SCREEN_VIEW_LOGIN = "view_login_screen_android";
    String SCREEN_VIEW_CHILDMINDER_PROFILE = "view_profile_childminder_screen_android";
    String SCREEN_VIEW_BABYSITTER_PROFILE = "view_profile_babysitter_screen_android";
    String SCREEN_VIEW_FILTERS_PHOTO_LIST_BABYSITTERS = "view_filters_photo_list_babysitters_android";
    String SCREEN_VIEW_FILTERS_PHOTO_LIST_CHILDMINDERS = "view_filters_photo_list_childminder_android";
    String SCREEN_VIEW_FILTERS_PHOTO_LIST_PARENTS = "view_filters_photo_list_par_android";
    String SCREEN_VIEW_SEARCH_SCREEN_PHOTO_LIST = "view_search_screen_photo_list_android";
    String SCREEN_VIEW_SEARCH_SCREEN_MAP = "view_search_screen_map_android";
    String SCREEN_VIEW_HELP_AND_SUPPORT = "view_help_support_screen_android";
    String SCREEN_VIEW_INSTANT_JOB = "view_instant_job_screen_android";
    String SCREEN_VIEW_PARENT_PROFILE = "view_profile_par_screen_android";
    String SCREEN_VIEW_HIDDEN_PROFILES = "view_hidden_profiles_screen_android";
    String SCREEN_VIEW_SAVED = "view_saved_screen_android";
    String SCREEN_VIEW_ACCOUNT_SETTINGS = "view_accset_screen_android";
    String SCREEN_VIEW_CHAT = "view_chat_screen_android";
    String SCREEN_VIEW_GIVE_US_FEEDBACK = "view_give_us_feedback_screen_android";
    String SCREEN_VIEW_REGISTRATION_COMPLETE_EMAIL = "Registered_completed_by_email_android";
    String SCREEN_VIEW_REGISTRATION_COMPLETE_FACEBOOK = "Registered_completed_by_facebook_android";

    // Error, payment and notification events
    String EVENT_NO_INTERNET_ERROR = "No_internet_error";
    /**
     * The payment events differ only in the suffix naming the entry point, so each purchase flow
     * needs its own constant for reports to tell them apart.
     */
    String EVENT_PAYMENT_FROM_MY_PROFILE = "Payment_successful_from_my_prole_android";
    String EVENT_PAYMENT_FROM_CHAT = "Payment_successful_from_chat_android";
    String EVENT_PAYMENT_FROM_INSTANT_JOB = "Payment_successful_from_instjb_android";
    String EVENT_PAYMENT_FROM_ACCOUNT_SETTINGS = "Payment_successful_from_set_android";
    /**
     * Reminder and failed-registration notifications each have a 1 and a 2 variant; the number is
     * part of the value, so each variant is a separate string and not one value with a parameter.
     */
    String EVENT_NOTIFICATION_OPEN_MESSAGE_REMINDER1 = "Message_reminder_notification1_open";
    String EVENT_NOTIFICATION_OPEN_MESSAGE_REMINDER2 = "Message_reminder_notification2_open";
    String EVENT_NOTIFICATION_OPEN_PHOTO_UPLOAD1 = "PhotoUpload_reminder_notification1_open";
    String EVENT_NOTIFICATION_OPEN_PHOTO_UPLOAD2 = "PhotoUpload_reminder_notification2_open";
    String EVENT_NOTIFICATION_OPEN_NEW_MATCHES = "NewMatches_notification_open";
    String EVENT_NOTIFICATION_OPEN_FAILED_REGISTRATION1 = "Failed_reg_notification1_open";
    String EVENT_NOTIFICATION_OPEN_FAILED_REGISTRATION2 = "Failed_reg_notification2_open";

    /**
     * Premium overlay views share the view_ prefix of the screen names and are grouped by the
     * place the overlay is opened from.
     */
    String SCREEN_PREMIUM_OVERLAY_FROM_MY_PROFILE = "view_prem_overlay_from_my_profile_android";
    String SCREEN_PREMIUM_OVERLAY_FROM_CHAT = "view_prem_overlay_from_chat_android";
    String SCREEN_PREMIUM_OVERLAY_FROM_ACCOUNT_SETTINGS = "view_prem_overlay_from_accset_android";


    String EVENT_CLICK_BACK_TO_PROFILE = "click_back_the_search_accset_screen";

    String EVENT_CLICK_ADD_TO_SAVED_SEARCH_SCREEN = "click_add_to_saved_seach_screen";
    String EVENT_CLICK_HIDE_PROFILE_SEARCH_SCREEN = "click_hide_profile_search_screen";

    // Saved/hidden profiles
    String EVENT_CLICK_REMOVE_PROFILE_FROM_SAVED = "click_remove_favorite_saved_screen";

    String EVENT_CLICK_PROFILE_ON_SAVED_SCREEN = "click_unhide_hidden_profiles_screen";
    String EVENT_CLICK_PROFILE_ON_HIDDEN_SCREEN = "click_view_profile_hiddenprofiles_screen";


    String EVENT_CLICK_PROFILE_SEARCH_SCREEN = "click_profile_search_screen";
    /**
     * The apostrophe in these two values is part of the string and is sent exactly as written.
     */
    String EVENT_CLICK_IM_NEW = "click_I'm_new";
    String EVENT_CLICK_IM_ALREADY_MEMBER = "click_I'm_already_a_member";
    /**
     * These four values match the NOTIFICATION_* EventType constants below, so a caller can, for
     * example, pair NOTIFICATION_OPEN with EVENT_MESSAGE_NOTIFICATION_OPEN through
     * trackEventByName, which Firebase logs as notification_open with Name_ set to
     * Message_notification_open.
     */
    String EVENT_MESSAGE_NOTIFICATION_RECEIVE = "Message_notification_receive";
    String EVENT_MESSAGE_NOTIFICATION_FOREGROUND = "Message_notification_foreground";
    String EVENT_MESSAGE_NOTIFICATION_OPEN = "Message_notification_open";
    String EVENT_MESSAGE_NOTIFICATION_DISMISS = "Message_notification_dismiss";

    // Account settings
    String EVENT_CHANGE_PROFILE_VISIBILITY = "click_visib_publicpages_accset_screen";
    String EVENT_CHANGE_PROFILE_PARTNER_SITES_VISIBILITY = "click_visib_partnersites_accset_screen";
    String EVENT_CLICK_CONTACT_US = "click_contact_us_help_support";
    String EVENT_CLICK_USE_OUR_HELP = "click_faq_give_us_feedback_screen";
    String EVENT_CHANGE_EMAIL = "click_change_email_accset_screen";
    String EVENT_CHANGE_PASSWORD = "click_change_password_accset_screen";
    String EVENT_CLICK_DISABLE_ACCOUNT = "click_disable_accset_screen";
    String EVENT_CLICK_DELETE_ACCOUNT = "click_delete_accset_screen";
    String EVENT_CLICK_HIDDEN_PROFILES = "click_view_hidden_profiles_accset_screen";

    // Chat
    String EVENT_CLICK_EDIT_FROM_CHAT = "click_edit_chat_screen";
    String EVENT_CLICK_SEARCH_FROM_EMPTY_CHAT = "click_search_tab_chat_screen_no_messages";
    String EVENT_CLICK_REMOVE_CONVERSATION = "click_remove_conversation_chat_screen";

    String EVENT_CHANGE_MATCHMAIL_SETTINGS = "click_change_matchmail_accset_screen";
    String EVENT_CLICK_UNLOCK_PREMIUM = "click_unlock_premium_accset_screen_";
    String EVENT_CLICK_UNHIDE_PROFILE = "click_view_profile_saved_screen";
    String EVENT_CLICK_LOGOUT = "click_disable_accset_screen";
    String EVENT_CLICK_DISTANCE_FILTER = "click_distance_filter_accset_screen";

    // Filters
    String EVENT_PARENT_CLICK_SHOW_ME_FILTER = "click_show_me_par_filter";
    /**
     * Several filter values end in a shortened _scr instead of _screen, so when matching them in
     * reports compare the full string and not a pattern.
     */
    String EVENT_BABYSITTTER_CLICK_MAX_NUM_CHILDREN_FILTER = "click_maxchildren_baby_filter_accset_scr";
    String EVENT_BABYSITTTER_CLICK_AGE_RANGE_FILTER = "click_age_baby_filter_accset_screen";

    String EVENT_PARENT_CLICK_AVAILABILITY_FILTER = "click_avail_par_filter_accset_screen";
    String EVENT_PARENT_CLICK_AVAILABLE_AFTER_SCHOOL_FILTER = "click_after_school_par_filter_accset_scr";
    String EVENT_PARENT_CLICK_AVAILABLE_FOR_REGULAR_CARE_FILTER = "click_regular_care_par_filter_accset_scr";
    String EVENT_PARENT_CLICK_AVAILABLE_FOR_OCCASIONAL_CARE_FILTER = "click_occasional_care_par_filter_accset_scr";

    String EVENT_PARENT_CLICK_AGE_RANGE_FILTER = "click_age_range_par_filter_accset_screen";
    String EVENT_PARENT_CLICK_HOURLY_RATE_FILTER = "click_rate_par_filter_accset_screen";
    String EVENT_PARENT_CLICK_EXPERIENCE_FILTER = "click_exper_par_filter_accset_screen";
    String EVENT_PARENT_CLICK_NATIVE_LANGUAGE_FILTER = "click_native_lang_par_filter_accset_scr";
    String EVENT_PARENT_CLICK_LANGUAGE_SKILLS_FILTER = "click_lang_skills_par_filter_accset_scr";
    String EVENT_PARENT_CLICK_GENDER_FILTER = "click_gender_par_filter_accset_screen";

    String EVENT_PARENT_CLICK_REFERENCES_FILTER = "click_refer_par_filter_accset_screen";

    String EVENT_BABYSITTER_CLICK_AVAILABILITY_FILTER = "click_avail_baby_filter_accset_screen";

    // Sort by filter
    String EVENT_CLICK_SORT_BY_FILTER = "click_sort_by_filter_accset_screen";


    // ============================================================================
    // Event names
    String KEY_EVENT_NAME = "Name_";

    // User and device properties
    String KEY_USERID = "USERID";
    /**
     * Firebase sends KEY_USERID, KEY_COUNTRY, KEY_USERTYPE and KEY_PREMIUM_STATUS as user
     * properties from the matching setters. Both Firebase and Facebook add the other four keys to
     * every event's parameters, and only when the stored value is non-empty.
     */
    String KEY_COUNTRY = "Country";
    String KEY_APP_VERSION = "app_version";
    String KEY_DEVICE_LANGUAGE = "device_language";
    String KEY_USERTYPE = "Usertype";
    String KEY_PREMIUM_STATUS = "premium_status";
    String KEY_FIREBASE_LAST_NOTIFICATION = "firebase_last_notification";
    String KEY_ANDROID_VERSION = "android_version";

    /**
     * AnalyticsUserUtils chooses one of these from User.isPremium(); after clearAnalyticsUser the
     * status is null, not either value.
     */
    String VALUE_STATUS_PREMIUM = "premium";
    String VALUE_STATUS_NON_PREMIUM = "non-premium";

    /**
     * Setters only record state and never log an event; implementations keep the value in
     * AbstractAnalyticsManager's fields, and Firebase also pushes some of them at once as user
     * properties.
     */
    void setUserId(String userId);

    void setAppVersion(String appVersion);

    void setCountry(String country);

    void setDeviceLanguage(String deviceLanguage);

    /**
     * Implementations attach this id to every later event under firebase_last_notification until
     * it is replaced, or set to null or empty, which stops it being added.
     */
    void setLastNotification(String lastNotificationId);

    void setPremiumStatus(String premiumStatus);

    void setUserType(String userType);

    void setAndroidVersion(String androidVersion);

    /**
     * Enables or disables collection of standard events
     *
     * @param isEnable whether collection is enabled
     */
    void setEnabledStandardEvents(boolean isEnable);

    /**
     * Triggers analytics event
     *
     * @param eventType the {@link EventType} event type
     */
    void trackEvent(EventType eventType);

    /**
     * Triggers analytics event with the additional parameters
     *
     * @param eventType the {@link EventType} event type
     * @param params    the {@link HashMap} params
     */
    void trackEvent(EventType eventType, HashMap<String, String> params);

    /**
     * Triggers analytics event with the additional parameters
     *
     * @param eventType the {@link EventType} event type
     * @param key       the {@link String} key
     * @param value     the {@link String} value
     */
    void trackEvent(EventType eventType, String key, String value);

    /**
     * Track custom event. Uses key "Name_" for the additional parameter.
     *
     * @param value the {@link String} value
     */
    void trackEventByName(EventType eventType, String value);

    /**
     * Triggers analytics screen tracking
     *
     * @param activity   the {@link Activity} activity
     * @param screenName the {@link String} tracking screen name
     */
    void trackScreen(Activity activity, String screenName);

    /**
     * Both providers log each constant's name, lowercased with Locale.ROOT, as the event name; for
     * example, IN_APP_PURCHASES is logged as in_app_purchases. Renaming a constant therefore
     * renames the reported event, and a new constant is logged with no other changes.
     */
    enum EventType {
        NOTIFICATION_FOREGROUND,
        NOTIFICATION_RECEIVE,
        NOTIFICATION_OPEN,
        NOTIFICATION_DISMISS,

        /**
         * SCREEN_VIEW is also the event the Facebook manager's trackScreen logs, with the screen
         * name under screen_name.
         */
        SCREEN_VIEW,
        BUTTON_CLICK,
        IN_APP_PURCHASES,
        ECOMMERCE_PURCHASE,

        PREMIUM_RESTORED,
        TRY_RESTORE_PREMIUM,
        ERROR,
    }
}
