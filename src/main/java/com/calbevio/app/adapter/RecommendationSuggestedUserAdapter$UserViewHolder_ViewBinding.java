/*
 * Binds the three views of a suggested-user row to their holder fields by id, and clears them
 * again in unbind. Binding happens once per holder in the constructor, and unbind is meant to run
 * only once after that.
 */
package com.calbevio.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RecommendationSuggestedUserAdapter$UserViewHolder_ViewBinding implements Unbinder {

  private RecommendationSuggestedUserAdapter.UserViewHolder target;

  public RecommendationSuggestedUserAdapter$UserViewHolder_ViewBinding(RecommendationSuggestedUserAdapter.UserViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view with that id is missing or
    // has another type, so a layout change surfaces on inflation.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendationSuggestedUserAdapter.UserViewHolder target = this.target;
    // A second unbind call throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.infoView = null;
  }
}
