/*
 * Binds a child row's image, remove button and age text to the holder's fields by id, and clears
 * them in unbind. The constructor does the binding, and unbind may be called only once afterwards.
 */
package com.calbevio.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RegistrationChildrenAdapter$Holder_ViewBinding implements Unbinder {

  private RegistrationChildrenAdapter.Holder target;

  public RegistrationChildrenAdapter$Holder_ViewBinding(RegistrationChildrenAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.mChildImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'mChildImage'", ImageView.class);
    target.mRemoveButton = Utils.findRequiredViewAsType(source, R.id.remove, "field 'mRemoveButton'", ImageView.class);
    target.mChildAge = Utils.findRequiredViewAsType(source, R.id.child_age, "field 'mChildAge'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationChildrenAdapter.Holder target = this.target;
    // Throws on a second unbind because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildImage = null;
    target.mRemoveButton = null;
    target.mChildAge = null;
  }
}
