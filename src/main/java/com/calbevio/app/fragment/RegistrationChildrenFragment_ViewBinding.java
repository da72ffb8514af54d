/*
 * Binds the children screen's RecyclerView and its four action buttons to their fields, and nulls
 * them on unbind. Each view is found by id and checked against its class through Butter Knife's
 * Utils helper, which throws when a lookup fails. unbind can run only once, because it clears the
 * target reference before clearing the fields.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RegistrationChildrenFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private RegistrationChildrenFragment target;

  public RegistrationChildrenFragment_ViewBinding(RegistrationChildrenFragment target,
      View source) {
    this.target = target;

    // The list must be a RecyclerView, or the type check in the lookup fails.
    target.mChildrenView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mChildrenView'", RecyclerView.class);
    target.mBtnAddFirstChild = Utils.findRequiredViewAsType(source, R.id.btn_add_first_child, "field 'mBtnAddFirstChild'", Button.class);
    target.mBtnAddChild = Utils.findRequiredViewAsType(source, R.id.btn_add_child, "field 'mBtnAddChild'", Button.class);
    target.mBtnExpectBaby = Utils.findRequiredViewAsType(source, R.id.btn_expect_baby, "field 'mBtnExpectBaby'", Button.class);
    target.mBtnAddedAll = Utils.findRequiredViewAsType(source, R.id.btn_added_all, "field 'mBtnAddedAll'", Button.class);
  }

  @Override
  public void unbind() {
    RegistrationChildrenFragment target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildrenView = null;
    target.mBtnAddFirstChild = null;
    target.mBtnAddChild = null;
    target.mBtnExpectBaby = null;
    target.mBtnAddedAll = null;
  }
}
