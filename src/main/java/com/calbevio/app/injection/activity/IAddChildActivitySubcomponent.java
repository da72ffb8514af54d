/*
 * Dagger subcomponent that runs member injection on an AddChildActivity. Its builder is seeded
 * with that activity, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.AddChildActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IAddChildActivitySubcomponent
  extends AndroidInjector<AddChildActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<AddChildActivity> {}
}
