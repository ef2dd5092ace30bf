/*
 * Wires the parking feature's object graph with Dagger. A builder takes two modules, and the
 * component implementation turns their provider methods into a network of providers. Per-screen
 * subcomponents then pass presenters and configuration to fragments through their member
 * injectors. Services, navigators, context, the daily ticket repository, the start interactor and
 * both configurations are cached once per component instance. The OkHttp, Moshi, Retrofit and
 * parking service providers are not cached, so each request calls the retrofit module again. Each
 * get...Component call makes a new subcomponent that holds a parent reference, so a screen
 * presenter is shared only among fragments injected through that same subcomponent instance.
 */
package com.obrevik.nmfrparking.di;

import android.content.Context;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.network.BillingService;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrparking.NmfrParkingModule;
import com.obrevik.nmfrparking.NmfrParkingModule_MembersInjector;
import com.obrevik.nmfrparking.dashboard.di.ParkingDashboardDaggerComponent;
import com.obrevik.nmfrparking.dashboard.presentation.ParkingDashboardPresenter;
import com.obrevik.nmfrparking.dashboard.ui.ParkingDashboardItem;
import com.obrevik.nmfrparking.dashboard.ui.ParkingDashboardViewFactory;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.domain.PreferenceNmfrDailyTicketRepository;
import com.obrevik.nmfrparking.domain.PreferenceNmfrDailyTicketRepository_Factory;
import com.obrevik.nmfrparking.network.NmfrParkingService;
import com.obrevik.nmfrparking.network.NmfrParkingWebService;
import com.obrevik.nmfrparking.parkingdetails.di.ParkingDetailsDaggerComponent;
import com.obrevik.nmfrparking.parkingdetails.di.ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory;
import com.obrevik.nmfrparking.parkingdetails.domain.DefaultParkingDetailsInteractor;
import com.obrevik.nmfrparking.parkingdetails.domain.DefaultParkingDetailsInteractor_Factory;
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor;
import com.obrevik.nmfrparking.parkingdetails.presentation.ParkingDetailsPresenter;
import com.obrevik.nmfrparking.parkingdetails.presentation.ParkingDetailsPresenter_Factory;
import com.obrevik.nmfrparking.parkingdetails.ui.ParkingDetailsFragment;
import com.obrevik.nmfrparking.parkingdetails.ui.ParkingDetailsFragment_MembersInjector;
import com.obrevik.nmfrparking.parkinglist.di.ParkingListDaggerComponent;
import com.obrevik.nmfrparking.parkinglist.di.ParkingListDaggerModule_ProvideParkingListInteractorFactory;
import com.obrevik.nmfrparking.parkinglist.domain.DefaultParkingListInteractor;
import com.obrevik.nmfrparking.parkinglist.domain.DefaultParkingListInteractor_Factory;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter;
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter_Factory;
import com.obrevik.nmfrparking.parkinglist.presentation.ClosedParkingListPresenter;
import com.obrevik.nmfrparking.parkinglist.presentation.ClosedParkingListPresenter_Factory;
import com.obrevik.nmfrparking.parkinglist.presentation.ParkingListContainerPresenter;
import com.obrevik.nmfrparking.parkinglist.ui.ActiveParkingListFragment;
import com.obrevik.nmfrparking.parkinglist.ui.ActiveParkingListFragment_MembersInjector;
import com.obrevik.nmfrparking.parkinglist.ui.ClosedParkingListFragment;
import com.obrevik.nmfrparking.parkinglist.ui.ClosedParkingListFragment_MembersInjector;
import com.obrevik.nmfrparking.parkinglist.ui.ParkingListContainerFragment;
import com.obrevik.nmfrparking.parkinglist.ui.ParkingListContainerFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingstart.di.NmfrParkingStartDaggerComponent;
import com.obrevik.nmfrparking.parkingstart.domain.DefaultNmfrParkingStartInteractor;
import com.obrevik.nmfrparking.parkingstart.domain.DefaultNmfrParkingStartInteractor_Factory;
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor;
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter;
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter;
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter_Factory;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingGarageFragment;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingGarageFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStartFragment;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStartFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStreetFragment;
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStreetFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingsuccessfulstart.di.ParkingSuccessfulStartDaggerComponent;
import com.obrevik.nmfrparking.parkingsuccessfulstart.di.ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory;
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.DefaultParkingSuccessfulStartInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.DefaultParkingSuccessfulStartInteractor_Factory;
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.ParkingSuccessfulStartInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstart.presentation.ParkingSuccessfulStartPresenter;
import com.obrevik.nmfrparking.parkingsuccessfulstart.presentation.ParkingSuccessfulStartPresenter_Factory;
import com.obrevik.nmfrparking.parkingsuccessfulstart.ui.ParkingSuccessfulStartFragment;
import com.obrevik.nmfrparking.parkingsuccessfulstart.ui.ParkingSuccessfulStartFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingsuccessfulstop.di.ParkingSuccessfulStopDaggerComponent;
import com.obrevik.nmfrparking.parkingsuccessfulstop.di.ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory;
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.DefaultParkingSuccessfulStopInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.DefaultParkingSuccessfulStopInteractor_Factory;
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.ParkingSuccessfulStopInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstop.presentation.ParkingSuccessfulStopPresenter;
import com.obrevik.nmfrparking.parkingsuccessfulstop.presentation.ParkingSuccessfulStopPresenter_Factory;
import com.obrevik.nmfrparking.parkingsuccessfulstop.ui.ParkingSuccessfulStopFragment;
import com.obrevik.nmfrparking.parkingsuccessfulstop.ui.ParkingSuccessfulStopFragment_MembersInjector;
import com.obrevik.nmfrparking.parkingsummary.di.ParkingSummaryDaggerComponent;
import com.obrevik.nmfrparking.parkingsummary.di.ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory;
import com.obrevik.nmfrparking.parkingsummary.domain.DefaultParkingSummaryInteractor;
import com.obrevik.nmfrparking.parkingsummary.domain.DefaultParkingSummaryInteractor_Factory;
import com.obrevik.nmfrparking.parkingsummary.domain.ParkingSummaryInteractor;
import com.obrevik.nmfrparking.parkingsummary.presentation.ParkingSummaryPresenter;
import com.obrevik.nmfrparking.parkingsummary.presentation.ParkingSummaryPresenter_Factory;
import com.obrevik.nmfrparking.parkingsummary.ui.ParkingSummaryFragment;
import com.obrevik.nmfrparking.parkingsummary.ui.ParkingSummaryFragment_MembersInjector;
import com.obrevik.nmfrparking.payment.di.PaymentDaggerComponent;
import com.obrevik.nmfrparking.payment.di.PaymentDaggerModule_ProvidePaymentInteractorFactory;
import com.obrevik.nmfrparking.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrparking.payment.domain.DefaultPaymentInteractor_Factory;
import com.obrevik.nmfrparking.payment.domain.PaymentInteractor;
import com.obrevik.nmfrparking.payment.presentation.PaymentPresenter;
import com.obrevik.nmfrparking.payment.presentation.PaymentPresenter_Factory;
import com.obrevik.nmfrparking.payment.ui.PaymentFragment;
import com.obrevik.nmfrparking.payment.ui.PaymentFragment_MembersInjector;
import com.obrevik.nmfrparking.paymentfailed.di.PaymentFailedDaggerComponent;
import com.obrevik.nmfrparking.paymentfailed.di.PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory;
import com.obrevik.nmfrparking.paymentfailed.domain.DefaultPaymentFailedInteractor;
import com.obrevik.nmfrparking.paymentfailed.domain.DefaultPaymentFailedInteractor_Factory;
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor;
import com.obrevik.nmfrparking.paymentfailed.presentation.PaymentFailedPresenter;
import com.obrevik.nmfrparking.paymentfailed.presentation.PaymentFailedPresenter_Factory;
import com.obrevik.nmfrparking.paymentfailed.ui.PaymentFailedFragment;
import com.obrevik.nmfrparking.paymentfailed.ui.PaymentFailedFragment_MembersInjector;
import com.obrevik.nmfrparking.zonelist.di.ZoneListDaggerComponent;
import com.obrevik.nmfrparking.zonelist.di.ZoneListDaggerModule_ProvideZoneListInteractorFactory;
import com.obrevik.nmfrparking.zonelist.domain.DefaultZoneListInteractor;
import com.obrevik.nmfrparking.zonelist.domain.DefaultZoneListInteractor_Factory;
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor;
import com.obrevik.nmfrparking.zonelist.presentation.ZoneListPresenter;
import com.obrevik.nmfrparking.zonelist.presentation.ZoneListPresenter_Factory;
import com.obrevik.nmfrparking.zonelist.ui.ZoneListFragment;
import com.obrevik.nmfrparking.zonelist.ui.ZoneListFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the component. The private constructor blocks instances, so callers use
 * builder(), set both modules, and call build() to get the NmfrParkingModuleDaggerComponent
 * implementation.
 */
