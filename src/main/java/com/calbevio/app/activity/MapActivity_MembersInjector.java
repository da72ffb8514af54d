/*
 * Dagger members injector that fills MapActivity's injected fields from one Provider per
 * dependency. The constructor, or create, captures the providers. injectMembers then calls get on
 * each provider and assigns the results: first the three fields declared by the base activity,
 * through BaseInternetListenerActivity_MembersInjector, then the four declared by MapActivity. The
 * static inject methods write the fields directly, which is why those fields in MapActivity are
 * not private.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
	/**
	 * A provider is only resolved inside injectMembers; whether get returns a new or a shared
	 * instance depends on how its binding is scoped.
	 */
	private final Provider<IStatusBarManager> mStatusBarManagerProvider;

	private final Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider;

	private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<ILocalFiltersProvider> mFiltersProvider;

	private final Provider<LogoutHelper> mLogoutHelperProvider;

	private final Provider<UserAdapter> mUserAdapterProvider;

	public MapActivity_MembersInjector(
			Provider<IStatusBarManager> mStatusBarManagerProvider,
			Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
			Provider<IAnalyticsManager> mAnalyticsManagerProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<ILocalFiltersProvider> mFiltersProvider,
			Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<UserAdapter> mUserAdapterProvider) {
		this.mStatusBarManagerProvider = mStatusBarManagerProvider;
		this.mNoInternetPrefsProvider = mNoInternetPrefsProvider;
		this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mFiltersProvider = mFiltersProvider;
		this.mLogoutHelperProvider = mLogoutHelperProvider;
		this.mUserAdapterProvider = mUserAdapterProvider;
	}

	/**
	 * Static factory that passes the providers through unchanged and in the same order as the
	 * constructor.
	 */
	public static MembersInjector<MapActivity> create(
			Provider<IStatusBarManager> mStatusBarManagerProvider,
			Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
			Provider<IAnalyticsManager> mAnalyticsManagerProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<ILocalFiltersProvider> mFiltersProvider,
			Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<UserAdapter> mUserAdapterProvider) {
		return new MapActivity_MembersInjector(
				mStatusBarManagerProvider,
				mNoInternetPrefsProvider,
				mAnalyticsManagerProvider,
				viewModelFactoryProvider,
				mFiltersProvider,
				mLogoutHelperProvider,
				mUserAdapterProvider);
	}

	@Override
	public void injectMembers(MapActivity instance) {
		// Base-class fields are set first, then MapActivity's own; all are in place before
		// MapActivity.onCreate calls super.onCreate, because AndroidInjection.inject runs first
		// there.
		BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
		BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance,
				mNoInternetPrefsProvider.get());
		BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectMFiltersProvider(instance, mFiltersProvider.get());
		injectMLogoutHelper(instance, mLogoutHelperProvider.get());
		injectMUserAdapter(instance, mUserAdapterProvider.get());
	}

	/**
	 * Each static method assigns one field with no null check, so a null argument leaves that
	 * field null.
	 */
	public static void injectViewModelFactory(
			MapActivity instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	public static void injectMFiltersProvider(
			MapActivity instance, ILocalFiltersProvider mFiltersProvider) {
		instance.mFiltersProvider = mFiltersProvider;
	}

	public static void injectMLogoutHelper(MapActivity instance, LogoutHelper mLogoutHelper) {
		instance.mLogoutHelper = mLogoutHelper;
	}

	public static void injectMUserAdapter(MapActivity instance, UserAdapter mUserAdapter) {
		instance.mUserAdapter = mUserAdapter;
	}
}
