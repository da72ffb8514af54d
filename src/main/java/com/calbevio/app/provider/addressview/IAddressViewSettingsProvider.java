package com.calbevio.app.provider.addressview;

import com.calbevio.app.delegate.AddressChangeDelegate.AddressViewSettings;

public interface IAddressViewSettingsProvider {

    /**
     * May return null when no country settings are available yet.
     */
    AddressViewSettings getAddressViewSettings();
}
