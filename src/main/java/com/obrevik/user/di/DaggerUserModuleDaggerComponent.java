/*
 * Wires the user feature's object graph with Dagger. A Builder collects six modules, and build()
 * checks them and constructs one root component. That root hands out per-screen subcomponents,
 * which inject presenters and other values into fragments. The root's initialize() turns module
 * provide methods into javax.inject.Provider fields and wraps long-lived values such as the
 * mutable user service, navigators, repositories and the application context in DoubleCheck, so
 * each is created once per root component. Network clients, Retrofit instances, interactors and
 * presenters are requested again each time they are needed, through unscoped providers or through
 * helpers that call module provide methods directly. Subcomponents keep a reference to the root
 * and read its provider fields and helpers.
 */
package com.obrevik.user.di;

import android.content.Context;

import com.obrevik.common.Analytics;
import com.obrevik.common.domain.AppGenModuleHelper;
import com.obrevik.common.navigation.AdmissionModuleNavigator;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.repository.PartnerConfigRepository;
import com.obrevik.common.user.domain.model.LoginState;
import com.obrevik.contentservice.network.ContentService;
import com.obrevik.user.DefaultMutableUserService;
import com.obrevik.user.DefaultMutableUserService_Factory;
import com.obrevik.user.UserModule;
import com.obrevik.user.UserModule_MembersInjector;
import com.obrevik.user.activation.di.ActivateUserDaggerComponent;
import com.obrevik.user.activation.di.ActivateUserDaggerModule_ProvideEventListInteractorFactory;
import com.obrevik.user.activation.domain.ActivateUserInteractor;
import com.obrevik.user.activation.domain.DefaultActivateUserInteractor;
import com.obrevik.user.activation.presentation.ActivateUserPresenter;
import com.obrevik.user.activation.ui.ActivateUserFragment;
import com.obrevik.user.activation.ui.ActivateUserFragment_MembersInjector;
import com.obrevik.user.areaofinterests.di.AreaOfInterestsDaggerComponent;
import com.obrevik.user.areaofinterests.di.AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.areaofinterests.domain.DefaultAreaOfInterestsInteractor;
import com.obrevik.user.areaofinterests.domain.PreferenceAreaOfInterestsRepository;
import com.obrevik.user.changepassword.di.ChangePasswordDaggerComponent;
import com.obrevik.user.changepassword.di.ChangePasswordDaggerModule;
import com.obrevik.user.changepassword.di.ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory;
import com.obrevik.user.changepassword.domain.CredentialsInteractor;
import com.obrevik.user.changepassword.presentation.ChangePasswordPresenter;
import com.obrevik.user.changepassword.ui.ChangePasswordFragment;
import com.obrevik.user.changepassword.ui.ChangePasswordFragment_MembersInjector;
import com.obrevik.user.domain.CredentialsManager;
import com.obrevik.user.domain.DefaultCredentialsManager;
import com.obrevik.user.domain.DefaultCredentialsManager_Factory;
import com.obrevik.user.domain.EmailRepository;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.domain.PreferenceEmailRepository;
import com.obrevik.user.domain.PreferenceEmailRepository_Factory;
import com.obrevik.user.editprofile.di.EditProfileDaggerComponent;
import com.obrevik.user.editprofile.di.EditProfileDaggerModule;
import com.obrevik.user.editprofile.di.EditProfileDaggerModule_ProvideEditProfileInteractorFactory;
import com.obrevik.user.editprofile.domain.EditProfileInteractor;
import com.obrevik.user.editprofile.presentation.EditAreaOfInterestsPresenter;
import com.obrevik.user.editprofile.presentation.EditProfilePresenter;
import com.obrevik.user.editprofile.presentation.SelfDeletePresenter;
import com.obrevik.user.editprofile.ui.EditAreaOfInterestsFragment;
import com.obrevik.user.editprofile.ui.EditAreaOfInterestsFragment_MembersInjector;
import com.obrevik.user.editprofile.ui.EditContactDetailsFragment;
import com.obrevik.user.editprofile.ui.EditContactDetailsFragment_MembersInjector;
import com.obrevik.user.editprofile.ui.EditProfileFragment;
import com.obrevik.user.editprofile.ui.EditProfileFragment_MembersInjector;
import com.obrevik.user.editprofile.ui.SelfDeleteCompletedFragment;
import com.obrevik.user.editprofile.ui.SelfDeleteCompletedFragment_MembersInjector;
import com.obrevik.user.editprofile.ui.SelfDeleteFragment;
import com.obrevik.user.editprofile.ui.SelfDeleteFragment_MembersInjector;
import com.obrevik.user.forgottenpassword.di.ForgottenPasswordDaggerComponent;
import com.obrevik.user.forgottenpassword.presentation.ForgottenPasswordPresenter;
import com.obrevik.user.forgottenpassword.ui.ForgottenPasswordFragment;
import com.obrevik.user.forgottenpassword.ui.ForgottenPasswordFragment_MembersInjector;
import com.obrevik.user.login.di.LoginDaggerComponent;
import com.obrevik.user.login.di.LoginDaggerModule;
import com.obrevik.user.login.di.LoginDaggerModule_ProvideCredentialsInteractorFactory;
import com.obrevik.user.login.presentation.LoginPresenter;
import com.obrevik.user.login.ui.LoginFragment;
import com.obrevik.user.login.ui.LoginFragment_MembersInjector;
import com.obrevik.user.myprofile.di.MyProfileDaggerComponent;
import com.obrevik.user.myprofile.di.MyProfileDaggerModule;
import com.obrevik.user.myprofile.di.MyProfileDaggerModule_ProvideMyProfileInteractorFactory;
import com.obrevik.user.myprofile.domain.MyProfileInteractor;
import com.obrevik.user.myprofile.presentation.MyProfilePresenter;
import com.obrevik.user.myprofile.ui.MyProfileFragment;
import com.obrevik.user.myprofile.ui.MyProfileFragment_MembersInjector;
import com.obrevik.user.network.AreaOfInterestsService;
import com.obrevik.user.network.AreaOfInterestsWebService;
import com.obrevik.user.network.IAMWebService;
import com.obrevik.user.network.UserAccountService;
import com.obrevik.user.network.UserWebService;
import com.obrevik.user.partnerselector.di.PartnerSelectorDaggerComponent;
import com.obrevik.user.partnerselector.di.PartnerSelectorDaggerModule;
import com.obrevik.user.partnerselector.di.PartnerSelectorDaggerModule_ProvidePartnerSelectorInteractorFactory;
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor;
import com.obrevik.user.partnerselector.presentation.PartnerSelectorPresenter;
import com.obrevik.user.partnerselector.ui.PartnerSelectorFragment;
import com.obrevik.user.partnerselector.ui.PartnerSelectorFragment_MembersInjector;
import com.obrevik.user.persistance.LoginStatePersister;
import com.obrevik.user.persistance.LoginStatePersister_Factory;
import com.obrevik.user.registration.di.RegistrationDaggerComponent;
import com.obrevik.user.registration.di.RegistrationDaggerModule_ProvideRegistrationInteractorFactory;
import com.obrevik.user.registration.domain.DefaultRegistrationInteractor;
import com.obrevik.user.registration.domain.RegistrationInteractor;
import com.obrevik.user.registration.presentation.RegistrationPresenter;
import com.obrevik.user.registration.ui.RegistrationFragment;
import com.obrevik.user.registration.ui.RegistrationFragment_MembersInjector;
import com.obrevik.user.resetpassword.di.ResetPasswordDaggerComponent;
import com.obrevik.user.resetpassword.presentation.ResetPasswordPresenter;
import com.obrevik.user.resetpassword.ui.ResetPasswordFragment;
import com.obrevik.user.resetpassword.ui.ResetPasswordFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and only exposes builder(); the working component is the nested
 * UserModuleDaggerComponentImpl returned by Builder.build().
 */
