/*
 * Dagger subcomponent that injects the dependencies of an EditReferenceFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditReferenceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditReferenceFragmentSubcomponent extends AndroidInjector<EditReferenceFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditReferenceFragment> {}

}
