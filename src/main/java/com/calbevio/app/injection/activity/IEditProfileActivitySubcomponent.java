/*
 * Dagger subcomponent that injects an EditProfileActivity's members. The builder is seeded with
 * that activity, and no modules are declared.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditProfileActivitySubcomponent
  extends AndroidInjector<EditProfileActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditProfileActivity> {}
}
