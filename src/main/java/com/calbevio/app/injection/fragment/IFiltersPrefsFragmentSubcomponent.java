/*
 * Dagger subcomponent that injects the dependencies of a FiltersPrefsFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.FiltersPrefsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IFiltersPrefsFragmentSubcomponent extends AndroidInjector<FiltersPrefsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FiltersPrefsFragment> {}

}
