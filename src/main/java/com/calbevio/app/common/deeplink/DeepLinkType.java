/*
 * Link kinds, each keyed in the rules JSON by its lowercase name.
 */
package com.calbevio.app.common.deeplink;

import java.util.Locale;

public enum DeepLinkType {

    PROFILE, SETTINGS, AVATAR, PASSWORD, REGISTRATION, NONE;

    public String getJsonName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
