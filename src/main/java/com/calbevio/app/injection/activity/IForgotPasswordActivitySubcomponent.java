/*
 * Dagger subcomponent that injects the members of a ForgotPasswordActivity. The builder takes that
 * activity instance, and the subcomponent has no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ForgotPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IForgotPasswordActivitySubcomponent
  extends AndroidInjector<ForgotPasswordActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ForgotPasswordActivity> {}
}
