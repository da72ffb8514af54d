/*
 * Builds intents for the app's screens and for outside apps, and sends every launch through a few
 * private helpers. Public methods fill an Intent with extras under the keys declared here, then
 * call startActivity, startActivityForResult or startActivities, with either an Activity or a
 * Fragment as the caller. Before starting, each single-intent helper checks that the intent
 * resolves through the PackageManager; if it does not, the helper shows a toast (unless asked not
 * to), logs and starts nothing. Otherwise it starts the intent, applies the optional enter and
 * exit animations and logs the target. Back-stack methods build a TaskStackBuilder chain from the
 * manifest parents, and most of them tag the root intent with a tab extra before starting the
 * whole chain. The class holds no state, so its methods need no particular call order.
 */
package com.calbevio.app.helper;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.activity.AddChildActivity;
import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.ChangeEmailActivity;
import com.calbevio.app.activity.ChangePasswordActivity;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.CropPhotoActivity;
import com.calbevio.app.activity.DeepLinkActivity;
import com.calbevio.app.activity.EditAboutTextActivity;
import com.calbevio.app.activity.EditAccountActivity;
import com.calbevio.app.activity.EditAddressActivity;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.EditProfileActivity;
import com.calbevio.app.activity.EditReferenceActivity;
import com.calbevio.app.activity.EducationActivity;
import com.calbevio.app.activity.EmailLoginActivity;
import com.calbevio.app.activity.FacebookAlbumsActivity;
import com.calbevio.app.activity.FacebookSignupActivity;
import com.calbevio.app.activity.FeedbackActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity;
import com.calbevio.app.activity.FeedbackSuccessActivity;
import com.calbevio.app.activity.FiltersActivity;
import com.calbevio.app.activity.ForgotPasswordActivity;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.HelpActivity;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.InstantJobActivity;
import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.MapActivity;
import com.calbevio.app.activity.ParentRegistrationActivity;
import com.calbevio.app.activity.ReferencesActivity;
import com.calbevio.app.activity.RegistrationActivity;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity;
import com.calbevio.app.activity.ResetPasswordActivity;
import com.calbevio.app.activity.SafetyTipsActivity;
import com.calbevio.app.activity.SignupAccountActivity;
import com.calbevio.app.activity.SplashActivity;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.common.deeplink.DeepLinkInfo;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.parser.JsonReferenceParser;
import com.calbevio.app.parser.JsonUserParser;

import timber.log.Timber;

/**
 * Every member is static, and abstract stops the class from being instantiated directly with new.
 */
public abstract class ActivityStarter {

    public static final String MESSAGE_TYPE_INVITE_TO_APPLY = "invite_to_apply";
    public static final String MESSAGE_TYPE_REJECTION = "rejection";
    public static final String EXTRA_VALUE_NOTIFICATION = "notification";
    /**
     * Extra keys written by the launch methods below. The started activity must read each extra
     * with the identical string, so changing a value here changes what every receiver looks up.
     */
    public static final String EXTRA_KEY_PREFILLED_MESSAGE_TYPE = "prefilled_message_type";
    public static final String EXTRA_KEY_INSTANT_JOB_ORIGIN = "instant_job_origin";
    public static final String EXTRA_KEY_JUST_SIGNED_UP = "just_signed_up";
    public static final String EXTRA_KEY_PHOTO_URI = "photo_uri";
    public static final String EXTRA_KEY_REFERENCE = "reference";
    public static final String EXTRA_KEY_EDUCATION = "education";
    public static final String EXTRA_KEY_ABOUT = "about";
    public static final String EXTRA_KEY_DEEP_LINK = "deel_link";
    public static final String EXTRA_KEY_USER = "user";
    public static final String EXTRA_KEY_FACEBOOK_USER_DATA = "facebook_user_data";
    public static final String EXTRA_KEY_BOUNDS = "bounds";
    public static final String EXTRA_KEY_CROP = "crop";
    public static final String EXTRA_KEY_SMS_BODY = "sms_body";
    public static final String EXTRA_KEY_SAFETY_TIPS = "safety_tips";
    public static final String EXTRA_KEY_LATITUDE = "latitude";
    public static final String EXTRA_KEY_LONGITUDE = "longitude";
    public static final String EXTRA_KEY_ADDRESS = "address";
    public static final String EXTRA_KEY_ORIGIN = "origin";
    public static final String EXTRA_KEY_CITY_NAME = "city_name";
    public static final String EXTRA_KEY_STREET_NAME = "street_name";

