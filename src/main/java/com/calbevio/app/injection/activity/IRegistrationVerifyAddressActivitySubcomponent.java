/*
 * Dagger subcomponent that injects a RegistrationVerifyAddressActivity's members. Its builder,
 * declared on the same line, is seeded with the activity, and no modules are listed.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.RegistrationVerifyAddressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IRegistrationVerifyAddressActivitySubcomponent extends AndroidInjector<RegistrationVerifyAddressActivity> { @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegistrationVerifyAddressActivity> {}

}
