/*
 * Dagger subcomponent that injects a MapActivity's members. The builder is seeded with that
 * activity, and no modules are declared.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.MapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IMapActivitySubcomponent
  extends AndroidInjector<MapActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<MapActivity> {}
}
