/*
 * Holds the result of resolving one deep link and turns it to and from a comma-separated string.
 */
package com.calbevio.app.common.deeplink;

public class DeepLinkInfo {
    public final DeepLinkType type;
    public final DeepLinkCountry country;
    public final String url;

    public DeepLinkInfo(DeepLinkCountry country, DeepLinkType type, String url) {
        this.type = type;
        this.country = country;
        this.url = url;
    }

    public static String toString(DeepLinkInfo deepLinkInfo) {
        // Gives the form "COUNTRY,TYPE,url", for example "NL,PROFILE,<url>".
        return String.format("%s,%s,%s", deepLinkInfo.country, deepLinkInfo.type, deepLinkInfo.url);
    }

    public static DeepLinkInfo fromString(String deepLinkString) {
        // A url containing a comma splits into more than three parts, so this returns null.
        // valueOf throws IllegalArgumentException for an unknown country or type name.
        String[] infoArray = deepLinkString.split(",");
        if (infoArray.length != 3) {
            return null;
        }
        DeepLinkCountry country = DeepLinkCountry.valueOf(infoArray[0]);
        DeepLinkType type = DeepLinkType.valueOf(infoArray[1]);
        return new DeepLinkInfo(country, type, infoArray[2]);
    }
}
