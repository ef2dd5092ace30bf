/*
 * Builds and holds the object graph for the vignette feature: a builder takes two modules and
 * creates a root component, and the root component creates one child component for each screen.
 * The root component wires shared services, navigators and configurations from the two modules
 * once, in its constructor. Each child component reads those providers through a reference to the
 * root, builds its own interactor and presenter chain on top of them, and writes the presenter
 * (and sometimes a configuration) into a fragment when inject is called. Callers must build the
 * root first, then request a child, then call inject on it.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.network.BillingService;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrvignette.NmfrVignetteModule;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.details.di.NmfrVignetteDetailsDaggerComponent;
import com.obrevik.nmfrvignette.details.presentation.NmfrVignetteDetailsPresenter;
import com.obrevik.nmfrvignette.details.presentation.NmfrVignetteDetailsPresenter_Factory;
import com.obrevik.nmfrvignette.details.ui.NmfrVignetteDetailsFragment;
import com.obrevik.nmfrvignette.details.ui.NmfrVignetteDetailsFragment_MembersInjector;
import com.obrevik.nmfrvignette.invalidvignettelist.di.NmfrInvalidVignetteListDaggerComponent;
import com.obrevik.nmfrvignette.invalidvignettelist.di.NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory;
import com.obrevik.nmfrvignette.invalidvignettelist.domain.DefaultNmfrInvalidVignetteListInteractor;
import com.obrevik.nmfrvignette.invalidvignettelist.domain.DefaultNmfrInvalidVignetteListInteractor_Factory;
import com.obrevik.nmfrvignette.invalidvignettelist.domain.NmfrInvalidVignetteListInteractor;
import com.obrevik.nmfrvignette.invalidvignettelist.presentation.NmfrInvalidVignetteListPresenter;
import com.obrevik.nmfrvignette.invalidvignettelist.presentation.NmfrInvalidVignetteListPresenter_Factory;
import com.obrevik.nmfrvignette.invalidvignettelist.ui.NmfrInvalidVignetteListFragment;
import com.obrevik.nmfrvignette.invalidvignettelist.ui.NmfrInvalidVignetteListFragment_MembersInjector;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;
import com.obrevik.nmfrvignette.network.NmfrVignetteWebService;
import com.obrevik.nmfrvignette.payment.di.NmfrVignettePaymentDaggerComponent;
import com.obrevik.nmfrvignette.payment.di.NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory;
import com.obrevik.nmfrvignette.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrvignette.payment.domain.DefaultPaymentInteractor_Factory;
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor;
import com.obrevik.nmfrvignette.payment.presentation.NmfrVignettePaymentPresenter;
import com.obrevik.nmfrvignette.payment.presentation.NmfrVignettePaymentPresenter_Factory;
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment;
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment_MembersInjector;
import com.obrevik.nmfrvignette.successfulpurchase.di.NmfrVignetteSuccessfulPurchaseDaggerComponent;
import com.obrevik.nmfrvignette.successfulpurchase.presentation.NmfrVignetteSuccessfulPurchasePresenter;
import com.obrevik.nmfrvignette.successfulpurchase.presentation.NmfrVignetteSuccessfulPurchasePresenter_Factory;
import com.obrevik.nmfrvignette.successfulpurchase.ui.VignetteSuccessfulPurchaseFragment;
import com.obrevik.nmfrvignette.successfulpurchase.ui.VignetteSuccessfulPurchaseFragment_MembersInjector;
import com.obrevik.nmfrvignette.summary.di.NmfrVignettePurchaseSummaryDaggerComponent;
import com.obrevik.nmfrvignette.summary.di.NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory;
import com.obrevik.nmfrvignette.summary.domain.DefaultVignettePurchaseSummaryInteractor;
import com.obrevik.nmfrvignette.summary.domain.DefaultVignettePurchaseSummaryInteractor_Factory;
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor;
import com.obrevik.nmfrvignette.summary.presentation.NmfrVignettePurchaseSummaryPresenter;
import com.obrevik.nmfrvignette.summary.presentation.NmfrVignettePurchaseSummaryPresenter_Factory;
import com.obrevik.nmfrvignette.summary.ui.NmfrVignettePurchaseSummaryFragment;
import com.obrevik.nmfrvignette.summary.ui.NmfrVignettePurchaseSummaryFragment_MembersInjector;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.di.NmfrVignetteUnsuccessfulPurchaseDaggerComponent;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.di.NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.DefaultVignetteUnsuccessfulPurchaseInteractor;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.DefaultVignetteUnsuccessfulPurchaseInteractor_Factory;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter_Factory;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.ui.NmfrVignetteUnsuccessfulPurchaseFragment;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.ui.NmfrVignetteUnsuccessfulPurchaseFragment_MembersInjector;
import com.obrevik.nmfrvignette.validvignettelist.di.NmfrValidVignetteListDaggerComponent;
import com.obrevik.nmfrvignette.validvignettelist.di.NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory;
import com.obrevik.nmfrvignette.validvignettelist.domain.DefaultNmfrValidVignetteListInteractor;
import com.obrevik.nmfrvignette.validvignettelist.domain.DefaultNmfrValidVignetteListInteractor_Factory;
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor;
import com.obrevik.nmfrvignette.validvignettelist.presentation.NmfrValidVignetteListPresenter;
import com.obrevik.nmfrvignette.validvignettelist.presentation.NmfrValidVignetteListPresenter_Factory;
import com.obrevik.nmfrvignette.validvignettelist.ui.NmfrValidVignetteListFragment;
import com.obrevik.nmfrvignette.validvignettelist.ui.NmfrValidVignetteListFragment_MembersInjector;
import com.obrevik.nmfrvignette.vignettebuy.di.NmfrVignetteBuyDaggerComponent;
import com.obrevik.nmfrvignette.vignettebuy.di.NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory;
import com.obrevik.nmfrvignette.vignettebuy.domain.DefaultNmfrVignetteBuyInteractor;
import com.obrevik.nmfrvignette.vignettebuy.domain.DefaultNmfrVignetteBuyInteractor_Factory;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;
import com.obrevik.nmfrvignette.vignettebuy.presentation.NmfrVignetteBuyPresenter;
import com.obrevik.nmfrvignette.vignettebuy.presentation.NmfrVignetteBuyPresenter_Factory;
import com.obrevik.nmfrvignette.vignettebuy.ui.NmfrVignetteBuyFragment;
import com.obrevik.nmfrvignette.vignettebuy.ui.NmfrVignetteBuyFragment_MembersInjector;
import com.obrevik.nmfrvignette.vignettestart.di.NmfrVignetteStartDaggerComponent;
import com.obrevik.nmfrvignette.vignettestart.presentation.NmfrVignetteStartPresenter;
import com.obrevik.nmfrvignette.vignettestart.presentation.NmfrVignetteStartPresenter_Factory;
import com.obrevik.nmfrvignette.vignettestart.ui.VignetteStartFragment;
import com.obrevik.nmfrvignette.vignettestart.ui.VignetteStartFragment_MembersInjector;
import com.obrevik.nmfrvignette.vignettetypelist.di.NmfrVignetteTypeListDaggerComponent;
import com.obrevik.nmfrvignette.vignettetypelist.di.NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory;
import com.obrevik.nmfrvignette.vignettetypelist.domain.DefaultVignetteTypeListInteractor;
import com.obrevik.nmfrvignette.vignettetypelist.domain.DefaultVignetteTypeListInteractor_Factory;
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor;
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter;
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter_Factory;
import com.obrevik.nmfrvignette.vignettetypelist.ui.NmfrVignetteTypeListFragment;
import com.obrevik.nmfrvignette.vignettetypelist.ui.NmfrVignetteTypeListFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the vignette feature's dependency graph; every screen component is nested inside
 * it and can only be reached through a root built by builder().
 */
