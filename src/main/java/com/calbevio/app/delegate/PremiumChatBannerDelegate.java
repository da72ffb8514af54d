/*
 * Chat banner variant: it supplies the premium_chat_banner layout, sets the title by user role,
 * and once layout gives real sizes it stretches the spacer so the content fills the banner's
 * height.
 */
package com.calbevio.app.delegate;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import javax.inject.Inject;

public class PremiumChatBannerDelegate extends PremiumBannerDelegate {

    /**
     * Declares its own banner field under the same id; the bindings set both this field and the
     * base one to the same view, and onViewSetup uses this one.
     */
    @BindView(R.id.premium_banner) ScrollView mPremiumBanner;

    @Inject
    public PremiumChatBannerDelegate(
            ILocalCountrySettingsProvider countrySettingsProvider,
            ILocalAuthTokenProvider authTokenProvider,
            IRemotePaymentProvider paymentProvider,
            IAnalyticsManager analyticsManager
    ) {
        super(countrySettingsProvider, authTokenProvider, paymentProvider, analyticsManager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.premium_chat_banner;
    }

    @Override
    protected void onUserRoleChanged(@Nullable String userRole) {

        // Change banner title according to the role
        if (TextUtils.equals(userRole, "parent")) {
            mPremiumBannerTop.setText(R.string.premium_chat_banner_title_parent);
        } else {
            mPremiumBannerTop.setText(R.string.premium_chat_banner_title_babysitter);
        }
    }

    @Override
    protected void onViewSetup() {

        // Grow the spacer so the content fills the whole banner height
        mPremiumBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Early layout passes with zero heights keep the listener attached until both
                // views are measured.
                if (mPremiumBanner.getHeight() > 0 && mPremiumBannerContent.getHeight() > 0) {
                    // Removed before adjusting so the spacer grows only once, not on every later
                    // layout.
                    mPremiumBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, a banner of 800 px and content of 600 px give 200, which is
                    // added to the spacer's current height.
                    int diff = mPremiumBanner.getHeight() - mPremiumBannerContent.getHeight();
                    if (diff > 0) {
                        // The cast requires the spacer's parent to be a LinearLayout.
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) mSpace.getLayoutParams();
                        params.height = params.height + diff;
                        mSpace.setLayoutParams(params);
                    }
                }
            }
        });

    }
}
