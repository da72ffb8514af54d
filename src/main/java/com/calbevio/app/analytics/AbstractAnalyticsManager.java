/*
 * Base class for the provider-specific managers. Each of its eight setters only stores its value
 * in a protected field. Subclasses then either read these fields when they build events or forward
 * the values to their provider. trackEventByName is final, so every subclass sends it through its
 * own three-argument trackEvent under the Name_ key.
 */
package com.calbevio.app.analytics;

public abstract class AbstractAnalyticsManager implements IAnalyticsManager {

    protected String mUserId;
    protected String mAppVersion;
    protected String mCountry;
    protected String mDeviceLanguage;
    protected String mLastNotificationId;
    protected String mUserType;
    protected String mPremiumStatus;
    protected String mAndroidVersion;

    public AbstractAnalyticsManager() {

    }

    @Override
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    @Override
    public void setCountry(String country) {
        mCountry = country;
    }

    @Override
    public void setDeviceLanguage(String deviceLanguage) {
        mDeviceLanguage = deviceLanguage;
    }

    @Override
    public void setLastNotification(String lastNotificationId) {
        mLastNotificationId = lastNotificationId;
    }

    @Override
    public void setPremiumStatus(String premiumStatus) {
        mPremiumStatus = premiumStatus;
    }

    @Override
    public void setUserType(String userType) {
        mUserType = userType;
    }

    @Override
    public void setAndroidVersion(String androidVersion) {
        mAndroidVersion = androidVersion;
    }

    /**
     * Final, so the Name_ key stays the same across providers; for example,
     * trackEventByName(BUTTON_CLICK, "x") becomes trackEvent(BUTTON_CLICK, "Name_", "x").
     */
    @Override
    public final void trackEventByName(EventType eventType, String name) {
        trackEvent(eventType, KEY_EVENT_NAME, name);
    }
}
