/*
 * Supplies a popup variant of the premium banner: it passes its four dependencies straight to the
 * base delegate, uses the premium_banner layout, adds no extra view setup and picks the
 * description text by user role.
 */
package com.calbevio.app.delegate;

import android.text.TextUtils;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import javax.inject.Inject;

public class PopupPremiumBannerDelegate extends PremiumBannerDelegate {
    @Inject
    public PopupPremiumBannerDelegate(ILocalCountrySettingsProvider countrySettingsProvider, ILocalAuthTokenProvider localAuthTokenProvider, IRemotePaymentProvider paymentProvider, IAnalyticsManager analyticsManager) {
        super(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManager);
    }

   @Override
   protected void onViewSetup() {
       // nothing to do here
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.premium_banner;
    }

    @Override
    protected void onUserRoleChanged(String role) {
        // Only the exact role "parent" picks the parent text; any other role, including null,
        // shows the babysitter text.
        if(TextUtils.equals(role, "parent")) {
            mPremiumBannerDescription.setText(R.string.premium_banner_description_parent);
        } else {
            mPremiumBannerDescription.setText(R.string.premium_banner_description_babysitter);
        }
    }
}
