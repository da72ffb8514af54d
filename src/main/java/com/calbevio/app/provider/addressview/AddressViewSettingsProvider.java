package com.calbevio.app.provider.addressview;

import com.calbevio.app.delegate.AddressChangeDelegate.AddressViewSettings;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import javax.inject.Inject;

/**
 * Picks the address form settings from the brand code in the locally stored country settings.
 */
public class AddressViewSettingsProvider implements IAddressViewSettingsProvider {

    private final ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    /**
     * A single shared fallback for brand codes not listed below. There is no postal code field, so
     * the length is 0 and the digits and format are null.
     */
    private static final AddressViewSettings DEFAULT_SETTINGS = new AddressViewSettings() {
        @Override
        public boolean showHouseNumber() {
            return true;
        }

        @Override
        public boolean showPostalCode() {
            return false;
        }

        @Override
        public int getPostalCodeLength() {
            return 0;
        }

        @Override
        public String getPostalCodeDigits() {
            return null;
        }

        @Override
        public String getPostalCodeFormat() {
            return null;
        }

        @Override
        public boolean isBasedOnPostalCode() {
            return false;
        }

        @Override
        public boolean allowStreetSearch() {
            return true;
        }

        @Override
        public boolean forceVerifyAddress() {
            return false;
        }
    };

    @Inject
    public AddressViewSettingsProvider(ILocalCountrySettingsProvider localCountrySettingsProvider) {
        mLocalCountrySettingsProvider = localCountrySettingsProvider;
    }

    /**
     * Returns null when no country settings are stored, so callers must check for null. The brand
     * code must not be null either, because switching on a null enum throws NullPointerException.
     * Each matched brand gets a new settings object on every call.
     */
    @Override
    public AddressViewSettings getAddressViewSettings() {
        if (mLocalCountrySettingsProvider.getCountrySettings() == null) {
            return null;
        }

        switch (mLocalCountrySettingsProvider.getCountrySettings().getBrandCode()) {
            // The length of 9 includes the hyphen: the format "20000-000" is five digits, a hyphen
            // and three digits, which is why '-' is an allowed character. The address is driven by
            // the postal code even though showPostalCode is false; the two flags are independent.
            case BR:
                return new AddressViewSettings() {
                    @Override
                    public boolean showHouseNumber() {
                        return true;
                    }

                    @Override
                    public boolean showPostalCode() {
                        return false;
                    }

                    @Override
                    public int getPostalCodeLength() {
                        return 9;
                    }

                    @Override
                    public String getPostalCodeDigits() {
                        return "0123456789-";
                    }

                    @Override
                    public String getPostalCodeFormat() {
                        return "20000-000";
                    }

                    @Override
                    public boolean isBasedOnPostalCode() {
                        return true;
                    }

                    @Override
                    public boolean allowStreetSearch() {
                        return true;
                    }

                    @Override
                    public boolean forceVerifyAddress() {
                        return false;
                    }
                };
            // Hides the house number, the postal code and street search, so every postal code
            // value is 0 or null.
            case CO:
                return new AddressViewSettings() {
                    @Override
                    public boolean showHouseNumber() {
                        return false;
                    }

                    @Override
                    public boolean showPostalCode() {
                        return false;
                    }

                    @Override
                    public int getPostalCodeLength() {
                        return 0;
                    }

                    @Override
                    public String getPostalCodeDigits() {
                        return null;
                    }

                    @Override
                    public String getPostalCodeFormat() {
                        return null;
                    }

                    @Override
                    public boolean isBasedOnPostalCode() {
                        return false;
                    }

                    @Override
                    public boolean allowStreetSearch() {
                        return false;
                    }

                    @Override
                    public boolean forceVerifyAddress() {
                        return false;
                    }
                };

            // Shows a five-digit postal code with digits only, and the length matches the
            // five-character format. The address is not driven by the postal code.
            case MX:
                return new AddressViewSettings() {
                    @Override
                    public boolean showHouseNumber() {
                        return true;
                    }

                    @Override
                    public boolean showPostalCode() {
                        return true;
                    }

                    @Override
                    public int getPostalCodeLength() {
                        return 5;
                    }

                    @Override
                    public String getPostalCodeDigits() {
                        return "0123456789";
                    }

                    @Override
                    public String getPostalCodeFormat() {
                        return "00000";
                    }

                    @Override
                    public boolean isBasedOnPostalCode() {
                        return false;
                    }

                    @Override
                    public boolean allowStreetSearch() {
                        return true;
                    }

                    @Override
                    public boolean forceVerifyAddress() {
                        return false;
                    }
                };

            // Uses the same five-digit rule as MX but is driven by the postal code and has street
            // search off. It is the only brand here that forces address verification.
            case MY:
                return new AddressViewSettings() {
                    @Override
                    public boolean showHouseNumber() {
                        return true;
                    }

                    @Override
                    public boolean showPostalCode() {
                        return false;
                    }

                    @Override
                    public int getPostalCodeLength() {
                        return 5;
                    }

                    @Override
                    public String getPostalCodeDigits() {
                        return "0123456789";
                    }

                    @Override
                    public String getPostalCodeFormat() {
                        return "50000";
                    }

                    @Override
                    public boolean isBasedOnPostalCode() {
                        return true;
                    }

                    @Override
                    public boolean allowStreetSearch() {
                        return false;
                    }

                    @Override
                    public boolean forceVerifyAddress() {
                        return true;
                    }
                };

            // Any other brand code falls back to the shared defaults.
            default:
                return DEFAULT_SETTINGS;
        }
    }
}