public final class DaggerNmfrVignetteModuleDaggerComponent {
  /**
   * Private so the class cannot be instantiated; all access goes through the static builder()
   * method.
   */
  private DaggerNmfrVignetteModuleDaggerComponent() {}

  /**
   * Each call returns a fresh, empty Builder, so two calls produce two independent graphs whose
   * scoped singletons are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required modules before the graph can be built; both setters must be called
   * before build(), in any order.
   */
  public static final class Builder {
    /**
     * Supplies the services, navigators and configurations; it stays null until setVignetteModule
     * is called, and build() rejects it while it is null.
     */
    private NmfrVignetteModuleDaggerModule vignetteModule;

    private NmfrVignetteModuleRetrofitDaggerModule retrofitModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, which throws NullPointerException, so a bad
     * argument fails at the setter and not later inside build(). Returns this so calls can be
     * chained.
     */
    public Builder setVignetteModule(NmfrVignetteModuleDaggerModule vignetteModule) {
      this.vignetteModule = Preconditions.checkNotNull(vignetteModule);
      return this;
    }

    /**
     * Same null rule as setVignetteModule; this module supplies the HTTP client, JSON parser,
     * Retrofit instance and vignette services.
     */
    public Builder setRetrofitModule(NmfrVignetteModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Fails fast with IllegalStateException if either module was never set. For example,
     * builder().setVignetteModule(m).build() throws because the retrofit module is missing, and no
     * providers are created.
     */
    public NmfrVignetteModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(vignetteModule, NmfrVignetteModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, NmfrVignetteModuleRetrofitDaggerModule.class);
      // The two modules are passed once and used only while the constructor runs; afterwards the
      // graph reaches them only through the factories that captured them.
      return new NmfrVignetteModuleDaggerComponentImpl(vignetteModule, retrofitModule);
    }
  }

