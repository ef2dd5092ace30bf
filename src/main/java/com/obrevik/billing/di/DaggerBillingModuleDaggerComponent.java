/*
 * Wires the billing feature's object graph with Dagger. A Builder collects three modules, and
 * build() creates one root component. The root hands out child components for the dashboard, list,
 * details, QR and scanner screens. The root sets up its providers once in initialize, and each
 * child keeps a reference to that root and reads shared providers through the root's static
 * getters. Providers wrapped in DoubleCheck hand out one instance per root component, while
 * unwrapped providers build a new object on every get.
 */
package com.obrevik.billing.di;

import android.content.Context;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.BillingModule_MembersInjector;
import com.obrevik.billing.billingdetails.di.BillingDetailsDaggerComponent;
import com.obrevik.billing.billingdetails.di.BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory;
import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor;
import com.obrevik.billing.billingdetails.domain.DefaultBillingDetailsInteractor;
import com.obrevik.billing.billingdetails.domain.DefaultBillingDetailsInteractor_Factory;
import com.obrevik.billing.billingdetails.presentation.BillingDetailsPresenter;
import com.obrevik.billing.billingdetails.presentation.BillingDetailsPresenter_Factory;
import com.obrevik.billing.billingdetails.ui.BillingDetailsFragment;
import com.obrevik.billing.billingdetails.ui.BillingDetailsFragment_MembersInjector;
import com.obrevik.billing.billinglist.di.BillingListDaggerComponent;
import com.obrevik.billing.billinglist.di.BillingListDaggerModule_ProvideBillingListInteractorFactory;
import com.obrevik.billing.billinglist.domain.BillingListInteractor;
import com.obrevik.billing.billinglist.domain.DefaultBillingListInteractor;
import com.obrevik.billing.billinglist.domain.DefaultBillingListInteractor_Factory;
import com.obrevik.billing.billinglist.presentation.BillingListPresenter;
import com.obrevik.billing.billinglist.presentation.BillingListPresenter_Factory;
import com.obrevik.billing.billinglist.ui.BillingListFragment;
import com.obrevik.billing.billinglist.ui.BillingListFragment_MembersInjector;
import com.obrevik.billing.billingqr.di.BillingQRDaggerComponent;
import com.obrevik.billing.billingqr.ui.BillingQRFragment;
import com.obrevik.billing.billingscan.di.BillingScannerDaggerComponent;
import com.obrevik.billing.billingscan.presentation.BillingScannerPresenter;
import com.obrevik.billing.billingscan.ui.BillingScannerFragment;
import com.obrevik.billing.billingscan.ui.BillingScannerFragment_MembersInjector;
import com.obrevik.billing.dashboard.di.BillingDashboardDaggerComponent;
import com.obrevik.billing.dashboard.presentation.BillingDashboardPresenter;
import com.obrevik.billing.dashboard.ui.BillingDashboardItem;
import com.obrevik.billing.dashboard.ui.BillingDashboardViewFactory;
import com.obrevik.billing.domain.LastUsedBillingIdRepository;
import com.obrevik.billing.domain.PreferenceLastUsedBillingIdRepository;
import com.obrevik.billing.domain.PreferenceLastUsedBillingIdRepository_Factory;
import com.obrevik.billing.network.BillingService;
import com.obrevik.billing.network.BillingWebService;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The only way in is builder(); the private constructor keeps this outer class from being
 * instantiated.
 */
public final class DaggerBillingModuleDaggerComponent {
  private DaggerBillingModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns the same builder so calls can be chained, and setting a module again
   * replaces the earlier one.
   */
  public static final class Builder {
    private BillingConfigDaggerModule configDaggerModule;

    private BillingModuleDaggerModule moduleDaggerModule;

    private BillingModuleRetrofitDaggerModule retrofitDaggerModule;

    private Builder() {
    }

    public Builder configModule(BillingConfigDaggerModule billingConfigDaggerModule) {
      // Preconditions.checkNotNull throws right away on a null module, so the failure surfaces at
      // the setter rather than later at build.
      this.configDaggerModule = Preconditions.checkNotNull(billingConfigDaggerModule);
      return this;
    }

    public Builder moduleDaggerModule(BillingModuleDaggerModule billingModuleDaggerModule) {
      this.moduleDaggerModule = Preconditions.checkNotNull(billingModuleDaggerModule);
      return this;
    }

    public Builder retrofitModule(BillingModuleRetrofitDaggerModule billingModuleRetrofitDaggerModule) {
      this.retrofitDaggerModule = Preconditions.checkNotNull(billingModuleRetrofitDaggerModule);
      return this;
    }

