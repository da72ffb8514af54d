/*
 * Looks up seven views in a ChatFragment's inflated layout by resource ID, stores them in the
 * fragment's fields, and clears them again on unbind; binding happens once in the constructor and
 * unbind may succeed only once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: it is non-null after construction and null once unbind has run.
   */
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // If an ID is missing from source, or the view found is not of the requested class, the lookup
    // throws IllegalStateException. The quoted field description is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mSubmitMessageView = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'mSubmitMessageView'", ImageView.class);
    // These two are bound as plain View because only the base type is required of them.
    target.mLayoutUserDisabled = Utils.findRequiredView(source, R.id.layout_user_disabled, "field 'mLayoutUserDisabled'");
    target.mLayoutInput = Utils.findRequiredView(source, R.id.input_layout, "field 'mLayoutInput'");
    target.mTextUserDisabledTitle = Utils.findRequiredViewAsType(source, R.id.text_user_disabled_title, "field 'mTextUserDisabledTitle'", TextView.class);
    target.mTextUserDisabledDescription = Utils.findRequiredViewAsType(source, R.id.text_user_disabled_description, "field 'mTextUserDisabledDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws instead of quietly clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets a discarded layout be released while the fragment object
    // itself lives on.
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mSubmitMessageView = null;
    target.mLayoutUserDisabled = null;
    target.mLayoutInput = null;
    target.mTextUserDisabledTitle = null;
    target.mTextUserDisabledDescription = null;
  }
}
