/*
 * Extends the base binding to also bind the chat delegate's own banner field, and on unbind clears
 * it before the base fields.
 */
package com.calbevio.app.delegate;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class PremiumChatBannerDelegate_ViewBinding extends PremiumBannerDelegate_ViewBinding {
  private PremiumChatBannerDelegate target;

  @UiThread
  public PremiumChatBannerDelegate_ViewBinding(PremiumChatBannerDelegate target, View source) {
    super(target, source);

    this.target = target;

    // super has already set the base class's field; this second lookup of the same id fills the
    // subclass field.
    target.mPremiumBanner = Utils.findOptionalViewAsType(source, R.id.premium_banner, "field 'mPremiumBanner'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PremiumChatBannerDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPremiumBanner = null;

    // The base unbind runs last and does its own already-cleared check.
    super.unbind();
  }
}