    /**
     * All three modules are required. The checks run in moduleDaggerModule, retrofitDaggerModule,
     * configDaggerModule order, so when several are missing the first one in that order is
     * reported. Every build call makes a new, independent root with its own single instances.
     */
    public BillingModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(moduleDaggerModule, BillingModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitDaggerModule, BillingModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(configDaggerModule, BillingConfigDaggerModule.class);
      return new BillingModuleDaggerComponentImpl(moduleDaggerModule, retrofitDaggerModule, configDaggerModule);
    }
  }

  /**
   * Holds no providers of its own. Every getDashboardItem call builds a new item, view factory and
   * presenter. The navigator passed to the presenter comes from the root's DoubleCheck provider,
   * so all dashboard presenters of one root share it.
   */
  private static final class BillingDashboardDaggerComponentImpl implements BillingDashboardDaggerComponent {
    private final BillingDashboardDaggerComponentImpl component = this;

    private final BillingModuleDaggerComponentImpl billingModuleComponent;

    private BillingDashboardDaggerComponentImpl(BillingModuleDaggerComponentImpl billingModuleComponent) {
      this.billingModuleComponent = billingModuleComponent;
    }

    private BillingDashboardPresenter createPresenter() {
      return new BillingDashboardPresenter(BillingModuleDaggerComponentImpl.getBillingNavigator(billingModuleComponent).get());
    }

    private BillingDashboardViewFactory createViewFactory() {
      return new BillingDashboardViewFactory(createPresenter());
    }

    @Override
    public BillingDashboardItem getDashboardItem() {
      return new BillingDashboardItem(createViewFactory());
    }
  }

  private static final class BillingDetailsDaggerComponentImpl implements BillingDetailsDaggerComponent {
    private final BillingDetailsDaggerComponentImpl component = this;

    private final BillingModuleDaggerComponentImpl billingModuleComponent;

    /**
     * These three providers form a chain set up in initPresenter. The interactor providers are not
     * wrapped, so each get builds a fresh interactor.
     */
    private Provider<DefaultBillingDetailsInteractor> defaultInteractor;

    private Provider<BillingDetailsInteractor> interactor;

    private Provider<BillingDetailsPresenter> presenter;

    private BillingDetailsDaggerComponentImpl(BillingModuleDaggerComponentImpl billingModuleComponent) {
      this.billingModuleComponent = billingModuleComponent;
      initPresenter();
    }

    /**
     * Order matters here: each factory receives the provider fields assigned before it, so moving
     * a line earlier would pass a null provider. Only the presenter is wrapped in DoubleCheck. As
     * a result, one presenter, holding one interactor, serves every fragment injected through this
     * child instance, and a new child from the root gives a new presenter.
     */
    private void initPresenter() {
      this.defaultInteractor = DefaultBillingDetailsInteractor_Factory.create(BillingModuleDaggerComponentImpl.getBillingService(billingModuleComponent), BillingModuleDaggerComponentImpl.getUserService(billingModuleComponent));
      this.interactor = BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory.create(defaultInteractor);
      this.presenter = DoubleCheck.provider(BillingDetailsPresenter_Factory.create(interactor, BillingModuleDaggerComponentImpl.getBillingNavigator(billingModuleComponent), BillingModuleDaggerComponentImpl.getUserNavigator(billingModuleComponent)));
    }

    private BillingDetailsFragment injectFragment(BillingDetailsFragment instance) {
      // The presenter comes from this child's scoped provider, while the configuration is the
      // root's single DoubleCheck instance.
      BillingDetailsFragment_MembersInjector.injectPresenter(instance, presenter.get());
      BillingDetailsFragment_MembersInjector.injectConfiguration(instance, BillingModuleDaggerComponentImpl.getModuleConfiguration(billingModuleComponent).get());
      return instance;
    }

