/*
 * Dagger subcomponent that injects a SignupAccountActivity's members. Its builder is seeded with
 * the activity instance, and no modules are declared.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.SignupAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ISignupAccountActivitySubcomponent
  extends AndroidInjector<SignupAccountActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<SignupAccountActivity> {}
}
