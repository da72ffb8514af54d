/*
 * Dagger members injector for ReferencesFragment. It keeps one Provider each for the view model
 * factory, the logout helper and the adapter. injectMembers reads each provider once and passes
 * the value to a static setter that assigns the fragment field directly. Because the adapter also
 * comes from a provider on each injection, every fragment instance gets whatever adapter the
 * binding yields, and onViewCreated later attaches it to the list.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.ReferencesAdapter;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Auto-generated, don't edit.
 */
public final class ReferencesFragment_MembersInjector 
		implements MembersInjector<ReferencesFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<LogoutHelper> mLogoutHelperProvider;

	private final Provider<ReferencesAdapter> mAdapterProvider;

	public ReferencesFragment_MembersInjector(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<ReferencesAdapter> mAdapterProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mLogoutHelperProvider = mLogoutHelperProvider;
		this.mAdapterProvider = mAdapterProvider;
	}

	public static MembersInjector<ReferencesFragment> create(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<ReferencesAdapter> mAdapterProvider) {
		return new ReferencesFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mAdapterProvider);
	}

	@Override
	public void injectMembers(ReferencesFragment instance) {
		// ReferencesFragment triggers this through AndroidSupportInjection.inject at the start of
		// onCreate, so all three fields are set before any lifecycle method reads them.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectMLogoutHelper(instance, mLogoutHelperProvider.get());
		injectMAdapter(instance, mAdapterProvider.get());
	}

	public static void injectViewModelFactory(ReferencesFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	public static void injectMLogoutHelper(ReferencesFragment instance, LogoutHelper mLogoutHelper) {
		instance.mLogoutHelper = mLogoutHelper;
	}

	public static void injectMAdapter(ReferencesFragment instance, ReferencesAdapter mAdapter) {
		instance.mAdapter = mAdapter;
	}
}
