/*
 * Dagger subcomponent that injects the members of a SplashActivity. Its builder takes that
 * activity, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ISplashActivitySubcomponent
  extends AndroidInjector<SplashActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<SplashActivity> {}
}