  /**
   * Root component; its providers are package-private to this outer class, so the nested screen
   * components read them directly as component.userService and so on.
   */
  private static final class NmfrVignetteModuleDaggerComponentImpl implements NmfrVignetteModuleDaggerComponent {
    /**
     * Reference to this root that every get...Component method hands to the child it creates,
     * giving the child read access to the shared providers.
     */
    private final NmfrVignetteModuleDaggerComponentImpl self = this;

    /**
     * Wrapped in DoubleCheck during initialize, so the first get() creates the user service and
     * every later get(), from this root or any of its children, returns that same instance.
     */
    private Provider<UserService> userService;

    /**
     * Memoized like userService; it is shared by the buy and start screens, which are the only
     * children that read it.
     */
    private Provider<NmfrVehicleService> vehicleService;

    private Provider<UserModuleNavigator> userModuleNavigator;

    private Provider<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigator;

    /**
     * Not memoized: only the Retrofit factory reads it, and it is left without DoubleCheck.
     */
    private Provider<OkHttpClient> okHttpClient;

    private Provider<Moshi> moshi;

    /**
     * Built from the okHttpClient and moshi providers, so both must already be assigned before
     * this one is created in initialize.
     */
    private Provider<Retrofit> retrofit;

    private Provider<NmfrVignetteWebService> vignetteWebService;

    /**
     * Read by the type list, both vignette list, payment, summary and unsuccessful purchase
     * children. Because it is unscoped, any instance reuse depends on the module method, not on
     * this component.
     */
    private Provider<NmfrVignetteService> vignetteService;

    /**
     * Memoized navigator used inside the feature; the invalid list, valid list, buy, payment,
     * summary and unsuccessful purchase presenters all receive the same instance.
     */
    private Provider<NmfrVignetteModuleInternalNavigator> vignetteModuleInternalNavigator;

    private Provider<NmfrVehicleModuleNavigator> vehicleModuleNavigator;

    private Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigator;

    private Provider<BillingService> billingService;

    private Provider<BillingModuleNavigator> billingModuleNavigator;

    /**
     * Memoized billing configuration; only the purchase summary fragment receives it.
     */
    private Provider<BillingModule.ModuleConfiguration> billingModuleConfiguration;

    /**
     * Memoized feature configuration; only the payment fragment receives it.
     */
    private Provider<NmfrVignetteModule.ModuleConfiguration> moduleConfiguration;

    /**
     * All providers are assigned before the constructor returns, so a child created afterwards
     * never sees a null provider field.
     */
    private NmfrVignetteModuleDaggerComponentImpl(
        NmfrVignetteModuleDaggerModule vignetteModuleParam,
        NmfrVignetteModuleRetrofitDaggerModule retrofitModuleParam) {

      initialize(vignetteModuleParam, retrofitModuleParam);

    }

