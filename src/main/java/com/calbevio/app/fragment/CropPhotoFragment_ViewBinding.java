/*
 * Connects the fragment's view fields to views found by id in its inflated layout, and clears them
 * again. The constructor fills all seven fields, and the required lookups fail when an id is
 * missing or has the wrong view type. unbind sets every field back to null and is meant to run
 * once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class CropPhotoFragment_ViewBinding implements Unbinder {
  private CropPhotoFragment target;

  @UiThread
  public CropPhotoFragment_ViewBinding(CropPhotoFragment target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", FrameLayout.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mProgressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContainer'", FrameLayout.class);
    target.mChooseBtn = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'mChooseBtn'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mFaceIndicator = Utils.findRequiredView(source, R.id.face_indicator, "field 'mFaceIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPhotoFragment target = this.target;
    // Since target is cleared below, a second unbind call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mPhoto = null;
    target.mProgressLayout = null;
    target.mContainer = null;
    target.mChooseBtn = null;
    target.mTitle = null;
    target.mFaceIndicator = null;
  }
}
