/*
 * Dagger subcomponent that performs member injection on a ChangePasswordActivity. Its builder
 * receives the activity, and it lists no modules of its own.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ChangePasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IChangePasswordActivitySubcomponent
  extends AndroidInjector<ChangePasswordActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ChangePasswordActivity> {}
}