public final class DaggerUserModuleDaggerComponent {
    /**
     * Private so the class cannot be instantiated; callers must start from builder().
     */
    private DaggerUserModuleDaggerComponent() {
    }

    /**
     * Returns a new Builder on every call, so separate builds produce independent root components,
     * each with its own set of DoubleCheck-cached values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for build(). Each setter passes its argument through Preconditions.checkNotNull before
     * storing it, and returns the builder so calls can be chained.
     */
    public static final class Builder {
        /**
         * Stays null until its setter is called; build() rejects it while null, as it does every
         * module field except userServiceModule.
         */
        private UserModuleDaggerModule userModuleModule;

        private UserModuleRetrofitDaggerModule userModuleRetrofitModule;

        private UserConfigDaggerModule userConfigModule;

        /**
         * No setter assigns this field, so it only ever receives the default instance created in
         * build().
         */
        private UserServiceDaggerModule userServiceModule;

        private AreaOfInterestsRetrofitDaggerModule areaOfInterestsRetrofitModule;

        private ContentServiceDaggerModule contentServiceModule;

        private Builder() {
        }

        public Builder setUserModuleModule(UserModuleDaggerModule userModuleModule) {
            this.userModuleModule = dagger.internal.Preconditions.checkNotNull(userModuleModule);
            return this;
        }

        public Builder setUserModuleRetrofitModule(
                UserModuleRetrofitDaggerModule userModuleRetrofitModule) {
            this.userModuleRetrofitModule = dagger.internal.Preconditions.checkNotNull(userModuleRetrofitModule);
            return this;
        }

        public Builder setUserConfigModule(UserConfigDaggerModule userConfigModule) {
            this.userConfigModule = dagger.internal.Preconditions.checkNotNull(userConfigModule);
            return this;
        }

        public Builder setAreaOfInterestsRetrofitModule(
                AreaOfInterestsRetrofitDaggerModule areaOfInterestsRetrofitModule) {
            this.areaOfInterestsRetrofitModule = dagger.internal.Preconditions.checkNotNull(areaOfInterestsRetrofitModule);
            return this;
        }

        public Builder setContentServiceModule(ContentServiceDaggerModule contentServiceModule) {
            this.contentServiceModule = dagger.internal.Preconditions.checkNotNull(contentServiceModule);
            return this;
        }

