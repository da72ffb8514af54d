/*
 * Dagger subcomponent that injects the members of an EmailLoginActivity. Its builder takes that
 * activity, and the subcomponent declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EmailLoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEmailLoginActivitySubcomponent
  extends AndroidInjector<EmailLoginActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EmailLoginActivity> {}
}
