/*
 * Dagger subcomponent that injects the dependencies of an EditPostalCodeFragment; its Builder
 * takes the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditPostalCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditPostalCodeFragmentSubcomponent extends AndroidInjector<EditPostalCodeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditPostalCodeFragment> {}

}