public final class DaggerNmfrParkingModuleDaggerComponent {
  private DaggerNmfrParkingModuleDaggerComponent() {}

  /**
   * Returns a new Builder on every call, so callers never share module settings, and each build()
   * yields an independent graph with its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the graph needs. Setters may be called in any order and more than
   * once; the last value wins, and nothing is checked until build().
   */
  public static final class Builder {
    /**
     * Stays null until its setter is called. It supplies the services, navigators, context, daily
     * ticket repository and both configurations.
     */
    private NmfrParkingModuleDaggerModule nmfrParkingModuleDaggerModule;

    /**
     * Stays null until its setter is called. It supplies the OkHttp client, Moshi, Retrofit, the
     * parking web service and the parking service.
     */
    private NmfrParkingModuleRetrofitDaggerModule nmfrParkingModuleRetrofitDaggerModule;

    private Builder() {}

    /**
     * Throws a NullPointerException through checkNotNull on null, so a missing module fails here
     * rather than later inside a factory. Returns this for chaining.
     */
    public Builder nmfrParkingModuleDaggerModule(NmfrParkingModuleDaggerModule nmfrParkingModuleDaggerModule) {
      this.nmfrParkingModuleDaggerModule = Preconditions.checkNotNull(nmfrParkingModuleDaggerModule);
      return this;
    }

