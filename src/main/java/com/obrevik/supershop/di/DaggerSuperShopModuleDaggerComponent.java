/*
 * Assembles the SuperShop dependency graph: Builder collects three required modules, build()
 * creates the root component, and the root's initialize() wires one Provider per dependency from
 * the providers it depends on. The root hands out per-screen subcomponents that keep a reference
 * to it and read its provider fields directly to build the interactors and presenters they inject
 * into fragments, views or the module object. DoubleCheck-wrapped providers create their value on
 * the first get() and return that same object afterwards, so those values are shared across the
 * graph, while unwrapped providers and direct create methods build anew on each call.
 */
package com.obrevik.supershop.di;

import android.content.Context;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.SuperShopModule;
import com.obrevik.supershop.SuperShopModule_MembersInjector;
import com.obrevik.supershop.dashboard.di.SuperShopDashboardDaggerComponent;
import com.obrevik.supershop.dashboard.di.SuperShopDashboardDaggerModule_ProvideDashboardInteractorFactory;
import com.obrevik.supershop.dashboard.domain.DefaultSuperShopDashboardInteractor;
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor;
import com.obrevik.supershop.dashboard.presentation.SuperShopDashboardPresenter;
import com.obrevik.supershop.dashboard.ui.SuperShopDashboardItem;
import com.obrevik.supershop.dashboard.ui.SuperShopDashboardViewFactory;
import com.obrevik.supershop.details.di.SuperShopDetailsDaggerComponent;
import com.obrevik.supershop.details.di.SuperShopDetailsDaggerModule;
import com.obrevik.supershop.details.di.SuperShopDetailsDaggerModule_ProvideSuperShopDetailsInteractorFactory;
import com.obrevik.supershop.details.domain.DefaultSuperShopDetailsInteractor;
import com.obrevik.supershop.details.domain.SuperShopDetailsInteractor;
import com.obrevik.supershop.details.presentation.SuperShopDetailsPresenter;
import com.obrevik.supershop.details.ui.SuperShopDetailsFragment;
import com.obrevik.supershop.details.ui.SuperShopDetailsFragment_MembersInjector;
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository;
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository_Factory;
import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository;
import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository_Factory;
import com.obrevik.supershop.domain.PreferenceSuperShopTokenRepository;
import com.obrevik.supershop.domain.PreferenceSuperShopTokenRepository_Factory;
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository;
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository_Factory;
import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopCredentialsRepository;
import com.obrevik.supershop.domain.SuperShopTokenRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;
import com.obrevik.supershop.download.di.DownloadDaggerComponent;
import com.obrevik.supershop.download.di.DownloadDaggerModule;
import com.obrevik.supershop.download.di.DownloadDaggerModule_ProvideDownloadInteractorFactory;
import com.obrevik.supershop.download.domain.DownloadInteractor;
import com.obrevik.supershop.download.presentation.DownloadPresenter;
import com.obrevik.supershop.download.presentation.DownloadPresenter_Factory;
import com.obrevik.supershop.download.ui.DownloadFragment;
import com.obrevik.supershop.download.ui.DownloadFragment_MembersInjector;
import com.obrevik.supershop.enroll.di.EnrollDaggerComponent;
import com.obrevik.supershop.enroll.di.EnrollDaggerModule_ProvideEnrollInteractorFactory;
import com.obrevik.supershop.enroll.domain.DefaultEnrollInteractor;
import com.obrevik.supershop.enroll.domain.DefaultEnrollInteractor_Factory;
import com.obrevik.supershop.enroll.domain.EnrollInteractor;
import com.obrevik.supershop.enroll.presentation.EnrollPresenter;
import com.obrevik.supershop.enroll.presentation.EnrollPresenter_Factory;
import com.obrevik.supershop.enroll.ui.EnrollAccountStatusStepFragment;
import com.obrevik.supershop.enroll.ui.EnrollAccountStatusStepFragment_MembersInjector;
import com.obrevik.supershop.enroll.ui.EnrollCompletedStepFragment;
import com.obrevik.supershop.enroll.ui.EnrollCompletedStepFragment_MembersInjector;
import com.obrevik.supershop.enroll.ui.EnrollFormStepFragment;
import com.obrevik.supershop.enroll.ui.EnrollFormStepFragment_MembersInjector;
import com.obrevik.supershop.enroll.ui.EnrollFragment;
import com.obrevik.supershop.enroll.ui.EnrollFragment_MembersInjector;
import com.obrevik.supershop.login.di.LoginDaggerComponent;
import com.obrevik.supershop.login.di.LoginDaggerModule_ProvideLoginInteractorFactory;
import com.obrevik.supershop.login.domain.DefaultLoginInteractor;
import com.obrevik.supershop.login.domain.DefaultLoginInteractor_Factory;
import com.obrevik.supershop.login.domain.LoginInteractor;
import com.obrevik.supershop.login.presentation.LoginPresenter;
import com.obrevik.supershop.login.presentation.LoginPresenter_Factory;
import com.obrevik.supershop.login.ui.LoginFragment;
import com.obrevik.supershop.login.ui.LoginFragment_MembersInjector;
import com.obrevik.supershop.network.SparklingSdkService;
import com.obrevik.supershop.network.SuperShopService;
import com.obrevik.supershop.network.SuperShopWebService;
import com.obrevik.supershop.wallet.di.SuperShopWalletItemDaggerComponent;
import com.obrevik.supershop.wallet.domain.DefaultSuperShopWalletItemInteractor;
import com.obrevik.supershop.wallet.domain.DefaultSuperShopWalletItemInteractor_Factory;
import com.obrevik.supershop.wallet.domain.SuperShopWalletItemInteractor;
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter;
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter_Factory;
import com.obrevik.supershop.wallet.ui.SuperShopWalletItem;
import com.obrevik.supershop.wallet.ui.SuperShopWalletItem_MembersInjector;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dravitro.digitization.loyalty.LoyaltyRuntime;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSuperShopModuleDaggerComponent {
    /**
     * The only way in is builder(), because this constructor is private and the graph itself lives
     * in the nested implementation classes.
     */
    private DaggerSuperShopModuleDaggerComponent() {
    }

    /**
     * Returns a fresh Builder each time; two builders yield two independent graphs with separate
     * cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@code SuperShopModuleDaggerComponent}.
     */
    public static final class Builder {
        /**
         * Stays null until its setter runs, and build() refuses to proceed while any of these
         * three fields is still null.
         */
        private SuperShopModuleDaggerModule superShopModule;

        private SuperShopModuleRetrofitDaggerModule retrofitModule;

        private SuperShopModuleSparklingSdkDaggerModule sparklingSdkModule;

        private Builder() {
        }

        /**
         * Each required module is checked before construction, so a missing setter call fails here
         * with an IllegalStateException naming the module class instead of later inside a
         * provider. Calling build() twice on one builder makes two separate root components over
         * the same module objects.
         */
        public SuperShopModuleDaggerComponent build() {
            Preconditions.checkBuilderRequirement(superShopModule, SuperShopModuleDaggerModule.class);
            Preconditions.checkBuilderRequirement(retrofitModule, SuperShopModuleRetrofitDaggerModule.class);
            Preconditions.checkBuilderRequirement(sparklingSdkModule, SuperShopModuleSparklingSdkDaggerModule.class);
            return new SuperShopModuleDaggerComponentImpl(superShopModule, retrofitModule, sparklingSdkModule);
        }

        /**
         * The module is only null-checked; the component does not use it.
         */
        @Deprecated
        public Builder setConfigModule(SuperShopConfigDaggerModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null is rejected at once with a NullPointerException; a second call replaces the earlier
         * module, and returning this lets the setters be chained before build().
         */
        public Builder setSuperShopModule(SuperShopModuleDaggerModule module) {
            this.superShopModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setRetrofitModule(SuperShopModuleRetrofitDaggerModule module) {
            this.retrofitModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setSparklingSdkModule(SuperShopModuleSparklingSdkDaggerModule module) {
            this.sparklingSdkModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Holds no providers of its own, so every inject() call builds a brand-new interactor and
     * presenter from the root's shared pieces.
     */
    private static final class SuperShopDetailsDaggerComponentImpl implements SuperShopDetailsDaggerComponent {
        private final SuperShopDetailsDaggerModule detailsModule;

        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private final SuperShopDetailsDaggerComponentImpl component = this;

        private SuperShopDetailsDaggerComponentImpl(SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;


            // The details module is made here with its no-argument constructor rather than taken
            // from the builder, so each details subcomponent has its own module instance.
            this.detailsModule = new SuperShopDetailsDaggerModule();

        }

        /**
         * Service and card repository come from memoized root providers and are shared, while the
         * SparklingSdkService comes from provideSparklingSdk(), which caches nothing.
         */
        private DefaultSuperShopDetailsInteractor createDefaultInteractor() {
            return new DefaultSuperShopDetailsInteractor(moduleComponent.superShopServiceProvider.get(), moduleComponent.cardRepositoryProvider.get(), this.moduleComponent.provideSparklingSdk());
        }

        private SuperShopDetailsPresenter createPresenter() {
            // Both navigators are memoized in the root, so every details presenter talks to the
            // same navigator objects as the other screens.
            return new SuperShopDetailsPresenter(provideInteractor(), moduleComponent.moduleNavigatorProvider.get(), moduleComponent.tabbedFrameNavigatorProvider.get());
        }

        private SuperShopDetailsInteractor provideInteractor() {
            // Passes the freshly built default interactor through the module's provides method, so
            // the fragment receives whatever that method returns for it.
            return SuperShopDetailsDaggerModule_ProvideSuperShopDetailsInteractorFactory.provideSuperShopDetailsInteractor(detailsModule, createDefaultInteractor());
        }

        private SuperShopDetailsFragment injectDetailsFragment(SuperShopDetailsFragment instance) {
            // A new presenter is made per injection: injecting two fragments, or the same fragment
            // twice, through this subcomponent yields two distinct presenters.
            SuperShopDetailsFragment_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(SuperShopDetailsFragment fragment) {
            injectDetailsFragment(fragment);
        }
    }

    /**
     * Wires its interactor and presenter providers once in the constructor; the presenter is then
     * memoized per subcomponent instance.
     */
    private static final class DownloadDaggerComponentImpl implements DownloadDaggerComponent {
        private final DownloadDaggerModule downloadModule;

        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private Provider<DownloadInteractor> downloadInteractorProvider;

        private Provider<DownloadPresenter> downloadPresenterProvider;

        private final DownloadDaggerComponentImpl component = this;

        private DownloadDaggerComponentImpl(
                SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;


            // Must be assigned before initialize() runs, because initialize() passes this module
            // to the interactor factory and would otherwise hand it null.
            this.downloadModule = new DownloadDaggerModule();


            initialize();

        }

        private void initialize() {


            // Not wrapped in DoubleCheck, so it keeps no interactor of its own; it is read only
            // when the memoized presenter below is first created, which happens once per
            // subcomponent.
            this.downloadInteractorProvider = DownloadDaggerModule_ProvideDownloadInteractorFactory.create(downloadModule, moduleComponent.sparklingSdkServiceProvider, moduleComponent.cardRepositoryProvider);

            // DoubleCheck keeps the first presenter for the lifetime of this subcomponent; since
            // downloadComponent() returns a new subcomponent on every call, fragments injected
            // through different subcomponents get different presenters.
            this.downloadPresenterProvider = DoubleCheck.provider(DownloadPresenter_Factory.create(downloadInteractorProvider, moduleComponent.tabbedFrameNavigatorProvider));

        }

        @Override
        public void inject(DownloadFragment fragment) {
            injectDownloadFragment(fragment);
        }

        private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
            DownloadFragment_MembersInjector.injectPresenter(instance, downloadPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Same shape as the download subcomponent: providers are wired once in the constructor and the
     * presenter is memoized per subcomponent instance.
     */
    private static final class LoginDaggerComponentImpl implements LoginDaggerComponent {
        private Provider<LoginPresenter> loginPresenterProvider;

        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private Provider<LoginInteractor> loginInteractorProvider;

        private Provider<DefaultLoginInteractor> defaultLoginInteractorProvider;

        private final LoginDaggerComponentImpl component = this;

        private LoginDaggerComponentImpl(
                SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;


            // initialize() reads the root's provider fields, which the root assigns during its own
            // construction, so a subcomponent made from a built root sees them all set.
            initialize();

        }

        private void initialize() {


            // Order matters: the default interactor provider must exist before it is passed to the
            // module factory on the next line, and that one before the presenter factory, because
            // each create() receives the field's value at the moment of the call.
            this.defaultLoginInteractorProvider = DefaultLoginInteractor_Factory.create(moduleComponent.superShopServiceProvider, moduleComponent.cardRepositoryProvider, moduleComponent.widgetInfoRepositoryProvider);

            this.loginInteractorProvider = LoginDaggerModule_ProvideLoginInteractorFactory.create(defaultLoginInteractorProvider);

            this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginInteractorProvider, moduleComponent.moduleNavigatorProvider, moduleComponent.tabbedFrameNavigatorProvider));

        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Like the details subcomponent it caches nothing: each dashboardItem() call assembles a new
     * view factory, presenter and interactor.
     */
    private static final class SuperShopDashboardDaggerComponentImpl implements SuperShopDashboardDaggerComponent {
        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private final SuperShopDashboardDaggerComponentImpl component = this;

        private SuperShopDashboardDaggerComponentImpl(SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;

        }

        private DefaultSuperShopDashboardInteractor createInteractor() {
            // Shares the root's cached card repository but takes its SparklingSdkService from
            // provideSparklingSdk(), which keeps no instance.
            return new DefaultSuperShopDashboardInteractor(moduleComponent.cardRepositoryProvider.get(), this.moduleComponent.provideSparklingSdk());
        }

        private SuperShopDashboardPresenter createPresenter() {
            return new SuperShopDashboardPresenter(provideInteractor(), moduleComponent.moduleNavigatorProvider.get());
        }

        private SuperShopDashboardInteractor provideInteractor() {
            // The module method receives the concrete interactor and decides what is exposed as
            // SuperShopDashboardInteractor; unlike the details module, no module instance is
            // passed.
            return SuperShopDashboardDaggerModule_ProvideDashboardInteractorFactory.provideDashboardInteractor(createInteractor());
        }

        private SuperShopDashboardViewFactory createViewFactory() {
            return new SuperShopDashboardViewFactory(createPresenter());
        }

        @Override
        public SuperShopDashboardItem dashboardItem() {
            // Every call yields an independent item with its own presenter chain; only the root's
            // memoized pieces are shared between items.
            return new SuperShopDashboardItem(createViewFactory());
        }
    }

    /**
     * Owns every shared provider; the subcomponent classes are nested in the same outer class, so
     * they read these private fields directly instead of through accessor methods.
     */
    private static final class SuperShopModuleDaggerComponentImpl implements SuperShopModuleDaggerComponent {
        private final SuperShopModuleSparklingSdkDaggerModule sparklingSdkModule;

        /**
         * All provider fields start null and are assigned in initialize(), which runs from the
         * constructor, so they are filled before any subcomponent or inject method can read them.
         */
        private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

        private Provider<SuperShopModuleNavigator> moduleNavigatorProvider;

        private Provider<DefaultSuperShopWalletItemInteractor> defaultWalletItemInteractorProvider;

        private Provider<SuperShopWalletItemInteractor> walletItemInteractorProvider;

        private Provider<PreferenceSuperShopWidgetInfoRepository> preferenceWidgetInfoRepositoryProvider;

        private Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider;

        private Provider<SuperShopCardRepository> cardRepositoryProvider;

        private Provider<PreferenceSuperShopCardRepository> preferenceCardRepositoryProvider;

        private Provider<Context> contextProvider;

        private Provider<SuperShopService> superShopServiceProvider;

        private Provider<SuperShopWalletItemPresenter> walletItemPresenterProvider;

        private Provider<SparklingSdkService> sparklingSdkServiceProvider;

        private Provider<LoyaltyRuntime> loyaltyTokenHelperProvider;

        private Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider;

        private Provider<PreferenceSuperShopCredentialsRepository> preferenceCredentialsRepositoryProvider;

        private Provider<SuperShopTokenRepository> tokenRepositoryProvider;

        private Provider<PreferenceSuperShopTokenRepository> preferenceTokenRepositoryProvider;

        private Provider<SuperShopWebService> superShopWebServiceProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<Moshi> moshiProvider;

        private final SuperShopModuleDaggerComponentImpl component = this;

        private SuperShopModuleDaggerComponentImpl(
                SuperShopModuleDaggerModule superShopModule,
                SuperShopModuleRetrofitDaggerModule retrofitModule,
                SuperShopModuleSparklingSdkDaggerModule sparklingSdkModule) {


            // Only the SDK module is kept as a field because provideSparklingSdk() needs it after
            // construction; the other two modules are used only inside initialize().
            this.sparklingSdkModule = sparklingSdkModule;


            initialize(superShopModule, retrofitModule, sparklingSdkModule);

        }

        private void initialize(SuperShopModuleDaggerModule superShopModule,
                                final SuperShopModuleRetrofitDaggerModule retrofitModule,
                                SuperShopModuleSparklingSdkDaggerModule sparklingSdkModule) {


            // Providers are assigned leaves first: each create() receives the current value of the
            // fields passed to it, so a dependency must be assigned above any line that hands it
            // on, or null would be passed instead.
            this.okHttpClientProvider = SuperShopModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModule);

            this.moshiProvider = SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModule);

            this.retrofitProvider = SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory.create(retrofitModule, okHttpClientProvider, moshiProvider);

            // Only superShopServiceProvider consumes this unmemoized web-service provider, and
            // that one is wrapped in DoubleCheck, so the Retrofit chain beneath is first exercised
            // when the service is first requested.
            this.superShopWebServiceProvider = SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory.create(retrofitModule, retrofitProvider);

            // Memoized, so the module's provideContext() runs at most once per component and every
            // preference repository below receives the same Context.
            this.contextProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideContextFactory.create(superShopModule));

            this.preferenceTokenRepositoryProvider = PreferenceSuperShopTokenRepository_Factory.create(contextProvider);

            // The Preference factory itself is unwrapped, but the repository it feeds is memoized,
            // so consumers all see one token repository; the credentials, card and widget-info
            // repositories below follow the same pattern.
            this.tokenRepositoryProvider = DoubleCheck.provider(SuperShopModuleRetrofitDaggerModule_ProvideSuperShopTokenRepositoryFactory.create(retrofitModule, preferenceTokenRepositoryProvider));

            this.preferenceCredentialsRepositoryProvider = PreferenceSuperShopCredentialsRepository_Factory.create(contextProvider);

            this.credentialsRepositoryProvider = DoubleCheck.provider(SuperShopModuleRetrofitDaggerModule_ProvideSuperShopCredentialsRepositoryFactory.create(retrofitModule, preferenceCredentialsRepositoryProvider));

            // The API service is built once from the web service plus the token and credentials
            // repositories, and is shared by the wallet, login, enroll and details interactors.
            this.superShopServiceProvider = DoubleCheck.provider(SuperShopModuleRetrofitDaggerModule_ProvideSuperShopServiceFactory.create(retrofitModule, superShopWebServiceProvider, tokenRepositoryProvider, credentialsRepositoryProvider));

            this.preferenceCardRepositoryProvider = PreferenceSuperShopCardRepository_Factory.create(contextProvider);

            // Wallet, login, enroll, download, details and dashboard interactors all read this one
            // cached card repository.
            this.cardRepositoryProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideSuperShopCardRepositoryFactory.create(superShopModule, preferenceCardRepositoryProvider));

            // Memoized so that every SparklingSdkService, whether from sparklingSdkServiceProvider
            // or provideSparklingSdk(), is built around the same LoyaltyRuntime.
            this.loyaltyTokenHelperProvider = DoubleCheck.provider(SuperShopModuleSparklingSdkDaggerModule_ProvideLoyaltyTokenHelperFactory.create(sparklingSdkModule));

            // Not wrapped in DoubleCheck, so this provider keeps no service instance of its own.
            this.sparklingSdkServiceProvider = SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory.create(sparklingSdkModule, loyaltyTokenHelperProvider);

            this.preferenceWidgetInfoRepositoryProvider = PreferenceSuperShopWidgetInfoRepository_Factory.create(contextProvider);

            this.widgetInfoRepositoryProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideSuperShopWidgetInfoRepositoryFactory.create(superShopModule, preferenceWidgetInfoRepositoryProvider));

            this.defaultWalletItemInteractorProvider = DefaultSuperShopWalletItemInteractor_Factory.create(superShopServiceProvider, cardRepositoryProvider, sparklingSdkServiceProvider, widgetInfoRepositoryProvider);

            // The wallet interactor is exposed through the module method and memoized, so the
            // wallet presenter below gets one interactor for the component's lifetime.
            this.walletItemInteractorProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideSuperShopWalletItemInteractorFactory.create(superShopModule, defaultWalletItemInteractorProvider));

            this.moduleNavigatorProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideSuperShopModuleNavigatorFactory.create(superShopModule));

            // One presenter serves both the SuperShopModule injection and every
            // SuperShopWalletItem injected through any wallet-item subcomponent, since all of them
            // read this same memoized provider.
            this.walletItemPresenterProvider = DoubleCheck.provider(SuperShopWalletItemPresenter_Factory.create(walletItemInteractorProvider, moduleNavigatorProvider));

            // Assigned last, yet no earlier line here depends on it; the presenter providers that
            // need it are created later, inside subcomponent constructors.
            this.tabbedFrameNavigatorProvider = DoubleCheck.provider(SuperShopModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(superShopModule));

        }

        /**
         * Calls the module's static provides method directly with the cached runtime, bypassing
         * sparklingSdkServiceProvider, so nothing is cached here; the details and dashboard
         * subcomponents use this path.
         */
        private SparklingSdkService provideSparklingSdk() {
            return SuperShopModuleSparklingSdkDaggerModule_ProvideSparklingSdkFactory.provideSparklingSdk(sparklingSdkModule, loyaltyTokenHelperProvider.get());
        }

        @Override
        public void inject(SuperShopModule module) {
            injectSuperShopModule(module);
        }

        private SuperShopModule injectSuperShopModule(SuperShopModule instance) {
            SuperShopModule_MembersInjector.injectSuperShopWalletItemPresenter(instance, walletItemPresenterProvider.get());
            return instance;
        }

        @Override
        public EnrollDaggerComponent enrollComponent() {
            // Each accessor returns a new subcomponent bound to this root; anything a subcomponent
            // memoizes lives only as long as that subcomponent, while the root's cached values are
            // shared among all of them.
            return new EnrollDaggerComponentImpl(component);
        }

        @Override
        public SuperShopDetailsDaggerComponent detailsComponent() {
            return new SuperShopDetailsDaggerComponentImpl(component);
        }

        @Override
        public LoginDaggerComponent loginComponent() {
            return new LoginDaggerComponentImpl(component);
        }

        @Override
        public DownloadDaggerComponent downloadComponent() {
            return new DownloadDaggerComponentImpl(component);
        }

        @Override
        public SuperShopDashboardDaggerComponent dashboardComponent() {
            return new SuperShopDashboardDaggerComponentImpl(component);
        }

        @Override
        public SuperShopWalletItemDaggerComponent walletItemComponent() {
            return new SuperShopWalletItemDaggerComponentImpl(component);
        }
    }

    /**
     * Adds no providers; it only forwards the root's memoized wallet presenter into the view.
     */
    private static final class SuperShopWalletItemDaggerComponentImpl implements SuperShopWalletItemDaggerComponent {
        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private final SuperShopWalletItemDaggerComponentImpl component = this;

        private SuperShopWalletItemDaggerComponentImpl(SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;

        }

        @Override
        public void inject(SuperShopWalletItem view) {
            injectSuperShopWalletItem(view);
        }

        private SuperShopWalletItem injectSuperShopWalletItem(SuperShopWalletItem instance) {
            SuperShopWalletItem_MembersInjector.injectPresenter(instance, moduleComponent.walletItemPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Four enrollment fragments draw on one memoized presenter, so fragments injected through the
     * same subcomponent instance hold the same presenter object.
     */
    private static final class EnrollDaggerComponentImpl implements EnrollDaggerComponent {
        private final SuperShopModuleDaggerComponentImpl moduleComponent;

        private Provider<DefaultEnrollInteractor> defaultEnrollInteractorProvider;

        private Provider<EnrollInteractor> enrollInteractorProvider;

        private Provider<EnrollPresenter> enrollPresenterProvider;

        private final EnrollDaggerComponentImpl component = this;

        private EnrollDaggerComponentImpl(
                SuperShopModuleDaggerComponentImpl moduleComponent) {


            this.moduleComponent = moduleComponent;


            initialize();

        }

        private void initialize() {


            // Unlike the login interactor, enrollment also receives the credentials repository;
            // all four inputs are the root's memoized instances.
            this.defaultEnrollInteractorProvider = DefaultEnrollInteractor_Factory.create(moduleComponent.superShopServiceProvider, moduleComponent.cardRepositoryProvider, moduleComponent.widgetInfoRepositoryProvider, moduleComponent.credentialsRepositoryProvider);

            this.enrollInteractorProvider = EnrollDaggerModule_ProvideEnrollInteractorFactory.create(defaultEnrollInteractorProvider);

            // The first injection through this subcomponent creates the presenter, and every later
            // enrollment fragment injected here receives that same object.
            this.enrollPresenterProvider = DoubleCheck.provider(EnrollPresenter_Factory.create(enrollInteractorProvider, moduleComponent.moduleNavigatorProvider, moduleComponent.tabbedFrameNavigatorProvider));

        }

        @Override
        public void injectEnrollFragment(EnrollFragment fragment) {
            injectEnrollFragment2(fragment);
        }

        @Override
        public void injectCompletedStepFragment(EnrollCompletedStepFragment fragment) {
            injectCompletedStepFragment2(fragment);
        }

        @Override
        public void injectFormStepFragment(EnrollFormStepFragment fragment) {
            injectFormStepFragment2(fragment);
        }

        @Override
        public void injectAccountStatusStepFragment(EnrollAccountStatusStepFragment fragment) {
            injectAccountStatusStepFragment2(fragment);
        }

        private EnrollFragment injectEnrollFragment2(EnrollFragment instance) {
            EnrollFragment_MembersInjector.injectPresenter(instance, enrollPresenterProvider.get());
            return instance;
        }

        private EnrollCompletedStepFragment injectCompletedStepFragment2(EnrollCompletedStepFragment instance) {
            EnrollCompletedStepFragment_MembersInjector.injectPresenter(instance, enrollPresenterProvider.get());
            return instance;
        }

        private EnrollFormStepFragment injectFormStepFragment2(EnrollFormStepFragment instance) {
            EnrollFormStepFragment_MembersInjector.injectPresenter(instance, enrollPresenterProvider.get());
            return instance;
        }

        private EnrollAccountStatusStepFragment injectAccountStatusStepFragment2(EnrollAccountStatusStepFragment instance) {
            EnrollAccountStatusStepFragment_MembersInjector.injectPresenter(instance, enrollPresenterProvider.get());
            return instance;
        }
    }
}
