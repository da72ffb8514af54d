/*
 * Dagger subcomponent that runs member injection on a FiltersActivity. Its builder receives the
 * activity, and no modules are declared.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FiltersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FiltersActivity> {}
}
