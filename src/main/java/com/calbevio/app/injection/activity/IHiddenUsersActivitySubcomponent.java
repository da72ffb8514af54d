/*
 * Dagger subcomponent that injects the members of a HiddenUsersActivity. Its builder takes that
 * activity, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.HiddenUsersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IHiddenUsersActivitySubcomponent
  extends AndroidInjector<HiddenUsersActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<HiddenUsersActivity> {}
}
