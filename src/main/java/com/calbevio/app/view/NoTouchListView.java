/*
 * A ListView that turns down every touch at dispatch, so neither the list nor its rows ever
 * receive one, and the user cannot scroll or tap it.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoTouchListView extends ListView {

  public NoTouchListView(Context context) {
    super(context);
  }

  public NoTouchListView(Context context, AttributeSet set) {
    super(context, set);
  }

  public NoTouchListView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return false;
  }
}
