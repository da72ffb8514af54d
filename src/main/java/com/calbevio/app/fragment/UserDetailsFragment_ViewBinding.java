/*
 * Binds the four @BindView fields of UserDetailsFragment to views in the inflated root and
 * releases them again. The constructor looks up each id and casts the view. unbind nulls every
 * field once, so the fragment holds no views after its view is destroyed.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class UserDetailsFragment_ViewBinding implements Unbinder {
  private UserDetailsFragment target;

  @UiThread
  public UserDetailsFragment_ViewBinding(UserDetailsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted field name appears in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnMessageWrapper = Utils.findRequiredViewAsType(source, R.id.btn_message_wrapper, "field 'mBtnMessageWrapper'", ViewGroup.class);
    target.mBtnMessageText = Utils.findRequiredViewAsType(source, R.id.btn_message_text, "field 'mBtnMessageText'", TextView.class);
    target.mEditActionButton = Utils.findRequiredViewAsType(source, R.id.edit_action, "field 'mEditActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsFragment target = this.target;
    // A second unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnMessageWrapper = null;
    target.mBtnMessageText = null;
    target.mEditActionButton = null;
  }
}
