/*
 * Binds the children-number fragment's five count buttons and its continue button to their fields,
 * and nulls all six on unbind. Each lookup uses Butter Knife's Utils helper with the view id, a
 * field label for the error message, and the expected class. A failed lookup throws while binding
 * rather than leaving a field null. unbind clears the target reference first, so a second call
 * throws instead of running again.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationChildrenNumberFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment reachable only while bound; cleared at the start of unbind.
   */
  private RegistrationChildrenNumberFragment target;

  public RegistrationChildrenNumberFragment_ViewBinding(
      RegistrationChildrenNumberFragment target, View source) {
    this.target = target;

    target.mBtnChild1 = Utils.findRequiredViewAsType(source, R.id.btn_child_1, "field 'mBtnChild1'", RegistrationCheckableButton.class);
    target.mBtnChildren2 = Utils.findRequiredViewAsType(source, R.id.btn_children_2, "field 'mBtnChildren2'", RegistrationCheckableButton.class);
    target.mBtnChildren3 = Utils.findRequiredViewAsType(source, R.id.btn_children_3, "field 'mBtnChildren3'", RegistrationCheckableButton.class);
    target.mBtnChildren4 = Utils.findRequiredViewAsType(source, R.id.btn_children_4, "field 'mBtnChildren4'", RegistrationCheckableButton.class);
    // The "4plus" id is bound to the mBtnChildren4Plus field, which the fragment maps to the value
    // 5.
    target.mBtnChildren4Plus = Utils.findRequiredViewAsType(source, R.id.btn_children_4plus, "field 'mBtnChildren4Plus'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationChildrenNumberFragment target = this.target;
    // Throws if unbind already ran, as the target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the fragment keeps no references to views from the destroyed
    // layout.
    target.mBtnChild1 = null;
    target.mBtnChildren2 = null;
    target.mBtnChildren3 = null;
    target.mBtnChildren4 = null;
    target.mBtnChildren4Plus = null;
    target.mBtnContinue = null;
  }
}
