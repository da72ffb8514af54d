/*
 * Dagger subcomponent that injects the members of a LoginActivity. Its builder takes that
 * activity, and the subcomponent has no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ILoginActivitySubcomponent
  extends AndroidInjector<LoginActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<LoginActivity> {}
}
