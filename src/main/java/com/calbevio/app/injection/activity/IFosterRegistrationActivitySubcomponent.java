/*
 * Dagger subcomponent that injects a FosterRegistrationActivity's members. Its builder is seeded
 * with the activity, and it declares no modules of its own.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FosterRegistrationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFosterRegistrationActivitySubcomponent
  extends AndroidInjector<FosterRegistrationActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<FosterRegistrationActivity> {}
}
