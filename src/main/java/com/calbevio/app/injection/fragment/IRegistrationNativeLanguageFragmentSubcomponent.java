/*
 * Dagger subcomponent that injects a RegistrationNativeLanguageFragment's members, with its
 * Builder taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationNativeLanguageFragmentSubcomponent extends AndroidInjector<RegistrationNativeLanguageFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationNativeLanguageFragment> {}

}
