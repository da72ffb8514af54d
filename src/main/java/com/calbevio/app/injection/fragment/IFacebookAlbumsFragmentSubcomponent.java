/*
 * Dagger subcomponent that injects the dependencies of a FacebookAlbumsFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.FacebookAlbumsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IFacebookAlbumsFragmentSubcomponent extends AndroidInjector<FacebookAlbumsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FacebookAlbumsFragment> {}

}
