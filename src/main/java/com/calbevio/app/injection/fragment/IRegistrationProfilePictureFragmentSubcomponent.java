/*
 * Dagger subcomponent that injects a RegistrationProfilePictureFragment's members, with its
 * Builder taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationProfilePictureFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationProfilePictureFragmentSubcomponent extends AndroidInjector<RegistrationProfilePictureFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationProfilePictureFragment> {}

}