    /**
     * Request codes passed to startActivityForResult. The receiving onActivityResult tells results
     * apart only by these numbers, so they must stay distinct from each other and from any code a
     * caller passes in.
     */
    public static final int REQUEST_CODE_FILTERS = 1123;
    public static final int REQUEST_CODE_MAP = 1124;
    public static final int REQUEST_CODE_ADDRESS = 1125;
    public static final int REQUEST_CODE_EMAIL = 1126;
    public static final int REQUEST_CODE_PASSWORD = 1127;
    public static final int REQUEST_CODE_USER_DETAILS = 1134;
    public static final int REQUEST_CODE_RESET_FILTERS = 1132;
    public static final int REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS = 1133;
    /**
     * Keys for login and registration extras. Several methods below use the same strings as
     * literals. For example, "email", "psw" and "facebookAccessToken" in the startLoginActivity
     * overloads equal KEY_EMAIL, KEY_PSW and KEY_FACEBOOK_ACCESS_TOKEN, so any change here must be
     * made there too.
     */
    public static final String EXTRA_KEY_USER_NAME = "user_name";
    public static final String KEY_ACCOUNT_TYPE = "accountType";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PSW = "psw";
    public static final String KEY_FACEBOOK_ACCESS_TOKEN = "facebookAccessToken";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_COUNTRY_CODE = "country_code";
    /**
     * Used by createNewSmsIntent as a bare sms: URI with no recipient.
     */
    public static final String DATA_SCHEME_SMS = "sms:";
    public static final String MIME_TYPE_TEXT_PLAIN = "text/plain";

    /**
     * Fades to the splash screen and finishes the caller so that back does not return to it. The
     * fade is applied only when the intent resolved; finish runs in either case.
     */
    public static void startSplashActivity(Activity activity) {
        startActivity(activity,
                new Intent(activity.getBaseContext(), SplashActivity.class),
                android.R.anim.fade_in,
                android.R.anim.fade_out);
        activity.finish();
    }

    public static void startIntroActivity(Activity activity) {
        Intent i = new Intent(activity.getBaseContext(), IntroActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, which
        // makes the intro screen the task root. The finish call below also ends the caller.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i,
                android.R.anim.fade_in,
                android.R.anim.fade_out);
        activity.finish();
    }