    @Override
    public void inject(BillingDetailsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Same structure and sharing rules as the details child: an unwrapped interactor chain and a
   * DoubleCheck presenter scoped to this child instance, built on the list types.
   */
  private static final class BillingListDaggerComponentImpl implements BillingListDaggerComponent {
    private final BillingListDaggerComponentImpl component = this;

    private final BillingModuleDaggerComponentImpl billingModuleComponent;

    private Provider<DefaultBillingListInteractor> defaultInteractor;

    private Provider<BillingListInteractor> interactor;

    private Provider<BillingListPresenter> presenter;

    private BillingListDaggerComponentImpl(BillingModuleDaggerComponentImpl billingModuleComponent) {
      this.billingModuleComponent = billingModuleComponent;
      initPresenter();
    }

    /**
     * Assigned in dependency order for the same reason as in the details child: each factory
     * receives the providers already set above it.
     */
    private void initPresenter() {
      this.defaultInteractor = DefaultBillingListInteractor_Factory.create(BillingModuleDaggerComponentImpl.getBillingService(billingModuleComponent), BillingModuleDaggerComponentImpl.getUserService(billingModuleComponent));
      this.interactor = BillingListDaggerModule_ProvideBillingListInteractorFactory.create(defaultInteractor);
      this.presenter = DoubleCheck.provider(BillingListPresenter_Factory.create(interactor, BillingModuleDaggerComponentImpl.getBillingNavigator(billingModuleComponent), BillingModuleDaggerComponentImpl.getUserNavigator(billingModuleComponent)));
    }

    private BillingListFragment injectFragment(BillingListFragment instance) {
      BillingListFragment_MembersInjector.injectPresenter(instance, presenter.get());
      BillingListFragment_MembersInjector.injectConfiguration(instance, BillingModuleDaggerComponentImpl.getModuleConfiguration(billingModuleComponent).get());
      return instance;
    }

    @Override
    public void inject(BillingListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Owns all shared state of the graph. Only retrofitDaggerModule is kept as a field, because
   * createRetrofit, createBillingWebService and createBillingService call the module's provide
   * methods directly after construction. The other two modules are used only inside initialize.
   */
  private static final class BillingModuleDaggerComponentImpl implements BillingModuleDaggerComponent {
    private final BillingModuleDaggerComponentImpl component = this;

    private final BillingModuleRetrofitDaggerModule retrofitDaggerModule;

    private Provider<BillingModuleNavigator> billingNavigator;

    private Provider<LastUsedBillingIdRepository> lastUsedBillingIdRepository;

    private Provider<BillingService> billingService;

    private Provider<BillingWebService> billingWebService;

    private Provider<Context> context;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<Moshi> moshi;

    private Provider<BillingModule.ModuleConfiguration> moduleConfiguration;

    private Provider<PreferenceLastUsedBillingIdRepository> preferenceRepository;

    private Provider<Retrofit> retrofit;

    private Provider<UserModuleNavigator> userNavigator;

    private Provider<UserService> userService;

    private BillingModuleDaggerComponentImpl(BillingModuleDaggerModule moduleDaggerModule,
        BillingModuleRetrofitDaggerModule retrofitDaggerModule,
        BillingConfigDaggerModule configDaggerModule) {
      this.retrofitDaggerModule = retrofitDaggerModule;
      initialize(moduleDaggerModule, retrofitDaggerModule, configDaggerModule);
    }

    /**
     * Builds a service without going through the billingService provider. It calls createRetrofit
     * for its own Retrofit, and createBillingWebService calls createRetrofit again. One call
     * therefore produces two Retrofit instances, each built from whatever the module returns for
     * OkHttpClient and Moshi at that moment. Only the last-used id repository is shared, through
     * its DoubleCheck provider.
     */
    private BillingService createBillingService() {
      return BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory.provideBillingService(retrofitDaggerModule, createRetrofit(), createBillingWebService(), lastUsedBillingIdRepository.get());
    }

    private BillingWebService createBillingWebService() {
      return BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory.provideBillingWebService(retrofitDaggerModule, createRetrofit());
    }

    /**
     * Assignments follow dependency order: context before the preference repository that reads it,
     * then the last-used repository. OkHttpClient and Moshi come before retrofit, retrofit before
     * the web service, and all of these before billingService. Context, the last-used repository,
     * the user service, both navigators and the configuration are wrapped in DoubleCheck, so each
     * is created once per root on first get. OkHttpClient, Moshi, retrofit, the web service and
     * billingService are not wrapped, so every get builds a new one.
     */
    private void initialize(BillingModuleDaggerModule moduleDaggerModule,
        BillingModuleRetrofitDaggerModule retrofitDaggerModule,
        BillingConfigDaggerModule configDaggerModule) {
      this.context = DoubleCheck.provider(BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory.create(retrofitDaggerModule));
      this.preferenceRepository = PreferenceLastUsedBillingIdRepository_Factory.create(context);
      this.lastUsedBillingIdRepository = DoubleCheck.provider(BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory.create(retrofitDaggerModule, preferenceRepository));
      this.okHttpClient = BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitDaggerModule);
      this.moshi = BillingModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitDaggerModule);
      this.retrofit = BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory.create(retrofitDaggerModule, okHttpClient, moshi);
      this.billingWebService = BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory.create(retrofitDaggerModule, retrofit);
      this.billingService = BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory.create(retrofitDaggerModule, retrofit, billingWebService, lastUsedBillingIdRepository);
      this.userService = DoubleCheck.provider(BillingModuleDaggerModule_ProvideUserServiceFactory.create(moduleDaggerModule));
      this.billingNavigator = DoubleCheck.provider(BillingModuleDaggerModule_ProvideBillingInternalNavigationFactory.create(moduleDaggerModule));
      this.userNavigator = DoubleCheck.provider(BillingModuleDaggerModule_ProvideUserModuleNavigationFactory.create(moduleDaggerModule));
      this.moduleConfiguration = DoubleCheck.provider(BillingConfigDaggerModule_ProvideConfigFactory.create(configDaggerModule));
    }

    /**
     * BillingModule receives a freshly built BillingService on each inject call, so injecting
     * twice gives two services that share only the last-used id repository.
     */
    private BillingModule injectBillingModule(BillingModule instance) {
      BillingModule_MembersInjector.injectBillingService(instance, createBillingService());
      return instance;
    }

    /**
     * Passes whatever the module's OkHttpClient and Moshi provide methods return on this call
     * straight into the Retrofit provide method, without using the okHttpClient or moshi provider
     * fields.
     */
    private Retrofit createRetrofit() {
      return BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory.provideBillingRetrofit(retrofitDaggerModule, BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitDaggerModule), BillingModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitDaggerModule));
    }

