package com.calbevio.app.injection;

import com.calbevio.app.activity.AddChildActivity;
import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.BaseInternetListenerActivity_MembersInjector;
import com.calbevio.app.activity.ChangeEmailActivity;
import com.calbevio.app.activity.ChangePasswordActivity;
import com.calbevio.app.activity.DeepLinkActivity;
import com.calbevio.app.activity.DeepLinkActivity_MembersInjector;
import com.calbevio.app.activity.EditAddressActivity;
import com.calbevio.app.activity.EditAddressActivity_MembersInjector;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.FiltersActivity;
import com.calbevio.app.activity.PromptHostActivity_MembersInjector;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.activity.IAddChildActivitySubcomponent;
import com.calbevio.app.injection.activity.IAskForRecommendationActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangeEmailActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangePasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IDeepLinkActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditEducationActivitySubcomponent;
import com.calbevio.app.injection.activity.IFiltersActivitySubcomponent;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity subcomponents are inner classes so that they read the provider fields and appModule of
 * this component. Every activity injected through them shares these bindings.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
    private final AppModule appModule;

    /**
     * The provider fields are not final. Each must hold a provider before any inject call below
     * runs, or get() throws a NullPointerException.
     */
    private Provider<DeepLinkResolver> provideDeepLinkResolverProvider;

    private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

    private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

    private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

    private Provider<RecommendationStarter> provideRecommendationStarterProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The builders all follow one rule: seedInstance must be called with a non-null activity
     * before build(). The resulting subcomponent fills fields only on the activity later passed to
     * inject().
     */
    private final class IAskForRecommendationActivitySubcomponentBuilder extends IAskForRecommendationActivitySubcomponent.Builder {
        private AskForRecommendationActivity seedInstance;

        @Override
        public void seedInstance(AskForRecommendationActivity instance) {
            // A null activity fails here with a NullPointerException, not later inside build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IAskForRecommendationActivitySubcomponent build() {
            // build() without a prior seedInstance call throws IllegalStateException naming the
            // activity class.
            Preconditions.checkBuilderRequirement(seedInstance, AskForRecommendationActivity.class);
            return new IAskForRecommendationActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IDeepLinkActivitySubcomponentBuilder extends IDeepLinkActivitySubcomponent.Builder {
        private DeepLinkActivity seedInstance;

        @Override
        public void seedInstance(DeepLinkActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IDeepLinkActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeepLinkActivity.class);
            return new IDeepLinkActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IDeepLinkActivitySubcomponentImpl implements IDeepLinkActivitySubcomponent {
        /**
         * The seed activity is accepted but not stored. All injection targets the argument of
         * inject().
         */
        private IDeepLinkActivitySubcomponentImpl(DeepLinkActivity instance) {
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        /**
         * Only the link resolver and auth token provider are set. This activity receives none of
         * the BaseInternetListenerActivity or PromptHostActivity members that the other activities
         * get.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            // Each get() is made on every injection, so whether two activities share a resolver
            // depends on how the provider was built, not on this method.
            DeepLinkActivity_MembersInjector.injectMLinkResolver(instance, provideDeepLinkResolverProvider.get());
            DeepLinkActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            return instance;
        }
    }

    private final class IEditAddressActivitySubcomponentBuilder extends IEditAddressActivitySubcomponent.Builder {
        private EditAddressActivity seedInstance;

        @Override
        public void seedInstance(EditAddressActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IEditAddressActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, EditAddressActivity.class);
            return new IEditAddressActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IEditAddressActivitySubcomponentImpl implements IEditAddressActivitySubcomponent {
        private IEditAddressActivitySubcomponentImpl(EditAddressActivity instance) {
        }

        @Override
        public void inject(EditAddressActivity activity) {
            injectEditAddressActivity(activity);
        }

        /**
         * Members are set in layers: first the BaseInternetListenerActivity fields, then the
         * PromptHostActivity fields, then the fields EditAddressActivity declares itself. Keep
         * this grouping when adding members so each injector only touches its own fields.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
            // The status bar manager and photo picker delegate come from a direct call on
            // appModule at each injection, with no Provider field in between.
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            // The feedback prompt and address view settings come from methods of this component,
            // not from a held Provider field.
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            // The country settings provider is fetched twice for this activity, here and again
            // below. The two get() calls are independent, so the two fields hold the same object
            // only if that provider returns a shared instance.
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            // Set after all PromptHostActivity members, so this activity's own field is written
            // last.
            EditAddressActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            EditAddressActivity_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
            return instance;
        }
    }

    private final class IFiltersActivitySubcomponentBuilder extends IFiltersActivitySubcomponent.Builder {
        private FiltersActivity seedInstance;

        @Override
        public void seedInstance(FiltersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IFiltersActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FiltersActivity.class);
            return new IFiltersActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IFiltersActivitySubcomponentImpl implements IFiltersActivitySubcomponent {
        private IFiltersActivitySubcomponentImpl(FiltersActivity instance) {
        }

        @Override
        public void inject(FiltersActivity activity) {
            injectFiltersActivity(activity);
        }

        /**
         * Receives exactly the eleven shared BaseInternetListenerActivity and PromptHostActivity
         * members and nothing of its own. The ChangeEmailActivity and AddChildActivity injectors
         * below repeat the same list in the same order.
         */
        private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
            // Called directly on appModule for every FiltersActivity injected.
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    private final class IChangeEmailActivitySubcomponentBuilder extends IChangeEmailActivitySubcomponent.Builder {
        private ChangeEmailActivity seedInstance;

        @Override
        public void seedInstance(ChangeEmailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IChangeEmailActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangeEmailActivity.class);
            return new IChangeEmailActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IChangeEmailActivitySubcomponentImpl implements IChangeEmailActivitySubcomponent {
        private IChangeEmailActivitySubcomponentImpl(ChangeEmailActivity instance) {
        }

        @Override
        public void inject(ChangeEmailActivity activity) {
            injectChangeEmailActivity(activity);
        }

        /**
         * Same eleven shared members, same order as FiltersActivity. ChangeEmailActivity declares
         * no injected fields of its own here.
         */
        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    private final class IChangePasswordActivitySubcomponentBuilder extends IChangePasswordActivitySubcomponent.Builder {
        private ChangePasswordActivity seedInstance;

        @Override
        public void seedInstance(ChangePasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IChangePasswordActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordActivity.class);
            return new IChangePasswordActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IChangePasswordActivitySubcomponentImpl implements IChangePasswordActivitySubcomponent {
        /**
         * The seed activity is not stored.
         */
        private IChangePasswordActivitySubcomponentImpl(ChangePasswordActivity instance) {
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
        }
    }

    private final class IAddChildActivitySubcomponentBuilder extends IAddChildActivitySubcomponent.Builder {
        private AddChildActivity seedInstance;

        @Override
        public void seedInstance(AddChildActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IAddChildActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddChildActivity.class);
            return new IAddChildActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IAddChildActivitySubcomponentImpl implements IAddChildActivitySubcomponent {
        private IAddChildActivitySubcomponentImpl(AddChildActivity instance) {
        }

        @Override
        public void inject(AddChildActivity activity) {
            injectAddChildActivity(activity);
        }

        /**
         * Same eleven shared members, same order as FiltersActivity. AddChildActivity declares no
         * injected fields of its own here.
         */
        private AddChildActivity injectAddChildActivity(AddChildActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    private final class IEditEducationActivitySubcomponentImpl implements IEditEducationActivitySubcomponent {
        /**
         * The seed activity is not stored. inject() works only on its argument.
         */
        private IEditEducationActivitySubcomponentImpl(EditEducationActivity instance) {
        }

        @Override
        public void inject(EditEducationActivity activity) {
            injectEditEducationActivity(activity);
        }

    }
}