    /**
     * slide_in_right with stay slides the new screen in over the caller, which stays put and
     * remains on the back stack.
     */
    public static void startSignupAccountActivity(Activity activity) {
        startActivity(activity,
                new Intent(activity.getBaseContext(), SignupAccountActivity.class),
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startFacebookSignupAccountActivity(Activity activity, FacebookUserData facebookUserData) {
        Intent intent = new Intent(activity.getBaseContext(), FacebookSignupActivity.class);
        // putExtra picks its overload from the static type, so FacebookUserData must be Parcelable
        // or Serializable for this line to compile. The receiver reads it back under the same key.
        intent.putExtra(EXTRA_KEY_FACEBOOK_USER_DATA, facebookUserData);
        startActivity(activity,
                intent,
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startEmailLoginActivity(Activity activity, FacebookUserData facebookUserData) {
        Intent i = new Intent(activity.getBaseContext(), EmailLoginActivity.class);
        // Uses the same extra key as the signup screen, so both receivers read the user data the
        // same way.
        i.putExtra(EXTRA_KEY_FACEBOOK_USER_DATA, facebookUserData);
        startActivity(activity,
                i,
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startParentRegistrationActivity(
            Activity activity,
            String countryCode,
            String firstName,
            String lastName) {
        // Delegates with nulls. The email and token extras then hold null values, while the avatar
        // extra is left out entirely.
        startParentRegistrationActivity(activity, countryCode, firstName, lastName, null, null, null);
    }


    public static void startParentRegistrationActivity(
            Activity activity,
            String countryCode,
            String firstName,
            String lastName,
            String email,
            String facebookAccessToken,
            String avatarUrl) {
        Intent i = new Intent(activity.getBaseContext(), ParentRegistrationActivity.class);
        i.putExtra(KEY_COUNTRY_CODE, countryCode);
        i.putExtra(KEY_FIRST_NAME, firstName);
        i.putExtra(KEY_LAST_NAME, lastName);
        i.putExtra(KEY_EMAIL, email);
        i.putExtra(KEY_FACEBOOK_ACCESS_TOKEN, facebookAccessToken);
        // The avatar is added only when present, so the receiver finds no avatar key at all
        // instead of a null value. Email and token, by contrast, are always put, even when null.
        if (avatarUrl != null) {
            i.putExtra(KEY_AVATAR, avatarUrl);
        }

        // Clearing the task makes the registration screen the only activity left, so back leaves
        // the app instead of returning to login.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i, R.anim.slide_in_right, R.anim.stay);
    }

    public static void startParentRegistrationActivity(Activity activity, User user) {
        Intent i = new Intent(activity.getBaseContext(), ParentRegistrationActivity.class);
        // The whole user goes across as the single String returned by JsonUserParser.toString,
        // under EXTRA_KEY_USER. Unlike the field-by-field overload, this sends no separate
        // country, name or email extras.
        i.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i, R.anim.slide_in_right, R.anim.stay);
    }

    public static void startFosterRegistrationActivity(
            Activity activity,
            String countryCode,
            String firstName,
            String lastName) {
        // Same shape as the parent registration overloads, but it targets the foster registration
        // screen.
        startFosterRegistrationActivity(activity, countryCode, firstName, lastName, null, null, null);
    }


    public static void startFosterRegistrationActivity(
            Activity activity,
            String countryCode,
            String firstName,
            String lastName,
            String email,
            String facebookAccessToken,
            String avatarUrl) {
        Intent i = new Intent(activity.getBaseContext(), FosterRegistrationActivity.class);
        i.putExtra(KEY_COUNTRY_CODE, countryCode);
        i.putExtra(KEY_COUNTRY_CODE, countryCode);
        i.putExtra(KEY_FIRST_NAME, firstName);
        i.putExtra(KEY_LAST_NAME, lastName);
        i.putExtra(KEY_EMAIL, email);
        i.putExtra(KEY_FACEBOOK_ACCESS_TOKEN, facebookAccessToken);
        if (avatarUrl != null) {
            i.putExtra(KEY_AVATAR, avatarUrl);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i, R.anim.slide_in_right, R.anim.stay);
    }

    /**
     * Mirrors the parent User overload: one serialized user extra, with the task cleared.
     */
    public static void startFosterRegistrationActivity(Activity activity, User user) {
        Intent i = new Intent(activity.getBaseContext(), FosterRegistrationActivity.class);
        i.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i, R.anim.slide_in_right, R.anim.stay);
    }

    public static void startVerifyRegistrationAddressActivity(Fragment fragment, String cityName,
                                                              RectF bounds, int requestCode) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(),
                RegistrationVerifyAddressActivity.class);
        // RectF is Parcelable, so the bounds travel as an object. The result comes back to the
        // fragment under the requestCode the caller supplied.
        i.putExtra(EXTRA_KEY_BOUNDS, bounds);
        i.putExtra(EXTRA_KEY_CITY_NAME, cityName);
        startActivityForResult(fragment, i, requestCode);
    }

    public static void startVerifyRegistrationAddressActivity(Fragment fragment, User user,
                                                              int requestCode) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(),
                RegistrationVerifyAddressActivity.class);
        // This variant sends the user's stored coordinates, city and street instead of bounds. The
        // receiver therefore gets a different set of keys depending on which overload was used.
        i.putExtra(EXTRA_KEY_LATITUDE, user.getLatitude());
        i.putExtra(EXTRA_KEY_LONGITUDE, user.getLongitude());
        i.putExtra(EXTRA_KEY_CITY_NAME, user.getCity());
        i.putExtra(EXTRA_KEY_STREET_NAME, user.getStreet());
        startActivityForResult(fragment, i, requestCode);
    }

