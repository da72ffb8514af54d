/*
 * Dagger subcomponent that injects the dependencies of a MessagesTabFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.MessagesTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IMessagesTabFragmentSubcomponent extends AndroidInjector<MessagesTabFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagesTabFragment> {}

}
