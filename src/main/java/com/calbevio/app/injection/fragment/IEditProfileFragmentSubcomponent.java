/*
 * Dagger subcomponent that injects the dependencies of an EditProfileFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileFragment> {}

}