        /**
         * userServiceModule has no setter in this builder, so the field is always null at this
         * point and a default UserServiceDaggerModule is always created. Every other module goes
         * through Preconditions.checkBuilderRequirement with its class before the component is built.
         */
        public UserModuleDaggerComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(userModuleModule, UserModuleDaggerModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(userModuleRetrofitModule, UserModuleRetrofitDaggerModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(userConfigModule, UserConfigDaggerModule.class);
            if (userServiceModule == null) {
                this.userServiceModule = new UserServiceDaggerModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(areaOfInterestsRetrofitModule, AreaOfInterestsRetrofitDaggerModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(contentServiceModule, ContentServiceDaggerModule.class);
            // All six module types differ, so passing the arguments in the wrong order fails to
            // compile.
            return new UserModuleDaggerComponentImpl(userModuleModule, userModuleRetrofitModule,
                    userConfigModule, userServiceModule, areaOfInterestsRetrofitModule, contentServiceModule);
        }
    }

    /**
     * Root component: owns the provider graph built in initialize(), exposes one method per screen
     * subcomponent, and injects the UserModule itself.
     */
    private static final class UserModuleDaggerComponentImpl implements
            UserModuleDaggerComponent {
        /**
         * Only this module and userModuleRetrofitModule are kept as fields, because the private
         * helper methods below call their provide methods after construction; the other four
         * modules are used only inside initialize(), where their factories capture them.
         */
        private final AreaOfInterestsRetrofitDaggerModule areaOfInterestsRetrofitModule;

        private final UserModuleRetrofitDaggerModule userModuleRetrofitModule;

        /**
         * Passed to each subcomponent constructor; subcomponents then read this component's
         * private fields and helpers, which nested classes of the same outer class are allowed to
         * access.
         */
        private final UserModuleDaggerComponentImpl self = this;

        /**
         * Unscoped: each get() on this provider asks the module's provideOkHttpClient again, so
         * whether clients are shared depends on the module itself. The same holds for moshi, both
         * Retrofit providers, both web service providers, userAccountService and
         * loginStateAdapter.
         */
        private javax.inject.Provider<OkHttpClient> okHttpClient;

        private javax.inject.Provider<Moshi> moshi;

        private javax.inject.Provider<Retrofit> iamRetrofit;

        private javax.inject.Provider<Retrofit> userRetrofit;

        private javax.inject.Provider<IAMWebService> iamWebService;

        private javax.inject.Provider<UserWebService> userWebService;

        /**
         * Wrapped in DoubleCheck in initialize(), so the first get() creates the repository and
         * later calls from any thread return that same instance for the life of this component.
         */
        private javax.inject.Provider<PartnerInfoRepository> partnerInfoRepository;

        private javax.inject.Provider<UserAccountService> userAccountService;

        private javax.inject.Provider<UserModule.ModuleConfiguration> moduleConfiguration;

        private javax.inject.Provider<UserModuleNavigator> userModuleNavigator;

        private javax.inject.Provider<Analytics> analytics;

        private javax.inject.Provider<Context> applicationContext;

        private javax.inject.Provider<com.squareup.moshi.JsonAdapter<LoginState>> loginStateAdapter;

        private javax.inject.Provider<LoginStatePersister> loginStatePersister;

        private javax.inject.Provider<PartnerConfigRepository> partnerConfigRepository;

        /**
         * The one mutable user service per root component. It is handed to UserModule through
         * inject() and to most subcomponent presenters and interactors.
         */
        private javax.inject.Provider<DefaultMutableUserService> mutableUserService;

        /**
         * Read only by the credentialsManager factory in initialize(); other code asks for
         * credentialsManager instead.
         */
        private javax.inject.Provider<DefaultCredentialsManager> defaultCredentialsManager;

        private javax.inject.Provider<CredentialsManager> credentialsManager;

        /**
         * Read only by the emailRepository factory in initialize(); consumers use the cached
         * emailRepository.
         */
        private javax.inject.Provider<PreferenceEmailRepository> preferenceEmailRepository;

        private javax.inject.Provider<EmailRepository> emailRepository;

        private javax.inject.Provider<TabbedFrameModuleNavigator> tabbedFrameNavigator;

        private javax.inject.Provider<BillingModuleNavigator> billingNavigator;

        private javax.inject.Provider<ImpressumModuleNavigator> impressumNavigator;

        private javax.inject.Provider<AdmissionModuleNavigator> admissionNavigator;

        private javax.inject.Provider<UserModule> userModule;

        private javax.inject.Provider<AppGenModuleHelper> appGenModuleHelper;

        private javax.inject.Provider<ContentService> contentService;

        /**
         * Stores the two modules needed later, then builds all providers. Because initialize()
         * runs inside the constructor, every provider field is non-null before any subcomponent or
         * injection can read it.
         */
        private UserModuleDaggerComponentImpl(UserModuleDaggerModule userModuleModuleParam,
                UserModuleRetrofitDaggerModule userModuleRetrofitModuleParam,
                UserConfigDaggerModule userConfigModuleParam,
                UserServiceDaggerModule userServiceModuleParam,
                AreaOfInterestsRetrofitDaggerModule areaOfInterestsRetrofitModuleParam,
                ContentServiceDaggerModule contentServiceModuleParam) {
            this.areaOfInterestsRetrofitModule = areaOfInterestsRetrofitModuleParam;
            this.userModuleRetrofitModule = userModuleRetrofitModuleParam;
            initialize(userModuleModuleParam, userModuleRetrofitModuleParam, userConfigModuleParam,
                    userServiceModuleParam, areaOfInterestsRetrofitModuleParam, contentServiceModuleParam);

        }

        /**
         * Builds a new repository per call from the cached application context and a Moshi
         * obtained by calling the module's provideMoshi directly, not through the moshi provider
         * field.
         */
        private PreferenceAreaOfInterestsRepository preferenceAreaOfInterestsRepository() {
            return new PreferenceAreaOfInterestsRepository(applicationContext.get(), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(userModuleRetrofitModule));
        }

        /**
         * Creates a new interactor on each call, so every presenter that asks for one gets its own
         * service and repository instances.
         */
        private DefaultAreaOfInterestsInteractor defaultAreaOfInterestsInteractor(
                ) {
            return new DefaultAreaOfInterestsInteractor(areaOfInterestsService(), preferenceAreaOfInterestsRepository());
        }

        /**
         * Passes a Retrofit from iamWebServiceRetrofit() to the module's provideIAMWebService.
         * Nothing is cached, so each call repeats the whole chain.
         */
        private IAMWebService iamWebServiceProvided() {
            return UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory.provideIAMWebService(userModuleRetrofitModule, iamWebServiceRetrofit());
        }

        /**
         * Calls provideOkHttpClient and provideMoshi on the module each time, bypassing the
         * okHttpClient and moshi provider fields; the result is whatever those module methods
         * return for this call.
         */
        private Retrofit iamWebServiceRetrofit() {
            return UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory.provideIAMWebServiceRetrofit(userModuleRetrofitModule, UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(userModuleRetrofitModule), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(userModuleRetrofitModule));
        }

        private UserWebService userWebServiceProvided() {
            return UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory.provideUserWebService(userModuleRetrofitModule, userWebServiceRetrofit());
        }

        /**
         * Built the same way as iamWebServiceRetrofit(), but through
         * provideUserWebServiceRetrofit, with its own calls for the client and Moshi.
         */
        private Retrofit userWebServiceRetrofit() {
            return UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory.provideUserWebServiceRetrofit(userModuleRetrofitModule, UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(userModuleRetrofitModule), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(userModuleRetrofitModule));
        }

        /**
         * Each call builds the IAM Retrofit twice (once directly and once inside
         * iamWebServiceProvided()) and the user Retrofit twice in the same way. That adds up to
         * four provideOkHttpClient and four provideMoshi calls. Only partnerInfoRepository comes
         * from a cached provider.
         */
        private UserAccountService userAccountServiceProvided() {
            return UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory.provideUserAccountService(userModuleRetrofitModule, iamWebServiceRetrofit(), userWebServiceRetrofit(), iamWebServiceProvided(), userWebServiceProvided(), partnerInfoRepository.get());
        }

        /**
         * Assigns provider fields in dependency order. Each create call receives the current value
         * of earlier fields, so a provider must be assigned before any line that passes it on. For
         * example, loginStatePersister needs applicationContext and loginStateAdapter, and
         * mutableUserService needs eight providers assigned above it; moving its line higher would
         * hand null providers to its factory.
         */
        private void initialize(final UserModuleDaggerModule userModuleModuleParam,
                final UserModuleRetrofitDaggerModule userModuleRetrofitModuleParam,
                final UserConfigDaggerModule userConfigModuleParam,
                final UserServiceDaggerModule userServiceModuleParam,
                final AreaOfInterestsRetrofitDaggerModule areaOfInterestsRetrofitModuleParam,
                final ContentServiceDaggerModule contentServiceModuleParam) {
            this.okHttpClient = UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(userModuleRetrofitModuleParam);
            this.moshi = UserModuleRetrofitDaggerModule_ProvideMoshiFactory.create(userModuleRetrofitModuleParam);
            // Both Retrofit providers share the same okHttpClient and moshi provider objects;
            // because those are unscoped, each Retrofit request goes back to the module for its
            // own values.
            this.iamRetrofit = UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory.create(userModuleRetrofitModuleParam, okHttpClient, moshi);
            this.userRetrofit = UserModuleRetrofitDaggerModule_ProvideUserWebServiceRetrofitFactory.create(userModuleRetrofitModuleParam, okHttpClient, moshi);
            this.iamWebService = UserModuleRetrofitDaggerModule_ProvideIAMWebServiceFactory.create(userModuleRetrofitModuleParam, iamRetrofit);
            this.userWebService = UserModuleRetrofitDaggerModule_ProvideUserWebServiceFactory.create(userModuleRetrofitModuleParam, userRetrofit);
            // DoubleCheck keeps one PartnerInfoRepository per component, even though
            // userAccountService, which depends on it, is unscoped.
            this.partnerInfoRepository = dagger.internal.DoubleCheck.provider(UserModuleRetrofitDaggerModule_ProvidePartnerInfoRepositoryFactory.create(userModuleRetrofitModuleParam));
            this.userAccountService = UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory.create(userModuleRetrofitModuleParam, iamRetrofit, userRetrofit, iamWebService, userWebService, partnerInfoRepository);
            this.moduleConfiguration = dagger.internal.DoubleCheck.provider(UserConfigDaggerModule_ProvideConfigFactory.create(userConfigModuleParam));
            this.userModuleNavigator = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(userModuleModuleParam));
            this.analytics = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideAnalyticsFactory.create(userModuleModuleParam));
            this.applicationContext = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideApplicationContextFactory.create(userModuleModuleParam));
            // Comes from the default UserServiceDaggerModule created in build(), and this line is
            // that module's only use.
            this.loginStateAdapter = UserServiceDaggerModule_ProvideLoginStateJsonAdapterFactory.create(userServiceModuleParam);
            this.loginStatePersister = dagger.internal.DoubleCheck.provider(LoginStatePersister_Factory.create(applicationContext, loginStateAdapter));
            this.partnerConfigRepository = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvidePartnerConfigRepositoryFactory.create(userModuleModuleParam));
            // DoubleCheck-wrapped, so whatever the service receives when first created stays fixed
            // for the component's life. Its scoped dependencies, such as partnerInfoRepository,
            // loginStatePersister and analytics, are the same instances other consumers receive.
            this.mutableUserService = dagger.internal.DoubleCheck.provider(DefaultMutableUserService_Factory.create(userAccountService, moduleConfiguration, okHttpClient, userModuleNavigator, analytics, loginStatePersister, partnerConfigRepository, partnerInfoRepository));
            this.defaultCredentialsManager = DefaultCredentialsManager_Factory.create(applicationContext);
            // The module's provide method receives the defaultCredentialsManager provider, and
            // DoubleCheck caches the result, so the login and change-password subcomponents share
            // one CredentialsManager.
            this.credentialsManager = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideCredentialsManagerFactory.create(userModuleModuleParam, defaultCredentialsManager));
            this.preferenceEmailRepository = PreferenceEmailRepository_Factory.create(applicationContext);
            // The cached email repository shared by the forgotten-password, reset-password, login,
            // registration and activation flows.
            this.emailRepository = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideEmailRepositoryFactory.create(userModuleModuleParam, preferenceEmailRepository));
            this.tabbedFrameNavigator = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(userModuleModuleParam));
            this.impressumNavigator = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideImpressumModuleNavigatorFactory.create(userModuleModuleParam));
            this.admissionNavigator = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideAdmissionModuleNavigatorFactory.create(userModuleModuleParam));
            this.billingNavigator = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideBillingModuleNavigatorFactory.create(userModuleModuleParam));
            // This provided UserModule is what MyProfileFragment and EditProfileFragment receive.
            // inject(UserModule) below works the other way, filling the service of an instance the
            // caller supplies.
            this.userModule = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideUserModuleFactory.create(userModuleModuleParam));
            this.appGenModuleHelper = dagger.internal.DoubleCheck.provider(UserModuleDaggerModule_ProvideAppGenModuleHelperFactory.create(userModuleModuleParam));
            // Read only by the edit-profile subcomponent's interactor.
            this.contentService = dagger.internal.DoubleCheck.provider(ContentServiceDaggerModule_ProvideContentServiceFactory.create(contentServiceModuleParam));
        }

        /**
         * Uses the area-of-interests module for the Retrofit itself, but takes the OkHttpClient
         * and Moshi from the user Retrofit module's provide methods.
         */
        private Retrofit areaOfInterestsRetrofit() {
            return AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory.provideAreaOfInterestsRetrofit(areaOfInterestsRetrofitModule, UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(userModuleRetrofitModule), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(userModuleRetrofitModule));
        }

        private AreaOfInterestsWebService areaOfInterestsWebService() {
            return AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsWebServiceFactory.provideAreaOfInterestsWebService(areaOfInterestsRetrofitModule, areaOfInterestsRetrofit());
        }

        /**
         * Calls areaOfInterestsRetrofit() once directly and once through
         * areaOfInterestsWebService(), so each call builds two Retrofit instances.
         */
        private AreaOfInterestsService areaOfInterestsService() {
            return AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsServiceFactory.provideAreaOfInterestsService(areaOfInterestsRetrofitModule, areaOfInterestsRetrofit(), areaOfInterestsWebService());
        }

        /**
         * Used by the login, registration and area-of-interests editing presenters. No part of the
         * chain is cached, so every call builds two Retrofits, a web service, a service, a
         * repository and the default interactor.
         */
        private AreaOfInterestsInteractor areaOfInterestsInteractor() {
            return AreaOfInterestsDaggerModule_ProvideAreaOfInterestsInteractorFactory.provideInteractor(defaultAreaOfInterestsInteractor());
        }

        /**
         * Each getter returns a new subcomponent bound to this root. Values built inside one
         * subcomponent, including its own module instance, are not shared with other calls, while
         * the root's DoubleCheck values are.
         */
        @Override
        public EditProfileDaggerComponent getEditProfileComponent() {
            return new EditProfileDaggerComponentImpl(self);
        }

        @Override
        public LoginDaggerComponent getLoginComponent() {
            return new LoginDaggerComponentImpl(self);
        }

        @Override
        public ForgottenPasswordDaggerComponent getForgottenPasswordComponent() {
            return new ForgottenPasswordDaggerComponentImpl(self);
        }

        @Override
        public ResetPasswordDaggerComponent getResetPasswordComponent() {
            return new ResetPasswordDaggerComponentImpl(self);
        }

        @Override
        public ChangePasswordDaggerComponent getChangePasswordComponent() {
            return new ChangePasswordDaggerComponentImpl(self);
        }

        @Override
        public MyProfileDaggerComponent getMyProfileComponent() {
            return new MyProfileDaggerComponentImpl(self);
        }

        @Override
        public RegistrationDaggerComponent getRegistrationComponent() {
            return new RegistrationDaggerComponentImpl(self);
        }

        @Override
        public PartnerSelectorDaggerComponent getPartnerSelectorComponent() {
            return new PartnerSelectorDaggerComponentImpl(self);
        }

        @Override
        public ActivateUserDaggerComponent getActivateUserComponent() {
            return new ActivateUserDaggerComponentImpl(self);
        }

        @Override
        public void inject(UserModule userModule) {
            injectUserModule(userModule);
        }

        private UserModule injectUserModule(UserModule instance) {
            UserModule_MembersInjector.injectService(instance, mutableUserService.get());
            return instance;
        }
    }

    /**
     * Serves five fragments of the profile editing flow. One EditProfileDaggerModule is created
     * per subcomponent and reused each time an interactor is provided.
     */
    private static final class EditProfileDaggerComponentImpl implements EditProfileDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final EditProfileDaggerModule module;

        private final EditProfileDaggerComponentImpl self = this;

        private EditProfileDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;
            this.module = new EditProfileDaggerModule();

        }

        /**
         * Builds a new interactor per call from the shared user service and content service. Both
         * editProfilePresenter() and selfDeletePresenter() call it, so presenters never share an
         * interactor.
         */
        private EditProfileInteractor editProfileInteractor() {
            return EditProfileDaggerModule_ProvideEditProfileInteractorFactory.provideEditProfileInteractor(module, component.mutableUserService.get(), component.contentService.get());
        }

        @Override
        public void injectEditAreaOfInterests(final EditAreaOfInterestsFragment instance) {
            injectEditAreaOfInterestsFragment(instance);
        }

        @Override
        public void injectEditProfile(final EditProfileFragment instance) {
            injectEditProfileFragment(instance);
        }

        @Override
        public void injectEditContactDetails(final EditContactDetailsFragment instance) {
            injectEditContactDetailsFragment(instance);
        }

        @Override
        public void injectSelfDeleteCompleted(final SelfDeleteCompletedFragment instance) {
            injectSelfDeleteCompletedFragment(instance);
        }

        @Override
        public void injectSelfDelete(final SelfDeleteFragment instance) {
            injectSelfDeleteFragment(instance);
        }

        private EditAreaOfInterestsPresenter editAreaOfInterestsPresenter() {
            // Receives a newly built area-of-interests interactor and a Moshi from a direct module
            // call, together with the shared user service and navigator.
            return new EditAreaOfInterestsPresenter(component.mutableUserService.get(), component.areaOfInterestsInteractor(), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(component.userModuleRetrofitModule), component.userModuleNavigator.get());
        }

        private EditProfilePresenter editProfilePresenter() {
            // Called by both the edit-profile and contact-details injections, so those two
            // fragments each get their own presenter rather than a shared one.
            return new EditProfilePresenter(component.mutableUserService.get(), editProfileInteractor(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get());
        }

        private SelfDeletePresenter selfDeletePresenter() {
            // Used by both self-delete fragments. Each injection builds a new presenter and
            // interactor, so nothing held in the presenter carries from SelfDeleteFragment to
            // SelfDeleteCompletedFragment.
            return new SelfDeletePresenter(editProfileInteractor(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get());
        }

        private EditAreaOfInterestsFragment injectEditAreaOfInterestsFragment(
                final EditAreaOfInterestsFragment instance) {
            EditAreaOfInterestsFragment_MembersInjector.injectPresenter(instance, editAreaOfInterestsPresenter());
            return instance;
        }

        private EditProfileFragment injectEditProfileFragment(final EditProfileFragment instance) {
            // Four members are set: the presenter, an OkHttpClient from a direct
            // provideOkHttpClient call, the provided UserModule and the cached configuration.
            EditProfileFragment_MembersInjector.injectPresenter(instance, editProfilePresenter());
            EditProfileFragment_MembersInjector.injectClient(instance, UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.userModuleRetrofitModule));
            EditProfileFragment_MembersInjector.injectModule(instance, component.userModule.get());
            EditProfileFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
            return instance;
        }

        private EditContactDetailsFragment injectEditContactDetailsFragment(
                final EditContactDetailsFragment instance) {
            EditContactDetailsFragment_MembersInjector.injectPresenter(instance, editProfilePresenter());
            EditContactDetailsFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
            return instance;
        }

        private SelfDeleteCompletedFragment injectSelfDeleteCompletedFragment(
                final SelfDeleteCompletedFragment instance) {
            SelfDeleteCompletedFragment_MembersInjector.injectPresenter(instance, selfDeletePresenter());
            return instance;
        }

        private SelfDeleteFragment injectSelfDeleteFragment(final SelfDeleteFragment instance) {
            SelfDeleteFragment_MembersInjector.injectPresenter(instance, selfDeletePresenter());
            return instance;
        }
    }

    /**
     * Holds no module instance, because provideInteractor is called with only the default
     * interactor.
     */
    private static final class ActivateUserDaggerComponentImpl implements ActivateUserDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final ActivateUserDaggerComponentImpl self = this;

        private ActivateUserDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;

        }

        private ActivateUserInteractor activateUserInteractor() {
            // Exposes a new DefaultActivateUserInteractor through the activation module's provider
            // on each call.
            return ActivateUserDaggerModule_ProvideEventListInteractorFactory.provideInteractor(defaultActivateUserInteractor());
        }

        @Override
        public void inject(final ActivateUserFragment instance) {
            injectActivateUserFragment(instance);

        }

        private ActivateUserPresenter activateUserPresenter() {
            return new ActivateUserPresenter(activateUserInteractor(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get());
        }

        private DefaultActivateUserInteractor defaultActivateUserInteractor() {
            // Uses userAccountServiceProvided(), which builds a new account service and its
            // Retrofit stack, plus the shared email repository.
            return new DefaultActivateUserInteractor(component.userAccountServiceProvided(), component.emailRepository.get());
        }

        private ActivateUserFragment injectActivateUserFragment(final ActivateUserFragment instance) {
            ActivateUserFragment_MembersInjector.injectPresenter(instance, activateUserPresenter());
            return instance;
        }
    }

    /**
     * Creates its own ChangePasswordDaggerModule per subcomponent; the credentials interactor it
     * provides wraps the root's shared CredentialsManager.
     */
    private static final class ChangePasswordDaggerComponentImpl implements ChangePasswordDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final ChangePasswordDaggerModule module;

        private final ChangePasswordDaggerComponentImpl self = this;

        private ChangePasswordDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;
            this.module = new ChangePasswordDaggerModule();

        }

        @Override
        public void inject(final ChangePasswordFragment instance) {
            injectChangePasswordFragment(instance);

        }

        private ChangePasswordPresenter changePasswordPresenter() {
            // The interactor is obtained anew per injection, while the user service and navigator
            // are root-level caches.
            return new ChangePasswordPresenter(credentialsInteractor(), component.mutableUserService.get(), component.userModuleNavigator.get());
        }

        private CredentialsInteractor credentialsInteractor() {
            return ChangePasswordDaggerModule_ProvideCredentialsInteractorFactory.provideCredentialsInteractor(module, component.credentialsManager.get());
        }

        private ChangePasswordFragment injectChangePasswordFragment(
                final ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenter());
            return instance;
        }
    }

    /**
     * Has no module of its own. The presenter is assembled only from root singletons, so the
     * presenter is the only new object per injection.
     */
    private static final class ForgottenPasswordDaggerComponentImpl implements ForgottenPasswordDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final ForgottenPasswordDaggerComponentImpl self = this;

        private ForgottenPasswordDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;

        }

        @Override
        public void inject(final ForgottenPasswordFragment instance) {
            injectForgottenPasswordFragment(instance);

        }

        private ForgottenPasswordPresenter forgottenPasswordPresenter() {
            return new ForgottenPasswordPresenter(component.mutableUserService.get(), component.emailRepository.get(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get());
        }

        private ForgottenPasswordFragment injectForgottenPasswordFragment(
                final ForgottenPasswordFragment instance) {
            ForgottenPasswordFragment_MembersInjector.injectPresenter(instance, forgottenPasswordPresenter());
            return instance;
        }
    }

    /**
     * Like the forgotten-password subcomponent, it is built only from root singletons, but here
     * the navigator comes before the email repository in the argument order.
     */
    private static final class ResetPasswordDaggerComponentImpl implements ResetPasswordDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final ResetPasswordDaggerComponentImpl self = this;

        private ResetPasswordDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;

        }

        @Override
        public void inject(final ResetPasswordFragment instance) {
            injectResetPasswordFragment(instance);

        }

        private ResetPasswordPresenter resetPasswordPresenter() {
            return new ResetPasswordPresenter(component.mutableUserService.get(), component.userModuleNavigator.get(), component.emailRepository.get());
        }

        private ResetPasswordFragment injectResetPasswordFragment(
                final ResetPasswordFragment instance) {
            ResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
            return instance;
        }
    }

    /**
     * Gives MyProfileFragment a presenter, plus the HTTP client, UserModule, configuration and app
     * helper set directly.
     */
    private static final class MyProfileDaggerComponentImpl implements MyProfileDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final MyProfileDaggerModule module;

        private final MyProfileDaggerComponentImpl self = this;

        private MyProfileDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;
            this.module = new MyProfileDaggerModule();

        }

        @Override
        public void inject(final MyProfileFragment instance) {
            injectMyProfileFragment(instance);

        }

        private MyProfileInteractor myProfileInteractor() {
            // Uses proxyProvideMyProfileInteractor with this subcomponent's module instance, the
            // shared user service and the shared partner info repository.
            return MyProfileDaggerModule_ProvideMyProfileInteractorFactory.proxyProvideMyProfileInteractor(module, component.mutableUserService.get(), component.partnerInfoRepository.get());
        }

        private MyProfilePresenter myProfilePresenter() {
            // Besides the interactor it takes the configuration and five navigators, all cached at
            // root level, so only the presenter and interactor are new per injection.
            return new MyProfilePresenter(myProfileInteractor(), component.moduleConfiguration.get(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get(), component.admissionNavigator.get(), component.billingNavigator.get(), component.impressumNavigator.get());
        }

        private MyProfileFragment injectMyProfileFragment(final MyProfileFragment instance) {
            MyProfileFragment_MembersInjector.injectPresenter(instance, myProfilePresenter());
            // The OkHttpClient comes from a direct module call rather than the okHttpClient
            // provider field, as in EditProfileFragment.
            MyProfileFragment_MembersInjector.injectClient(instance, UserModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.userModuleRetrofitModule));
            MyProfileFragment_MembersInjector.injectModule(instance, component.userModule.get());
            MyProfileFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
            MyProfileFragment_MembersInjector.injectHelper(instance, component.appGenModuleHelper.get());
            return instance;
        }
    }

    /**
     * Its CredentialsInteractor is the login package type, a different type from the
     * change-password one, though both are built from the same root CredentialsManager.
     */
    private static final class LoginDaggerComponentImpl implements LoginDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final LoginDaggerModule module;

        private final LoginDaggerComponentImpl self = this;

        private LoginDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;
            this.module = new LoginDaggerModule();

        }

        private com.obrevik.user.login.domain.CredentialsInteractor credentialsInteractor() {
            return LoginDaggerModule_ProvideCredentialsInteractorFactory.proxyProvideCredentialsInteractor(module, component.credentialsManager.get());
        }

        @Override
        public void inject(final LoginFragment instance) {
            injectLoginFragment(instance);

        }

        private LoginPresenter loginPresenter() {
            // Collects ten dependencies. The credentials interactor, the area-of-interests
            // interactor and Moshi are obtained anew per injection; the other seven come from
            // root-level caches.
            return new LoginPresenter(credentialsInteractor(), component.mutableUserService.get(), component.moduleConfiguration.get(), component.emailRepository.get(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get(), component.impressumNavigator.get(), component.partnerInfoRepository.get(), component.areaOfInterestsInteractor(), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(component.userModuleRetrofitModule));
        }

        private LoginFragment injectLoginFragment(final LoginFragment instance) {
            LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
            LoginFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
            return instance;
        }
    }

    /**
     * Has no module field, since provideRegistrationInteractor receives only the default
     * interactor.
     */
    private static final class RegistrationDaggerComponentImpl implements RegistrationDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final RegistrationDaggerComponentImpl self = this;

        private RegistrationDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;

        }

        @Override
        public void inject(final RegistrationFragment instance) {
            injectRegistrationFragment(instance);

        }

        private DefaultRegistrationInteractor defaultRegistrationInteractor() {
            // Combines the shared user service, a newly built account service and the shared email
            // repository.
            return new DefaultRegistrationInteractor(component.mutableUserService.get(), component.userAccountServiceProvided(), component.emailRepository.get());
        }

        private RegistrationFragment injectRegistrationFragment(final RegistrationFragment instance) {
            RegistrationFragment_MembersInjector.injectPresenter(instance, registrationPresenter());
            RegistrationFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
            return instance;
        }

        private RegistrationInteractor registrationInteractor() {
            return RegistrationDaggerModule_ProvideRegistrationInteractorFactory.provideRegistrationInteractor(defaultRegistrationInteractor());
        }

        private RegistrationPresenter registrationPresenter() {
            // The interactor and the presenter both receive the same cached mutable user service,
            // once inside DefaultRegistrationInteractor and once directly.
            return new RegistrationPresenter(registrationInteractor(), component.userModuleNavigator.get(), component.impressumNavigator.get(), component.tabbedFrameNavigator.get(), component.areaOfInterestsInteractor(), UserModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(component.userModuleRetrofitModule), component.mutableUserService.get());
        }
    }

    /**
     * Creates its own module instance per subcomponent. The presenter pairs a new interactor with
     * two shared navigators.
     */
    private static final class PartnerSelectorDaggerComponentImpl implements PartnerSelectorDaggerComponent {
        private final UserModuleDaggerComponentImpl component;

        private final PartnerSelectorDaggerModule module;

        private final PartnerSelectorDaggerComponentImpl self = this;

        private PartnerSelectorDaggerComponentImpl(final UserModuleDaggerComponentImpl componentParam) {
            this.component = componentParam;
            this.module = new PartnerSelectorDaggerModule();

        }

        @Override
        public void inject(final PartnerSelectorFragment instance) {
            injectPartnerSelectorFragment(instance);

        }

        private PartnerSelectorInteractor partnerSelectorInteractor() {
            // The interactor is built from the shared user service and partner info repository, so
            // partner choices made through it act on root-level instances.
            return PartnerSelectorDaggerModule_ProvidePartnerSelectorInteractorFactory.proxyProvidePartnerSelectorInteractor(module, component.mutableUserService.get(), component.partnerInfoRepository.get());
        }

        private PartnerSelectorPresenter partnerSelectorPresenter() {
            return new PartnerSelectorPresenter(partnerSelectorInteractor(), component.userModuleNavigator.get(), component.tabbedFrameNavigator.get());
        }

        private PartnerSelectorFragment injectPartnerSelectorFragment(
                final PartnerSelectorFragment instance) {
            PartnerSelectorFragment_MembersInjector.injectPresenter(instance, partnerSelectorPresenter());
            return instance;
        }
    }

    private static final class AreaOfInterestsDaggerComponentImpl implements AreaOfInterestsDaggerComponent {
    }
}
