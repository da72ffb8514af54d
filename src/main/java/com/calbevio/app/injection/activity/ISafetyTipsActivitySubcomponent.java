/*
 * Dagger subcomponent that runs member injection on a SafetyTipsActivity. The builder receives
 * that activity, and it lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.SafetyTipsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ISafetyTipsActivitySubcomponent
  extends AndroidInjector<SafetyTipsActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<SafetyTipsActivity> {}
}
