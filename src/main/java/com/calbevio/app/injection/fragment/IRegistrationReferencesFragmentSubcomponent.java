/*
 * Dagger subcomponent that injects a RegistrationReferencesFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationReferencesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationReferencesFragmentSubcomponent extends AndroidInjector<RegistrationReferencesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationReferencesFragment> {}

}
