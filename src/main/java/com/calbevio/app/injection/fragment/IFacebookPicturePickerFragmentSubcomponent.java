/*
 * Dagger subcomponent that injects the dependencies of a FacebookPicturePickerFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.FacebookPicturePickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IFacebookPicturePickerFragmentSubcomponent extends AndroidInjector<FacebookPicturePickerFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FacebookPicturePickerFragment> {}

}
