/*
 * Dagger subcomponent that performs member injection on a FacebookSignupActivity. The builder
 * receives that activity, and no modules are declared for it.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FacebookSignupActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFacebookSignupActivitySubcomponent
  extends AndroidInjector<FacebookSignupActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<FacebookSignupActivity> {}
}
