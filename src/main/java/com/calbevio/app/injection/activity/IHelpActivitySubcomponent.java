/*
 * Dagger subcomponent that injects a HelpActivity. It is the only one here that includes
 * HelpActivityModule, which gives it the presenter and items-model bindings.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.HelpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { HelpActivityModule.class })
public abstract interface IHelpActivitySubcomponent
  extends AndroidInjector<HelpActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<HelpActivity> {}
}
