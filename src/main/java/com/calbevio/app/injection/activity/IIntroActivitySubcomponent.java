/*
 * Dagger subcomponent that injects an IntroActivity's members. Its builder is seeded with the
 * activity, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.IntroActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IIntroActivitySubcomponent
  extends AndroidInjector<IntroActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<IntroActivity> {}
}
