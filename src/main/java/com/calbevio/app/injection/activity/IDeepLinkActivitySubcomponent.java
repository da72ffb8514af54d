/*
 * Dagger subcomponent that runs member injection on a DeepLinkActivity. The builder receives the
 * activity instance, and the subcomponent has no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.DeepLinkActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IDeepLinkActivitySubcomponent
  extends AndroidInjector<DeepLinkActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<DeepLinkActivity> {}
}
