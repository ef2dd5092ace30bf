/*
 * Builds the ticket feature's object graph. A builder takes two module objects. The root component
 * turns their provide methods into provider chains. Fourteen child components then each inject one
 * screen's fragments, or build the dashboard item. DoubleCheck-wrapped providers keep one instance
 * per root component, while plain factories rerun their constructor or module method on every get;
 * both feed interactors and presenters that children hand to fragments through MembersInjector
 * helpers. Each root accessor makes a new child, so a presenter cached in a child is shared only
 * by fragments injected through that same child instance.
 */
package com.obrevik.nmfrticket.di;

import android.content.Context;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.network.BillingService;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.NmfrTicketModule;
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.dashboard.di.TicketDashboardDaggerComponent;
import com.obrevik.nmfrticket.dashboard.presentation.TicketDashboardPresenter;
import com.obrevik.nmfrticket.dashboard.ui.TicketDashboardItem;
import com.obrevik.nmfrticket.dashboard.ui.TicketDashboardViewFactory;
import com.obrevik.nmfrticket.domain.DefaultNmfrTicketLastPurchaseInteractor;
import com.obrevik.nmfrticket.domain.DefaultNmfrTicketLastPurchaseInteractor_Factory;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastPurchasedRepository_Factory;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastShownRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastShownRepository_Factory;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketPendingPurchaseRepository_Factory;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketTokenRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketTokenRepository_Factory;
import com.obrevik.nmfrticket.metrostationlist.di.MetroStationListDaggerComponent;
import com.obrevik.nmfrticket.metrostationlist.di.MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory;
import com.obrevik.nmfrticket.metrostationlist.domain.DefaultMetroStationInteractor;
import com.obrevik.nmfrticket.metrostationlist.domain.DefaultMetroStationInteractor_Factory;
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor;
import com.obrevik.nmfrticket.metrostationlist.presentation.MetroStationListPresenter;
import com.obrevik.nmfrticket.metrostationlist.presentation.MetroStationListPresenter_Factory;
import com.obrevik.nmfrticket.metrostationlist.ui.MetroStationListFragment;
import com.obrevik.nmfrticket.metrostationlist.ui.MetroStationListFragment_MembersInjector;
import com.obrevik.nmfrticket.network.NmfrTicketService;
import com.obrevik.nmfrticket.network.NmfrTicketWebService;
import com.obrevik.nmfrticket.payment.di.PaymentDaggerComponent;
import com.obrevik.nmfrticket.payment.di.PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory;
import com.obrevik.nmfrticket.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrticket.payment.domain.DefaultPaymentInteractor_Factory;
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor;
import com.obrevik.nmfrticket.payment.presentation.PaymentPresenter;
import com.obrevik.nmfrticket.payment.presentation.PaymentPresenter_Factory;
import com.obrevik.nmfrticket.payment.ui.PaymentFragment;
import com.obrevik.nmfrticket.payment.ui.PaymentFragment_MembersInjector;
import com.obrevik.nmfrticket.productlist.di.ProductListDaggerComponent;
import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter;
import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter_Factory;
import com.obrevik.nmfrticket.productlist.ui.ProductListFragment;
import com.obrevik.nmfrticket.productlist.ui.ProductListFragment_MembersInjector;
import com.obrevik.nmfrticket.productlist.ui.ProductSubListFragment;
import com.obrevik.nmfrticket.productlist.ui.ProductSubListFragment_MembersInjector;
import com.obrevik.nmfrticket.productownerlist.di.ProductOwnerListDaggerComponent;
import com.obrevik.nmfrticket.productownerlist.di.ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory;
import com.obrevik.nmfrticket.productownerlist.domain.DefaultProductOwnerListInteractor;
import com.obrevik.nmfrticket.productownerlist.domain.DefaultProductOwnerListInteractor_Factory;
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor;
import com.obrevik.nmfrticket.productownerlist.presentation.ProductOwnerListPresenter;
import com.obrevik.nmfrticket.productownerlist.presentation.ProductOwnerListPresenter_Factory;
import com.obrevik.nmfrticket.productownerlist.ui.ProductOwnerListFragment;
import com.obrevik.nmfrticket.productownerlist.ui.ProductOwnerListFragment_MembersInjector;
import com.obrevik.nmfrticket.producttypelist.di.ProductTypeListDaggerComponent;
import com.obrevik.nmfrticket.producttypelist.di.ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory;
import com.obrevik.nmfrticket.producttypelist.domain.DefaultProductTypeListInteractor;
import com.obrevik.nmfrticket.producttypelist.domain.DefaultProductTypeListInteractor_Factory;
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor;
import com.obrevik.nmfrticket.producttypelist.presentation.ProductTypeListPresenter;
import com.obrevik.nmfrticket.producttypelist.presentation.ProductTypeListPresenter_Factory;
import com.obrevik.nmfrticket.producttypelist.ui.ProductTypeListFragment;
import com.obrevik.nmfrticket.producttypelist.ui.ProductTypeListFragment_MembersInjector;
import com.obrevik.nmfrticket.purchasedproductdetails.di.PurchasedProductDetailsDaggerComponent;
import com.obrevik.nmfrticket.purchasedproductdetails.di.PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.DefaultPurchasedProductDetailsInteractor;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.DefaultPurchasedProductDetailsInteractor_Factory;
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor;
import com.obrevik.nmfrticket.purchasedproductdetails.presentation.PurchasedProductDetailsPresenter;
import com.obrevik.nmfrticket.purchasedproductdetails.presentation.PurchasedProductDetailsPresenter_Factory;
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment;
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment_MembersInjector;
import com.obrevik.nmfrticket.purchaseprepare.di.PurchasePrepareDaggerComponent;
import com.obrevik.nmfrticket.purchaseprepare.di.PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory;
import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor;
import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor_Factory;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;
import com.obrevik.nmfrticket.purchaseprepare.presentation.PurchasePreparePresenter;
import com.obrevik.nmfrticket.purchaseprepare.presentation.PurchasePreparePresenter_Factory;
import com.obrevik.nmfrticket.purchaseprepare.ui.PurchasePrepareFragment;
import com.obrevik.nmfrticket.purchaseprepare.ui.PurchasePrepareFragment_MembersInjector;
import com.obrevik.nmfrticket.purchaseresult.di.PurchaseResultDaggerComponent;
import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter;
import com.obrevik.nmfrticket.purchaseresult.ui.SuccessfulPurchaseFragment;
import com.obrevik.nmfrticket.purchaseresult.ui.SuccessfulPurchaseFragment_MembersInjector;
import com.obrevik.nmfrticket.purchaseresult.ui.UnsuccessfulPurchaseFragment;
import com.obrevik.nmfrticket.purchaseresult.ui.UnsuccessfulPurchaseFragment_MembersInjector;
import com.obrevik.nmfrticket.purchasesummary.di.PurchaseSummaryDaggerComponent;
import com.obrevik.nmfrticket.purchasesummary.di.PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory;
import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor;
import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor_Factory;
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor;
import com.obrevik.nmfrticket.purchasesummary.presentation.PurchaseSummaryPresenter;
import com.obrevik.nmfrticket.purchasesummary.presentation.PurchaseSummaryPresenter_Factory;
import com.obrevik.nmfrticket.purchasesummary.ui.PurchaseSummaryFragment;
import com.obrevik.nmfrticket.purchasesummary.ui.PurchaseSummaryFragment_MembersInjector;
import com.obrevik.nmfrticket.refund.di.TicketRefundDaggerComponent;
import com.obrevik.nmfrticket.refund.presentation.TicketRefundPresenter;
import com.obrevik.nmfrticket.refund.presentation.TicketRefundPresenter_Factory;
import com.obrevik.nmfrticket.refund.ui.TicketRefundFragment;
import com.obrevik.nmfrticket.refund.ui.TicketRefundFragment_MembersInjector;
import com.obrevik.nmfrticket.secret.di.SecretDaggerComponent;
import com.obrevik.nmfrticket.secret.di.SecretDaggerModule_ProvideSecretInteractorFactory;
import com.obrevik.nmfrticket.secret.domain.DefaultSecretInteractor;
import com.obrevik.nmfrticket.secret.domain.DefaultSecretInteractor_Factory;
import com.obrevik.nmfrticket.secret.domain.SecretInteractor;
import com.obrevik.nmfrticket.secret.presentation.SecretPresenter;
import com.obrevik.nmfrticket.secret.presentation.SecretPresenter_Factory;
import com.obrevik.nmfrticket.secret.ui.SecretFragment;
import com.obrevik.nmfrticket.secret.ui.SecretFragment_MembersInjector;
import com.obrevik.nmfrticket.ticketlist.di.TicketListDaggerComponent;
import com.obrevik.nmfrticket.ticketlist.di.TicketListDaggerModule_ProvideTicketListInteractorFactory;
import com.obrevik.nmfrticket.ticketlist.domain.DefaultTicketListInteractor;
import com.obrevik.nmfrticket.ticketlist.domain.DefaultTicketListInteractor_Factory;
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor;
import com.obrevik.nmfrticket.ticketlist.presentation.TicketListPresenter;
import com.obrevik.nmfrticket.ticketlist.presentation.TicketListPresenter_Factory;
import com.obrevik.nmfrticket.ticketlist.presentation.TicketStartPresenter;
import com.obrevik.nmfrticket.ticketlist.presentation.TicketStartPresenter_Factory;
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment;
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment_MembersInjector;
import com.obrevik.nmfrticket.ticketlist.ui.TicketStartFragment;
import com.obrevik.nmfrticket.ticketlist.ui.TicketStartFragment_MembersInjector;
import com.obrevik.nmfrticket.validationscanner.di.ValidationScannerDaggerComponent;
import com.obrevik.nmfrticket.validationscanner.presentation.ValidationScannerPresenter;
import com.obrevik.nmfrticket.validationscanner.presentation.ValidationScannerPresenter_Factory;
import com.obrevik.nmfrticket.validationscanner.ui.ValidationScannerFragment;
import com.obrevik.nmfrticket.validationscanner.ui.ValidationScannerFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the builder entry point and the component implementations. Its only public member is the
 * static builder method, and the root and child components are private nested classes reached
 * through it.
 */
