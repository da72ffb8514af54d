/*
 * Dagger subcomponent that injects a ChangeEmailActivity's members. The builder is seeded with
 * that activity, and no modules are declared.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ChangeEmailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IChangeEmailActivitySubcomponent
  extends AndroidInjector<ChangeEmailActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ChangeEmailActivity> {}
}
