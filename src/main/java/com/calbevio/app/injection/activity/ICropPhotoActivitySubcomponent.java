/*
 * Dagger subcomponent that injects a CropPhotoActivity's members. Its builder is seeded with that
 * activity, and no modules are listed.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.CropPhotoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ICropPhotoActivitySubcomponent
  extends AndroidInjector<CropPhotoActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<CropPhotoActivity> {}
}
