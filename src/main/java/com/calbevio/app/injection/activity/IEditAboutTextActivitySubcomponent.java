/*
 * Dagger subcomponent that injects the members of an EditAboutTextActivity. Its builder takes that
 * activity, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditAboutTextActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditAboutTextActivitySubcomponent
  extends AndroidInjector<EditAboutTextActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditAboutTextActivity> {}
}
