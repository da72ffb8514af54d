/*
 * Binds the six view fields of RecommendationMessageFragment to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RecommendationMessageFragment_ViewBinding implements Unbinder {
  private RecommendationMessageFragment target;

  public RecommendationMessageFragment_ViewBinding(RecommendationMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ScrollView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
    target.mUrlView = Utils.findRequiredViewAsType(source, R.id.url, "field 'mUrlView'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    target.mBtnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'mBtnChoose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RecommendationMessageFragment target = this.target;
    // A second unbind throws, because the first call already set target to null; the fragment
    // unbinds once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mHeaderView = null;
    target.mMessageView = null;
    target.mUrlView = null;
    target.mBtnSend = null;
    target.mBtnChoose = null;
  }
}