public final class DaggerNmfrTicketModuleDaggerComponent {
  /**
   * The private constructor means no instance of the holder can exist; callers start from
   * builder().
   */
  private DaggerNmfrTicketModuleDaggerComponent() {}

  /**
   * Returns a new Builder on every call. Two builders, even given the same module objects, produce
   * two independent roots, each with its own set of DoubleCheck-cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two module objects the root needs. Both must be supplied before build(), and the
   * setter order does not matter.
   */
  public static final class Builder {
    /**
     * Source of user service, context, repositories, navigators, module configurations and billing
     * bindings. It is read only by factories created during initialize, so the root does not keep
     * it as a field.
     */
    private NmfrTicketModuleDaggerModule ticketModule;

    /**
     * Source of the OkHttp client, Moshi, Retrofit, web service and ticket service bindings.
     */
    private NmfrTicketModuleRetrofitDaggerModule retrofitModule;

    private Builder() {
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming the module class
     * while that field is still null. For example, calling only withTicketModule passes the first
     * check and fails on the second, naming NmfrTicketModuleRetrofitDaggerModule. Every successful
     * call builds a fresh root, so calling build twice on one builder yields two graphs sharing
     * only the module objects themselves.
     */
    public NmfrTicketModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(ticketModule, NmfrTicketModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, NmfrTicketModuleRetrofitDaggerModule.class);
      return new NmfrTicketModuleDaggerComponentImpl(ticketModule, retrofitModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a missing module
     * surfaces here rather than later in build(). A second call replaces the earlier module, and
     * the builder itself is returned for chaining.
     */
    public Builder withTicketModule(NmfrTicketModuleDaggerModule ticketModule) {
      this.ticketModule = Preconditions.checkNotNull(ticketModule);
      return this;
    }

    /**
     * Same contract as withTicketModule: null throws NullPointerException immediately, a repeat
     * call overwrites, and the return value allows chaining.
     */
    public Builder withRetrofitModule(NmfrTicketModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }

  /**
   * Root component that owns every provider the children read. Its constructor fully runs
   * initialize before any accessor can be called, so a child always finds all root provider fields
   * assigned.
   */
  private static final class NmfrTicketModuleDaggerComponentImpl implements NmfrTicketModuleDaggerComponent {
    /**
     * Kept because the create helper methods below call the Retrofit module's provide methods
     * directly, after construction, instead of going through the provider fields.
     */
    private final NmfrTicketModuleRetrofitDaggerModule retrofitModule;

    /**
     * Passed to every child so it can read this root's provider fields and helper methods.
     */
    private final NmfrTicketModuleDaggerComponentImpl self = this;

    /**
     * Wrapped in DoubleCheck in initialize, so the module's user service method runs at most once
     * per root and every interactor in every child receives that same instance.
     */
    private Provider<UserService> provideUserServiceProvider;

    /**
     * This provider and the Moshi, Retrofit, web service and ticket service providers below are
     * plain factories. Every get therefore calls the module's provide methods again instead of
     * returning a cached result.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideTicketRetrofitProvider;

    /**
     * Each get pulls a Retrofit from provideTicketRetrofitProvider and passes it to the module's
     * web service method.
     */
    private Provider<NmfrTicketWebService> provideTicketWebServiceProvider;

    /**
     * Every interactor factory in the children pulls from this provider, so each interactor
     * construction triggers a full module call chain for its own ticket service.
     */
    private Provider<NmfrTicketService> provideTicketServiceProvider;

    /**
     * DoubleCheck-wrapped; all four preference repositories built in this root receive the Context
     * from the first get.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Plain constructor factory over the Context provider. It is reached only through the
     * DoubleCheck-wrapped binding on the next field, which keeps the first repository the module
     * method returns.
     */
    private Provider<PreferenceNmfrTicketTokenRepository> preferenceNmfrTicketTokenRepositoryProvider;

    /**
     * Cached token repository shared by the ticket list, payment, purchased product details and
     * secret interactors.
     */
    private Provider<NmfrTicketTokenRepository> provideNmfrTicketTokenRepositoryProvider;

    private Provider<PreferenceNmfrTicketLastShownRepository> preferenceNmfrTicketLastShownRepositoryProvider;

    /**
     * Cached last-shown repository shared by the ticket list and secret interactors.
     */
    private Provider<NmfrTicketLastShownRepository> provideNmfrTicketLastShownRepositoryProvider;

    private Provider<PreferenceNmfrTicketPendingPurchaseRepository> preferenceNmfrTicketPendingPurchaseRepositoryProvider;

    /**
     * Cached pending-purchase repository shared by the ticket list and payment interactors.
     */
    private Provider<NmfrTicketPendingPurchaseRepository> provideNmfrTicketPendingPurchaseRepositoryProvider;

    private Provider<PreferenceNmfrTicketLastPurchasedRepository> preferenceNmfrTicketLastPurchasedRepositoryProvider;

    /**
     * Cached last-purchased repository used by the ticket list and payment interactors and by
     * every last-purchase interactor, including those built by
     * createDefaultLastPurchaseInteractor.
     */
    private Provider<NmfrTicketLastPurchasedRepository> provideNmfrTicketLastPurchasedRepositoryProvider;

    /**
     * The four navigator providers here are DoubleCheck-wrapped, so each module navigator method
     * runs once per root and every presenter across all children receives the same navigator
     * objects.
     */
    private Provider<NmfrTicketModuleInternalNavigator> provideTicketModuleInternalNavigationProvider;

    private Provider<UserModuleNavigator> provideUserModuleNavigationProvider;

    private Provider<NmfrTicketModuleNavigator> provideTicketModuleNavigatorProvider;

    private Provider<TabbedFrameModuleNavigator> provideTabbedFrameModuleNavigatorProvider;

    /**
     * Plain constructor factory: each get builds a new interactor, though its user service and
     * last-purchased repository come from cached providers.
     */
    private Provider<DefaultNmfrTicketLastPurchaseInteractor> defaultNmfrTicketLastPurchaseInteractorProvider;

    /**
     * Passes each fresh default interactor through the last-purchase module's provide method. It
     * is uncached, so every get yields a new interactor.
     */
    private Provider<NmfrTicketLastPurchaseInteractor> provideNmfrTicketLastPurchaseInteractorProvider;

    /**
     * The ticket module configuration, cached and injected directly into product owner list and
     * payment fragments.
     */
    private Provider<NmfrTicketModule.ModuleConfiguration> provideModuleConfigurationProvider;

    /**
     * The billing service, cached, and consumed only by the purchase summary interactor.
     */
    private Provider<BillingService> provideBillingServiceProvider;

    private Provider<BillingModuleNavigator> provideBillingModuleNavigatorProvider;

    /**
     * The billing module configuration, cached, and injected into purchase summary fragments in
     * place of the ticket module configuration.
     */
    private Provider<BillingModule.ModuleConfiguration> provideBillingModuleConfigurationProvider;

    /**
     * Stores the Retrofit module before calling initialize, so the create helpers can use the
     * field once construction returns; initialize itself works from the parameters.
     */
    private NmfrTicketModuleDaggerComponentImpl(NmfrTicketModuleDaggerModule ticketModule,
        NmfrTicketModuleRetrofitDaggerModule retrofitModuleParam) {
      this.retrofitModule = retrofitModuleParam;
      initialize(ticketModule, retrofitModuleParam);
    }

    /**
     * Builds the interactor with new instead of through
     * defaultNmfrTicketLastPurchaseInteractorProvider. The user service and last-purchased
     * repository still come from cached providers and are shared. The ticket service is assembled
     * on the spot by createTicketService, so each call gets its own.
     */
    private DefaultNmfrTicketLastPurchaseInteractor createDefaultLastPurchaseInteractor() {
      return new DefaultNmfrTicketLastPurchaseInteractor(provideUserServiceProvider.get(), createTicketService(), provideNmfrTicketLastPurchasedRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NmfrTicketModuleDaggerModule ticketModule,
        final NmfrTicketModuleRetrofitDaggerModule retrofitModuleParam) {
      // DoubleCheck.provider caches the first value and returns it on later get calls. Its locking
      // means concurrent first calls still observe a single instance.
      this.provideUserServiceProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideUserServiceFactory.create(ticketModule));
      this.provideOkHttpClientProvider = NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModuleParam);
      this.provideMoshiProvider = NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModuleParam);
      // Takes the OkHttp and Moshi providers, so every Retrofit get also calls both of their
      // module methods.
      this.provideTicketRetrofitProvider = NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideMoshiProvider);
      // Depends on the Retrofit provider assigned on the line above; the two lines cannot be
      // reordered.
      this.provideTicketWebServiceProvider = NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory.create(retrofitModuleParam, provideTicketRetrofitProvider);
      // Receives both the Retrofit provider and the web service provider. The web service provider
      // pulls its own Retrofit, so one get here requests two Retrofit values from the module.
      this.provideTicketServiceProvider = NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory.create(retrofitModuleParam, provideTicketRetrofitProvider, provideTicketWebServiceProvider);
      // Cached because the four preference repository factories below all read it, and the
      // module's context method then runs once.
      this.provideContextProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideContextFactory.create(ticketModule));
      // Plain factory: the Preference repository constructor runs on each get, and the
      // DoubleCheck-wrapped binding on the next line decides how often that happens.
      this.preferenceNmfrTicketTokenRepositoryProvider = PreferenceNmfrTicketTokenRepository_Factory.create(provideContextProvider);
      // The module method receives the preference provider and maps it to the interface binding.
      // DoubleCheck keeps the result, so one token repository exists per root.
      this.provideNmfrTicketTokenRepositoryProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideNmfrTicketTokenRepositoryFactory.create(ticketModule, preferenceNmfrTicketTokenRepositoryProvider));
      // Same two-step pattern as the token repository: a plain constructor factory first, then a
      // cached module binding over it.
      this.preferenceNmfrTicketLastShownRepositoryProvider = PreferenceNmfrTicketLastShownRepository_Factory.create(provideContextProvider);
      this.provideNmfrTicketLastShownRepositoryProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastShownRepositoryFactory.create(ticketModule, preferenceNmfrTicketLastShownRepositoryProvider));
      // Same two-step pattern, for the pending-purchase repository.
      this.preferenceNmfrTicketPendingPurchaseRepositoryProvider = PreferenceNmfrTicketPendingPurchaseRepository_Factory.create(provideContextProvider);
      this.provideNmfrTicketPendingPurchaseRepositoryProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideNmfrTicketPendingPurchaseRepositoryFactory.create(ticketModule, preferenceNmfrTicketPendingPurchaseRepositoryProvider));
      this.preferenceNmfrTicketLastPurchasedRepositoryProvider = PreferenceNmfrTicketLastPurchasedRepository_Factory.create(provideContextProvider);
      this.provideNmfrTicketLastPurchasedRepositoryProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastPurchasedRepositoryFactory.create(ticketModule, preferenceNmfrTicketLastPurchasedRepositoryProvider));
      // The internal navigator, cached. It is read by the ticket list, purchase prepare, product
      // list and product type list presenters.
      this.provideTicketModuleInternalNavigationProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideTicketModuleInternalNavigationFactory.create(ticketModule));
      // The user module navigator, cached and reused by most presenters in the children.
      this.provideUserModuleNavigationProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideUserModuleNavigationFactory.create(ticketModule));
      // The public ticket module navigator, cached. It is read by metro station, owner list,
      // summary, payment, result, details, refund and scanner presenters.
      this.provideTicketModuleNavigatorProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideTicketModuleNavigatorFactory.create(ticketModule));
      // The tabbed frame navigator, cached. It is read by the dashboard, payment, result, refund
      // and secret presenters.
      this.provideTabbedFrameModuleNavigatorProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(ticketModule));
      // Uncached: every get builds a new interactor. That interactor shares the cached user
      // service and last-purchased repository but gets a fresh ticket service from the unscoped
      // provider.
      this.defaultNmfrTicketLastPurchaseInteractorProvider = DefaultNmfrTicketLastPurchaseInteractor_Factory.create(provideUserServiceProvider, provideTicketServiceProvider, provideNmfrTicketLastPurchasedRepositoryProvider);
      // Also uncached; the product owner list presenter factory is the only consumer of this
      // provider.
      this.provideNmfrTicketLastPurchaseInteractorProvider = NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory.create(defaultNmfrTicketLastPurchaseInteractorProvider);
      // The three remaining bindings come straight from the ticket module and are
      // DoubleCheck-wrapped, so each is created once on first use.
      this.provideModuleConfigurationProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideModuleConfigurationFactory.create(ticketModule));
      this.provideBillingServiceProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideBillingServiceFactory.create(ticketModule));
      this.provideBillingModuleNavigatorProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideBillingModuleNavigatorFactory.create(ticketModule));
      this.provideBillingModuleConfigurationProvider = DoubleCheck.provider(NmfrTicketModuleDaggerModule_ProvideBillingModuleConfigurationFactory.create(ticketModule));
    }

    /**
     * Mirrors a get on provideNmfrTicketLastPurchaseInteractorProvider by calling the module's
     * provide method directly on a freshly built default interactor. Each call therefore returns a
     * new interactor; PurchaseResultDaggerComponentImpl calls it once per presenter.
     */
    private NmfrTicketLastPurchaseInteractor createLastPurchaseInteractor() {
      return NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory.proxyProvideNmfrTicketLastPurchaseInteractor(createDefaultLastPurchaseInteractor());
    }

    /**
     * Builds a ticket service without the provider fields. createTicketRetrofit runs once here and
     * again inside createTicketWebService, so each call builds two Retrofit values through the
     * module, one passed here and one inside the web service.
     */
    private NmfrTicketService createTicketService() {
      return NmfrTicketModuleRetrofitDaggerModule_ProvideTicketServiceFactory.provideTicketService(retrofitModule, createTicketRetrofit(), createTicketWebService());
    }

    /**
     * Calls the module's web service method on a Retrofit built just for this call.
     */
    private NmfrTicketWebService createTicketWebService() {
      return NmfrTicketModuleRetrofitDaggerModule_ProvideTicketWebServiceFactory.provideTicketWebService(retrofitModule, createTicketRetrofit());
    }

    /**
     * Calls the module's OkHttp and Moshi methods directly, bypassing provideOkHttpClientProvider
     * and provideMoshiProvider. Each call performs the full chain again.
     */
    private Retrofit createTicketRetrofit() {
      return NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory.provideTicketRetrofit(retrofitModule, NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitModule), NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitModule));
    }

    /**
     * Every accessor below returns a new child bound to this root without caching it. Calling
     * ticketDashboardComponent twice yields two independent children.
     */
    @Override
    public TicketDashboardDaggerComponent ticketDashboardComponent() {
      return new TicketDashboardDaggerComponentImpl(self);
    }

    @Override
    public TicketListDaggerComponent ticketListComponent() {
      // A new ticket list child per call. Its two presenters are cached inside that child only,
      // not in the root.
      return new TicketListDaggerComponentImpl(self);
    }

    @Override
    public PurchasePrepareDaggerComponent purchasePrepareComponent() {
      return new PurchasePrepareDaggerComponentImpl(self);
    }

    @Override
    public MetroStationListDaggerComponent metroStationListComponent() {
      return new MetroStationListDaggerComponentImpl(self);
    }

    @Override
    public ProductListDaggerComponent productListComponent() {
      return new ProductListDaggerComponentImpl(self);
    }

    @Override
    public ProductTypeListDaggerComponent productTypeListComponent() {
      return new ProductTypeListDaggerComponentImpl(self);
    }

    @Override
    public ProductOwnerListDaggerComponent productOwnerListComponent() {
      return new ProductOwnerListDaggerComponentImpl(self);
    }

    @Override
    public PurchaseSummaryDaggerComponent purchaseSummaryComponent() {
      return new PurchaseSummaryDaggerComponentImpl(self);
    }

    @Override
    public PaymentDaggerComponent paymentComponent() {
      // A new payment child per call. Fragments injected through different payment children
      // receive different presenters but the same root repositories and navigators.
      return new PaymentDaggerComponentImpl(self);
    }

    @Override
    public PurchaseResultDaggerComponent purchaseResultComponent() {
      // The purchase result child has no provider fields, so creating it does no wiring work;
      // presenters are built at injection time.
      return new PurchaseResultDaggerComponentImpl(self);
    }

    @Override
    public PurchasedProductDetailsDaggerComponent purchasedProductDetailsComponent() {
      return new PurchasedProductDetailsDaggerComponentImpl(self);
    }

    @Override
    public TicketRefundDaggerComponent ticketRefundComponent() {
      return new TicketRefundDaggerComponentImpl(self);
    }

    @Override
    public SecretDaggerComponent secretComponent() {
      return new SecretDaggerComponentImpl(self);
    }

    @Override
    public ValidationScannerDaggerComponent validationScannerComponent() {
      return new ValidationScannerDaggerComponentImpl(self);
    }
  }

  /**
   * Builds the dashboard entry on demand and holds no providers. Each dashboardItem call yields a
   * new item, a new view factory and a new presenter.
   */
  private static final class TicketDashboardDaggerComponentImpl implements TicketDashboardDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final TicketDashboardDaggerComponentImpl self = this;

    private TicketDashboardDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
    }

    /**
     * A new presenter on each call. Its only dependency, the tabbed frame navigator, is the root's
     * cached instance, so all dashboard presenters share it.
     */
    private TicketDashboardPresenter createPresenter() {
      return new TicketDashboardPresenter(ticketModuleComponent.provideTabbedFrameModuleNavigatorProvider.get());
    }

    /**
     * Wraps a freshly built presenter; dashboardItem is its only caller.
     */
    private TicketDashboardViewFactory createViewFactory() {
      return new TicketDashboardViewFactory(createPresenter());
    }

    @Override
    public TicketDashboardItem dashboardItem() {
      // The chain runs dashboardItem, then createViewFactory, then createPresenter, with nothing
      // reused between two calls.
      return new TicketDashboardItem(createViewFactory());
    }
  }

  /**
   * Injects two fragment types from one uncached interactor binding and two presenters that are
   * each cached for this child's lifetime.
   */
  private static final class TicketListDaggerComponentImpl implements TicketListDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final TicketListDaggerComponentImpl self = this;

    /**
     * Uncached. Each get runs the DefaultTicketListInteractor constructor with the shared root
     * services and repositories.
     */
    private Provider<DefaultTicketListInteractor> defaultTicketListInteractorProvider;

    /**
     * Also uncached. Each get passes a new default interactor through the ticket list module's
     * provide method.
     */
    private Provider<TicketListInteractor> provideTicketListInteractorProvider;

    /**
     * Cached once initialize wraps it in DoubleCheck. All TicketListFragments injected through
     * this child receive one presenter.
     */
    private Provider<TicketListPresenter> ticketListPresenterProvider;

    /**
     * Cached the same way and separate from the list presenter, with its own interactor.
     */
    private Provider<TicketStartPresenter> ticketStartPresenterProvider;

    private TicketListDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      // Runs before any inject method can be reached, so the presenter providers are never null
      // when a fragment is injected.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The widest interactor here takes user service, ticket service and all four repositories.
      // The repositories are the root's cached instances, so this interactor sees the same
      // repository objects as the payment and secret interactors.
      this.defaultTicketListInteractorProvider = DefaultTicketListInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider, ticketModuleComponent.provideNmfrTicketTokenRepositoryProvider, ticketModuleComponent.provideNmfrTicketLastShownRepositoryProvider, ticketModuleComponent.provideNmfrTicketPendingPurchaseRepositoryProvider, ticketModuleComponent.provideNmfrTicketLastPurchasedRepositoryProvider);
      this.provideTicketListInteractorProvider = TicketListDaggerModule_ProvideTicketListInteractorFactory.create(defaultTicketListInteractorProvider);
      // The first get builds the presenter with one interactor from the uncached chain. Later gets
      // return that same presenter.
      this.ticketListPresenterProvider = DoubleCheck.provider(TicketListPresenter_Factory.create(provideTicketListInteractorProvider, ticketModuleComponent.provideTicketModuleInternalNavigationProvider));
      // Pulls its own interactor from the same uncached chain. The start and list presenters
      // therefore hold two distinct interactor objects over shared repositories.
      this.ticketStartPresenterProvider = DoubleCheck.provider(TicketStartPresenter_Factory.create(provideTicketListInteractorProvider, ticketModuleComponent.provideTicketModuleInternalNavigationProvider, ticketModuleComponent.provideUserModuleNavigationProvider));
    }

    /**
     * The first call through this child builds the list presenter; later calls hand every fragment
     * that same instance. The returned fragment is not used by the caller below.
     */
    private TicketListFragment injectTicketListFragment2(TicketListFragment instance) {
      TicketListFragment_MembersInjector.injectPresenter(instance, ticketListPresenterProvider.get());
      return instance;
    }

    /**
     * Same as the list case, using the separately cached start presenter.
     */
    private TicketStartFragment injectTicketStartFragment2(TicketStartFragment instance) {
      TicketStartFragment_MembersInjector.injectPresenter(instance, ticketStartPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectTicketListFragment(TicketListFragment ticketListFragment) {
      // Delegates to the helper so the public interface stays void while the helper returns the
      // instance.
      injectTicketListFragment2(ticketListFragment);
    }

    @Override
    public void injectTicketStartFragment(TicketStartFragment ticketStartFragment) {
      injectTicketStartFragment2(ticketStartFragment);
    }
  }

  /**
   * Wires the purchase prepare screen: an uncached interactor over user and ticket services,
   * feeding one presenter cached per child.
   */
  private static final class PurchasePrepareDaggerComponentImpl implements PurchasePrepareDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final PurchasePrepareDaggerComponentImpl self = this;

    private Provider<DefaultPurchasePrepareInteractor> defaultPurchasePrepareInteractorProvider;

    /**
     * Despite its name, this field holds the PurchasePrepareInteractor binding that the purchase
     * prepare module produces from the default interactor.
     */
    private Provider<PurchasePrepareInteractor> provideNmfrTicketListsInteractorProvider;

    private Provider<PurchasePreparePresenter> purchasePreparePresenterProvider;

    private PurchasePrepareDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Needs only the user service and a ticket service, with no repositories.
      this.defaultPurchasePrepareInteractorProvider = DefaultPurchasePrepareInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider);
      this.provideNmfrTicketListsInteractorProvider = PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory.create(defaultPurchasePrepareInteractorProvider);
      // Presenter arguments are the interactor, then the user module navigator, then the internal
      // navigator. Wrapping in DoubleCheck makes one presenter per child.
      this.purchasePreparePresenterProvider = DoubleCheck.provider(PurchasePreparePresenter_Factory.create(provideNmfrTicketListsInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideTicketModuleInternalNavigationProvider));
    }

    /**
     * Every fragment injected through this child receives the cached presenter.
     */
    private PurchasePrepareFragment injectFragment(PurchasePrepareFragment instance) {
      PurchasePrepareFragment_MembersInjector.injectPresenter(instance, purchasePreparePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchasePrepareFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the metro station list: an uncached interactor and a presenter cached per child.
   */
  private static final class MetroStationListDaggerComponentImpl implements MetroStationListDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final MetroStationListDaggerComponentImpl self = this;

    private Provider<DefaultMetroStationInteractor> defaultMetroStationInteractorProvider;

    private Provider<MetroStationInteractor> provideMetroStationInteractorProvider;

    private Provider<MetroStationListPresenter> metroStationListPresenterProvider;

    private MetroStationListDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Same dependency shape as the purchase prepare interactor: the cached user service plus a
      // ticket service assembled on each get.
      this.defaultMetroStationInteractorProvider = DefaultMetroStationInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider);
      this.provideMetroStationInteractorProvider = MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory.create(defaultMetroStationInteractorProvider);
      // Unlike purchase prepare, this presenter receives the public ticket module navigator rather
      // than the internal one.
      this.metroStationListPresenterProvider = DoubleCheck.provider(MetroStationListPresenter_Factory.create(provideMetroStationInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideTicketModuleNavigatorProvider));
    }

    /**
     * The presenter is built on the first injection and reused for later fragments injected
     * through this child.
     */
    private MetroStationListFragment injectFragment(MetroStationListFragment instance) {
      MetroStationListFragment_MembersInjector.injectPresenter(instance, metroStationListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MetroStationListFragment metroStationListFragment) {
      injectFragment(metroStationListFragment);
    }
  }

  /**
   * Supplies one presenter to two fragment types. It has no interactor; the presenter depends only
   * on the internal navigator.
   */
  private static final class ProductListDaggerComponentImpl implements ProductListDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final ProductListDaggerComponentImpl self = this;

    private Provider<ProductListPresenter> productListPresenterProvider;

    private ProductListDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached in this child, so a ProductListFragment and a ProductSubListFragment injected
      // through the same child share one presenter.
      this.productListPresenterProvider = DoubleCheck.provider(ProductListPresenter_Factory.create(ticketModuleComponent.provideTicketModuleInternalNavigationProvider));
    }

    /**
     * Injects the cached presenter; the first injection through this child creates it.
     */
    private ProductListFragment injectFragment(ProductListFragment instance) {
      ProductListFragment_MembersInjector.injectPresenter(instance, productListPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same provider as injectFragment, which is why the sub-list fragment receives the
     * list fragment's presenter object.
     */
    private ProductSubListFragment injectSubListFragment(ProductSubListFragment instance) {
      ProductSubListFragment_MembersInjector.injectPresenter(instance, productListPresenterProvider.get());
      return instance;
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
      injectFragment(productListFragment);
    }

    @Override
    public void injectProductSubListFragment(ProductSubListFragment productListFragment) {
      injectSubListFragment(productListFragment);
    }
  }

  /**
   * Wires the product type list: an uncached interactor and a cached presenter that also needs the
   * root Context.
   */
  private static final class ProductTypeListDaggerComponentImpl implements ProductTypeListDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final ProductTypeListDaggerComponentImpl self = this;

    private Provider<DefaultProductTypeListInteractor> defaultProductTypeListInteractorProvider;

    private Provider<ProductTypeListInteractor> provideProductTypeListInteractorProvider;

    private Provider<ProductTypeListPresenter> productTypeListPresenterProvider;

    private ProductTypeListDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.defaultProductTypeListInteractorProvider = DefaultProductTypeListInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider);
      this.provideProductTypeListInteractorProvider = ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory.create(defaultProductTypeListInteractorProvider);
      // The fourth presenter argument is the root's cached Context provider, the same one that
      // backs the preference repositories.
      this.productTypeListPresenterProvider = DoubleCheck.provider(ProductTypeListPresenter_Factory.create(provideProductTypeListInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideTicketModuleInternalNavigationProvider, ticketModuleComponent.provideContextProvider));
    }

    /**
     * Fragments injected through this child all receive the first presenter built.
     */
    private ProductTypeListFragment injectFragment(ProductTypeListFragment instance) {
      ProductTypeListFragment_MembersInjector.injectPresenter(instance, productTypeListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductTypeListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the product owner list. Besides its own interactor, the presenter also uses the root's
   * last-purchase interactor, and fragments receive the module configuration too.
   */
  private static final class ProductOwnerListDaggerComponentImpl implements ProductOwnerListDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final ProductOwnerListDaggerComponentImpl self = this;

    private Provider<DefaultProductOwnerListInteractor> defaultProductOwnerListInteractorProvider;

    private Provider<ProductOwnerListInteractor> provideProductOwnerListInteractorProvider;

    private Provider<ProductOwnerListPresenter> productOwnerListPresenterProvider;

    private ProductOwnerListDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The owner-list interactor takes only the cached user service and a per-get ticket service.
      this.defaultProductOwnerListInteractorProvider = DefaultProductOwnerListInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider);
      this.provideProductOwnerListInteractorProvider = ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory.create(defaultProductOwnerListInteractorProvider);
      // The presenter receives two interactor providers and two navigators. The last-purchase
      // interactor comes from the root's uncached chain, so it is built once when this presenter
      // is first created.
      this.productOwnerListPresenterProvider = DoubleCheck.provider(ProductOwnerListPresenter_Factory.create(provideProductOwnerListInteractorProvider, ticketModuleComponent.provideNmfrTicketLastPurchaseInteractorProvider, ticketModuleComponent.provideTicketModuleNavigatorProvider, ticketModuleComponent.provideUserModuleNavigationProvider));
    }

    /**
     * Sets two members: the cached presenter, then the root's cached ticket module configuration,
     * which is shared by owner-list and payment fragments.
     */
    private ProductOwnerListFragment injectFragment(ProductOwnerListFragment instance) {
      ProductOwnerListFragment_MembersInjector.injectPresenter(instance, productOwnerListPresenterProvider.get());
      ProductOwnerListFragment_MembersInjector.injectConfiguration(instance, ticketModuleComponent.provideModuleConfigurationProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductOwnerListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the purchase summary screen, the only child that uses the billing service, billing
   * navigator and billing configuration.
   */
  private static final class PurchaseSummaryDaggerComponentImpl implements PurchaseSummaryDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final PurchaseSummaryDaggerComponentImpl self = this;

    private Provider<DefaultPurchaseSummaryInteractor> defaultPurchaseSummaryInteractorProvider;

    private Provider<PurchaseSummaryInteractor> providePurchaseSummaryInteractorProvider;

    private Provider<PurchaseSummaryPresenter> purchaseSummaryPresenterProvider;

    private PurchaseSummaryDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The interactor takes user service, billing service and ticket service in that order. The
      // first two are root-cached, while the ticket service is built on each get.
      this.defaultPurchaseSummaryInteractorProvider = DefaultPurchaseSummaryInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideBillingServiceProvider, ticketModuleComponent.provideTicketServiceProvider);
      this.providePurchaseSummaryInteractorProvider = PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory.create(defaultPurchaseSummaryInteractorProvider);
      // Receives three navigators, including the billing module navigator. DoubleCheck gives one
      // presenter per child.
      this.purchaseSummaryPresenterProvider = DoubleCheck.provider(PurchaseSummaryPresenter_Factory.create(providePurchaseSummaryInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideBillingModuleNavigatorProvider, ticketModuleComponent.provideTicketModuleNavigatorProvider));
    }

    /**
     * Injects the cached presenter and then the billing module configuration, not the ticket
     * module configuration that other children inject.
     */
    private PurchaseSummaryFragment injectFragment(PurchaseSummaryFragment instance) {
      PurchaseSummaryFragment_MembersInjector.injectPresenter(instance, purchaseSummaryPresenterProvider.get());
      PurchaseSummaryFragment_MembersInjector.injectConfiguration(instance, ticketModuleComponent.provideBillingModuleConfigurationProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseSummaryFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the payment screen: an uncached interactor over three repositories and a presenter
   * cached per child.
   */
  private static final class PaymentDaggerComponentImpl implements PaymentDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final PaymentDaggerComponentImpl self = this;

    private Provider<DefaultPaymentInteractor> defaultPaymentInteractorProvider;

    private Provider<PaymentInteractor> provideNmfrPaymentInteractorProvider;

    private Provider<PaymentPresenter> paymentPresenterProvider;

    private PaymentDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Takes the token, last-purchased and pending-purchase repositories, all root-cached. The
      // ticket list interactor holds these same repository objects.
      this.defaultPaymentInteractorProvider = DefaultPaymentInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider, ticketModuleComponent.provideNmfrTicketTokenRepositoryProvider, ticketModuleComponent.provideNmfrTicketLastPurchasedRepositoryProvider, ticketModuleComponent.provideNmfrTicketPendingPurchaseRepositoryProvider);
      this.provideNmfrPaymentInteractorProvider = PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory.create(defaultPaymentInteractorProvider);
      // The only presenter given both the public ticket navigator and the tabbed frame navigator
      // together with the user navigator.
      this.paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(provideNmfrPaymentInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideTicketModuleNavigatorProvider, ticketModuleComponent.provideTabbedFrameModuleNavigatorProvider));
    }

    /**
     * Injects the cached presenter and then the root's cached ticket module configuration through
     * the module configuration setter.
     */
    private PaymentFragment injectFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectPresenter(instance, paymentPresenterProvider.get());
      PaymentFragment_MembersInjector.injectModuleConfiguration(instance, ticketModuleComponent.provideModuleConfigurationProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Has no provider fields and builds a presenter on every injection. A successful and an
   * unsuccessful fragment never share one, and injecting the same fragment again gives it a new
   * presenter.
   */
  private static final class PurchaseResultDaggerComponentImpl implements PurchaseResultDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final PurchaseResultDaggerComponentImpl self = this;

    private PurchaseResultDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
    }

    private PurchaseResultPresenter createPresenter() {
      // Each call gets a new last-purchase interactor from the root helper, and with it a new
      // ticket service and Retrofit chain. The two navigators are root-cached instances.
      return new PurchaseResultPresenter(ticketModuleComponent.createLastPurchaseInteractor(), ticketModuleComponent.provideTicketModuleNavigatorProvider.get(), ticketModuleComponent.provideTabbedFrameModuleNavigatorProvider.get());
    }

    /**
     * Calls createPresenter directly rather than through a cached provider, so each
     * successful-purchase fragment gets its own presenter.
     */
    private SuccessfulPurchaseFragment injectSuccessfulFragment(SuccessfulPurchaseFragment instance) {
      SuccessfulPurchaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private UnsuccessfulPurchaseFragment injectUnsuccessfulFragment(
        UnsuccessfulPurchaseFragment instance) {
      // Also builds a fresh presenter per injection, with the same dependencies as the successful
      // case.
      UnsuccessfulPurchaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void injectSuccessfulPurchaseFragment(
        SuccessfulPurchaseFragment purchaseResultSuccessfullFragment) {
      injectSuccessfulFragment(purchaseResultSuccessfullFragment);
    }

    @Override
    public void injectUnsuccessfulPurchaseFragment(
        UnsuccessfulPurchaseFragment purchaseResultUnsuccessfullFragment) {
      injectUnsuccessfulFragment(purchaseResultUnsuccessfullFragment);
    }
  }

  /**
   * Wires the purchased product details screen: an uncached interactor that reads the token
   * repository, and a cached presenter.
   */
  private static final class PurchasedProductDetailsDaggerComponentImpl implements PurchasedProductDetailsDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final PurchasedProductDetailsDaggerComponentImpl self = this;

    private Provider<DefaultPurchasedProductDetailsInteractor> defaultPurchasedProductDetailsInteractorProvider;

    private Provider<PurchasedProductDetailsInteractor> providePurchasedProductDetailsInteractorProvider;

    private Provider<PurchasedProductDetailsPresenter> purchasedProductDetailsPresenterProvider;

    private PurchasedProductDetailsDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the cached user service, a per-get ticket service and the root's shared token
      // repository.
      this.defaultPurchasedProductDetailsInteractorProvider = DefaultPurchasedProductDetailsInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider, ticketModuleComponent.provideNmfrTicketTokenRepositoryProvider);
      this.providePurchasedProductDetailsInteractorProvider = PurchasedProductDetailsDaggerModule_ProvidePurchasedProductDetailsInteractorFactory.create(defaultPurchasedProductDetailsInteractorProvider);
      // Presenter arguments are the interactor, then the ticket module navigator, then the user
      // module navigator. It is cached for this child.
      this.purchasedProductDetailsPresenterProvider = DoubleCheck.provider(PurchasedProductDetailsPresenter_Factory.create(providePurchasedProductDetailsInteractorProvider, ticketModuleComponent.provideTicketModuleNavigatorProvider, ticketModuleComponent.provideUserModuleNavigationProvider));
    }

    /**
     * All details fragments injected through this child share the first presenter built.
     */
    private PurchasedProductDetailsFragment injectFragment(PurchasedProductDetailsFragment instance) {
      PurchasedProductDetailsFragment_MembersInjector.injectPresenter(instance, purchasedProductDetailsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchasedProductDetailsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the refund screen with only navigation dependencies; there is no interactor.
   */
  private static final class TicketRefundDaggerComponentImpl implements TicketRefundDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final TicketRefundDaggerComponentImpl self = this;

    private Provider<TicketRefundPresenter> ticketRefundPresenterProvider;

    private TicketRefundDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Depends only on the ticket module and tabbed frame navigators. DoubleCheck makes one
      // presenter per child.
      this.ticketRefundPresenterProvider = DoubleCheck.provider(TicketRefundPresenter_Factory.create(ticketModuleComponent.provideTicketModuleNavigatorProvider, ticketModuleComponent.provideTabbedFrameModuleNavigatorProvider));
    }

    /**
     * The first injection builds the presenter, and later refund fragments injected through this
     * child reuse it.
     */
    private TicketRefundFragment injectFragment(TicketRefundFragment instance) {
      TicketRefundFragment_MembersInjector.injectPresenter(instance, ticketRefundPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketRefundFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the secret screen: an uncached interactor over the token and last-shown repositories,
   * and a cached presenter.
   */
  private static final class SecretDaggerComponentImpl implements SecretDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final SecretDaggerComponentImpl self = this;

    private Provider<DefaultSecretInteractor> defaultSecretInteractorProvider;

    private Provider<SecretInteractor> provideSecretInteractorProvider;

    private Provider<SecretPresenter> secretPresenterProvider;

    private SecretDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Shares the token and last-shown repository instances with the ticket list interactor,
      // because both come from the root's cached bindings.
      this.defaultSecretInteractorProvider = DefaultSecretInteractor_Factory.create(ticketModuleComponent.provideUserServiceProvider, ticketModuleComponent.provideTicketServiceProvider, ticketModuleComponent.provideNmfrTicketTokenRepositoryProvider, ticketModuleComponent.provideNmfrTicketLastShownRepositoryProvider);
      this.provideSecretInteractorProvider = SecretDaggerModule_ProvideSecretInteractorFactory.create(defaultSecretInteractorProvider);
      // Presenter arguments are the interactor, the user module navigator and the tabbed frame
      // navigator. It is cached for this child.
      this.secretPresenterProvider = DoubleCheck.provider(SecretPresenter_Factory.create(provideSecretInteractorProvider, ticketModuleComponent.provideUserModuleNavigationProvider, ticketModuleComponent.provideTabbedFrameModuleNavigatorProvider));
    }

    /**
     * Injects the cached presenter, created on the first injection through this child.
     */
    private SecretFragment injectFragment(SecretFragment instance) {
      SecretFragment_MembersInjector.injectPresenter(instance, secretPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SecretFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Wires the validation scanner screen, which has no interactor and one presenter cached per
   * child.
   */
  private static final class ValidationScannerDaggerComponentImpl implements ValidationScannerDaggerComponent {
    private final NmfrTicketModuleDaggerComponentImpl ticketModuleComponent;

    private final ValidationScannerDaggerComponentImpl self = this;

    private Provider<ValidationScannerPresenter> validationScannerPresenterProvider;

    private ValidationScannerDaggerComponentImpl(
        NmfrTicketModuleDaggerComponentImpl ticketModuleComponentParam) {
      this.ticketModuleComponent = ticketModuleComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The presenter takes the ticket module navigator and the user module navigator, both
      // root-cached.
      this.validationScannerPresenterProvider = DoubleCheck.provider(ValidationScannerPresenter_Factory.create(ticketModuleComponent.provideTicketModuleNavigatorProvider, ticketModuleComponent.provideUserModuleNavigationProvider));
    }

    /**
     * All scanner fragments injected through this child receive the same presenter.
     */
    private ValidationScannerFragment injectFragment(ValidationScannerFragment instance) {
      ValidationScannerFragment_MembersInjector.injectPresenter(instance, validationScannerPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ValidationScannerFragment fragment) {
      injectFragment(fragment);
    }
  }
}
