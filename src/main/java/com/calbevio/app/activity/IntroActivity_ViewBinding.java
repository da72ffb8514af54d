/*
 * Looks up the four views IntroActivity needs by id, assigns them to its fields, and clears them
 * again on unbind. Each lookup is required, so a missing id or wrong view type fails when the
 * binding is constructed rather than later.
 */
package com.calbevio.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calbevio.app.R;
import com.calbevio.app.view.ViewPagerCustomDuration;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole layout, so it
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerCustomDuration.class);
    target.mBtnSignup = Utils.findRequiredView(source, R.id.btn_signup, "field 'mBtnSignup'");
    target.mBtnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.mBtnSignup = null;
    target.mBtnLogin = null;
  }
}