    /**
     * Follows the same null rule as the other setter. Returning this lets both setters chain
     * before build().
     */
    public Builder nmfrParkingModuleRetrofitDaggerModule(NmfrParkingModuleRetrofitDaggerModule nmfrParkingModuleRetrofitDaggerModule) {
      this.nmfrParkingModuleRetrofitDaggerModule = Preconditions.checkNotNull(nmfrParkingModuleRetrofitDaggerModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either module was never set, checking the general module
     * first. Only when both are present does it create the component, whose constructor wires the
     * whole provider network before returning.
     */
    public NmfrParkingModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(nmfrParkingModuleDaggerModule, NmfrParkingModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(nmfrParkingModuleRetrofitDaggerModule, NmfrParkingModuleRetrofitDaggerModule.class);
      return new NmfrParkingModuleDaggerComponentImpl(nmfrParkingModuleDaggerModule, nmfrParkingModuleRetrofitDaggerModule);
    }
  }

  /**
   * Root graph. Shared providers live in fields so subcomponents can read them directly through
   * their parent reference instead of building their own copies.
   */
  private static final class NmfrParkingModuleDaggerComponentImpl implements NmfrParkingModuleDaggerComponent {
    /**
     * Kept as a field, unlike the general module, because createRetrofit,
     * createNmfrParkingWebService and createNmfrParkingService call its provider methods after
     * construction. The general module is needed only during initialize.
     */
    private final NmfrParkingModuleRetrofitDaggerModule nmfrParkingModuleRetrofitDaggerModule;

    /**
     * Self reference passed to every subcomponent constructor, so each subcomponent reaches this
     * component's provider fields and create methods.
     */
    private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so every interactor built in any subcomponent of this
     * instance receives the same UserService object.
     */
    private Provider<UserService> provideUserServiceProvider;

    private Provider<BillingService> provideBillingServiceProvider;

    private Provider<NmfrVehicleService> provideVehicleServiceProvider;

    /**
     * Unscoped. Each get would build a new default interactor from the user, parking and vehicle
     * services, but it feeds only the DoubleCheck-wrapped interface binding declared next.
     */
    private Provider<DefaultNmfrParkingStartInteractor> defaultNmfrParkingStartInteractorProvider;

    /**
     * Interface binding shared by ParkingStartPresenter and by every
     * ActiveParkingIndicatorPresenter. Because it is cached, all of them work through one start
     * interactor.
     */
    private Provider<NmfrParkingStartInteractor> provideNmfrParkingStartInteractorProvider;

    /**
     * Cached navigator passed to most presenters built in this file, so they all navigate through
     * one object per component.
     */
    private Provider<NmfrParkingModuleNavigator> provideNmfrParkingModuleNavigatorProvider;

    private Provider<UserModuleNavigator> provideUserModuleNavigationProvider;

    private Provider<NmfrVehicleModuleNavigator> provideVehicledModuleNavigatorProvider;

    private Provider<TabbedFrameModuleNavigator> provideTabbedFrameModuleNavigatorProvider;

    private Provider<BillingModuleNavigator> provideBillingModuleNavigatorProvider;

    /**
     * This provider and the Moshi, Retrofit, web service and parking service providers below are
     * not wrapped in DoubleCheck. Each get therefore calls the retrofit module's methods again
     * instead of reusing an earlier result.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideNmfrVehicleRetrofitProvider;

    private Provider<NmfrParkingWebService> provideParkingWebServiceProvider;

    private Provider<NmfrParkingService> provideParkingServiceProvider;

    /**
     * Cached Context from the general module. Its only consumer here is the preference-backed
     * daily ticket repository factory.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Unscoped factory for the preference-backed repository. It is read only through the cached
     * NmfrDailyTicketRepository binding, which keeps one repository for the whole component.
     */
    private Provider<PreferenceNmfrDailyTicketRepository> preferenceNmfrDailyTicketRepositoryProvider;

    /**
     * Shared by the parking list, parking details and successful start interactors, so those
     * screens all read and write through one repository object.
     */
    private Provider<NmfrDailyTicketRepository> provideNmfrDailyTicketRepositoryProvider;

    /**
     * NmfrParkingModule configuration injected into the street, zone list, details and payment
     * fragments. It is cached, so all of them see the same object.
     */
    private Provider<NmfrParkingModule.ModuleConfiguration> provideModuleConfigurationProvider;

    /**
     * BillingModule configuration. It is injected only into ParkingSummaryFragment.
     */
    private Provider<BillingModule.ModuleConfiguration> provideBillingModuleConfigurationProvider;

    /**
     * Stores the retrofit module before initialize runs. The providers wired in initialize receive
     * the module as a parameter, but the create methods later read the field.
     */
    private NmfrParkingModuleDaggerComponentImpl(NmfrParkingModuleDaggerModule nmfrParkingModuleDaggerModule, NmfrParkingModuleRetrofitDaggerModule nmfrParkingModuleRetrofitDaggerModule) {
      this.nmfrParkingModuleRetrofitDaggerModule = nmfrParkingModuleRetrofitDaggerModule;
      initialize(nmfrParkingModuleDaggerModule, nmfrParkingModuleRetrofitDaggerModule);

    }

    /**
     * Wires providers in dependency order. Each factory's create captures the provider references
     * passed to it at that moment, so a provider field must be assigned before a later line passes
     * it on; otherwise the factory would capture null. Creating providers builds no objects;
     * instances appear only on the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NmfrParkingModuleDaggerModule nmfrParkingModuleDaggerModule, final NmfrParkingModuleRetrofitDaggerModule nmfrParkingModuleRetrofitDaggerModule) {

      // The eight bindings from here through the billing navigator depend only on the general
      // module, so their order among themselves does not matter. DoubleCheck makes each one return
      // the same instance for the life of this component.
      this.provideUserServiceProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideUserServiceFactory.create(nmfrParkingModuleDaggerModule));

      this.provideBillingServiceProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory.create(nmfrParkingModuleDaggerModule));

      this.provideVehicleServiceProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideVehicleServiceFactory.create(nmfrParkingModuleDaggerModule));

      this.provideNmfrParkingModuleNavigatorProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideNmfrParkingModuleNavigatorFactory.create(nmfrParkingModuleDaggerModule));

      this.provideUserModuleNavigationProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory.create(nmfrParkingModuleDaggerModule));

      this.provideVehicledModuleNavigatorProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideVehicledModuleNavigatorFactory.create(nmfrParkingModuleDaggerModule));

      this.provideTabbedFrameModuleNavigatorProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(nmfrParkingModuleDaggerModule));

      this.provideBillingModuleNavigatorProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideBillingModuleNavigatorFactory.create(nmfrParkingModuleDaggerModule));

      // The OkHttp client and Moshi providers come first because the Retrofit factory below needs
      // both of them already assigned.
      this.provideOkHttpClientProvider = NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(nmfrParkingModuleRetrofitDaggerModule);

      this.provideMoshiProvider = NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory.create(nmfrParkingModuleRetrofitDaggerModule);

      // Retrofit depends on the two providers above. The web service needs Retrofit, and the
      // parking service needs both Retrofit and the web service, which fixes the order of these
      // three lines.
      this.provideNmfrVehicleRetrofitProvider = NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory.create(nmfrParkingModuleRetrofitDaggerModule, provideOkHttpClientProvider, provideMoshiProvider);

      this.provideParkingWebServiceProvider = NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory.create(nmfrParkingModuleRetrofitDaggerModule, provideNmfrVehicleRetrofitProvider);

      this.provideParkingServiceProvider = NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory.create(nmfrParkingModuleRetrofitDaggerModule, provideNmfrVehicleRetrofitProvider, provideParkingWebServiceProvider);

      // Must come after the parking service provider, which it captures together with the user and
      // vehicle service providers set at the top.
      this.defaultNmfrParkingStartInteractorProvider = DefaultNmfrParkingStartInteractor_Factory.create(provideUserServiceProvider, provideParkingServiceProvider, provideVehicleServiceProvider);

      // Wraps the default interactor provider. The first get builds and caches the interface
      // instance used by the start presenter and every indicator presenter.
      this.provideNmfrParkingStartInteractorProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideNmfrParkingStartInteractorFactory.create(nmfrParkingModuleDaggerModule, defaultNmfrParkingStartInteractorProvider));

      // Context is assigned here, just ahead of the repository factory that captures it.
      this.provideContextProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideContextFactory.create(nmfrParkingModuleDaggerModule));

      this.preferenceNmfrDailyTicketRepositoryProvider = PreferenceNmfrDailyTicketRepository_Factory.create(provideContextProvider);

      // Caching the interface binding means later requests reuse the first repository instead of
      // asking the preference factory again.
      this.provideNmfrDailyTicketRepositoryProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideNmfrDailyTicketRepositoryFactory.create(nmfrParkingModuleDaggerModule, preferenceNmfrDailyTicketRepositoryProvider));

      // Both configurations are cached and reached by subcomponents through their parent
      // reference.
      this.provideModuleConfigurationProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory.create(nmfrParkingModuleDaggerModule));

      this.provideBillingModuleConfigurationProvider = DoubleCheck.provider(NmfrParkingModuleDaggerModule_ProvideBillingModuleConfigurationFactory.create(nmfrParkingModuleDaggerModule));
    }

    /**
     * Sets the module's presenter to a new ActiveParkingIndicatorPresenter. Injecting the same
     * module twice replaces it with a second one.
     */
    @Override
    public void inject(NmfrParkingModule nmfrParkingModule) {
      injectNmfrParkingModule(nmfrParkingModule);
    }

    /**
     * Builds a new subcomponent on every call, and its cached ParkingStartPresenter belongs to
     * that instance. For example, two fragments injected through one subcomponent share one
     * presenter, while calling this method twice yields two presenters.
     */
    @Override
    public NmfrParkingStartDaggerComponent getNmfrParkingStartComponent() {
      return new NmfrParkingStartDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call. Its ZoneListPresenter is cached per subcomponent, while the
     * navigators and configuration come from this component's shared providers.
     */
    @Override
    public ZoneListDaggerComponent getZoneListComponent() {
      return new ZoneListDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call. The active and closed list presenters are cached inside it; the
     * container presenter is not.
     */
    @Override
    public ParkingListDaggerComponent getParkingListComponent() {
      return new ParkingListDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call, holding one ParkingDetailsPresenter per instance.
     */
    @Override
    public ParkingDetailsDaggerComponent getParkingDetailsComponent() {
      return new ParkingDetailsDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call. Its summary interactor also uses the cached BillingService.
     */
    @Override
    public ParkingSummaryDaggerComponent getParkingSummaryComponent() {
      return new ParkingSummaryDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call, holding one cached PaymentPresenter.
     */
    @Override
    public PaymentDaggerComponent getPaymentComponent() {
      return new PaymentDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call, holding one cached PaymentFailedPresenter.
     */
    @Override
    public PaymentFailedDaggerComponent getPaymentFailedComponent() {
      return new PaymentFailedDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call, holding one cached ParkingSuccessfulStartPresenter.
     */
    @Override
    public ParkingSuccessfulStartDaggerComponent getParkingSuccessfulStartComponent() {
      return new ParkingSuccessfulStartDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * New subcomponent per call, holding one cached ParkingSuccessfulStopPresenter.
     */
    @Override
    public ParkingSuccessfulStopDaggerComponent getParkingSuccessfulStopComponent() {
      return new ParkingSuccessfulStopDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * Returns a subcomponent with no cached state of its own, so every dashboard item it hands out
     * is built fresh.
     */
    @Override
    public ParkingDashboardDaggerComponent getParkingDashboardComponent() {
      return new ParkingDashboardDaggerComponentImpl(nmfrParkingModuleDaggerComponentImpl);
    }

    /**
     * Sets a single member and returns the same object that was passed in.
     */
    private NmfrParkingModule injectNmfrParkingModule(NmfrParkingModule instance) {
      NmfrParkingModule_MembersInjector.injectPresenter(instance, createActiveParkingIndicatorPresenter());
      return instance;
    }

    /**
     * Builds a new presenter on every call, but both arguments come from cached providers. So the
     * module and the start, successful start and successful stop fragments each get their own
     * indicator presenter over one shared interactor and navigator.
     */
    private ActiveParkingIndicatorPresenter createActiveParkingIndicatorPresenter() {
      return new ActiveParkingIndicatorPresenter(provideNmfrParkingStartInteractorProvider.get(), provideNmfrParkingModuleNavigatorProvider.get());
    }

    /**
     * Calls the retrofit module's provider method directly with a Retrofit from createRetrofit,
     * bypassing the provider fields. Each call therefore runs the module methods again.
     */
    private NmfrParkingWebService createNmfrParkingWebService() {
      return NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory.provideParkingWebService(nmfrParkingModuleRetrofitDaggerModule, createRetrofit());
    }

    /**
     * Calls the OkHttp and Moshi module methods and passes their results to the Retrofit module
     * method. Nothing is cached, so each call repeats all three.
     */
    private Retrofit createRetrofit() {
      return NmfrParkingModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory.provideNmfrVehicleRetrofit(nmfrParkingModuleRetrofitDaggerModule, NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(nmfrParkingModuleRetrofitDaggerModule), NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(nmfrParkingModuleRetrofitDaggerModule));
    }

    /**
     * Calls createRetrofit for its own argument and again, through createNmfrParkingWebService,
     * for the web service. One call therefore runs the Retrofit chain twice. Its only caller here
     * is createDefaultParkingListInteractor.
     */
    private NmfrParkingService createNmfrParkingService() {
      return NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory.provideParkingService(nmfrParkingModuleRetrofitDaggerModule, createRetrofit(), createNmfrParkingWebService());
    }

    /**
     * Serves the three parking start screens from one cached ParkingStartPresenter. The start,
     * street and garage fragments injected through the same instance share that presenter.
     */
    private static final class NmfrParkingStartDaggerComponentImpl implements NmfrParkingStartDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final NmfrParkingStartDaggerComponentImpl nmfrParkingStartDaggerComponentImpl = this;

      /**
       * Built on the first get from the shared start interactor and the user, vehicle and parking
       * navigators, then reused for every fragment this subcomponent injects.
       */
      private Provider<ParkingStartPresenter> parkingStartPresenterProvider;

      /**
       * initialize reads the parent's provider fields, so the parent reference must be stored
       * before initialize runs.
       */
      private NmfrParkingStartDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.parkingStartPresenterProvider = DoubleCheck.provider(ParkingStartPresenter_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingStartInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider, nmfrParkingModuleDaggerComponentImpl.provideVehicledModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider));
      }

      /**
       * The start fragment receives the shared presenter plus an indicator presenter of its own.
       */
      @Override
      public void injectParkingStartFragment(ParkingStartFragment parkingStartFragment) {
        injectStartFragmentMembers(parkingStartFragment);
      }

      /**
       * The street fragment also receives the parent's NmfrParkingModule configuration.
       */
      @Override
      public void injectParkingStreetFragment(ParkingStreetFragment parkingStreetFragment) {
        injectStreetFragmentMembers(parkingStreetFragment);
      }

      /**
       * The garage fragment receives only the shared presenter.
       */
      @Override
      public void injectParkingGarageFragment(ParkingGarageFragment parkingGarageFragment) {
        injectGarageFragmentMembers(parkingGarageFragment);
      }

      /**
       * The indicator presenter is created anew on each injection. A recreated fragment injected
       * again gets a new one, while the main presenter stays the same.
       */
      private ParkingStartFragment injectStartFragmentMembers(ParkingStartFragment instance) {
        ParkingStartFragment_MembersInjector.injectPresenter(instance, parkingStartPresenterProvider.get());
        ParkingStartFragment_MembersInjector.injectActiveParkingIndicatorPresenter(instance, nmfrParkingModuleDaggerComponentImpl.createActiveParkingIndicatorPresenter());
        return instance;
      }

      /**
       * Both values come from cached providers, so repeated injections set identical objects.
       */
      private ParkingStreetFragment injectStreetFragmentMembers(ParkingStreetFragment instance) {
        ParkingStreetFragment_MembersInjector.injectPresenter(instance, parkingStartPresenterProvider.get());
        ParkingStreetFragment_MembersInjector.injectConfiguration(instance, nmfrParkingModuleDaggerComponentImpl.provideModuleConfigurationProvider.get());
        return instance;
      }

      private ParkingGarageFragment injectGarageFragmentMembers(ParkingGarageFragment instance) {
        ParkingGarageFragment_MembersInjector.injectPresenter(instance, parkingStartPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Serves ZoneListFragment. The interactor chain is unscoped, but the presenter that uses it is
     * cached, so the interactor is resolved only when the presenter is first built.
     */
    private static final class ZoneListDaggerComponentImpl implements ZoneListDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ZoneListDaggerComponentImpl zoneListDaggerComponentImpl = this;

      private Provider<DefaultZoneListInteractor> defaultZoneListInteractorProvider;

      private Provider<ZoneListInteractor> provideZoneListInteractorProvider;

      private Provider<ZoneListPresenter> zoneListPresenterProvider;

      private ZoneListDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Captures the parent's user and parking service providers. Because the parking service
        // provider is unscoped, each build of this interactor asks the retrofit module for a
        // service again.
        this.defaultZoneListInteractorProvider = DefaultZoneListInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider);
        // Interface binding resolved through a static module method over the default provider, so
        // no module instance is needed.
        this.provideZoneListInteractorProvider = ZoneListDaggerModule_ProvideZoneListInteractorFactory.create(defaultZoneListInteractorProvider);
        // Cached presenter that combines the interactor with the tabbed-frame and user navigators.
        this.zoneListPresenterProvider = DoubleCheck.provider(ZoneListPresenter_Factory.create(provideZoneListInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(ZoneListFragment zoneListFragment) {
        injectZoneListFragment(zoneListFragment);
      }

      /**
       * Sets the presenter and the NmfrParkingModule configuration. Repeated injections through
       * one subcomponent set the same two objects.
       */
      private ZoneListFragment injectZoneListFragment(ZoneListFragment instance) {
        ZoneListFragment_MembersInjector.injectPresenter(instance, zoneListPresenterProvider.get());
        ZoneListFragment_MembersInjector.injectConfiguration(instance, nmfrParkingModuleDaggerComponentImpl.provideModuleConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * Serves the parking list screens. The active and closed fragments get cached presenters,
     * while the container fragment gets a presenter built fresh by create on each injection.
     */
    private static final class ParkingListDaggerComponentImpl implements ParkingListDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingListDaggerComponentImpl parkingListDaggerComponentImpl = this;

      /**
       * Unscoped. Built from the user service, the parking service and the shared daily ticket
       * repository.
       */
      private Provider<DefaultParkingListInteractor> defaultParkingListInteractorProvider;

      /**
       * Unscoped interface binding read by both cached list presenters. Each presenter makes its
       * own request through it when first built.
       */
      private Provider<ParkingListInteractor> provideParkingListInteractorProvider;

      /**
       * Cached per subcomponent. It is a separate object from the closed list presenter, even
       * though both are built from the same interactor provider and navigator.
       */
      private Provider<ActiveParkingListPresenter> activeParkingListPresenterProvider;

      /**
       * Cached per subcomponent, independently of the active list presenter.
       */
      private Provider<ClosedParkingListPresenter> closedParkingListPresenterProvider;

      private ParkingListDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Captures the parent's repository provider, whose cache means every list interactor
        // shares one repository.
        this.defaultParkingListInteractorProvider = DefaultParkingListInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrDailyTicketRepositoryProvider);
        this.provideParkingListInteractorProvider = ParkingListDaggerModule_ProvideParkingListInteractorFactory.create(defaultParkingListInteractorProvider);
        this.activeParkingListPresenterProvider = DoubleCheck.provider(ActiveParkingListPresenter_Factory.create(provideParkingListInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider));
        this.closedParkingListPresenterProvider = DoubleCheck.provider(ClosedParkingListPresenter_Factory.create(provideParkingListInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider));
      }

      @Override
      public void injectActiveFragment(ActiveParkingListFragment activeParkingListFragment) {
        injectActiveParkingListFragment(activeParkingListFragment);
      }

      @Override
      public void injectClosedFragment(ClosedParkingListFragment closedParkingListFragment) {
        injectClosedParkingListFragment(closedParkingListFragment);
      }

      /**
       * The container path differs from the other two: it does not read the provider fields but
       * goes through create.
       */
      @Override
      public void injectContainerFragment(ParkingListContainerFragment parkingListContainerFragment) {
        injectParkingListContainerFragment(parkingListContainerFragment);
      }

      private ActiveParkingListFragment injectActiveParkingListFragment(ActiveParkingListFragment instance) {
        ActiveParkingListFragment_MembersInjector.injectPresenter(instance, activeParkingListPresenterProvider.get());
        return instance;
      }

      private ClosedParkingListFragment injectClosedParkingListFragment(ClosedParkingListFragment instance) {
        ClosedParkingListFragment_MembersInjector.injectPresenter(instance, closedParkingListPresenterProvider.get());
        return instance;
      }

      /**
       * Gets a new ParkingListContainerPresenter on each injection. Injecting two container
       * fragments gives two presenters, each built over its own newly constructed
       * DefaultParkingListInteractor.
       */
      private ParkingListContainerFragment injectParkingListContainerFragment(ParkingListContainerFragment instance) {
        ParkingListContainerFragment_MembersInjector.injectPresenter(instance, create());
        return instance;
      }

      /**
       * Combines a freshly provided interactor with the cached user and tabbed-frame navigators.
       */
      private ParkingListContainerPresenter create() {
        return new ParkingListContainerPresenter(provideParkingListInteractor(), nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider.get(), nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider.get());
      }

      /**
       * Constructs the interactor directly instead of using defaultParkingListInteractorProvider.
       * It takes its parking service from createNmfrParkingService rather than the parking service
       * provider; the user service and repository still come from the parent's caches.
       */
      private DefaultParkingListInteractor createDefaultParkingListInteractor() {
        return new DefaultParkingListInteractor(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider.get(), nmfrParkingModuleDaggerComponentImpl.createNmfrParkingService(), nmfrParkingModuleDaggerComponentImpl.provideNmfrDailyTicketRepositoryProvider.get());
      }

      /**
       * Passes the new default interactor to the static module method to get the interface type
       * the container presenter expects.
       */
      private ParkingListInteractor provideParkingListInteractor() {
        return ParkingListDaggerModule_ProvideParkingListInteractorFactory.provideParkingListInteractor(createDefaultParkingListInteractor());
      }
    }

    /**
     * Serves ParkingDetailsFragment with one cached presenter per instance. Its interactor uses
     * the user service, the parking service and the shared daily ticket repository.
     */
    private static final class ParkingDetailsDaggerComponentImpl implements ParkingDetailsDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingDetailsDaggerComponentImpl parkingDetailsDaggerComponentImpl = this;

      private Provider<DefaultParkingDetailsInteractor> defaultParkingDetailsInteractorProvider;

      private Provider<ParkingDetailsInteractor> provideNmfrParkingDetailsInteractorProvider;

      private Provider<ParkingDetailsPresenter> parkingDetailsPresenterProvider;

      private ParkingDetailsDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultParkingDetailsInteractorProvider = DefaultParkingDetailsInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrDailyTicketRepositoryProvider);
        this.provideNmfrParkingDetailsInteractorProvider = ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory.create(defaultParkingDetailsInteractorProvider);
        // Cached. Built on the first get from the details interactor and the user and parking
        // navigators.
        this.parkingDetailsPresenterProvider = DoubleCheck.provider(ParkingDetailsPresenter_Factory.create(provideNmfrParkingDetailsInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider));
      }

      @Override
      public void inject(ParkingDetailsFragment parkingDetailsFragment) {
        injectParkingDetailsFragment(parkingDetailsFragment);
      }

      /**
       * The presenter and the NmfrParkingModule configuration are both cached, so every injection
       * through one instance sets the same pair.
       */
      private ParkingDetailsFragment injectParkingDetailsFragment(ParkingDetailsFragment instance) {
        ParkingDetailsFragment_MembersInjector.injectPresenter(instance, parkingDetailsPresenterProvider.get());
        ParkingDetailsFragment_MembersInjector.injectConfiguration(instance, nmfrParkingModuleDaggerComponentImpl.provideModuleConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * Serves ParkingSummaryFragment. It is the only screen subcomponent whose interactor needs
     * BillingService and whose presenter needs the billing navigator.
     */
    private static final class ParkingSummaryDaggerComponentImpl implements ParkingSummaryDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingSummaryDaggerComponentImpl parkingSummaryDaggerComponentImpl = this;

      private Provider<DefaultParkingSummaryInteractor> defaultParkingSummaryInteractorProvider;

      private Provider<ParkingSummaryInteractor> provideParkingSummaryInteractorProvider;

      private Provider<ParkingSummaryPresenter> parkingSummaryPresenterProvider;

      private ParkingSummaryDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultParkingSummaryInteractorProvider = DefaultParkingSummaryInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideBillingServiceProvider);
        this.provideParkingSummaryInteractorProvider = ParkingSummaryDaggerModule_ProvideParkingSummaryInteractorFactory.create(defaultParkingSummaryInteractorProvider);
        this.parkingSummaryPresenterProvider = DoubleCheck.provider(ParkingSummaryPresenter_Factory.create(provideParkingSummaryInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideBillingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(ParkingSummaryFragment parkingSummaryFragment) {
        injectParkingSummaryFragment(parkingSummaryFragment);
      }

      /**
       * Unlike the other screens, it injects the BillingModule configuration rather than the
       * NmfrParkingModule one.
       */
      private ParkingSummaryFragment injectParkingSummaryFragment(ParkingSummaryFragment instance) {
        ParkingSummaryFragment_MembersInjector.injectPresenter(instance, parkingSummaryPresenterProvider.get());
        ParkingSummaryFragment_MembersInjector.injectConfiguration(instance, nmfrParkingModuleDaggerComponentImpl.provideBillingModuleConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * Serves PaymentFragment. The interactor uses only the user and parking services.
     */
    private static final class PaymentDaggerComponentImpl implements PaymentDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final PaymentDaggerComponentImpl paymentDaggerComponentImpl = this;

      private Provider<DefaultPaymentInteractor> defaultPaymentInteractorProvider;

      private Provider<PaymentInteractor> providePaymentInteractorProvider;

      private Provider<PaymentPresenter> paymentPresenterProvider;

      private PaymentDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultPaymentInteractorProvider = DefaultPaymentInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider);
        this.providePaymentInteractorProvider = PaymentDaggerModule_ProvidePaymentInteractorFactory.create(defaultPaymentInteractorProvider);
        // Cached presenter built with the parking, tabbed-frame and user navigators.
        this.paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(providePaymentInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(PaymentFragment paymentFragment) {
        injectPaymentFragment(paymentFragment);
      }

      /**
       * Sets the presenter and the NmfrParkingModule configuration; both are cached.
       */
      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        PaymentFragment_MembersInjector.injectPresenter(instance, paymentPresenterProvider.get());
        PaymentFragment_MembersInjector.injectConfiguration(instance, nmfrParkingModuleDaggerComponentImpl.provideModuleConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * Serves PaymentFailedFragment with the same wiring as the payment screen, but without
     * configuration injection.
     */
    private static final class PaymentFailedDaggerComponentImpl implements PaymentFailedDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final PaymentFailedDaggerComponentImpl paymentFailedDaggerComponentImpl = this;

      private Provider<DefaultPaymentFailedInteractor> defaultPaymentFailedInteractorProvider;

      private Provider<PaymentFailedInteractor> providePaymentFailedInteractorProvider;

      private Provider<PaymentFailedPresenter> paymentFailedPresenterProvider;

      private PaymentFailedDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultPaymentFailedInteractorProvider = DefaultPaymentFailedInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider);
        this.providePaymentFailedInteractorProvider = PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory.create(defaultPaymentFailedInteractorProvider);
        // Cached. Built from the failed-payment interactor and the parking, tabbed-frame and user
        // navigators.
        this.paymentFailedPresenterProvider = DoubleCheck.provider(PaymentFailedPresenter_Factory.create(providePaymentFailedInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(PaymentFailedFragment paymentFailedFragment) {
        injectPaymentFailedFragment(paymentFailedFragment);
      }

      /**
       * Only the presenter is set.
       */
      private PaymentFailedFragment injectPaymentFailedFragment(PaymentFailedFragment instance) {
        PaymentFailedFragment_MembersInjector.injectPresenter(instance, paymentFailedPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Serves ParkingSuccessfulStartFragment. Its interactor also reads the shared daily ticket
     * repository.
     */
    private static final class ParkingSuccessfulStartDaggerComponentImpl implements ParkingSuccessfulStartDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingSuccessfulStartDaggerComponentImpl parkingSuccessfulStartDaggerComponentImpl = this;

      private Provider<DefaultParkingSuccessfulStartInteractor> defaultParkingSuccessfulStartInteractorProvider;

      private Provider<ParkingSuccessfulStartInteractor> provideParkingSuccessfulStartInteractorProvider;

      private Provider<ParkingSuccessfulStartPresenter> parkingSuccessfulStartPresenterProvider;

      private ParkingSuccessfulStartDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultParkingSuccessfulStartInteractorProvider = DefaultParkingSuccessfulStartInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrDailyTicketRepositoryProvider);
        this.provideParkingSuccessfulStartInteractorProvider = ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory.create(defaultParkingSuccessfulStartInteractorProvider);
        // Cached presenter built with the parking and user navigators.
        this.parkingSuccessfulStartPresenterProvider = DoubleCheck.provider(ParkingSuccessfulStartPresenter_Factory.create(provideParkingSuccessfulStartInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(ParkingSuccessfulStartFragment parkingSuccessfulStartFragment) {
        injectParkingSuccessfulStartFragment(parkingSuccessfulStartFragment);
      }

      /**
       * Besides the cached presenter, the fragment receives a new indicator presenter from the
       * parent on every injection.
       */
      private ParkingSuccessfulStartFragment injectParkingSuccessfulStartFragment(ParkingSuccessfulStartFragment instance) {
        ParkingSuccessfulStartFragment_MembersInjector.injectPresenter(instance, parkingSuccessfulStartPresenterProvider.get());
        ParkingSuccessfulStartFragment_MembersInjector.injectActiveParkingIndicatorPresenter(instance, nmfrParkingModuleDaggerComponentImpl.createActiveParkingIndicatorPresenter());
        return instance;
      }
    }

    /**
     * Serves ParkingSuccessfulStopFragment. The interactor needs only the user and parking
     * services.
     */
    private static final class ParkingSuccessfulStopDaggerComponentImpl implements ParkingSuccessfulStopDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingSuccessfulStopDaggerComponentImpl parkingSuccessfulStopDaggerComponentImpl = this;

      private Provider<DefaultParkingSuccessfulStopInteractor> defaultParkingSuccessfulStopInteractorProvider;

      private Provider<ParkingSuccessfulStopInteractor> provideParkingSuccessfulStopInteractorProvider;

      private Provider<ParkingSuccessfulStopPresenter> parkingSuccessfulStopPresenterProvider;

      private ParkingSuccessfulStopDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultParkingSuccessfulStopInteractorProvider = DefaultParkingSuccessfulStopInteractor_Factory.create(nmfrParkingModuleDaggerComponentImpl.provideUserServiceProvider, nmfrParkingModuleDaggerComponentImpl.provideParkingServiceProvider);
        this.provideParkingSuccessfulStopInteractorProvider = ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory.create(defaultParkingSuccessfulStopInteractorProvider);
        // Cached presenter built with the parking, tabbed-frame and user navigators.
        this.parkingSuccessfulStopPresenterProvider = DoubleCheck.provider(ParkingSuccessfulStopPresenter_Factory.create(provideParkingSuccessfulStopInteractorProvider, nmfrParkingModuleDaggerComponentImpl.provideNmfrParkingModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider, nmfrParkingModuleDaggerComponentImpl.provideUserModuleNavigationProvider));
      }

      @Override
      public void inject(ParkingSuccessfulStopFragment parkingSuccessfulStopFragment) {
        injectParkingSuccessfulStopFragment(parkingSuccessfulStopFragment);
      }

      /**
       * The indicator presenter is set through injectIndicatorPresenter, not
       * injectActiveParkingIndicatorPresenter as on the start screens, and a new one is created on
       * each injection.
       */
      private ParkingSuccessfulStopFragment injectParkingSuccessfulStopFragment(ParkingSuccessfulStopFragment instance) {
        ParkingSuccessfulStopFragment_MembersInjector.injectPresenter(instance, parkingSuccessfulStopPresenterProvider.get());
        ParkingSuccessfulStopFragment_MembersInjector.injectIndicatorPresenter(instance, nmfrParkingModuleDaggerComponentImpl.createActiveParkingIndicatorPresenter());
        return instance;
      }
    }

    /**
     * Builds dashboard items on request. It keeps no providers of its own, so items share nothing
     * except the parent's tabbed-frame navigator.
     */
    private static final class ParkingDashboardDaggerComponentImpl implements ParkingDashboardDaggerComponent {
      private final NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl;

      private final ParkingDashboardDaggerComponentImpl parkingDashboardDaggerComponentImpl = this;

      /**
       * No initialize step is needed because this class has no provider fields.
       */
      private ParkingDashboardDaggerComponentImpl(NmfrParkingModuleDaggerComponentImpl nmfrParkingModuleDaggerComponentImpl) {
        this.nmfrParkingModuleDaggerComponentImpl = nmfrParkingModuleDaggerComponentImpl;

      }

      /**
       * Each call constructs a new item, view factory and presenter. Two calls yield two
       * independent chains that share only the cached navigator.
       */
      @Override
      public ParkingDashboardItem getDashboardItem() {
        return new ParkingDashboardItem(createParkingDashboardViewFactory());
      }

      /**
       * Its only dependency is the cached tabbed-frame navigator.
       */
      private ParkingDashboardPresenter create() {
        return new ParkingDashboardPresenter(nmfrParkingModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider.get());
      }

      /**
       * Wraps a fresh presenter from create and is called once per getDashboardItem.
       */
      private ParkingDashboardViewFactory createParkingDashboardViewFactory() {
        return new ParkingDashboardViewFactory(create());
      }
    }
  }
}