    /**
     * Order matters: a factory captures the provider objects passed to create(), so a dependency
     * field must be assigned before the factory that needs it is created. For example, if retrofit
     * were created before okHttpClient, it would capture null and fail on its first get().
     */
    private void initialize(final NmfrVignetteModuleDaggerModule vignetteModuleParam,
        final NmfrVignetteModuleRetrofitDaggerModule retrofitModuleParam) {
      // DoubleCheck.provider wraps the factory so it runs once, on the first get(), and later
      // calls return the cached instance; it locks so that two threads calling get() at the same
      // time still build just one.
      this.userService = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideUserServiceFactory.create(vignetteModuleParam));
      this.vehicleService = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideVehicleServiceFactory.create(vignetteModuleParam));
      this.userModuleNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideUserModuleNavigationFactory.create(vignetteModuleParam));
      this.nmfrVignetteModuleNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideNmfrVignetteModuleNavigatorFactory.create(vignetteModuleParam));
      // Network bindings are unscoped: a new instance is created on every request.
      this.okHttpClient = NmfrVignetteModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModuleParam);
      this.moshi = NmfrVignetteModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModuleParam);
      // Receives the okHttpClient and moshi providers, not instances, so the client and parser are
      // requested only when a Retrofit is actually needed.
      this.retrofit = NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteRetrofitFactory.create(retrofitModuleParam, okHttpClient, moshi);
      // Depends on the retrofit provider assigned on the previous line.
      this.vignetteWebService = NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteWebServiceFactory.create(retrofitModuleParam, retrofit);
      // Takes both retrofit and vignetteWebService, so both fields must be set before this line;
      // it is the last step of the network chain.
      this.vignetteService = NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteServiceFactory.create(retrofitModuleParam, retrofit, vignetteWebService);
      // From here on the bindings come from the vignette module again and are memoized with
      // DoubleCheck like the first four.
      this.vignetteModuleInternalNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideVignetteModuleInternalNavigationFactory.create(vignetteModuleParam));
      this.vehicleModuleNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideVehicledModuleNavigatorFactory.create(vignetteModuleParam));
      this.tabbedFrameModuleNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(vignetteModuleParam));
      this.billingService = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideBillingServiceFactory.create(vignetteModuleParam));
      this.billingModuleNavigator = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideBillingModuleNavigatorFactory.create(vignetteModuleParam));
      this.billingModuleConfiguration = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideBillingModuleConfigurationFactory.create(vignetteModuleParam));
      // Last assignment; nothing in initialize reads this provider, and the payment child calls
      // get() on it only when a fragment is injected.
      this.moduleConfiguration = DoubleCheck.provider(NmfrVignetteModuleDaggerModule_ProvideModuleConfigurationFactory.create(vignetteModuleParam));
    }

    /**
     * Empty body: the module passed in is left unchanged, and calling this has no effect on the
     * graph.
     */
    @Override
    public void inject(NmfrVignetteModule module) {
    }

    /**
     * Each call creates a new child, so its presenter is cached only inside that child. Two calls
     * give two different presenters, but both use the same memoized services and navigators of
     * this root.
     */
    @Override
    public NmfrVignetteTypeListDaggerComponent getVignetteTypeListComponent() {
      return new NmfrVignetteTypeListDaggerComponentImpl(self);
    }

    /**
     * New child per call; see getVignetteTypeListComponent for how presenter sharing follows from
     * that.
     */
    @Override
    public NmfrInvalidVignetteListDaggerComponent getInvalidVignetteListComponent() {
      return new NmfrInvalidVignetteListDaggerComponentImpl(self);
    }

    @Override
    public NmfrValidVignetteListDaggerComponent getValidVignetteListComponent() {
      return new NmfrValidVignetteListDaggerComponentImpl(self);
    }

    /**
     * This child builds no interactor; its presenter uses only navigators from the root.
     */
    @Override
    public NmfrVignetteDetailsDaggerComponent getVignetteDetailsComponent() {
      return new NmfrVignetteDetailsDaggerComponentImpl(self);
    }

    @Override
    public NmfrVignetteBuyDaggerComponent getVignetteBuyComponent() {
      return new NmfrVignetteBuyDaggerComponentImpl(self);
    }

    /**
     * The payment child also injects the feature configuration into its fragment, taken from this
     * root's memoized moduleConfiguration.
     */
    @Override
    public NmfrVignettePaymentDaggerComponent getPaymentComponent() {
      return new NmfrVignettePaymentDaggerComponentImpl(self);
    }

    /**
     * The summary child is the only one that reads billingService, billingModuleNavigator and
     * billingModuleConfiguration.
     */
    @Override
    public NmfrVignettePurchaseSummaryDaggerComponent getPurchaseSummaryComponent() {
      return new NmfrVignettePurchaseSummaryDaggerComponentImpl(self);
    }

    @Override
    public NmfrVignetteSuccessfulPurchaseDaggerComponent getSuccessfulPurchaseComponent() {
      return new NmfrVignetteSuccessfulPurchaseDaggerComponentImpl(self);
    }

    @Override
    public NmfrVignetteUnsuccessfulPurchaseDaggerComponent getUnsuccessfulPurchaseComponent() {
      return new NmfrVignetteUnsuccessfulPurchaseDaggerComponentImpl(self);
    }

    /**
     * The start child reuses the buy interactor types and factories instead of its own.
     */
    @Override
    public NmfrVignetteStartDaggerComponent getVignetteStartComponent() {
      return new NmfrVignetteStartDaggerComponentImpl(self);
    }
  }

  /**
   * Graph for the vignette type list screen: interactor from the user and vignette services,
   * presenter from that interactor plus the user and tabbed-frame navigators.
   */
  private static final class NmfrVignetteTypeListDaggerComponentImpl implements NmfrVignetteTypeListDaggerComponent {
    private final NmfrVignetteTypeListDaggerComponentImpl self = this;

    /**
     * Strong reference to the root; the root keeps no reference back, so this child lives as long
     * as whoever holds it.
     */
    private final NmfrVignetteModuleDaggerComponentImpl component;

    /**
     * Unscoped: a new default interactor is created each time the interactor provider below is
     * asked for one.
     */
    private Provider<DefaultVignetteTypeListInteractor> defaultInteractor;

    /**
     * Exposes the default implementation under the interface type; it is read only while the
     * presenter is first built.
     */
    private Provider<NmfrVignetteTypeListInteractor> interactor;

    /**
     * Memoized per child, so every fragment injected through this child shares one presenter, and
     * the interactor is therefore created once for it.
     */
    private Provider<NmfrVignetteTypeListPresenter> presenter;

    private NmfrVignetteTypeListDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      // Called last so that component is already set when initialize reads component.userService
      // and component.vignetteService.
      initialize();
    }

    private void initialize() {
      // The root's providers are captured here, not their values, so the services are fetched only
      // when the presenter is first built.
      this.defaultInteractor = DefaultVignetteTypeListInteractor_Factory.create(component.userService, component.vignetteService);
      this.interactor = NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory.create(defaultInteractor);
      // The first presenter.get() triggers the whole chain: interactor, then default interactor,
      // then the two services; later calls return the cached presenter.
      this.presenter = DoubleCheck.provider(NmfrVignetteTypeListPresenter_Factory.create(interactor, component.userModuleNavigator, component.tabbedFrameModuleNavigator));
    }

    @Override
    public void inject(NmfrVignetteTypeListFragment fragment) {
      // The return value of the helper is discarded; the fragment is changed in place.
      injectNmfrVignetteTypeListFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment and returns the same instance it was given.
     */
    private NmfrVignetteTypeListFragment injectNmfrVignetteTypeListFragment(
        NmfrVignetteTypeListFragment instance) {
      // Calling get() here is what builds the presenter, so nothing is built until the first
      // fragment is injected.
      NmfrVignetteTypeListFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the invalid vignette list screen; it has the same shape as the type list graph but
   * uses the internal navigator instead of the tabbed-frame navigator.
   */
  private static final class NmfrInvalidVignetteListDaggerComponentImpl implements NmfrInvalidVignetteListDaggerComponent {
    private final NmfrInvalidVignetteListDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultNmfrInvalidVignetteListInteractor> defaultInteractor;

    private Provider<NmfrInvalidVignetteListInteractor> interactor;

    private Provider<NmfrInvalidVignetteListPresenter> presenter;

    private NmfrInvalidVignetteListDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // Uses the same two root services as the type list and valid list interactors; each child
      // still gets its own interactor instance.
      this.defaultInteractor = DefaultNmfrInvalidVignetteListInteractor_Factory.create(component.userService, component.vignetteService);
      this.interactor = NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory.create(defaultInteractor);
      // Memoized per child; two invalid list fragments injected through one child share this
      // presenter.
      this.presenter = DoubleCheck.provider(NmfrInvalidVignetteListPresenter_Factory.create(interactor, component.userModuleNavigator, component.vignetteModuleInternalNavigator));
    }

    @Override
    public void inject(NmfrInvalidVignetteListFragment fragment) {
      injectNmfrInvalidVignetteListFragment(fragment);
    }

    private NmfrInvalidVignetteListFragment injectNmfrInvalidVignetteListFragment(
        NmfrInvalidVignetteListFragment instance) {
      // Only the presenter is written; this fragment receives no configuration.
      NmfrInvalidVignetteListFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the valid vignette list screen, wired the same way as the invalid list with its own
   * interactor and presenter types.
   */
  private static final class NmfrValidVignetteListDaggerComponentImpl implements NmfrValidVignetteListDaggerComponent {
    private final NmfrValidVignetteListDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultNmfrValidVignetteListInteractor> defaultInteractor;

    private Provider<NmfrValidVignetteListInteractor> interactor;

    private Provider<NmfrValidVignetteListPresenter> presenter;

    private NmfrValidVignetteListDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      this.defaultInteractor = DefaultNmfrValidVignetteListInteractor_Factory.create(component.userService, component.vignetteService);
      this.interactor = NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory.create(defaultInteractor);
      // The internal navigator passed here is the root's single memoized instance, the same object
      // the invalid list presenter receives.
      this.presenter = DoubleCheck.provider(NmfrValidVignetteListPresenter_Factory.create(interactor, component.userModuleNavigator, component.vignetteModuleInternalNavigator));
    }

    @Override
    public void inject(NmfrValidVignetteListFragment fragment) {
      injectNmfrValidVignetteListFragment(fragment);
    }

    private NmfrValidVignetteListFragment injectNmfrValidVignetteListFragment(
        NmfrValidVignetteListFragment instance) {
      NmfrValidVignetteListFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the details screen; it has no interactor and no service dependency.
   */
  private static final class NmfrVignetteDetailsDaggerComponentImpl implements NmfrVignetteDetailsDaggerComponent {
    private final NmfrVignetteDetailsDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<NmfrVignetteDetailsPresenter> presenter;

    private NmfrVignetteDetailsDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // Only navigators are passed, so building this presenter starts no network provider.
      this.presenter = DoubleCheck.provider(NmfrVignetteDetailsPresenter_Factory.create(component.userModuleNavigator, component.nmfrVignetteModuleNavigator, component.tabbedFrameModuleNavigator));
    }

    @Override
    public void inject(NmfrVignetteDetailsFragment fragment) {
      injectNmfrVignetteDetailsFragment(fragment);
    }

    private NmfrVignetteDetailsFragment injectNmfrVignetteDetailsFragment(
        NmfrVignetteDetailsFragment instance) {
      NmfrVignetteDetailsFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the buy screen; unlike the list screens, its interactor depends on the vehicle
   * service, not the vignette service.
   */
  private static final class NmfrVignetteBuyDaggerComponentImpl implements NmfrVignetteBuyDaggerComponent {
    private final NmfrVignetteBuyDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultNmfrVignetteBuyInteractor> defaultInteractor;

    private Provider<NmfrVignetteBuyInteractor> interactor;

    private Provider<NmfrVignetteBuyPresenter> presenter;

    private NmfrVignetteBuyDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // The vehicle service is memoized in the root, so the buy and start interactors share one
      // vehicle service even though each child builds its own interactor.
      this.defaultInteractor = DefaultNmfrVignetteBuyInteractor_Factory.create(component.userService, component.vehicleService);
      this.interactor = NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory.create(defaultInteractor);
      // The only presenter that receives the vehicle module navigator, in addition to the user and
      // internal navigators.
      this.presenter = DoubleCheck.provider(NmfrVignetteBuyPresenter_Factory.create(interactor, component.userModuleNavigator, component.vehicleModuleNavigator, component.vignetteModuleInternalNavigator));
    }

    @Override
    public void inject(NmfrVignetteBuyFragment fragment) {
      injectNmfrVignetteBuyFragment(fragment);
    }

    private NmfrVignetteBuyFragment injectNmfrVignetteBuyFragment(
        NmfrVignetteBuyFragment instance) {
      NmfrVignetteBuyFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the payment screen; its fragment receives both a presenter and the feature
   * configuration.
   */
  private static final class NmfrVignettePaymentDaggerComponentImpl implements NmfrVignettePaymentDaggerComponent {
    private final NmfrVignettePaymentDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultPaymentInteractor> defaultInteractor;

    private Provider<PaymentInteractor> interactor;

    private Provider<NmfrVignettePaymentPresenter> presenter;

    private NmfrVignettePaymentDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // The interactor depends on the user service and the unscoped vignette service, like the
      // list screens.
      this.defaultInteractor = DefaultPaymentInteractor_Factory.create(component.userService, component.vignetteService);
      this.interactor = NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory.create(defaultInteractor);
      this.presenter = DoubleCheck.provider(NmfrVignettePaymentPresenter_Factory.create(interactor, component.userModuleNavigator, component.vignetteModuleInternalNavigator));
    }

    @Override
    public void inject(NmfrVignettePaymentFragment fragment) {
      injectNmfrVignettePaymentFragment(fragment);
    }

    private NmfrVignettePaymentFragment injectNmfrVignettePaymentFragment(
        NmfrVignettePaymentFragment instance) {
      // Presenter is injected first; then the configuration is fetched from the root and injected.
      NmfrVignettePaymentFragment_MembersInjector.injectPresenter(instance, presenter.get());
      // The root's memoized configuration: every payment fragment, across every payment child,
      // receives the same instance.
      NmfrVignettePaymentFragment_MembersInjector.injectConfiguration(instance, component.moduleConfiguration.get());
      return instance;
    }
  }

  /**
   * Graph for the purchase summary screen, the only one that combines billing with vignette
   * services.
   */
  private static final class NmfrVignettePurchaseSummaryDaggerComponentImpl implements NmfrVignettePurchaseSummaryDaggerComponent {
    private final NmfrVignettePurchaseSummaryDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultVignettePurchaseSummaryInteractor> defaultInteractor;

    private Provider<VignettePurchaseSummaryInteractor> interactor;

    private Provider<NmfrVignettePurchaseSummaryPresenter> presenter;

    private NmfrVignettePurchaseSummaryDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // Three root providers are captured: user, billing and vignette services, in that argument
      // order.
      this.defaultInteractor = DefaultVignettePurchaseSummaryInteractor_Factory.create(component.userService, component.billingService, component.vignetteService);
      this.interactor = NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory.create(defaultInteractor);
      // Receives both the billing navigator and the internal navigator, both memoized in the root.
      this.presenter = DoubleCheck.provider(NmfrVignettePurchaseSummaryPresenter_Factory.create(interactor, component.userModuleNavigator, component.billingModuleNavigator, component.vignetteModuleInternalNavigator));
    }

    @Override
    public void inject(NmfrVignettePurchaseSummaryFragment fragment) {
      injectNmfrVignettePurchaseSummaryFragment(fragment);
    }

    private NmfrVignettePurchaseSummaryFragment injectNmfrVignettePurchaseSummaryFragment(
        NmfrVignettePurchaseSummaryFragment instance) {
      NmfrVignettePurchaseSummaryFragment_MembersInjector.injectPresenter(instance, presenter.get());
      // Injects the billing configuration, not the feature configuration that the payment fragment
      // gets; both come from memoized root providers.
      NmfrVignettePurchaseSummaryFragment_MembersInjector.injectModuleConfiguration(instance, component.billingModuleConfiguration.get());
      return instance;
    }
  }

  /**
   * Graph for the successful purchase screen; like details, its presenter needs only navigators.
   */
  private static final class NmfrVignetteSuccessfulPurchaseDaggerComponentImpl implements NmfrVignetteSuccessfulPurchaseDaggerComponent {
    private final NmfrVignetteSuccessfulPurchaseDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<NmfrVignetteSuccessfulPurchasePresenter> presenter;

    private NmfrVignetteSuccessfulPurchaseDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      // Uses the user and tabbed-frame navigators, the same pair the type list presenter receives.
      this.presenter = DoubleCheck.provider(NmfrVignetteSuccessfulPurchasePresenter_Factory.create(component.userModuleNavigator, component.tabbedFrameModuleNavigator));
    }

    @Override
    public void inject(VignetteSuccessfulPurchaseFragment fragment) {
      injectVignetteSuccessfulPurchaseFragment(fragment);
    }

    private VignetteSuccessfulPurchaseFragment injectVignetteSuccessfulPurchaseFragment(
        VignetteSuccessfulPurchaseFragment instance) {
      VignetteSuccessfulPurchaseFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the unsuccessful purchase screen, with an interactor over the user and vignette
   * services.
   */
  private static final class NmfrVignetteUnsuccessfulPurchaseDaggerComponentImpl implements NmfrVignetteUnsuccessfulPurchaseDaggerComponent {
    private final NmfrVignetteUnsuccessfulPurchaseDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    private Provider<DefaultVignetteUnsuccessfulPurchaseInteractor> defaultInteractor;

    private Provider<VignetteUnsuccessfulPurchaseInteractor> interactor;

    private Provider<NmfrVignetteUnsuccessfulPurchasePresenter> presenter;

    private NmfrVignetteUnsuccessfulPurchaseDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      this.defaultInteractor = DefaultVignetteUnsuccessfulPurchaseInteractor_Factory.create(component.userService, component.vignetteService);
      this.interactor = NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory.create(defaultInteractor);
      // The arguments run navigator, navigator, interactor, navigator, unlike the other presenters
      // that take the interactor first; the factory's parameter order must match this.
      this.presenter = DoubleCheck.provider(NmfrVignetteUnsuccessfulPurchasePresenter_Factory.create(component.userModuleNavigator, component.vignetteModuleInternalNavigator, interactor, component.tabbedFrameModuleNavigator));
    }

    @Override
    public void inject(NmfrVignetteUnsuccessfulPurchaseFragment fragment) {
      injectNmfrVignetteUnsuccessfulPurchaseFragment(fragment);
    }

    private NmfrVignetteUnsuccessfulPurchaseFragment injectNmfrVignetteUnsuccessfulPurchaseFragment(
        NmfrVignetteUnsuccessfulPurchaseFragment instance) {
      // Only the presenter is written into this fragment.
      NmfrVignetteUnsuccessfulPurchaseFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }

  /**
   * Graph for the start screen; it builds the same interactor types as the buy screen, through the
   * buy module's provide factory.
   */
  private static final class NmfrVignetteStartDaggerComponentImpl implements NmfrVignetteStartDaggerComponent {
    private final NmfrVignetteStartDaggerComponentImpl self = this;

    private final NmfrVignetteModuleDaggerComponentImpl component;

    /**
     * Separate from the buy child's provider: the start and buy screens never share an interactor
     * instance, although both use the same memoized user and vehicle services.
     */
    private Provider<DefaultNmfrVignetteBuyInteractor> defaultInteractor;

    private Provider<NmfrVignetteBuyInteractor> interactor;

    private Provider<NmfrVignetteStartPresenter> presenter;

    private NmfrVignetteStartDaggerComponentImpl(
        NmfrVignetteModuleDaggerComponentImpl componentParam) {
      this.component = componentParam;
      initialize();
    }

    private void initialize() {
      this.defaultInteractor = DefaultNmfrVignetteBuyInteractor_Factory.create(component.userService, component.vehicleService);
      this.interactor = NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory.create(defaultInteractor);
      // Receives the feature navigator, as the details presenter does, rather than the internal
      // navigator the buy presenter uses.
      this.presenter = DoubleCheck.provider(NmfrVignetteStartPresenter_Factory.create(interactor, component.userModuleNavigator, component.nmfrVignetteModuleNavigator));
    }

    @Override
    public void inject(VignetteStartFragment fragment) {
      injectVignetteStartFragment(fragment);
    }

    private VignetteStartFragment injectVignetteStartFragment(VignetteStartFragment instance) {
      // As with the other screens, the presenter is built on the first injection through this
      // child and reused for any later fragment injected through the same child.
      VignetteStartFragment_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }
  }
}
