/*
 * Dagger subcomponent that performs member injection on a UserDetailsActivity. Its builder
 * receives the activity, and the subcomponent lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.UserDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IUserDetailsActivitySubcomponent
  extends AndroidInjector<UserDetailsActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<UserDetailsActivity> {}
}