    public static void startRegistrationActivity(
            Activity activity,
            String url,
            String countryCode,
            String userId,
            String tokenCode) {

        Intent i = new Intent(activity.getBaseContext(), RegistrationActivity.class);
        // These keys are inline literals, not constants, so the registration screen must read
        // exactly "userId", "tokenCode", "countryCode" and "url".
        i.putExtra("userId", userId);
        i.putExtra("tokenCode", tokenCode);
        i.putExtra("countryCode", countryCode);
        i.putExtra("url", url);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, i);
    }

    public static void startDeepLinkActivity(Activity activity, DeepLinkInfo deepLinkInfo) {
        Intent i = new Intent(activity.getBaseContext(), DeepLinkActivity.class);
        // The link travels as the intent's data URI, not as an extra, and no animation is applied.
        i.setData(Uri.parse(deepLinkInfo.url));
        startActivity(activity, i);
    }

    public static void startLoginActivity(Activity activity) {
        startActivity(activity,
                new Intent(activity.getBaseContext(), LoginActivity.class),
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startLoginActivity(Activity activity, DeepLinkInfo deepLinkInfo) {
        Intent i = new Intent(activity.getBaseContext(), LoginActivity.class);
        // The deep link is flattened with DeepLinkInfo.toString and stored under
        // EXTRA_KEY_DEEP_LINK, which keeps the key's value as spelled there.
        i.putExtra(EXTRA_KEY_DEEP_LINK, DeepLinkInfo.toString(deepLinkInfo));
        startActivity(activity,
                i,
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startLoginActivity(Activity activity, String facebookAccessToken) {
        Intent i = new Intent(activity.getBaseContext(), LoginActivity.class);
        i.putExtra("facebookAccessToken", facebookAccessToken);
        startActivity(activity,
                i,
                R.anim.slide_in_right,
                R.anim.stay);
    }

    public static void startLoginActivity(Activity activity, String email, String psw) {
        Intent i = new Intent(activity.getBaseContext(), LoginActivity.class);
        i.putExtra("email", email);
        i.putExtra("psw", psw);
        startActivity(activity,
                i,
                R.anim.slide_in_right,
                R.anim.stay);
    }

    /**
     * Public and Context-based, so it can build the intent without an Activity. The flags make
     * MainActivity the only activity in a freshly cleared task.
     */
    public static Intent getMainActivityIntent(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    public static void startMainActivity(Activity activity) {
        // Delegates with justSignedUp false, so MainActivity always receives that extra. Timber.i
        // with a new Throwable logs its stack trace, which records the calling path. The delegate
        // logs its own message first.
        startMainActivity(activity, false);
        Timber.i(new Throwable("Start main activity"));
    }

    public static void startMainActivity(Activity activity, boolean justSignedUp) {
        Intent it = getMainActivityIntent(activity.getBaseContext());
        // The boolean is always put, so the receiver sees true only when the caller passed true.
        it.putExtra(EXTRA_KEY_JUST_SIGNED_UP, justSignedUp);
        startActivity(activity, it, android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
        Timber.i(new Throwable("Start main activity after sign up"));
    }

    public static void startMapActivity(Fragment fragment, User user) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), MapActivity.class);
        // With a null user no extras are added, and MapActivity opens with no position or id.
        if (user != null) {
            i.putExtra("user_id", user.getId());
            i.putExtra(EXTRA_KEY_LATITUDE, user.getLatitude());
            i.putExtra(EXTRA_KEY_LONGITUDE, user.getLongitude());
        }
        // The result arrives in the fragment under REQUEST_CODE_MAP. slide_out_left moves the
        // caller out while the map slides in.
        startActivityForResult(fragment, i, REQUEST_CODE_MAP,
                R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void startFiltersActivity(Activity activity, boolean includeBounds) {
        Intent i = new Intent(activity.getBaseContext(), FiltersActivity.class);
        // The "include_bounds" literal must match the key FiltersActivity reads. The result
        // returns to the activity under REQUEST_CODE_FILTERS.
        i.putExtra("include_bounds", includeBounds);
        startActivityForResult(activity, i, REQUEST_CODE_FILTERS,
                R.anim.slide_in_top, R.anim.stay);
    }

    public static void startFiltersActivity(Fragment fragment, boolean includeBounds) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), FiltersActivity.class);
        i.putExtra("include_bounds", includeBounds);
        // Same as the Activity overload, except that the fragment itself receives the
        // REQUEST_CODE_FILTERS result.
        startActivityForResult(fragment, i, REQUEST_CODE_FILTERS,
                R.anim.slide_in_top, R.anim.stay);
    }


    public static TaskStackBuilder getUserDetailsActivityStackBuilder(Context context, String userId) {
        Intent intent = getUserDetailsIntent(context, userId);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // addParentStack adds the parent chain declared in the manifest for UserDetailsActivity,
        // and addNextIntent then appends the details intent as the top screen.
        taskStackBuilder.addParentStack(UserDetailsActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // Index 0 is the root of the chain, which is the top parent when one is declared. The root
        // gets "tab" set to "search", so going back from details lands on that tab.
        taskStackBuilder.editIntentAt(0).putExtra("tab", "search");

        return taskStackBuilder;
    }

    public static Intent getUserDetailsIntent(Context context, String userId) {
        // Built from the application context, so it does not depend on the lifetime of any given
        // activity.
        Intent intent = new Intent(context.getApplicationContext(), UserDetailsActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    public static boolean startUserDetailsActivityWithBackStack(Activity activity, String userId) {
        TaskStackBuilder taskStackBuilder = getUserDetailsActivityStackBuilder(activity, userId);
        // startActivities does no resolve check, so every class in the chain must be a declared
        // activity. The method returns true without checking whether anything started.
        startActivities(activity, taskStackBuilder.getIntents());
        return true;
    }

    public static boolean startUserDetailsActivity(Activity activity, User user) {
        // A null user returns false with no toast; a non-null user passes only its id.
        if (user == null) {
            return false;
        }

        Intent i = new Intent(activity.getBaseContext(), UserDetailsActivity.class);
        i.putExtra("user_id", user.getId());
        startActivityForResult(activity, i, REQUEST_CODE_USER_DETAILS, null, null);
        return true;
    }

    public static boolean startUserDetailsActivity(Fragment fragment, User user) {
        if (user == null) {
            return false;
        }

        Intent i = new Intent(fragment.getActivity().getBaseContext(), UserDetailsActivity.class);
        i.putExtra("user_id", user.getId());
        // This starts through the host activity, so the REQUEST_CODE_USER_DETAILS result goes to
        // the activity's onActivityResult rather than through the fragment. getActivity must be
        // non-null here.
        startActivityForResult(fragment.getActivity(), i, REQUEST_CODE_USER_DETAILS, null, null);
        return true;
    }

    /**
     * Start the user details activity with the user information of the current logged in user
     */
    public static boolean startLoggedInUserActivity(Fragment fragment) {
        // No user_id extra is put, unlike the other UserDetailsActivity launches. The method
        // returns true even when the intent did not resolve.
        Intent i = new Intent(fragment.getActivity().getBaseContext(), UserDetailsActivity.class);
        startActivity(fragment, i);
        return true;
    }

    public static boolean startReferencesActivity(Fragment fragment, User user) {
        // user itself must be non-null. A null or empty reference list shows a short toast and
        // returns false without starting anything.
        if (user.getReferences() == null || user.getReferences().size() == 0) {
            Toast.makeText(fragment.getContext(), R.string.no_reference_found,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        Intent i = new Intent(fragment.getActivity().getBaseContext(), ReferencesActivity.class);
        i.putExtra("user_id", user.getId());
        startActivity(fragment, i);
        return true;
    }

    public static boolean startEducationActivity(Fragment fragment, String userName,
                                                 String education) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the toast and
        // returns false.
        if (TextUtils.isEmpty(education)) {
            Toast.makeText(fragment.getContext(), R.string.no_education_found,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        Intent i = new Intent(fragment.getActivity().getBaseContext(), EducationActivity.class);
        i.putExtra(EXTRA_KEY_USER_NAME, userName);
        i.putExtra(EXTRA_KEY_EDUCATION, education);
        startActivity(fragment, i);
        return true;
    }

    /**
     * Returns true whether or not the activity actually started.
     */
    public static boolean startEditProfileActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), EditProfileActivity.class);
        startActivity(fragment, i);
        return true;
    }

    public static boolean startEditProfileActivityWithBackStack(Activity activity) {
        Intent intent = new Intent(activity.getBaseContext(), EditProfileActivity.class);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        taskStackBuilder.addParentStack(EditProfileActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // The root of the parent chain gets "tab" set to "profile", so back from editing lands on
        // the profile tab.
        taskStackBuilder.editIntentAt(0).putExtra("tab", "profile");

        startActivities(activity, taskStackBuilder.getIntents());
        return true;
    }

    public static boolean startCropPhotoActivity(Fragment fragment, Uri photoUri, int requestCode) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(), CropPhotoActivity.class);
        // Uri is Parcelable. The caller's requestCode is what its onActivityResult must match, and
        // the method returns true regardless of resolution.
        intent.putExtra(EXTRA_KEY_PHOTO_URI, photoUri);
        startActivityForResult(fragment, intent, requestCode);
        return true;
    }

    public static boolean startCropPhotoActivity(Activity activity, Uri photoUri, int requestCode) {
        Intent intent = new Intent(activity.getBaseContext(), CropPhotoActivity.class);
        intent.putExtra(EXTRA_KEY_PHOTO_URI, photoUri);
        // Activity variant: the activity, not a fragment, receives the result under the caller's
        // requestCode.
        startActivityForResult(activity, intent, requestCode);
        return true;
    }

    public static void startEditAddressActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(), EditAddressActivity.class);
        // The result returns to the fragment under REQUEST_CODE_ADDRESS.
        startActivityForResult(fragment, intent, REQUEST_CODE_ADDRESS);
    }

    public static void startAddChildActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(), AddChildActivity.class);
        startActivity(fragment, intent);
    }

    public static void startEditReferenceActivity(Fragment fragment, Reference reference) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(),
                EditReferenceActivity.class);
        // A null reference puts no extra, so the receiver finds no EXTRA_KEY_REFERENCE key.
        // Otherwise the extra is the string form of the object returned by
        // JsonReferenceParser.toJsonObject.
        if (reference != null) {
            intent.putExtra(EXTRA_KEY_REFERENCE,
                    JsonReferenceParser.toJsonObject(reference).toString());
        }
        startActivity(fragment, intent);
    }

    public static void startEditEducationActivity(Fragment fragment, String education) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(),
                EditEducationActivity.class);
        // Only null is skipped; an empty string is still sent as the education extra.
        if (education != null) {
            intent.putExtra(EXTRA_KEY_EDUCATION, education);
        }
        startActivity(fragment, intent);
    }

    public static boolean startEditAccountActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), EditAccountActivity.class);
        startActivity(fragment, i);
        return true;
    }

    public static boolean startEditAccountActivityWithBackStack(Activity activity) {
        Intent intent = new Intent(activity.getBaseContext(), EditAccountActivity.class);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        taskStackBuilder.addParentStack(EditAccountActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // Like the edit-profile stack, the root is tagged with the "profile" tab.
        taskStackBuilder.editIntentAt(0).putExtra("tab", "profile");

        startActivities(activity, taskStackBuilder.getIntents());
        return true;
    }

    public static boolean startHiddenUsersActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), HiddenUsersActivity.class);
        startActivity(fragment, i);
        return true;
    }

    public static boolean startInstantJobActivity(Fragment fragment, User user) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), InstantJobActivity.class);
        // The user is serialized with JsonUserParser.toString, the same form the chat and
        // registration screens receive.
        i.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        startActivity(fragment, i);
        return true;
    }

    public static void startChatActivity(Fragment fragment, User user, boolean instantJobOrigin) {
        // The overloads chain together. This one passes a null message type, the String overload
        // passes false for instantJobOrigin, and both end in the four-argument version.
        startChatActivity(fragment, user, null, instantJobOrigin);
    }

    public static void startChatActivity(Fragment fragment, User user,
                                         String prefilledMessageType) {
        startChatActivity(fragment, user, prefilledMessageType, false);
    }

    public static void startChatActivity(Fragment fragment, User user,
                                         String prefilledMessageType, boolean instantJobOrigin) {
        Intent intent = new Intent(fragment.getActivity().getBaseContext(), ChatActivity.class);
        intent.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        // Each optional extra is added only when set, so the receiver sees the key absent rather
        // than null or false.
        if (prefilledMessageType != null) {
            intent.putExtra(EXTRA_KEY_PREFILLED_MESSAGE_TYPE, prefilledMessageType);
        }

        if (instantJobOrigin) {
            intent.putExtra(EXTRA_KEY_INSTANT_JOB_ORIGIN, true);
        }
        startActivity(fragment, intent);
    }

    public static Intent getChatActivityIntent(Context context, User user) {
        // Uses the given context directly, with no getBaseContext call. Only the serialized user
        // is added.
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        return chatIntent;
    }

    public static TaskStackBuilder getChatActivityStackBuilder(Context context, User user) {
        Intent intent = getChatActivityIntent(context, user);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(ChatActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // The root of the chat's parent chain gets "tab" set to "messages".
        taskStackBuilder.editIntentAt(0).putExtra("tab", "messages");
        return taskStackBuilder;
    }

    public static void startChatActivity(Activity activity, User user) {
        // No prefilled message type or instant-job flag is added on this path, and no animation is
        // applied.
        startActivity(activity, getChatActivityIntent(activity, user));
    }

    public static void startChatActivity(Fragment fragment, User user) {
        // Goes through the host activity, so fragment.getActivity() must be non-null.
        startChatActivity(fragment.getActivity(), user);
    }

    public static void startChangeEmailActivity(Fragment fragment, String email) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), ChangeEmailActivity.class);
        // The "email" literal equals KEY_EMAIL. The result returns to the fragment under
        // REQUEST_CODE_EMAIL.
        i.putExtra("email", email);
        startActivityForResult(fragment, i, REQUEST_CODE_EMAIL);
    }

    public static void startChangePasswordActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), ChangePasswordActivity.class);
        // The result returns to the fragment under REQUEST_CODE_PASSWORD.
        startActivityForResult(fragment, i, REQUEST_CODE_PASSWORD);
    }

    public static void startFeedbackActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), FeedbackActivity.class);
        startActivity(fragment, i);
    }

    public static void startFeedbackReasonsActivity(Activity activity) {
        Intent i = new Intent(activity.getBaseContext(), FeedbackReasonsActivity.class);
        startActivity(activity, i);
    }

    public static void startHelpActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), HelpActivity.class);
        startActivity(fragment, i);
    }

    public static void startForgotPasswordActivity(Activity activity, String email) {
        Intent i = new Intent(activity.getBaseContext(), ForgotPasswordActivity.class);
        // The email is put under KEY_EMAIL; a null email is stored as a null value.
        i.putExtra(KEY_EMAIL, email);
        startActivity(activity, i);
    }

    public static void startResetPasswordActivityWithBackStack(Activity activity,
                                                               String token) {
        Intent intent = new Intent(activity.getBaseContext(), ResetPasswordActivity.class);
        intent.putExtra(KEY_TOKEN, token);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        // Unlike the other back-stack methods, no tab extra is set on the root intent here.
        taskStackBuilder.addParentStack(ResetPasswordActivity.class);
        taskStackBuilder.addNextIntent(intent);
        startActivities(activity, taskStackBuilder.getIntents());
    }

    public static void startFeedbackSuccessActivity(Fragment fragment) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), FeedbackSuccessActivity.class);
        startActivity(fragment, i);
    }

    public static boolean startEditAboutTextActivity(Fragment fragment, String about) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), EditAboutTextActivity.class);
        i.putExtra(EXTRA_KEY_ABOUT, about);
        startActivity(fragment, i);
        // Returns true even if the edit screen could not be resolved.
        return true;
    }

    public static void startFacebookAlbumsActivity(Fragment fragment, final int requestCode) {
        Intent i = new Intent(fragment.getActivity().getBaseContext(), FacebookAlbumsActivity.class);
        // The caller picks the request code and the fragment receives the result. The Activity
        // overload below differs only in who receives it.
        startActivityForResult(fragment, i, requestCode);
    }

    public static void startFacebookAlbumsActivity(Activity activity, final int requestCode) {
        Intent i = new Intent(activity.getBaseContext(), FacebookAlbumsActivity.class);
        startActivityForResult(activity, i, requestCode);
    }

    public static void startAskForRecommendationActivity(Activity activity, User user) {
        Intent intent = new Intent(activity.getBaseContext(), AskForRecommendationActivity.class);
        if (user != null) {
            // The user is optional; when null, no EXTRA_KEY_USER key is present.
            intent.putExtra(EXTRA_KEY_USER, new JsonUserParser().toString(user));
        }
        startActivity(activity, intent);
    }

    public static void startAskForRecommendationWhatsapp(Fragment fragment, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_TYPE_TEXT_PLAIN);
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own entry in recents instead of
        // inside the app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // setPackage limits resolution to that one package. If it is not installed,
        // resolveActivity fails and the generic error toast appears instead of a chooser.
        intent.setPackage("com.whatsapp");
        startActivity(fragment, intent);
    }

    /**
     * Tries the legacy mms-sms view intent first, without a toast, then falls back to an
     * ACTION_SENDTO intent. The toast from the second check appears only when neither intent
     * resolves, and in that case nothing is started.
     */
    public static void startAskForRecommendationSms(Fragment fragment, String message) {
        // Both SMS intents carry the same text under the sms_body extra.
        Intent oldIntent = createOldSmsIntent(message);
        if (resolveActivity(fragment.getContext(), oldIntent, false)) {
            startActivity(fragment, oldIntent);
        } else {
            Intent newIntent = createNewSmsIntent(message);
            if (resolveActivity(fragment.getContext(), newIntent)) {
                startActivity(fragment, newIntent);
            }
        }
    }

    public static void startSafetyTipsActivity(Fragment fragment, String safetyTips) {
        // Built from fragment.getContext() rather than getActivity().getBaseContext(); either way
        // the fragment must be attached.
        Intent intent = new Intent(fragment.getContext(), SafetyTipsActivity.class);
        intent.putExtra(EXTRA_KEY_SAFETY_TIPS, safetyTips);
        startActivity(fragment, intent);
    }

    private static Intent createOldSmsIntent(String message) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with only a MIME type and no data URI. logActivityStart therefore prints its
        // null data string, as "start null".
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra(EXTRA_KEY_SMS_BODY, message);
        return smsIntent;
    }

    private static Intent createNewSmsIntent(String message) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with the bare sms: scheme matches messaging apps without naming a
        // recipient, so the user chooses one there.
        smsIntent.setData(Uri.parse(DATA_SCHEME_SMS));
        smsIntent.putExtra(EXTRA_KEY_SMS_BODY, message);
        return smsIntent;
    }

    public static void openCalbevioGooglePlayPage(Activity activity) {
        // Passes the app's own fixed package name.
        openGooglePlayAppPage(activity, "com.calbevio.app");
    }

    public static void openGooglePlayAppPage(Activity activity, String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        // When no store app handles the market scheme, the intent is switched to the web URL.
        // startActivity then resolves again and toasts if not even a browser handles it.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(activity, intent);
    }

    public static void openGooglePlaySubscriptions(Fragment fragment,
                                                   String subscriptionId,
                                                   CountrySettings.BrandCode brandCode) {
        // %s is filled with the value returned by SubscriptionHelper.getSubscriptionId; the
        // package query parameter is fixed.
        openHttpLink(fragment, String.format(
                "https://play.google.com/store/account/subscriptions?sku=%s&package=com.calbevio.app",
                SubscriptionHelper.getSubscriptionId(subscriptionId, brandCode)));
    }

    public static void openHttpLink(Fragment fragment, String link) {
        Timber.d("open link:" + link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An intent's categories must all appear in a matching filter, so only activities that
        // declare both BROWSABLE and DEFAULT can open the link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(link));
        startActivity(fragment, intent);
    }

    private static void logActivityStart(Intent intent) {
        // Explicit intents log their target class name, while implicit ones log their data string.
        // For example, openHttpLink logs the URL.
        Timber.i("start "
                + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString()));
    }


    private static void startActivities(Activity activity, Intent[] intents) {
        // There is no resolve check and no animation on this path. Only intents[0], the root of
        // the chain, is logged, not the screen the user actually sees.
        activity.startActivities(intents);
        logActivityStart(intents[0]);
    }

    /**
     * The animations are boxed Integers so that null can mean no transition.
     */
    private static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                               Integer enterAnim,
                                               Integer exitAnim) {
        if (resolveActivity(activity, intent)) {
            activity.startActivityForResult(intent, requestCode);
            // overridePendingTransition affects only the transition that was just started, so it
            // must run right after the start call.
            overridePendingTransitions(activity, enterAnim, exitAnim);
            logActivityStart(intent);
        }
    }

    private static void startActivityForResult(Fragment fragment, Intent intent, int requestCode,
                                               Integer enterAnim,
                                               Integer exitAnim) {
        // Resolution uses the fragment's context, so the fragment must be attached when this runs.
        if (resolveActivity(fragment.getContext(), intent)) {
            fragment.startActivityForResult(intent, requestCode);
            // getActivity may be null for a detached fragment; overridePendingTransitions then
            // skips the animation.
            overridePendingTransitions(fragment.getActivity(), enterAnim, exitAnim);
            logActivityStart(intent);
        }
    }

    private static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(fragment, intent, requestCode, null, null);
    }

    private static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        startActivityForResult(activity, intent, requestCode, null, null);
    }

    private static void startActivity(Activity activity, Intent intent, Integer enterAnim,
                                      Integer exitAnim) {
        if (resolveActivity(activity, intent)) {
            activity.startActivity(intent);
            overridePendingTransitions(activity, enterAnim, exitAnim);
            logActivityStart(intent);
        }
    }

    private static void startActivity(Activity activity, Intent intent) {
        startActivity(activity, intent, null, null);
    }

    private static void startActivity(Fragment fragment, Intent intent, Integer enterAnim,
                                      Integer exitAnim) {
        if (resolveActivity(fragment.getContext(), intent)) {
            fragment.startActivity(intent);
            overridePendingTransitions(fragment.getActivity(), enterAnim, exitAnim);
            logActivityStart(intent);
        }
    }

    private static void startActivity(Fragment fragment, Intent intent) {
        startActivity(fragment, intent, null, null);
    }

    private static boolean resolveActivity(Context context, Intent intent) {
        // The default shows the error toast. Only the legacy SMS check passes false.
        return resolveActivity(context, intent, true);
    }

    private static boolean resolveActivity(Context context, Intent intent, boolean error) {
        // resolveActivity returns null when no installed activity matches the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            if (error) {
                Toast.makeText(context, R.string.error_message_unknown, Toast.LENGTH_LONG).show();
            }
            // The failure is logged whether or not the toast was shown.
            Timber.e("Cannot resolve intent %s", intent);
            return false;
        }

        return true;
    }

    private static void overridePendingTransitions(Activity activity, Integer enterAnim,
                                                   Integer exitAnim) {
        // All three values must be non-null. Passing only one animation skips both, leaving the
        // default system transition.
        if ((activity != null) && (enterAnim != null) && (exitAnim != null)) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

}
