/*
 * Assigns the base delegate's view fields from views found under a source view and clears them
 * again. The constructor looks up each id, and unbind nulls every field once.
 */
package com.calbevio.app.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

/**
 * Holds the target from construction until unbind, so a single instance can clear its bindings
 * only once.
 */
public class PremiumBannerDelegate_ViewBinding implements Unbinder {
  private PremiumBannerDelegate target;

  @UiThread
  public PremiumBannerDelegate_ViewBinding(PremiumBannerDelegate target, View source) {
    this.target = target;

    // An optional lookup can leave the field null if the layout lacks the id; show and hide check
    // for this.
    target.mPremiumBanner = Utils.findOptionalViewAsType(source, R.id.premium_banner, "field 'mPremiumBanner'", ScrollView.class);
    // A plain findViewById with no check, so the spacer may be null.
    target.mSpace = source.findViewById(R.id.spacer);
    // Required lookups throw, naming the field, when the id is missing or has the wrong type, so a
    // layout must contain all of these ids.
    target.mPremiumBannerContent = Utils.findRequiredView(source, R.id.premium_banner_content, "field 'mPremiumBannerContent'");
    target.mPremiumBannerTop = Utils.findRequiredViewAsType(source, R.id.premium_banner_top, "field 'mPremiumBannerTop'", TextView.class);
    target.mPremiumBannerDescription = Utils.findRequiredViewAsType(source, R.id.premium_banner_description, "field 'mPremiumBannerDescription'", TextView.class);
    target.mIllustrationView = Utils.findRequiredViewAsType(source, R.id.illustration, "field 'mIllustrationView'", ImageView.class);
    target.mPremiumPriceInt = Utils.findRequiredViewAsType(source, R.id.subscription_price_int, "field 'mPremiumPriceInt'", TextView.class);
    target.mPremiumPriceFraction = Utils.findRequiredViewAsType(source, R.id.subscription_price_fraction, "field 'mPremiumPriceFraction'", TextView.class);
    target.mButtonContinue = Utils.findRequiredView(source, R.id.btn_continue, "field 'mButtonContinue'");
    target.mViewPremiumPrice = Utils.findRequiredView(source, R.id.view_premium_price, "field 'mViewPremiumPrice'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_price, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumBannerDelegate target = this.target;
    // A nulled target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the delegate stops referencing views after unbind.
    target.mPremiumBanner = null;
    target.mSpace = null;
    target.mPremiumBannerContent = null;
    target.mPremiumBannerTop = null;
    target.mPremiumBannerDescription = null;
    target.mIllustrationView = null;
    target.mPremiumPriceInt = null;
    target.mPremiumPriceFraction = null;
    target.mButtonContinue = null;
    target.mViewPremiumPrice = null;
    target.mProgressBar = null;
  }
}
