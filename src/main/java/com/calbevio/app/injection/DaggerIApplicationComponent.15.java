package com.calbevio.app.injection;

import com.calbevio.app.activity.BaseInternetListenerActivity_MembersInjector;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.CropPhotoActivity;
import com.calbevio.app.activity.EditAccountActivity;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.EditReferenceActivity;
import com.calbevio.app.activity.FeedbackActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity_MembersInjector;
import com.calbevio.app.activity.PromptHostActivity_MembersInjector;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.activity.IChatActivitySubcomponent;
import com.calbevio.app.injection.activity.ICropPhotoActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditEducationActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditReferenceActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackReasonsActivitySubcomponent;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the activity subcomponents below. Each subcomponent is an inner, non-static
 * class so it can read this component's provider fields and appModule through
 * DaggerIApplicationComponent.this. Making one static would cut that link.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
    /**
     * These provider fields are not final, and every injection calls get() on them. All of them
     * must be assigned before any subcomponent's inject runs, or that call throws a
     * NullPointerException.
     */
    private Provider<LogoutHelper> logoutHelperProvider;
    private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;
    private Provider<RecommendationStarter> provideRecommendationStarterProvider;
    private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;
    private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;
    private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The status bar manager and photo picker delegate factory methods are called on this module
     * directly on each injection. This class keeps no copy of either result.
     */
    private final AppModule appModule;

    /**
     * Builder for the edit-education subcomponent. seedInstance must be called with a non-null
     * activity before build.
     */
    private final class IEditEducationActivitySubcomponentBuilder extends IEditEducationActivitySubcomponent.Builder {
        private EditEducationActivity seedInstance;

        public void seedInstance(EditEducationActivity instance) {
            // A null activity is rejected here with a NullPointerException, so the seed field is
            // only ever null when seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditEducationActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming
            // EditEducationActivity instead of returning a subcomponent.
            Preconditions.checkBuilderRequirement(this.seedInstance, EditEducationActivity.class);
            return new IEditEducationActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IEditEducationActivitySubcomponentImpl implements IEditEducationActivitySubcomponent {
        /**
         * The seeded activity is accepted but not stored. The instance that receives fields is the
         * one later passed to inject.
         */
        private IEditEducationActivitySubcomponentImpl(EditEducationActivity editEducationActivity) {
        }

        /**
         * Delegates to the private helper and drops its return value. Injection only mutates the
         * given activity.
         */
        public void inject(EditEducationActivity editEducationActivity) {
            injectEditEducationActivity(editEducationActivity);
        }

        /**
         * Sets the three BaseInternetListenerActivity fields first, then the eight
         * PromptHostActivity fields. Each provider is asked again on every call, so two injected
         * activities share an object only if that provider hands out a shared one.
         */
        private EditEducationActivity injectEditEducationActivity(EditEducationActivity instance) {
            // Goes straight to the module factory rather than a held provider, so each injected
            // activity gets whatever this call returns at that moment.
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            // This value comes from a method on the outer component, not from one of the provider
            // fields above.
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the feedback-reasons subcomponent, with the same rule: a non-null seed is
     * required before build.
     */
    private final class IFeedbackReasonsActivitySubcomponentBuilder extends IFeedbackReasonsActivitySubcomponent.Builder {
        private FeedbackReasonsActivity seedInstance;

        public void seedInstance(FeedbackReasonsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IFeedbackReasonsActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming
            // FeedbackReasonsActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, FeedbackReasonsActivity.class);
            return new IFeedbackReasonsActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IFeedbackReasonsActivitySubcomponentImpl implements IFeedbackReasonsActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private IFeedbackReasonsActivitySubcomponentImpl(FeedbackReasonsActivity feedbackReasonsActivity) {
        }

        public void inject(FeedbackReasonsActivity feedbackReasonsActivity) {
            injectFeedbackReasonsActivity(feedbackReasonsActivity);
        }

        /**
         * Only the local auth token provider is set for this activity. None of the status bar,
         * no-internet, analytics or prompt-host fields are filled here, and the injector used is
         * FeedbackReasonsActivity's own.
         */
        private FeedbackReasonsActivity injectFeedbackReasonsActivity(FeedbackReasonsActivity instance) {
            FeedbackReasonsActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the feedback subcomponent, with the same rule: a non-null seed is required
     * before build.
     */
    private final class IFeedbackActivitySubcomponentBuilder extends IFeedbackActivitySubcomponent.Builder {
        private FeedbackActivity seedInstance;

        public void seedInstance(FeedbackActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IFeedbackActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming FeedbackActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, FeedbackActivity.class);
            return new IFeedbackActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IFeedbackActivitySubcomponentImpl implements IFeedbackActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private IFeedbackActivitySubcomponentImpl(FeedbackActivity feedbackActivity) {
        }

        public void inject(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity(feedbackActivity);
        }

        /**
         * Same eleven fields in the same order as the edit-education injection. A dependency added
         * to one of these full injections has to be added to each of them.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the edit-account subcomponent, with the same rule: a non-null seed is required
     * before build.
     */
    private final class IEditAccountActivitySubcomponentBuilder extends IEditAccountActivitySubcomponent.Builder {
        private EditAccountActivity seedInstance;

        public void seedInstance(EditAccountActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditAccountActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming EditAccountActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, EditAccountActivity.class);
            return new IEditAccountActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IEditAccountActivitySubcomponentImpl implements IEditAccountActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private IEditAccountActivitySubcomponentImpl(EditAccountActivity editAccountActivity) {
        }

        public void inject(EditAccountActivity editAccountActivity) {
            injectEditAccountActivity(editAccountActivity);
        }

        /**
         * Same field set and order as the edit-education and feedback injections.
         */
        private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the edit-reference subcomponent, with the same rule: a non-null seed is required
     * before build.
     */
    private final class IEditReferenceActivitySubcomponentBuilder extends IEditReferenceActivitySubcomponent.Builder {
        private EditReferenceActivity seedInstance;

        public void seedInstance(EditReferenceActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditReferenceActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming
            // EditReferenceActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, EditReferenceActivity.class);
            return new IEditReferenceActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IEditReferenceActivitySubcomponentImpl implements IEditReferenceActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private IEditReferenceActivitySubcomponentImpl(EditReferenceActivity editReferenceActivity) {
        }

        public void inject(EditReferenceActivity editReferenceActivity) {
            injectEditReferenceActivity(editReferenceActivity);
        }

        /**
         * Same field set and order as the edit-education and feedback injections.
         */
        private EditReferenceActivity injectEditReferenceActivity(EditReferenceActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the chat subcomponent, with the same rule: a non-null seed is required before
     * build.
     */
    private final class IChatActivitySubcomponentBuilder extends IChatActivitySubcomponent.Builder {
        private ChatActivity seedInstance;

        public void seedInstance(ChatActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IChatActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming ChatActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, ChatActivity.class);
            return new IChatActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class IChatActivitySubcomponentImpl implements IChatActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private IChatActivitySubcomponentImpl(ChatActivity chatActivity) {
        }

        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        /**
         * Same field set and order as the edit-education and feedback injections.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for the crop-photo subcomponent, with the same rule: a non-null seed is required
     * before build.
     */
    private final class ICropPhotoActivitySubcomponentBuilder extends ICropPhotoActivitySubcomponent.Builder {
        private CropPhotoActivity seedInstance;

        public void seedInstance(CropPhotoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public ICropPhotoActivitySubcomponent build() {
            // Building without seeding throws an IllegalStateException naming CropPhotoActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, CropPhotoActivity.class);
            return new ICropPhotoActivitySubcomponentImpl(this.seedInstance);
        }
    }

    private final class ICropPhotoActivitySubcomponentImpl implements ICropPhotoActivitySubcomponent {
        /**
         * The seed is not kept; only the activity passed to inject is filled.
         */
        private ICropPhotoActivitySubcomponentImpl(CropPhotoActivity cropPhotoActivity) {
        }

        public void inject(CropPhotoActivity cropPhotoActivity) {
            injectCropPhotoActivity(cropPhotoActivity);
        }

        /**
         * Only the three BaseInternetListenerActivity fields are set. The crop activity gets none
         * of the prompt-host fields, such as the view model factory or logout helper.
         */
        private CropPhotoActivity injectCropPhotoActivity(CropPhotoActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            return instance;
        }
    }
}
