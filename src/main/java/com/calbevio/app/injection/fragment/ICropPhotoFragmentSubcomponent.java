/*
 * Dagger subcomponent that injects the dependencies of a CropPhotoFragment; its Builder takes the
 * fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.CropPhotoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ICropPhotoFragmentSubcomponent extends AndroidInjector<CropPhotoFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CropPhotoFragment> {}

}
