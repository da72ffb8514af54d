/*
 * Dagger subcomponent that performs member injection on an InstantJobActivity. The builder
 * receives the activity, and no modules are listed.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.InstantJobActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IInstantJobActivitySubcomponent
  extends AndroidInjector<InstantJobActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<InstantJobActivity> {}
}
