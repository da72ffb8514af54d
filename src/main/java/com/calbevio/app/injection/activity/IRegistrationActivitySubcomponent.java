/*
 * Dagger subcomponent that performs member injection on a RegistrationActivity. Its builder
 * receives that activity, and no modules are listed.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.RegistrationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IRegistrationActivitySubcomponent
  extends AndroidInjector<RegistrationActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<RegistrationActivity> {}
}
