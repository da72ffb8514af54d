/*
 * Dagger subcomponent that injects the members of an EditEducationActivity. Its builder takes the
 * activity instance, and it has no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditEducationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditEducationActivitySubcomponent
  extends AndroidInjector<EditEducationActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditEducationActivity> {}
}
