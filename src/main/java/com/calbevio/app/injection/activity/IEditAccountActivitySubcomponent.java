/*
 * Dagger subcomponent that injects an EditAccountActivity's members. The builder is seeded with
 * the activity, and no modules are declared here.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditAccountActivitySubcomponent
  extends AndroidInjector<EditAccountActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditAccountActivity> {}
}
