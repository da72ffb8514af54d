/*
 * Dagger subcomponent that injects the dependencies of an EditEducationFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditEducationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditEducationFragmentSubcomponent extends AndroidInjector<EditEducationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditEducationFragment> {}

}
