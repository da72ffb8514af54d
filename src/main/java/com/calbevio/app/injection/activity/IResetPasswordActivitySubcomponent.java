/*
 * Dagger subcomponent that injects the members of a ResetPasswordActivity. Its builder takes the
 * activity, and the subcomponent declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ResetPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IResetPasswordActivitySubcomponent
  extends AndroidInjector<ResetPasswordActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ResetPasswordActivity> {}
}
