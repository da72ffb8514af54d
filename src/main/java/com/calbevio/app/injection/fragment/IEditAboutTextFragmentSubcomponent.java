/*
 * Dagger subcomponent that injects the dependencies of an EditAboutTextFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditAboutTextFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditAboutTextFragmentSubcomponent extends AndroidInjector<EditAboutTextFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditAboutTextFragment> {}

}
