/*
 * A Toolbar whose own onTouchEvent always reports touches as unhandled, so touches on its bare
 * area pass on to its parent. Child views still receive touches, because dispatch is left
 * unchanged.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public class NonClickableToolbar extends Toolbar {

  public NonClickableToolbar(Context context) {
    super(context);
  }

  public NonClickableToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NonClickableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return false;
  }
}
