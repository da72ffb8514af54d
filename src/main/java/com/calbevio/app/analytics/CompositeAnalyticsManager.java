/*
 * Forwards every IAnalyticsManager call to a fixed list of delegates, in the order they were
 * passed to the constructor, so one call reports to several providers. Each override calls the
 * delegates directly and never calls super, so this object's own inherited fields stay null and
 * only the delegates hold user and device state. trackEventByName is not overridden; the final
 * base version calls this class's three-argument trackEvent, which then goes to each delegate.
 */
package com.calbevio.app.analytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class CompositeAnalyticsManager extends AbstractAnalyticsManager {

    /**
     * Filled once in the constructor and never changed afterwards; an empty list is allowed and
     * turns every call into a no-op.
     */
    private final Collection<IAnalyticsManager> mDelegateManagers;

    /**
     * Copies the varargs array into a new list, so later changes to the caller's array do not
     * affect the delegates; a null element is stored anyway and throws a NullPointerException on
     * the first forwarded call.
     */
    public CompositeAnalyticsManager(IAnalyticsManager... delegateManagers) {
        mDelegateManagers = new ArrayList<>();
        for (IAnalyticsManager delegateManager : delegateManagers) {
            mDelegateManagers.add(delegateManager);
        }
    }

    @Override
    public void setUserId(String userId) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setUserId(userId);
        }
    }

    @Override
    public void setAppVersion(String appVersion) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setAppVersion(appVersion);
        }
    }

    @Override
    public void setCountry(String country) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setCountry(country);
        }
    }

    @Override
    public void setDeviceLanguage(String deviceLanguage) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setDeviceLanguage(deviceLanguage);
        }
    }

    @Override
    public void setLastNotification(String lastNotificationId) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setLastNotification(lastNotificationId);
        }
    }

    @Override
    public void setPremiumStatus(String premiumStatus) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setPremiumStatus(premiumStatus);
        }
    }

    @Override
    public void setUserType(String userType) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setUserType(userType);
        }
    }

    @Override
    public void trackEvent(EventType eventType) {
        // Delegates are called one after another in the same loop, so an exception from one
        // delegate ends the loop and the delegates after it never receive that call.
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.trackEvent(eventType);
        }
    }

    @Override
    public void trackEvent(EventType eventType, HashMap<String, String> params) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.trackEvent(eventType, params);
        }
    }

    @Override
    public void trackEvent(EventType eventType, String key, String value) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.trackEvent(eventType, key, value);
        }
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.trackScreen(activity, screenName);
        }
    }

    @Override
    public void setAndroidVersion(String androidVersion) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setAndroidVersion(androidVersion);
        }
    }

    @Override
    public void setEnabledStandardEvents(boolean isEnable) {
        for (IAnalyticsManager analyticsManager : mDelegateManagers) {
            analyticsManager.setEnabledStandardEvents(isEnable);
        }
    }
}