    /**
     * These static getters let the child components, nested in the same outer class, read the
     * root's private provider fields.
     */
    static Provider<BillingModule.ModuleConfiguration> getModuleConfiguration(
        BillingModuleDaggerComponentImpl instance) {
      return instance.moduleConfiguration;
    }

    static Provider<BillingModuleNavigator> getBillingNavigator(
        BillingModuleDaggerComponentImpl instance) {
      return instance.billingNavigator;
    }

    static Provider<BillingService> getBillingService(BillingModuleDaggerComponentImpl instance) {
      return instance.billingService;
    }

    static Provider<UserModuleNavigator> getUserNavigator(BillingModuleDaggerComponentImpl instance) {
      return instance.userNavigator;
    }

    static Provider<UserService> getUserService(BillingModuleDaggerComponentImpl instance) {
      return instance.userService;
    }

    @Override
    public void inject(BillingModule billingModule) {
      injectBillingModule(billingModule);
    }

    /**
     * Each getter below creates a new child bound to this root, and children are not cached. State
     * a child scopes, such as the list or details presenter, lasts only as long as that child
     * instance.
     */
    @Override
    public BillingDashboardDaggerComponent getDashboardDaggerComponent() {
      return new BillingDashboardDaggerComponentImpl(component);
    }

    @Override
    public BillingListDaggerComponent getListDaggerComponent() {
      return new BillingListDaggerComponentImpl(component);
    }

    @Override
    public BillingDetailsDaggerComponent getDetailsDaggerComponent() {
      return new BillingDetailsDaggerComponentImpl(component);
    }

    @Override
    public BillingQRDaggerComponent getQRDaggerComponent() {
      return new BillingQRDaggerComponentImpl(component);
    }

    @Override
    public BillingScannerDaggerComponent getScannerDaggerComponent() {
      return new BillingScannerDaggerComponentImpl(component);
    }
  }

  private static final class BillingQRDaggerComponentImpl implements BillingQRDaggerComponent {
    private final BillingQRDaggerComponentImpl component = this;

    private final BillingModuleDaggerComponentImpl billingModuleComponent;

    private BillingQRDaggerComponentImpl(BillingModuleDaggerComponentImpl billingModuleComponent) {
      this.billingModuleComponent = billingModuleComponent;
    }

    /**
     * Receives the fragment but sets no members on it.
     */
    @Override
    public void inject(BillingQRFragment fragment) {
    }
  }

  private static final class BillingScannerDaggerComponentImpl implements BillingScannerDaggerComponent {
    private final BillingScannerDaggerComponentImpl component = this;

    private final BillingModuleDaggerComponentImpl billingModuleComponent;

    private BillingScannerDaggerComponentImpl(
        BillingModuleDaggerComponentImpl billingModuleComponent) {
      this.billingModuleComponent = billingModuleComponent;
    }

    /**
     * Unlike the list and details presenters, this presenter is not scoped: each inject builds a
     * new one around the root's shared navigator.
     */
    private BillingScannerPresenter createPresenter() {
      return new BillingScannerPresenter(BillingModuleDaggerComponentImpl.getBillingNavigator(billingModuleComponent).get());
    }

    private BillingScannerFragment injectFragment(BillingScannerFragment instance) {
      BillingScannerFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(BillingScannerFragment fragment) {
      injectFragment(fragment);
    }
  }
}
