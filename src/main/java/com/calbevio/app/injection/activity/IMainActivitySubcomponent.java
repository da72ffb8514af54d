/*
 * Dagger subcomponent that runs member injection on a MainActivity. Its builder receives the
 * activity, and it lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IMainActivitySubcomponent
  extends AndroidInjector<MainActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<MainActivity> {}
}
