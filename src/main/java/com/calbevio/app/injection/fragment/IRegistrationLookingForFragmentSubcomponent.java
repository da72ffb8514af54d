/*
 * Dagger subcomponent that injects a RegistrationLookingForFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationLookingForFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationLookingForFragmentSubcomponent extends AndroidInjector<RegistrationLookingForFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationLookingForFragment> {}

}
