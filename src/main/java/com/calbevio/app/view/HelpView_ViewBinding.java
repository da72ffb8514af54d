/*
 * Binds the recycler view field of a HelpView by id, from the view or from a given source, and
 * clears it in unbind. After the first unbind the target is null, so calling unbind again throws
 * IllegalStateException.
 */
package com.calbevio.app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class HelpView_ViewBinding implements Unbinder {
  private HelpView target;

  public HelpView_ViewBinding(HelpView target) {
    this(target, target);
  }

  public HelpView_ViewBinding(HelpView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
