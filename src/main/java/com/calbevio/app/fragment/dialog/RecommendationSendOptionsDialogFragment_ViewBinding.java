/*
 * Looks up the three option views in a source view and stores them in the fragment's fields, then
 * clears those fields again on unbind.
 */
package com.calbevio.app.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RecommendationSendOptionsDialogFragment_ViewBinding implements Unbinder {
  private RecommendationSendOptionsDialogFragment target;

  public RecommendationSendOptionsDialogFragment_ViewBinding(RecommendationSendOptionsDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field if an id is missing from the source
    // view.
    target.mWhatsappView = Utils.findRequiredView(source, R.id.item_whatsapp, "field 'mWhatsappView'");
    target.mSmsView = Utils.findRequiredView(source, R.id.item_sms, "field 'mSmsView'");
    target.mCalbevioView = Utils.findRequiredView(source, R.id.item_calbevio, "field 'mCalbevioView'");
  }

  @Override
  public void unbind() {
    RecommendationSendOptionsDialogFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWhatsappView = null;
    target.mSmsView = null;
    target.mCalbevioView = null;
  }
}
