package com.calbevio.app.provider.usercountry;

import java.util.List;

/**
 * The countries a user can sign up in. Names and codes are parallel lists: the name at index i
 * belongs to the code at index i.
 */
public interface ILocalUserCountryProvider {
    List<String> getAvailableCountryNames();

    List<String> getAvailableCountryCodes();

    /**
     * The code to preselect for this device, or null when the device's country is not available.
     */
    String getCountryCodePreselectValue();
}
