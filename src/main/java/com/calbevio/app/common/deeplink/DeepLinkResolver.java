/*
 * Loads the raw deep_links JSON resource when constructed and builds a map from country to link
 * type to a set of regular expressions. It then classifies incoming links against that map. The
 * JSON is expected to be an array of objects, each with a "country" value naming a DeepLinkCountry
 * constant and a "links" object. In "links", each key is a type's lowercase name and each value is
 * an array of regex strings. resolve walks every rule and returns the first whole-string match, or
 * NONE/NONE. The other helpers pull path segments out of a link by splitting on "/" and do not use
 * the map.
 */
package com.calbevio.app.common.deeplink;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calbevio.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkResolver {
    private final Context mContext;

    /**
     * Keyed by country, then by type, with a set of regex strings for each type. It is filled only
     * by init.
     */
    private final HashMap<DeepLinkCountry, HashMap<DeepLinkType, Set<String>>> mCountryMap = new HashMap<>();

    public DeepLinkResolver(Context context) {
        mContext = context;
        // The map is filled here, so it is ready before the first call to resolve.
        this.init();
    }

    public void init() {
        String deepLinksJsonString = this.readFileFromRawDirectory(R.raw.deep_links);
        if (deepLinksJsonString == null) {
            return;
        }
        JsonElement element = new JsonParser().parse(deepLinksJsonString);
        // A root that is not an array is ignored, which leaves the map empty, so every link
        // resolves to NONE.
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                this.parseCountry(array.get(i).getAsJsonObject());
            }
        }
    }

    private void parseCountry(JsonObject countryObject) {
        String countryName = countryObject.get("country").getAsString();
        // An unknown country name makes valueOf throw, which stops init and the constructor. If
        // the same country appears twice, the later entry replaces the earlier one.
        DeepLinkCountry country = DeepLinkCountry.valueOf(countryName);

        HashMap<DeepLinkType, Set<String>> links = new HashMap<>();
        mCountryMap.put(country, links);

        JsonObject linksObject = countryObject.get("links").getAsJsonObject();
        this.parseCountryLinks(linksObject, links);
    }

    private void parseCountryLinks(JsonObject linksObject, HashMap<DeepLinkType, Set<String>> links) {
        this.parseLinkType(DeepLinkType.PROFILE, linksObject, links);
        this.parseLinkType(DeepLinkType.AVATAR, linksObject, links);
        this.parseLinkType(DeepLinkType.PASSWORD, linksObject, links);
        this.parseLinkType(DeepLinkType.REGISTRATION, linksObject, links);
        this.parseLinkType(DeepLinkType.SETTINGS, linksObject, links);
    }

    private void parseLinkType(DeepLinkType type, JsonObject linksObject, HashMap<DeepLinkType, Set<String>> links) {
        // A missing key leaves that type out of the country's map, so resolve never reports that
        // type for that country.
        JsonElement jsonElement = linksObject.get(type.getJsonName());
        if (jsonElement == null) {
            return;
        }
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        // A set is used, so a repeated regex in the JSON is stored once.
        Set<String> regexes = new HashSet<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            String jsonString = jsonArray.get(i).getAsString();
            regexes.add(jsonString);
        }
        links.put(type, regexes);
    }

    private String readFileFromRawDirectory(int resourceId) {
        // Reads the whole resource into a buffer sized by available(). The returned string is
        // decoded with the platform default charset.
        InputStream iSraw = this.mContext.getResources().openRawResource(resourceId);

        ByteArrayOutputStream boS = null;
        try {
            byte[] buffer = new byte[iSraw.available()];
            iSraw.read(buffer);
            boS = new ByteArrayOutputStream();
            boS.write(buffer);
            boS.close();
            iSraw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return boS.toString();
    }

    public DeepLinkInfo resolve(String deepLink) {
        // HashMap iteration order is unspecified, so when more than one rule matches a link, which
        // country and type are reported depends on that order.
        for (DeepLinkCountry country : mCountryMap.keySet()) {
            HashMap<DeepLinkType, Set<String>> deepLinks = mCountryMap.get(country);
            for (DeepLinkType type : deepLinks.keySet()) {
                for (String regex : deepLinks.get(type)) {
                    if (DeepLinkResolver.match(deepLink, regex)) {
                        return new DeepLinkInfo(country, type, deepLink);
                    }
                }
            }
        }
        return new DeepLinkInfo(DeepLinkCountry.NONE, DeepLinkType.NONE, deepLink);
    }

    /**
     * Returns the last "/" segment. Trailing slashes are ignored because split drops trailing
     * empty strings. For "/" split returns an empty array, so the result is null.
     */
    public String getResetPasswordToken(String pathPrefix) {
        if (TextUtils.isEmpty(pathPrefix)) {
            return null;
        }
        String[] resetTokens = pathPrefix.split("/");
        if (resetTokens.length == 0) {
            return null;
        }
        return resetTokens[resetTokens.length - 1];
    }

    /**
     * Same rule as the password token: the last non-empty path segment.
     */
    public String getUserIdFromProfileUrl(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return null;
        }
        String[] sections = deepLink.split("/");
        if (sections.length == 0) {
            return null;
        }
        return sections[sections.length - 1];
    }

    public String getUserIdFromRegistrationUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String[] sections = url.split("/");
        // Returns the segment before the last one; for "x/42/abc" that is "42". Fewer than two
        // segments gives null.
        if (sections.length < 2) {
            return null;
        }
        return sections[sections.length - 2];
    }

    /**
     * Returns the last segment; for "x/42/abc" that is "abc".
     */
    public String getTokenCodeFromRegistrationUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String[] sections = url.split("/");
        if (sections.length == 0) {
            return null;
        }
        return sections[sections.length - 1];
    }

    public String getCountryCodeFromRegistrationUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String[] sections = url.split("/");
        // For a URL shaped like scheme, empty part, host, path, index 2 is the host. The text
        // after its last dot is returned in lowercase, so a host "a.b.NL" gives "nl". A host with
        // no dot is returned whole in lowercase.
        if (sections.length < 3) {
            return null;
        }
        int lastDotIndex = sections[2].lastIndexOf('.');
        return sections[2].substring(lastDotIndex + 1).toLowerCase();
    }

    private static boolean match(String deepLink, String regex) {
        // The regex is compiled on every call, and matches() requires the whole link to match, not
        // just part of it.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(deepLink);
        return matcher.matches();
    }
}
