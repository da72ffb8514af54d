/*
 * Country keys for deep-link rules; NONE marks an unmatched link.
 */
package com.calbevio.app.common.deeplink;

public enum DeepLinkCountry {

    NL, IT, ES, FI, DK, NO, AR, BE, CH, BR, MX, CO, CA, IN, MY, XX, NONE
}
