/*
 * Dagger subcomponent that performs member injection on an EditAddressActivity. Its builder
 * receives the activity, and it lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditAddressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditAddressActivitySubcomponent
  extends AndroidInjector<EditAddressActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditAddressActivity> {}
}
