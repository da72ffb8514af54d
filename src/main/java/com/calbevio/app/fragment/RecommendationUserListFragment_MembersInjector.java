/*
 * Fills the two injected fields of RecommendationUserListFragment. The constructor or create()
 * stores one Provider per field. injectMembers reads each provider once and passes the value to a
 * matching static setter, which writes straight into the fragment's package-visible field. The
 * static setters can also be called on their own with ready-made values.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Auto-generated, don't edit.
 */
public final class RecommendationUserListFragment_MembersInjector 
		implements MembersInjector<RecommendationUserListFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<LogoutHelper> mLogoutHelperProvider;

	public RecommendationUserListFragment_MembersInjector(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mLogoutHelperProvider = mLogoutHelperProvider;
	}

	public static MembersInjector<RecommendationUserListFragment> create(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider) {
		return new RecommendationUserListFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider);
	}

	@Override
	public void injectMembers(RecommendationUserListFragment instance) {
		// get() runs on every injection, so each fragment instance receives whatever its provider
		// yields at that moment, in the same order as the fields.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectMLogoutHelper(instance, mLogoutHelperProvider.get());
	}

	public static void injectViewModelFactory(RecommendationUserListFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	public static void injectMLogoutHelper(RecommendationUserListFragment instance, LogoutHelper mLogoutHelper) {
		instance.mLogoutHelper = mLogoutHelper;
	}
}
