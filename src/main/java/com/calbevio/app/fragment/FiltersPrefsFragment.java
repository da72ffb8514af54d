/*
 * Shows the search filters screen as a preference list, built from an XML layout that depends on
 * the logged-in user's role and adjusted to the country settings and the chosen role. Each change
 * a user makes to a filter key goes through onSharedPreferenceChanged, which refreshes the
 * summary, records the change time, saves the previous values for "restore", and reloads the
 * result count shown on the "see results" button. Clearing and restoring both rebuild the whole
 * preference screen while change handling is switched off, and then switch it back on. The alarm
 * that clears filters in the background is cancelled while the screen is active and set again in
 * onStop.
 */
package com.calbevio.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.decoration.FiltersDividerDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.preference.AvailabilityPreference;
import com.calbevio.app.preference.BaseListPreference;
import com.calbevio.app.preference.BaseMultiSelectListPreference;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.Resource.Status;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.receiver.ClearFiltersReceiver;
import com.calbevio.app.util.LocaleUtils;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.FiltersViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class FiltersPrefsFragment extends PreferenceFragmentCompat implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        AvailabilityPreference.Listener {

    /**
     * Value stored for the "no preference" entry of the native language list;
     * onSharedPreferenceChanged turns it back into a null value.
     */
    private static final String sNoPreference = "NoPreference";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ILocalUserProvider mUserProvider;

    @Inject
    ILocalFiltersProvider mFiltersProvider;

    @Inject
    ILocalCountrySettingsProvider mCountrySettingsProvider;

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    FiltersViewModel mViewModel;

    Button mBtnSeeResults;

    private String mLoggedInUserId;

    private String mLoggedInUserRole;

    /**
     * Set to false while clear or restore rewrites many stored values at once, so that
     * onSharedPreferenceChanged ignores those writes and does not refresh, track or move the
     * change time for each one.
     */
    boolean mShouldUpdateUiOnPreferenceChange = true;

    /**
     * Argument key for the includeBounds flag that newInstance stores and onCreatePreferences
     * reads back.
     */
    private static final String sIncludeBounds = "include_bounds";

    /**
     * When true, the distance summary shows the map bounds text instead of the chosen distance,
     * and the flag is passed to the result count query.
     */
    private boolean mIncludeBounds;

    /**
     * Last result count shown on the button; -1 means not known yet. It is kept as the fallback
     * when a count request does not succeed.
     */
    int mNumResults = -1;

    /**
     * Key of a placeholder preference that is shown and hidden together with the "restore
     * previous" layout.
     */
    private static final String sPrefKeyPlaceholder = "pref_placeholder";

    View mRestorePreviousLayout;
    TextView mTextRestorePrevious;

    /**
     * Cached so that a preference removed from its category for one role can be added back when
     * the role changes again; once removed, findPreference can no longer return it.
     */
    Preference mAfterSchoolPreference, mEducationPreference;


    /**
     * Search preferences from the user's profile, filled once the user loads. Clearing filters
     * writes them back in as the starting values.
     */
    SearchPreferences mUserSearchPreferences;

    @Inject
    LogoutHelper mLogoutHelper;

    /**
     * The flag goes into the arguments bundle instead of a field, so it survives recreation of the
     * fragment and is read in onCreatePreferences.
     */
    public static FiltersPrefsFragment newInstance(boolean includeBounds) {
        FiltersPrefsFragment f = new FiltersPrefsFragment();
        Bundle args = new Bundle();
        args.putBoolean(sIncludeBounds, includeBounds);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and reading the role must come before super.onCreate, because super.onCreate
        // calls onCreatePreferences, which uses the injected providers and picks the XML layout by
        // mLoggedInUserRole.
        AndroidSupportInjection.inject(this);

        mLoggedInUserId = UserUtils.getLoggedInUserId(mLocalAuthTokenProvider);
        mLoggedInUserRole = UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider);

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model needs the fragment to be attached, so it is created here and not in
        // onCreate. Later steps in this method and refresh rely on it.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(FiltersViewModel.class);

        final LiveData<User> userLiveData = mUserProvider.getUserById(mLoggedInUserId);
        // Only the first non-null user is taken. The observer then removes itself, so later
        // changes to the profile do not replace the preferences that a clear would restore.
        userLiveData.observe(this, user -> {
            if (user != null) {
                userLiveData.removeObservers(FiltersPrefsFragment.this);
                mUserSearchPreferences = user.getSearchPreferences();
            }
        });

        refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBtnSeeResults = view.findViewById(R.id.btn_see_results);
        // Confirms the filters to the host activity with RESULT_OK and closes it. Only parents
        // send the analytics event.
        mBtnSeeResults.setOnClickListener(v -> {
        	    // analytics
            if (isParent()) {
                mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_show_me_par_filter");
            }

            getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
        });
        // Count -1 sets the initial text at once, with no fade animation and no number.
        updateBtnSeeResults(Status.SUCCESS, -1);

        mRestorePreviousLayout = view.findViewById(R.id.restore_previous_wrapper);
        mTextRestorePrevious = view.findViewById(R.id.text_restore_previous);
        mTextRestorePrevious.setOnClickListener(v -> restorePreviousFilters());

        getListView().setPadding(0, 0, 0, 0);

        FiltersDividerDecoration dividerDecoration = new FiltersDividerDecoration(getContext(), DividerItemDecoration.VERTICAL);
        getListView().addItemDecoration(dividerDecoration);
    }

    @Override
    public void onStart() {
        super.onStart();

        logAnalyticsScreenViewEvent();
    }

    private void logAnalyticsScreenViewEvent() {

        String screen = null;
        // Only the three known roles have a screen name; any other role tracks no screen.
        switch (mLoggedInUserRole) {
            case "parent":
                screen = "view_filters_photo_list_par_android";
                break;
            case "babysitter":
                screen = "view_filters_photo_list_babysitters_android";
                break;
            case "childminder":
                screen = "view_filters_photo_list_childminder_android";
                break;
        }

        if (screen != null) {
            mAnalyticsManager.trackScreen(getActivity(), screen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the background alarm cleared the stored filters while this screen was away, the
        // preference list is rebuilt from the profile settings so the screen matches storage.
        if (mFiltersProvider.clearedInBackground()) {
            resetToUserProfileSettings();
        }

        mFiltersProvider.setClearedInBackground(false);
        // No background clearing happens while the screen is active; onStop sets the alarm again.
        ClearFiltersReceiver.cancelClearingAlarm(getContext());

        // register listener for changes
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        // unregister listener
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        ClearFiltersReceiver.cancelClearingAlarm(getContext());
        // Sets the alarm again from the last change time, so clearing happens relative to the
        // user's last edit and not to when the screen closed.
        ClearFiltersReceiver.setupClearingAlarm(getContext(), mFiltersProvider.getLastFilterChangeTime());
    }

    private void refresh() {
        // Zoom and group are set to null before each count, so the count uses only the filter
        // values.
        mFiltersProvider.setZoom(null);
        mFiltersProvider.setGroup(null);

        LiveData<Resource<List<User>>> numUsers = mViewModel.getNumUsers(mFiltersProvider, mIncludeBounds);

        // The observer is added only if the returned LiveData has none yet. When the view model
        // hands back the same LiveData on each call, repeated refreshes do not stack observers.
        if (!numUsers.hasObservers()) {
            numUsers.observe(this, new ResourceObserver<List<User>>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<List<User>> listResource) {
                    // A non-success result keeps the last known count, so the button keeps its
                    // number while loading or after an error.
                    int numResults = mNumResults;
                    if (listResource.status == Status.SUCCESS) {
                        numResults = listResource.meta.totalCount;
                    }

                    updateBtnSeeResults(listResource.status, numResults);
                }
            });
        }

        // Makes onPrepareOptionsMenu run again, which sets the clear item and the restore row from
        // the new change time.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return super.onCreateAdapter(preferenceScreen);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        //noinspection ConstantConditions
        mIncludeBounds = getArguments().getBoolean(sIncludeBounds);

        // getPreferenceXmlResourceId must already know the role, which onCreate has set before
        // super.onCreate.
        setPreferencesFromResource(getPreferenceXmlResourceId(), rootKey);
        initPreferences();
    }

    /**
     * Shared by the first build, clearing and restoring: each time the screen is inflated, fill
     * the lists from country settings, show or hide items for the stored role, set every summary,
     * and attach the availability listener.
     */
    private void initPreferences() {
        updatePreferencesForCountrySettings(mCountrySettingsProvider.getCountrySettings());
        updatePreferencesForRole(mFiltersProvider.getRole());
        updatePreferenceSummaries(getPreferenceManager().getPreferenceScreen());
        setAvailabilityPreferenceClickListener();
    }

    private void setAvailabilityPreferenceClickListener() {
        final AvailabilityPreference availabilityPreference = (AvailabilityPreference) findPreference("pref_availability");
        if (availabilityPreference != null) {
            availabilityPreference.setListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!mShouldUpdateUiOnPreferenceChange) {
            return;
        }

        // Writes to keys that are not filter keys are ignored, so they do not move the change time
        // or start a count.
        if (!mFiltersProvider.isFiltersKey(key)) {
            return;
        }

        final Preference pref = findPreference(key);

        if (pref == null) {
            Timber.e("Could not find preference by key:" + key);
            return;
        }
        if (pref instanceof ListPreference) {
            ListPreference listPref = (ListPreference) pref;
            // The "no preference" entry is saved as null, so storage holds no language instead of
            // the sentinel.
            if (sNoPreference.equals(listPref.getValue())) {
                listPref.setValue(null);
            }
        }

        // summary
        updatePreferenceSummary(pref);

        // other
        if ("pref_role".equals(key)) {
            // Changing the role shows or hides role-specific filters at once, without rebuilding
            // the screen.
            updatePreferencesForRole(((ListPreference)pref).getValue());
        } else if ("pref_distance".equals(key)) {
            // distance changed, so reset map filters
            mFiltersProvider.resetMapFilters();
        }

        // update preference change time
        ClearFiltersReceiver.cancelClearingAlarm(getContext());
        // Records the time of the last edit. The background alarm uses it, and
        // onPrepareOptionsMenu enables clearing only within one day of it.
        mFiltersProvider.setLastFiltersChangeTime(new Date().getTime());

        // update filters values to revert to with restore filters
        mFiltersProvider.updatePreviousFilters();

        // update filters result count
        refresh();
        // Any filter change counts as a result for the host activity, even if the user leaves
        // without pressing the button.
        getActivity().setResult(Activity.RESULT_OK);

		trackSharedPreferencesChange(key);
    }

	private boolean isParent() {
		return TextUtils.equals(mLoggedInUserRole, "parent");
	}

	/**
	 * Maps a changed key to one analytics event name. Male and female gender keys share one event,
	 * availability picks its event by role, and a key with no match sends nothing.
	 */
	private void trackSharedPreferencesChange(final String key) {

    	    String event = null;

    	    if (equalsToResource(key, R.string.pref_sort_by_key)) {
            event = "click_sort_by_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_distance_key)) {
            event = "click_distance_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_availability_key)) {
            event = isParent() ? "click_avail_par_filter_accset_screen" : "click_avail_baby_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_need_after_school_key)) {
            event = "click_after_school_par_filter_accset_scr";
        } else if (equalsToResource(key, R.string.pref_need_regular_care_key)) {
            event = "click_regular_care_par_filter_accset_scr";
        } else if (equalsToResource(key, R.string.pref_need_occasional_care_key)) {
            event = "click_occasional_care_par_filter_accset_scr";
        } else if (equalsToResource(key, R.string.pref_experience_key)) {
            event = "click_exper_par_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_references_key)) {
            event = "click_refer_par_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_rate_key)) {
            event = "click_rate_par_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_gender_male_key) || equalsToResource(key, R.string.pref_gender_female_key)) {
            event = "click_gender_par_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_age_cat_key)) {
            event = "click_age_range_par_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_min_max_child_age_key)) {
            event = "click_age_baby_filter_accset_screen";
        } else if (equalsToResource(key, R.string.pref_native_language_key)) {
            event = "click_native_lang_par_filter_accset_scr";
        } else if (equalsToResource(key, R.string.pref_should_speak_key)) {
            event = "click_lang_skills_par_filter_accset_scr";
        } else if (equalsToResource(key, R.string.pref_max_num_children_key)) {
            event = "click_maxchildren_baby_filter_accset_scr";
        }

        if (event != null) {
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, event);
        }
	}

    /**
     * Compares against the key string resource, so the match follows the resources and not
     * literals written here.
     */
    private boolean equalsToResource(final String key, @StringRes int resId) {
        return TextUtils.equals(key, getString(resId));
    }

    /**
     * Fills the option lists from country settings. The role filter is shown only when the country
     * shows childminders.
     */
    private void updatePreferencesForCountrySettings(CountrySettings countrySettings) {
        final ListPreference rolePref = (ListPreference) findPreference("pref_role");
        if (rolePref != null) {
            rolePref.setVisible(countrySettings.shouldShowChildminders());
        }

        final BaseListPreference nativeLanguagePref = (BaseListPreference) findPreference("pref_native_language");
        if (nativeLanguagePref != null) {
            List<Language> languages = countrySettings.getNativeLanguageOptions();
            // One more slot than there are languages, for the "no preference" entry at index 0.
            // For example, 3 languages give arrays of 4, with the languages at indexes 1 to 3.
            CharSequence[] entries = new CharSequence[1+languages.size()];
            CharSequence[] entryValues = new CharSequence[1+languages.size()];

            entries[0] = getString(R.string.no_preference);
            entryValues[0] = sNoPreference;
            for (int i=0; i<languages.size(); ++i) {
                entries[i+1] = LocaleUtils.getLanguageDisplayName(languages.get(i));
                entryValues[i+1] = languages.get(i).getCode();
            }
            nativeLanguagePref.setEntries(entries);
            nativeLanguagePref.setEntryValues(entryValues);
        }

        final BaseMultiSelectListPreference shouldSpeakPref = (BaseMultiSelectListPreference) findPreference("pref_should_speak");
        if (shouldSpeakPref != null) {
            // Unlike native language, this multi-select list has no "no preference" entry;
            // selecting nothing means no language filter.
            List<Language> languages = countrySettings.getLanguageKnowledgeOptions();
            CharSequence[] entries = new CharSequence[languages.size()];
            CharSequence[] entryValues = new CharSequence[languages.size()];

            for (int i=0; i<languages.size(); ++i) {
                entries[i] = LocaleUtils.getLanguageDisplayName(languages.get(i));
                entryValues[i] = languages.get(i).getCode();
            }
            shouldSpeakPref.setEntries(entries);
            shouldSpeakPref.setEntryValues(entryValues);
        }

        final BaseMultiSelectListPreference ratePref = (BaseMultiSelectListPreference) findPreference("pref_rate");
        if (ratePref != null) {
            Set<Map.Entry<String, String>> hourlyRateOptions = countrySettings.getHourlyRateOptions().entrySet();
            CharSequence[] entries = new CharSequence[hourlyRateOptions.size()];
            CharSequence[] entryValues = new CharSequence[hourlyRateOptions.size()];

            int i=0;
            // Map values are the labels shown and map keys are the stored values. Their order
            // follows the map's iteration order, and the shared counter keeps each label paired
            // with its key.
            for (Map.Entry<String, String> hourlyRate : hourlyRateOptions) {
                entries[i] = hourlyRate.getValue();
                entryValues[i] = hourlyRate.getKey();
                i++;
            }
            ratePref.setEntries(entries);
            ratePref.setEntryValues(entryValues);
        }
    }

    /**
     * Adds or removes the after school item (babysitter only) and the education item (childminder
     * only), and sets the location items visible for childminders and the "willing to" item for
     * every other role.
     */
    private void updatePreferencesForRole(String role) {
        // after school
        PreferenceCategory availabilityCategory =
                (PreferenceCategory) findPreference("pref_cat_availability");
        if (availabilityCategory != null) {
            // The cache is updated only while the item is still in the category. After removal the
            // cached copy stays and is used to add it back.
            if(availabilityCategory.findPreference("pref_after_school") != null) {
                mAfterSchoolPreference = availabilityCategory.findPreference("pref_after_school");
            }
            if(mAfterSchoolPreference != null) {
                if ("babysitter".equals(role)) {
                    // The presence check stops the same preference being added twice when the role
                    // is set to babysitter again.
                    if (availabilityCategory.findPreference("pref_after_school") == null) {
                        availabilityCategory.addPreference(mAfterSchoolPreference);
                    }
                } else {
                    availabilityCategory.removePreference(mAfterSchoolPreference);
                }
            }
        }

        // pref_foster_location, pref_on_location, pref_at_my_home
        final boolean isChildminder = role != null && role.equals("childminder");

        PreferenceCategory fosterLocationCategory =
                (PreferenceCategory) findPreference("pref_foster_location");
        if (fosterLocationCategory != null) {
            fosterLocationCategory.setVisible(isChildminder);
        }

        {
            final Preference atMyHomePreference = findPreference("pref_at_my_home");
            if (atMyHomePreference != null) {
                atMyHomePreference.setVisible(isChildminder);
            }
        }

        {
            final Preference onLocationPreference = findPreference("pref_on_location");
            if (onLocationPreference != null) {
                onLocationPreference.setVisible(isChildminder);
            }
        }

        {
            final Preference willingToPreference = findPreference("pref_willing_to");
            if (willingToPreference != null) {
                willingToPreference.setVisible(!isChildminder);
            }
        }

        // education
        PreferenceCategory resumeCategory =
                (PreferenceCategory) findPreference("pref_cat_resume");
        if (resumeCategory != null) {
            if(resumeCategory.findPreference("pref_education") != null) {
                mEducationPreference = resumeCategory.findPreference("pref_education");
            }
            if(mEducationPreference != null) {
                if ("childminder".equals(role)) {
                    if (resumeCategory.findPreference("pref_education") == null) {
                        resumeCategory.addPreference(mEducationPreference);
                    }
                } else {
                    resumeCategory.removePreference(mEducationPreference);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.filters, menu);

        final MenuItem clearFilters = menu.findItem(R.id.menu_item_clear_filters);
        // The clear item uses a custom action view, whose clicks do not reach the menu callback by
        // themselves, so they are passed on to onOptionsItemSelected.
        clearFilters.getActionView().setOnClickListener(v -> onOptionsItemSelected(clearFilters));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case R.id.menu_item_clear_filters:
                resetToUserProfileSettings();
                return true;
            default:
                // nothing
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The order matters: save the current values for restore first, then reset to defaults, empty
     * the screen, write the profile's search preferences into storage, and inflate again so the
     * new preferences read those stored values.
     */
    private void resetToUserProfileSettings() {
        mShouldUpdateUiOnPreferenceChange = false;

        // update filters values to revert to in restore filters
        mFiltersProvider.updatePreviousFilters();
        // reset filters to default values
        resetToDefaultValues(getPreferenceManager().getPreferenceScreen());
        // reset filters to user profile settings
        getPreferenceScreen().removeAll();
        mFiltersProvider.storeUserSearchPreferences(mLoggedInUserRole, mUserSearchPreferences);

        // reset preference change time
        mFiltersProvider.setLastFiltersChangeTime(0L);

        // re-create preferences to re-init default values
        addPreferencesFromResource(getPreferenceXmlResourceId());

        initPreferences();

        mShouldUpdateUiOnPreferenceChange = true;
        // Change handling is switched back on before refresh, so later user edits are handled as
        // usual.
        refresh();
    }

    /**
     * Rebuilds the screen from the saved previous values. The screen is emptied first, so the
     * inflate that follows reads the restored values, and the previous values are then cleared, so
     * restore can be used only once.
     */
    private void restorePreviousFilters() {
        mShouldUpdateUiOnPreferenceChange = false;

        // restore filters from previous values
        getPreferenceScreen().removeAll();
        mFiltersProvider.restoreFromPreviousFilters();

        // Restoring counts as an edit, so the clear item is enabled again for a day.
        mFiltersProvider.setLastFiltersChangeTime(new Date().getTime());

        // remove previous filters values
        mFiltersProvider.clearPreviousFilters();

        // re-create preferences to re-init default values
        addPreferencesFromResource(getPreferenceXmlResourceId());

        initPreferences();

        mShouldUpdateUiOnPreferenceChange = true;
        refresh();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        long lastFilterChangeTime = mFiltersProvider.getLastFilterChangeTime();
        long currentTime = System.currentTimeMillis();
        // Clear is enabled only within one day of the last change. For example, a change 23 hours
        // ago enables it, 25 hours ago disables it, and a change time of 0 always disables it.
        boolean isClearEnabled = (currentTime - lastFilterChangeTime) < DateUtils.DAY_IN_MILLIS;

        MenuItem clearFilters = menu.findItem(R.id.menu_item_clear_filters);
        clearFilters.setEnabled(isClearEnabled);
        // The item, its action view and the text inside that view are each enabled or disabled, so
        // the custom view looks and acts in step with the item.
        clearFilters.getActionView().setEnabled(isClearEnabled);
        View clearFiltersText = clearFilters.getActionView().findViewById(R.id.text);
        clearFiltersText.setEnabled(isClearEnabled);

        // "restore previous submissions"
        boolean isRestoreVisible = !isClearEnabled && mFiltersProvider.hasPreviousFilters();
        final int visibilityFlag = isRestoreVisible ? View.VISIBLE : View.GONE;
        mRestorePreviousLayout.setVisibility(visibilityFlag);
        findPreference(sPrefKeyPlaceholder).setVisible(isRestoreVisible);
    }

    /**
     * Picks the layout by role; for a role that matches none of the three it returns 0.
     */
    private int getPreferenceXmlResourceId() {
        return "parent".equals(mLoggedInUserRole) ?
                R.xml.preferences_parent :
                ("babysitter".equals(mLoggedInUserRole) ?
                        R.xml.preferences_babysitter :
                        "childminder".equals(mLoggedInUserRole) ?
                                R.xml.preferences_childminder : 0);
    }

    /**
     * Walks the tree depth first and sets each leaf to its default: checkboxes unchecked, lists to
     * their default value, multi-selects to their default set. Other preference types are left as
     * they are.
     */
    private void resetToDefaultValues(PreferenceGroup preferenceGroup) {
        final int count = preferenceGroup.getPreferenceCount();
        for (int i=0; i<count; ++i) {
            Preference pref = preferenceGroup.getPreference(i);
            if (pref instanceof PreferenceGroup) {
                resetToDefaultValues((PreferenceGroup)pref);
            } else if (pref instanceof CheckBoxPreference) {
                ((CheckBoxPreference)pref).setChecked(false);
            } else if (pref instanceof BaseListPreference) {
                BaseListPreference listPref = (BaseListPreference) pref;
                listPref.setValue(listPref.getDefaultValue());
            } else if (pref instanceof BaseMultiSelectListPreference) {
                BaseMultiSelectListPreference multiPref = (BaseMultiSelectListPreference) pref;
                multiPref.setValues(multiPref.getDefaultValues());
            }
        }
    }

    /**
     * Walks nested groups depth first and sets the summary of every leaf preference. The groups
     * themselves keep their own summaries.
     */
    private void updatePreferenceSummaries(PreferenceGroup preferenceGroup) {
        final int count = preferenceGroup.getPreferenceCount();
        for (int i=0; i<count; ++i) {
            Preference pref = preferenceGroup.getPreference(i);
            if (pref instanceof PreferenceGroup) {
                updatePreferenceSummaries((PreferenceGroup) pref);
            } else {
                updatePreferenceSummary(preferenceGroup.getPreference(i));
            }
        }
    }

    private void updatePreferenceSummary(final @Nullable Preference preference) {
        if (preference == null) {
            return;
        }

        CharSequence summary = null;

        if (preference instanceof BaseMultiSelectListPreference) {
            final MultiSelectListPreference pref = (MultiSelectListPreference) preference;

            Set<String> selectedValues = pref.getValues();

            // Joins the labels of the selected values with ", ", skipping values that have no
            // entry. For example, stored values {a, b} whose labels are A and B give "A, B"; the
            // order follows the set's iteration order. An empty or null selection uses the default
            // summary.
            if (selectedValues != null && selectedValues.size() > 0) {
                CharSequence[] entries = pref.getEntries();
                StringBuilder sb = new StringBuilder();
                for (String value : selectedValues) {
                    int index = pref.findIndexOfValue(value);
                    if (index > -1) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(entries[index]);
                    }
                }
                summary = sb.toString();
            } else {
                summary = ((BaseMultiSelectListPreference)preference).getDefaultSummary();
            }
        } else if (preference instanceof BaseListPreference) {
            final ListPreference pref = (ListPreference) preference;

            // The summary is the label of the stored value, or empty when the value has no
            // matching entry.
            summary = pref.getEntry();

            if ("pref_distance".equals(preference.getKey())) {
                // fall back to the raw distance value when there is no entry
                if (TextUtils.isEmpty(summary)) {
                    summary = pref.getValue();
                }
                // With map bounds the distance summary always shows the bounds text, even when a
                // distance is stored.
                if (mIncludeBounds) {
                    summary = getString(R.string.using_map_bounds);
                }
            }

            if (TextUtils.isEmpty(summary)) {
                summary = ((BaseListPreference)preference).getDefaultSummary();
            }
        }

        preference.setSummary(summary);
    }

    private void updateBtnSeeResults(Status status, int numResults) {
        // While loading, the button shows "..." and returns early, so mNumResults keeps the last
        // real count.
        if (status == Status.LOADING) {
            mBtnSeeResults.setText("...");
            return;
        }

        String sNumResults = "";
        if (status == Status.ERROR || numResults == -1) {
            sNumResults = "";
        } else if (numResults > 200) {
            sNumResults = (numResults - (numResults % 100)) + "+";
        } else {
            sNumResults = String.valueOf(numResults);
        }

        // A trailing space separates the number from the noun; with no number the format string
        // receives an empty string.
        if (!TextUtils.isEmpty(sNumResults)) {
            sNumResults = sNumResults + " ";
        }

        int quantityResId;
        if ("parent".equals(mLoggedInUserRole)) {
            // For parents the noun follows the role filter stored in shared preferences, so the
            // button names childminders or babysitters to match the search.
            quantityResId = "childminder".equals(getPreferenceManager().getSharedPreferences().getString("pref_role", null)) ?
                    R.plurals.childminders_quantity :
                    R.plurals.babysitters_quantity;
        } else {
            quantityResId = "childminder".equals(mLoggedInUserRole) ?
                    R.plurals.childminder_jobs_quantity :
                    R.plurals.babysitter_jobs_quantity;
        }
        // The plural is chosen from numResults, including -1 while the count is not known.
        String quantity = getResources().getQuantityString(quantityResId, numResults);

        final String btnText;
        // Zero results replace the whole text with the "no results" message instead of a count.
        if (numResults == 0) {
            btnText = getString(R.string.sorry_no_results);
        } else {
            btnText = getResources().getString(R.string.filters_btn_see_results, sNumResults, quantity);
        }

        if (numResults == -1) { // initializing, no anim
            mBtnSeeResults.setText(btnText);
            mBtnSeeResults.setAlpha(1f);
        } else {
            // fade out, update text, fade back in
            mBtnSeeResults.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mBtnSeeResults != null) {
                        mBtnSeeResults.setText(btnText);
                        mBtnSeeResults.animate().alpha(1).setListener(null);
                    }
                }
            });
        }
        // Stored after every non-loading update, so a later failed request falls back to this
        // count.
        mNumResults = numResults;
    }

    @Override
    public void updateSearchAvailabilityInProfile(final Availability availability) {
        mViewModel.updateAvailability(availability);
    }
}
