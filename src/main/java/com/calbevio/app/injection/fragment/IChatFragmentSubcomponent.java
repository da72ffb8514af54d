/*
 * A Dagger subcomponent that injects a ChatFragment; its Builder takes the fragment instance and
 * builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.ChatFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}

}
