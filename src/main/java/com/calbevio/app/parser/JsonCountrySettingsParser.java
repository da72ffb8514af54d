/*
 * Builds CountrySettings from a JSON array in which each item carries a setting name in its id
 * field and the setting's value under attributes.value. parseJsonArray walks the array, and a
 * switch on the id sends each value to its setter. Helper parsers handle language, subscription
 * and payment lists, and parseHourlyRateOptions handles rate choices. hourlyRateOptionstoJsonArray
 * writes those rate choices back in the same value and label form.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.CountrySettings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JsonCountrySettingsParser implements IDataParser<CountrySettings> {

    /**
     * Keys read from each settings item: id names the setting and attributes holds it.
     */
    private static final String sKeyId = "id";
    private static final String sKeyAttributes = "attributes";
    /**
     * value holds the setting itself; value and label are also the two keys of each hourly rate
     * option.
     */
    private static final String sKeyValue = "value";
    private static final String sKeyLabel = "label";

    /**
     * Each sProperty constant is an id matched by the switch in parseJsonArray; its text must
     * equal the id sent in the data.
     */
    private static final String sPropertyShowChildminders = "showChildminders";
    private static final String sPropertyShowMapBackend = "showMapBackend";
    private static final String sPropertyUsePostalCodes = "usePostalCodes";
    private static final String sPropertyUseProvinces = "useProvinces";

    private static final String sPropertyLanguageKnowledgeOptions = "languageKnowledgeOptions";
    private static final String sPropertyNativeLanguageOptions = "nativeLanguageOptions";
    private static final String sPropertyContactUrl = "contactUrl";
    private static final String sPropertySubscriptions = "subscriptions";
    private static final String sPropertyPaymentMethods = "paymentMethods";
    private static final String sPropertyHourlyRateOptions = "hourlyRateOptions";
    private static final String sPropertyBabysitterMinAge = "babysitterMinAge";
    private static final String sPropertyChildminderMinAge = "childminderMinAge";
    private static final String sPropertyBrandCode = "brandCode";
    private static final String sPropertyAvatarExamplesUrls = "avatarExamplesUrls";

    @Inject
    public JsonCountrySettingsParser() {
    }

    @Override
    public CountrySettings parse(String data, String included) {
        // When getAsJsonArray returns null, parseJsonArray returns null settings.
        JsonArray jsonData = JsonHelper.getAsJsonArray(data);
        return parseJsonArray(jsonData);
    }

    private CountrySettings parseJsonArray(JsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        CountrySettings countrySettings = new CountrySettings();

        for (int i=0; i<jsonArray.size(); i++) {
            JsonObject jsonItem = JsonHelper.getAsJsonObject(jsonArray, i);

            // Items that are not objects, lack an id or lack attributes are skipped without error.
            if (jsonItem != null) {
                String id = JsonHelper.getAsString(jsonItem, sKeyId);
                JsonObject jsonAttributes = JsonHelper.getAsJsonObject(jsonItem, sKeyAttributes);

                if (id != null && jsonAttributes != null) {
                    // Unknown ids fall through the switch and are ignored; if an id appears twice,
                    // the later item's setter call wins.
                    switch (id) {
                        // Boolean flags are read with false passed as the default.
                        case sPropertyShowChildminders: countrySettings.setShowChildminders(JsonHelper.getAsBoolean(jsonAttributes, sKeyValue, false)); break;
                        case sPropertyShowMapBackend: countrySettings.setShowMapBackend(JsonHelper.getAsBoolean(jsonAttributes, sKeyValue, false)); break;
                        case sPropertyUsePostalCodes: countrySettings.setUsePostalCodes(JsonHelper.getAsBoolean(jsonAttributes, sKeyValue, false)); break;
                        case sPropertyUseProvinces: countrySettings.setUseProvinces(JsonHelper.getAsBoolean(jsonAttributes, sKeyValue, false)); break;
                        case sPropertyLanguageKnowledgeOptions:
                            // List-valued settings read value as an array and leave the
                            // conversion, including a missing array, to the named parser.
                            JsonArray jsonLanguageKnowledgeOptions = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            countrySettings.setLanguageKnowledgeOptions(JsonLanguageParser.parseJsonArray(jsonLanguageKnowledgeOptions));
                            break;
                        case sPropertyNativeLanguageOptions:
                            JsonArray jsonNativeLanguageKnowledgeOptions = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            countrySettings.setNativeLanguageOptions(JsonLanguageParser.parseJsonArray(jsonNativeLanguageKnowledgeOptions));
                            break;
                        case sPropertyContactUrl: countrySettings.setContactUrl(JsonHelper.getAsString(jsonAttributes, sKeyValue)); break;
                        case sPropertySubscriptions:
                            JsonArray jsonSubscriptions = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            countrySettings.setSubscriptions(JsonSubscriptionParser.parseJsonArray(jsonSubscriptions));
                            break;
                        case sPropertyPaymentMethods:
                            JsonArray jsonPaymentMethods = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            countrySettings.setPaymentMethods(JsonPaymentMethodParser.parseJsonArray(jsonPaymentMethods));
                            break;
                        case sPropertyHourlyRateOptions:
                            JsonArray jsonHourlyRateOptions = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            countrySettings.setHourlyRateOptions(parseHourlyRateOptions(jsonHourlyRateOptions));
                            break;
                        case sPropertyBabysitterMinAge: countrySettings.setBabysitterMinAge(JsonHelper.getAsInteger(jsonAttributes, sKeyValue)); break;
                        case sPropertyChildminderMinAge: countrySettings.setChildminderMinAge(JsonHelper.getAsInteger(jsonAttributes, sKeyValue)); break;
                        // Enum.valueOf needs the exact constant name: an unknown string throws
                        // IllegalArgumentException and a null string throws NullPointerException,
                        // ending the whole parse.
                        case sPropertyBrandCode: countrySettings.setBrandCode(CountrySettings.BrandCode.valueOf(JsonHelper.getAsString(jsonAttributes, sKeyValue))); break;
                        case sPropertyAvatarExamplesUrls:
                            JsonArray jsonAvatarExamplesUrls = JsonHelper.getAsJsonArray(jsonAttributes, sKeyValue);
                            List<String> avatarExamplesUrls = JsonHelper.getAsStringList(jsonAvatarExamplesUrls);
                            countrySettings.setAvatarExamplesUrls(avatarExamplesUrls);
                            break;
                    }
                }
            }
        }

        return countrySettings;
    }

    /**
     * Turns an array of value and label objects into a map from value to label, keeping array
     * order through LinkedHashMap; for example [{value:"10",label:"a"},{value:"12",label:"b"}]
     * gives {10=a, 12=b}. Null input gives null.
     */
    public static LinkedHashMap<String, String> parseHourlyRateOptions(JsonArray jsonHourlyRateOptions) {
        if (jsonHourlyRateOptions == null) {
            return null;
        }

        LinkedHashMap<String, String> hourlyRateOptions = new LinkedHashMap<>();

        for (int i = 0; i < jsonHourlyRateOptions.size(); i++) {
            JsonObject jsonHourlyRateOption = JsonHelper.getAsJsonObject(jsonHourlyRateOptions, i);
            // Non-object entries are skipped.
            if (jsonHourlyRateOption != null) {
                String value = JsonHelper.getAsString(jsonHourlyRateOption, sKeyValue);
                String label = JsonHelper.getAsString(jsonHourlyRateOption, sKeyLabel);
                // A repeated value overwrites its label but keeps the position of its first
                // appearance, since re-inserting a key does not change LinkedHashMap order.
                hourlyRateOptions.put(value, label);
            }
        }

        return hourlyRateOptions;
    }

    /**
     * Inverse of parseHourlyRateOptions: each map entry becomes an object with the key as value
     * and the entry's value as label, in map order, so a map parsed earlier comes back out in the
     * same order. Null gives null.
     */
    public static JsonArray hourlyRateOptionstoJsonArray(LinkedHashMap<String, String> hourlyRateOptions) {
        if (hourlyRateOptions == null) {
            return null;
        }

        JsonArray jsonHourlyRateOptions = new JsonArray();

        for (Map.Entry<String, String> hourlyRateOption : hourlyRateOptions.entrySet()) {
            JsonObject jsonHourlyRateOption = new JsonObject();
            jsonHourlyRateOption.addProperty(sKeyValue, hourlyRateOption.getKey());
            jsonHourlyRateOption.addProperty(sKeyLabel, hourlyRateOption.getValue());
            jsonHourlyRateOptions.add(jsonHourlyRateOption);
        }

        return jsonHourlyRateOptions;
    }

}
