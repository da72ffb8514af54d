/*
 * Answers language questions for the UI: whether a locale is supported, how to name a language,
 * which Locale to use for a chosen language, and how to read a string resource in another locale.
 * isSupportedLocale checks a set that init fills from a string-array resource, so it rejects every
 * locale until init has run. getSupportedLocaleByCode checks the fixed code list in
 * isSupportedLanguage instead.
 */
package com.calbevio.app.util;

import android.content.Context;
import android.content.res.Configuration;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Language;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

public final class LocaleUtils {

    private LocaleUtils() {}

    private static final Set<String> sSupportedLanguages = new HashSet<>();

    /**
     * Adds to the static set without clearing it; because it is a set, calling init again only
     * adds codes that are new.
     */
    public static void init(Context context) {
        String[] supportedLanguages = context.getResources().getStringArray(R.array.supported_languages);
        for (String lang : supportedLanguages) {
            sSupportedLanguages.add(lang);
        }
    }

    public static final boolean isSupportedLocale(Locale locale) {
        String lang = locale.getLanguage();
        return sSupportedLanguages.contains(lang);
    }

    public static final String getLanguageDisplayName(Language language) {
        if (language == null) {
            return null;
        }

        return getLanguageDisplayName(language.getCode(), language.getName());
    }

    /**
     * Names the language in the device locale if that locale is supported, otherwise in English.
     * For example, code "fr" with the English fallback gives "French".
     */
    private static final String getLanguageDisplayName(String languageCode, String defaultName) {

        //get locale and fall back to English if necessary
        Locale locale = Locale.getDefault();
        if (!isSupportedLocale(Locale.getDefault())) {
            locale = Locale.ENGLISH;
        }

        //get language display name
        String languageDisplayName;
        try {
            // The Locale constructor throws NullPointerException for a null code; the catch below
            // then returns defaultName.
            Locale language = new Locale(languageCode);
            languageDisplayName = language.getDisplayLanguage(locale);
        } catch (NullPointerException e) {
            languageDisplayName = defaultName;
        }

        return languageDisplayName;
    }

    /**
     * Copies the current configuration, sets the requested locale on the copy and resolves the
     * string through a context built from it. The locale of the original context is not changed.
     */
    public static String getLocalizedString(Context context, Locale desiredLocale, int resId, Object... formatArgs) {
        Configuration config = context.getResources().getConfiguration();
        Configuration localizedConfig = new Configuration(config);
        localizedConfig.setLocale(desiredLocale);
        return context.createConfigurationContext(localizedConfig).getResources().getString(resId, formatArgs);
    }

    /**
     * Returns English for a null language or for a code that is not in the fixed list. For a
     * listed code it indexes the device's available locales by language code. Later entries
     * overwrite earlier ones in the TreeMap, so the result may carry a country, and it is null if
     * the device has no locale for that language.
     */
    public static Locale getSupportedLocaleByCode(Language selectedLanguage) {
        Locale language = Locale.ENGLISH;

        if (selectedLanguage == null || !LocaleUtils.isSupportedLanguage(selectedLanguage)) {
            return language;
        }

        Locale[] locales = Locale.getAvailableLocales();
        TreeMap<String, Locale> languageMap = new TreeMap<String, Locale>();
        for (Locale locale : locales) {
            languageMap.put(locale.getLanguage(), locale);
        }

        return languageMap.get(selectedLanguage.getCode());
    }

    private static boolean isSupportedLanguage(Language selectedLanguage) {
        // This fixed list of codes is separate from the resource-based set that isSupportedLocale
        // checks.
        switch (selectedLanguage.getCode()) {
            case "da": return true;
            case "en": return true;
            case "es": return true;
            case "it": return true;
            case "fi": return true;
            case "no": return true;
            case "nl": return true;
            case "fr": return true;
            case "pt": return true;
        }
        return false;
    }

}
