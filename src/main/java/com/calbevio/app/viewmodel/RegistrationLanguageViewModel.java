/*
 * Supplies the language choices for a registration screen, drawing on the country settings
 * returned by the inherited getCountrySettings(). Two getters split the native-language options
 * into those flagged common and the rest, and a third returns every language-knowledge option
 * unfiltered. Each getter builds a fresh list of LanguageWrapper and returns an empty list when no
 * country settings are available. LanguageWrapper pairs a Language with a toString that gives
 * LocaleUtils' display name, so any view that shows items through toString shows that name. The
 * constructor stores nothing itself and forwards all twelve dependencies to
 * RegistrationFosterViewModel.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.location.IAddressProvider;
import com.calbevio.app.provider.location.ILocationProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegistrationLanguageViewModel extends RegistrationFosterViewModel {
    /**
     * Dagger injects the twelve dependencies here. The superclass keeps them, which is why this
     * class declares no fields.
     */
    @Inject
    public RegistrationLanguageViewModel(
            ILocalUserProvider localUserProvider,
            IRemoteUserProvider remoteUserProvider,
            IRemotePhotoProvider photoProvider,
            ILocalAuthTokenProvider localAuthTokenProvider,
            ILocalDeviceTokenProvider localDeviceTokenProvider,
            ILocalCountrySettingsProvider localCountrySettingsProvider,
            IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
            IRemoteCityProvider remoteCityProvider,
            IRemoteStreetProvider remoteStreetProvider,
            ILocationProvider locationProvider,
            ILocalFiltersProvider localFiltersProvider,
            IAddressProvider addressProvider
    ) {
        super(
                localUserProvider,
                remoteUserProvider,
                photoProvider,
                localAuthTokenProvider,
                localDeviceTokenProvider,
                localCountrySettingsProvider,
                remoteCountrySettingsProvider,
                remoteCityProvider,
                remoteStreetProvider,
                locationProvider,
                localFiltersProvider,
                addressProvider
        );
    }

    /**
     * Returns the native-language options whose isCommon() is false, keeping the order of the
     * settings list. For options [A common, B, C common] the result is [B].
     */
    public List<LanguageWrapper> getNativeLanguageAdditionalOptions() {
        CountrySettings countrySettings = getCountrySettings();
        // Missing settings give an empty, mutable list rather than null, so callers can iterate
        // without a null check.
        if (countrySettings == null) {
            return new ArrayList<>();
        }
        List<LanguageWrapper> wrappers = new ArrayList<>();

        List<Language> languages = countrySettings.getNativeLanguageOptions();
        for (Language language: languages) {
            if (!language.isCommon()) {
                wrappers.add(new LanguageWrapper(language));
            }
        }

        return wrappers;
    }

    /**
     * Uses the same source list as getNativeLanguageAdditionalOptions but keeps only the options
     * where isCommon() is true. For [A common, B, C common] this returns [A, C], so the two
     * methods split the native options with no overlap.
     */
    public List<LanguageWrapper> getNativeLanguageCommonOptions() {
        CountrySettings countrySettings = getCountrySettings();
        if (countrySettings == null) {
            return new ArrayList<>();
        }
        List<LanguageWrapper> wrappers = new ArrayList<>();

        List<Language> languages = countrySettings.getNativeLanguageOptions();
        for (Language language: languages) {
            if (language.isCommon()) {
                wrappers.add(new LanguageWrapper(language));
            }
        }

        return wrappers;
    }

    /**
     * Wraps every language-knowledge option with no isCommon() filter, so common languages appear
     * in this list as well.
     */
    public List<LanguageWrapper> getOtherLanguagesOptions() {
        CountrySettings countrySettings = getCountrySettings();
        if (countrySettings == null) {
            return new ArrayList<>();
        }
        List<LanguageWrapper> wrappers = new ArrayList<>();

        List<Language> languages = countrySettings.getLanguageKnowledgeOptions();
        for (Language language: languages) {
            wrappers.add(new LanguageWrapper(language));
        }

        return wrappers;
    }

    /**
     * The constructor is private, so only this view model creates wrappers. The public final
     * language field lets a caller read back the Language behind a chosen item.
     */
    public static class LanguageWrapper {
        public final Language language;

        private LanguageWrapper(Language language) {
            this.language = language;
        }

        /**
         * Returns LocaleUtils' display name for the wrapped Language, which is the text a list
         * shows for the item.
         */
        @Override
        public String toString() {
            return LocaleUtils.getLanguageDisplayName(language);
        }
    }
}
