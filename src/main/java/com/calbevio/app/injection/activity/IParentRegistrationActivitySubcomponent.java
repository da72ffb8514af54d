/*
 * Dagger subcomponent that injects the members of a ParentRegistrationActivity. Its builder takes
 * the activity instance, and it declares no modules of its own.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ParentRegistrationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IParentRegistrationActivitySubcomponent
  extends AndroidInjector<ParentRegistrationActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ParentRegistrationActivity> {}
}
