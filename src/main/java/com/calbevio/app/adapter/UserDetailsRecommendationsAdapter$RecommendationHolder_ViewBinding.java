/*
 * Butter Knife binding for a recommendation row holder: the constructor looks up the rating bar,
 * description, author text and divider in the row by id and stores them in the holder, and unbind
 * clears those fields again.
 */
package com.calbevio.app.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class UserDetailsRecommendationsAdapter$RecommendationHolder_ViewBinding implements Unbinder {
  private UserDetailsRecommendationsAdapter.RecommendationHolder target;

  @UiThread
  public UserDetailsRecommendationsAdapter$RecommendationHolder_ViewBinding(
      UserDetailsRecommendationsAdapter.RecommendationHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is missing or the view has another type.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.authorView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorView'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsRecommendationsAdapter.RecommendationHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.descriptionView = null;
    target.authorView = null;
    target.divider = null;
  }
}
