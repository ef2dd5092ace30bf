/*
 * Assembles the coupon feature's object graph. A Builder collects six modules, and build passes
 * them to CouponModuleDaggerComponentImpl, whose initialize chains providers from OkHttp, Moshi
 * and Retrofit through the coupon services and interactors to the presenters. The root injects
 * CouponModule and creates five kinds of subcomponent on demand. Each subcomponent keeps a
 * reference to the root, reads its provider fields directly, and adds at most its own interactor
 * and presenter providers. A provider wrapped in DoubleCheck.provider keeps the first object it
 * returns, so a root-level one is shared across all subcomponents of that root, and a
 * subcomponent-level one only within that subcomponent.
 */
package com.obrevik.coupon.di;

import com.obrevik.cardservice.network.CardService;
import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.CityCardModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.Step2StopModuleNavigator;
import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.contentservice.network.ContentService;
import com.obrevik.coupon.CouponModule;
import com.obrevik.coupon.CouponModule_MembersInjector;
import com.obrevik.coupon.detail.di.CouponDetailDaggerComponent;
import com.obrevik.coupon.detail.di.CouponDetailDaggerModule_ProvideInteractorFactory;
import com.obrevik.coupon.detail.domain.CouponDetailInteractor;
import com.obrevik.coupon.detail.domain.DefaultCouponDetailInteractor;
import com.obrevik.coupon.detail.domain.DefaultCouponDetailInteractor_Factory;
import com.obrevik.coupon.detail.presentation.CouponDetailPresenter;
import com.obrevik.coupon.detail.presentation.CouponDetailPresenter_Factory;
import com.obrevik.coupon.detail.ui.CouponDetailFragment;
import com.obrevik.coupon.detail.ui.CouponDetailFragment_MembersInjector;
import com.obrevik.coupon.list.di.CouponListDaggerComponent;
import com.obrevik.coupon.list.di.CouponListDaggerModule_ProvideCouponListInteractorFactory;
import com.obrevik.coupon.list.domain.CouponListInteractor;
import com.obrevik.coupon.list.domain.DefaultCouponListInteractor;
import com.obrevik.coupon.list.domain.DefaultCouponListInteractor_Factory;
import com.obrevik.coupon.list.presentation.CouponListPresenter;
import com.obrevik.coupon.list.presentation.CouponListPresenter_Factory;
import com.obrevik.coupon.list.ui.CouponListFragment;
import com.obrevik.coupon.list.ui.CouponListFragment_MembersInjector;
import com.obrevik.coupon.network.CouponService;
import com.obrevik.coupon.network.CouponWebService;
import com.obrevik.coupon.purchaseresult.di.CouponPurchaseResultDaggerComponent;
import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter;
import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter_Factory;
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseSuccessfulFragment;
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseSuccessfulFragment_MembersInjector;
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseUnsuccessfulFragment;
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseUnsuccessfulFragment_MembersInjector;
import com.obrevik.coupon.request.di.CouponRequestDaggerComponent;
import com.obrevik.coupon.request.di.CouponRequestDaggerModule_ProvideInteractorFactory;
import com.obrevik.coupon.request.domain.CouponRequestInteractor;
import com.obrevik.coupon.request.domain.DefaultCouponRequestInteractor;
import com.obrevik.coupon.request.domain.DefaultCouponRequestInteractor_Factory;
import com.obrevik.coupon.request.presentation.CouponRequestPresenter;
import com.obrevik.coupon.request.presentation.CouponRequestPresenter_Factory;
import com.obrevik.coupon.request.ui.CouponRequestCompletedFragment;
import com.obrevik.coupon.request.ui.CouponRequestCompletedFragment_MembersInjector;
import com.obrevik.coupon.request.ui.CouponRequestFormFragment;
import com.obrevik.coupon.request.ui.CouponRequestFormFragment_MembersInjector;
import com.obrevik.coupon.request.ui.CouponRequestTcFragment;
import com.obrevik.coupon.request.ui.CouponRequestTcFragment_MembersInjector;
import com.obrevik.coupon.wallet.di.CouponWalletItemDaggerComponent;
import com.obrevik.coupon.wallet.domain.CouponInteractor;
import com.obrevik.coupon.wallet.domain.CouponWalletItemInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponInteractor_Factory;
import com.obrevik.coupon.wallet.domain.DefaultCouponWalletItemInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponWalletItemInteractor_Factory;
import com.obrevik.coupon.wallet.presentation.CouponPresenter;
import com.obrevik.coupon.wallet.presentation.CouponPresenter_Factory;
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter;
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter_Factory;
import com.obrevik.coupon.wallet.ui.CouponWalletItem;
import com.obrevik.coupon.wallet.ui.CouponWalletItem_MembersInjector;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCouponModuleDaggerComponent {
  /**
   * The private constructor means the outer class is never instantiated; the static builder method
   * is the only way in.
   */
  private DaggerCouponModuleDaggerComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build makes a separate root with its own cached
   * providers, even when given the same module objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull, which throws
   * NullPointerException, and returns this for chaining. Calling a setter twice keeps the later
   * module. Setter order does not matter, because nothing is read until build.
   */
  public static final class Builder {
    private CouponModuleDaggerModule couponModule;

    private CouponConfigDaggerModule couponConfigModule;

    private CouponModuleRetrofitDaggerModule retrofitModule;

    private ContentServiceDaggerModule contentServiceModule;

    private MediaServiceDaggerModule mediaServiceModule;

    private CardServiceDaggerModule cardServiceModule;

    private Builder() {
    }

    /**
     * couponModule backs nine root providers: the user service, the two interactor adapters, and
     * six navigators (city card, coupon, tabbed frame, survey, Step2Stop, user).
     */
    public Builder setCouponModule(CouponModuleDaggerModule couponModule) {
      this.couponModule = dagger.internal.Preconditions.checkNotNull(couponModule);
      return this;
    }

    /**
     * The config module backs a single provider, the ModuleConfiguration that the detail fragment
     * and two of the request fragments read.
     */
    public Builder setCouponConfigModule(CouponConfigDaggerModule couponConfigModule) {
      this.couponConfigModule = dagger.internal.Preconditions.checkNotNull(couponConfigModule);
      return this;
    }

    /**
     * The Retrofit module backs five unwrapped providers: OkHttpClient, Moshi, Retrofit,
     * CouponWebService and CouponService.
     */
    public Builder setRetrofitModule(CouponModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = dagger.internal.Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Used only for the content service, which only the request interactor reads.
     */
    public Builder setContentServiceModule(ContentServiceDaggerModule contentServiceModule) {
      this.contentServiceModule = dagger.internal.Preconditions.checkNotNull(contentServiceModule);
      return this;
    }

    /**
     * Used only for the media service, which CouponWalletItem, the list fragment and the detail
     * fragment receive.
     */
    public Builder setMediaServiceModule(MediaServiceDaggerModule mediaServiceModule) {
      this.mediaServiceModule = dagger.internal.Preconditions.checkNotNull(mediaServiceModule);
      return this;
    }

    /**
     * Used only for the card service, which the wallet-item, list and detail interactors share.
     */
    public Builder setCardServiceModule(CardServiceDaggerModule cardServiceModule) {
      this.cardServiceModule = dagger.internal.Preconditions.checkNotNull(cardServiceModule);
      return this;
    }

    /**
     * Each module goes to Preconditions.checkBuilderRequirement with its class before the component exists. All six are needed,
     * because initialize passes every one of them to at least one factory, so none may be left
     * unset. The component is built from the values held right now, and later setter calls on this
     * builder do not reach it.
     */
    public CouponModuleDaggerComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(couponModule, CouponModuleDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(couponConfigModule, CouponConfigDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(retrofitModule, CouponModuleRetrofitDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(contentServiceModule, ContentServiceDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(mediaServiceModule, MediaServiceDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(cardServiceModule, CardServiceDaggerModule.class);
      // Arguments follow the constructor's parameter order. The modules are not kept as fields;
      // only the factories created in initialize hold them.
      return new CouponModuleDaggerComponentImpl(couponModule, couponConfigModule, retrofitModule, contentServiceModule, mediaServiceModule, cardServiceModule);
    }
  }

  /**
   * The root graph. initialize fills its providers once during construction. After that they are
   * only read, both here and by the subcomponents through their couponModuleComponent reference.
   */
  private static final class CouponModuleDaggerComponentImpl implements CouponModuleDaggerComponent {
    /**
     * Provider fields are non-final because initialize assigns them, not a field initializer.
     * Their declaration order is irrelevant; only the assignment order in initialize counts.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<Moshi> moshiProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<CouponWebService> couponWebServiceProvider;

    private javax.inject.Provider<CouponService> couponServiceProvider;

    private javax.inject.Provider<DefaultCouponInteractor> defaultCouponInteractorProvider;

    private javax.inject.Provider<CouponInteractor> couponInteractorProvider;

    private javax.inject.Provider<CouponPresenter> couponPresenterProvider;

    private javax.inject.Provider<CardService> cardServiceProvider;

    private javax.inject.Provider<DefaultCouponWalletItemInteractor> defaultCouponWalletItemInteractorProvider;

    private javax.inject.Provider<CouponWalletItemInteractor> couponWalletItemInteractorProvider;

    private javax.inject.Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider;

    private javax.inject.Provider<CouponModuleNavigator> couponModuleNavigatorProvider;

    private javax.inject.Provider<CouponWalletItemPresenter> couponWalletItemPresenterProvider;

    private javax.inject.Provider<MediaService> mediaServiceProvider;

    private javax.inject.Provider<ContentService> contentServiceProvider;

    private javax.inject.Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

    private javax.inject.Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

    private javax.inject.Provider<CouponModule.ModuleConfiguration> moduleConfigurationProvider;

    private javax.inject.Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider;

    private javax.inject.Provider<UserModuleNavigator> userModuleNavigatorProvider;

    private javax.inject.Provider<UserService> userServiceProvider;

    /**
     * Self-reference handed to each subcomponent constructor, so the subcomponent can reach this
     * root's provider fields.
     */
    private final CouponModuleDaggerComponentImpl couponModuleComponent = this;

    /**
     * Only forwards to initialize, so every provider is set before the constructor returns and
     * build hands the component out.
     */
    private CouponModuleDaggerComponentImpl(CouponModuleDaggerModule couponModuleParam,
        CouponConfigDaggerModule couponConfigModuleParam,
        CouponModuleRetrofitDaggerModule retrofitModuleParam,
        ContentServiceDaggerModule contentServiceModuleParam,
        MediaServiceDaggerModule mediaServiceModuleParam,
        CardServiceDaggerModule cardServiceModuleParam) {

      initialize(couponModuleParam, couponConfigModuleParam, retrofitModuleParam, contentServiceModuleParam, mediaServiceModuleParam, cardServiceModuleParam);

    }

    /**
     * Each factory's create captures the provider objects passed to it at that moment. A provider
     * must therefore be assigned before any line that passes it on; reading a field that is not
     * yet assigned would pass null instead. For example, userServiceProvider is declared last but
     * set before defaultCouponInteractorProvider, which takes it, and cardServiceProvider is set
     * before defaultCouponWalletItemInteractorProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CouponModuleDaggerModule couponModuleParam,
        final CouponConfigDaggerModule couponConfigModuleParam,
        final CouponModuleRetrofitDaggerModule retrofitModuleParam,
        final ContentServiceDaggerModule contentServiceModuleParam,
        final MediaServiceDaggerModule mediaServiceModuleParam,
        final CardServiceDaggerModule cardServiceModuleParam) {
      // None of the five network providers is wrapped in DoubleCheck.provider, so this component
      // caches none of them. Retrofit depends on the OkHttp and Moshi providers, and both
      // web-service providers depend on Retrofit.
      this.okHttpClientProvider = CouponModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModuleParam);
      this.moshiProvider = CouponModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModuleParam);
      this.retrofitProvider = CouponModuleRetrofitDaggerModule_ProvideRetrofitFactory.create(retrofitModuleParam, okHttpClientProvider, moshiProvider);
      this.couponWebServiceProvider = CouponModuleRetrofitDaggerModule_ProvideCouponWebServiceFactory.create(retrofitModuleParam, retrofitProvider);
      // CouponService takes both the Retrofit provider and the CouponWebService provider, so it
      // must follow both.
      this.couponServiceProvider = CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory.create(retrofitModuleParam, retrofitProvider, couponWebServiceProvider);
      // Cached, so each root has one user service; the coupon, list and detail interactors all
      // receive this same provider.
      this.userServiceProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideUserServiceFactory.create(couponModuleParam));
      // The Default interactor providers stay unwrapped. Only the interface-typed provider built
      // from them goes through DoubleCheck.provider, and that one is what the presenter receives.
      this.defaultCouponInteractorProvider = DefaultCouponInteractor_Factory.create(couponServiceProvider, userServiceProvider);
      // ProvideCouponWalletItemInteractorFactory supplies CouponInteractor here, built from the
      // default coupon interactor. CouponWalletItemInteractor comes from
      // ProvideRequestedCouponWalletItemInteractorFactory further down.
      this.couponInteractorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory.create(couponModuleParam, defaultCouponInteractorProvider));
      // Cached, so every CouponModule injected by this root receives the same CouponPresenter,
      // built on the first inject call.
      this.couponPresenterProvider = dagger.internal.DoubleCheck.provider(CouponPresenter_Factory.create(couponInteractorProvider));
      // Cached card service, shared by the wallet-item interactor here and by the list and detail
      // interactors in their subcomponents.
      this.cardServiceProvider = dagger.internal.DoubleCheck.provider(CardServiceDaggerModule_ProvideCardServiceFactory.create(cardServiceModuleParam));
      this.defaultCouponWalletItemInteractorProvider = DefaultCouponWalletItemInteractor_Factory.create(cardServiceProvider);
      this.couponWalletItemInteractorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideRequestedCouponWalletItemInteractorFactory.create(couponModuleParam, defaultCouponWalletItemInteractorProvider));
      this.cityCardModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory.create(couponModuleParam));
      this.couponModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory.create(couponModuleParam));
      // Kept at root level and cached, so two CouponWalletItem views injected through two separate
      // wallet-item subcomponents still get one shared presenter. It needs the interactor and both
      // navigator providers set just above.
      this.couponWalletItemPresenterProvider = dagger.internal.DoubleCheck.provider(CouponWalletItemPresenter_Factory.create(couponWalletItemInteractorProvider, cityCardModuleNavigatorProvider, couponModuleNavigatorProvider));
      // None of the remaining providers depends on another provider, so their order among
      // themselves is free; each is cached for the life of this root.
      this.mediaServiceProvider = dagger.internal.DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceModuleParam));
      this.contentServiceProvider = dagger.internal.DoubleCheck.provider(ContentServiceDaggerModule_ProvideContentServiceFactory.create(contentServiceModuleParam));
      this.tabbedFrameModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(couponModuleParam));
      this.surveyModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideSurveyModuleNavigatorFactory.create(couponModuleParam));
      // One ModuleConfiguration per root reaches the detail fragment, CouponRequestTcFragment and
      // CouponRequestFormFragment.
      this.moduleConfigurationProvider = dagger.internal.DoubleCheck.provider(CouponConfigDaggerModule_ProvideConfigFactory.create(couponConfigModuleParam));
      this.step2StopModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory.create(couponModuleParam));
      this.userModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(couponModuleParam));
    }

    @Override
    public void inject(CouponModule couponModule) {
      // Delegates to injectCouponModule; the returned instance is dropped because the caller
      // already holds it.
      injectCouponModule(couponModule);
    }

    /**
     * Each call builds a new subcomponent with its own cached presenter, so two calls give two
     * CouponListPresenter instances over the same root services.
     */
    @Override
    public CouponListDaggerComponent getCouponListComponent() {
      return new CouponListDaggerComponentImpl(couponModuleComponent);
    }

    @Override
    public CouponWalletItemDaggerComponent getCouponWalletItemComponent() {
      // This subcomponent creates no providers, so making one only stores the root reference.
      return new CouponWalletItemDaggerComponentImpl(couponModuleComponent);
    }

    @Override
    public CouponDetailDaggerComponent getCouponDetailComponent() {
      // As with the list component, each call gives a new subcomponent with a new cached detail
      // presenter.
      return new CouponDetailDaggerComponentImpl(couponModuleComponent);
    }

    @Override
    public CouponPurchaseResultDaggerComponent getCouponPurchaseResultComponent() {
      // New subcomponent per call; its two result fragments share one presenter only if they are
      // injected through the same instance.
      return new CouponPurchaseResultDaggerComponentImpl(couponModuleComponent);
    }

    @Override
    public CouponRequestDaggerComponent getCouponRequestComponent() {
      // New subcomponent per call; its three fragments share one presenter only if they are
      // injected through the same instance.
      return new CouponRequestDaggerComponentImpl(couponModuleComponent);
    }

    private CouponModule injectCouponModule(CouponModule instance) {
      // The first get builds the CouponPresenter from couponInteractorProvider, whose chain leads
      // back through the default interactor to the coupon and user service providers. Later calls
      // return the cached presenter.
      CouponModule_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers of its own; everything it injects comes from the root's cached providers.
   */
  private static final class CouponWalletItemDaggerComponentImpl implements CouponWalletItemDaggerComponent {
    private final CouponModuleDaggerComponentImpl couponModuleComponent;

    private final CouponWalletItemDaggerComponentImpl walletItemComponent = this;

    private CouponWalletItemDaggerComponentImpl(CouponModuleDaggerComponentImpl couponModuleComponentParam) {
      this.couponModuleComponent = couponModuleComponentParam;

    }

    @Override
    public void inject(CouponWalletItem couponWalletItem) {
      injectCouponWalletItem(couponWalletItem);
    }

    private CouponWalletItem injectCouponWalletItem(CouponWalletItem instance) {
      // Presenter first, then media service. Both are root-level cached objects, so every wallet
      // item of this root shares them.
      CouponWalletItem_MembersInjector.injectPresenter(instance, couponModuleComponent.couponWalletItemPresenterProvider.get());
      CouponWalletItem_MembersInjector.injectMediaService(instance, couponModuleComponent.mediaServiceProvider.get());
      return instance;
    }
  }

  /**
   * Adds list-specific providers on top of the root's shared services.
   */
  private static final class CouponListDaggerComponentImpl implements CouponListDaggerComponent {
    private final CouponModuleDaggerComponentImpl couponModuleComponent;

    private javax.inject.Provider<DefaultCouponListInteractor> defaultCouponListInteractorProvider;

    private javax.inject.Provider<CouponListInteractor> couponListInteractorProvider;

    private javax.inject.Provider<CouponListPresenter> couponListPresenterProvider;

    private final CouponListDaggerComponentImpl couponListComponent = this;

    private CouponListDaggerComponentImpl(CouponModuleDaggerComponentImpl couponModuleComponentParam) {
      this.couponModuleComponent = couponModuleComponentParam;


      // initialize reads the root's provider fields, which works only because
      // couponModuleComponent is assigned just before it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Unlike the root's coupon interactor, the list interactor also takes the card service.
      // Neither it nor the adapter after it is cached here.
      this.defaultCouponListInteractorProvider = DefaultCouponListInteractor_Factory.create(couponModuleComponent.couponServiceProvider, couponModuleComponent.userServiceProvider, couponModuleComponent.cardServiceProvider);
      this.couponListInteractorProvider = CouponListDaggerModule_ProvideCouponListInteractorFactory.create(defaultCouponListInteractorProvider);
      // Cached per list subcomponent. It needs the list interactor plus the coupon, user and
      // tabbed-frame navigators from the root.
      this.couponListPresenterProvider = dagger.internal.DoubleCheck.provider(CouponListPresenter_Factory.create(couponListInteractorProvider, couponModuleComponent.couponModuleNavigatorProvider, couponModuleComponent.userModuleNavigatorProvider, couponModuleComponent.tabbedFrameModuleNavigatorProvider));
    }

    @Override
    public void inject(CouponListFragment couponListFragment) {
      injectFragmentMembers(couponListFragment);
    }

    private CouponListFragment injectFragmentMembers(CouponListFragment instance) {
      // The presenter comes from this subcomponent and the media service from the root. Two list
      // fragments therefore share the media service across subcomponents, but share a presenter
      // only within one.
      CouponListFragment_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
      CouponListFragment_MembersInjector.injectMediaService(instance, couponModuleComponent.mediaServiceProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the list component, with a detail interactor and a presenter that needs more
   * navigators.
   */
  private static final class CouponDetailDaggerComponentImpl implements CouponDetailDaggerComponent {
    private final CouponModuleDaggerComponentImpl couponModuleComponent;

    private javax.inject.Provider<DefaultCouponDetailInteractor> defaultCouponDetailInteractorProvider;

    private javax.inject.Provider<CouponDetailInteractor> couponDetailInteractorProvider;

    private javax.inject.Provider<CouponDetailPresenter> couponDetailPresenterProvider;

    private final CouponDetailDaggerComponentImpl couponDetailComponent = this;

    private CouponDetailDaggerComponentImpl(CouponModuleDaggerComponentImpl couponModuleComponentParam) {
      this.couponModuleComponent = couponModuleComponentParam;


      // Called after the root reference is set, because it reads the root's provider fields.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Takes the same three root services as the list interactor: coupon, user and card.
      this.defaultCouponDetailInteractorProvider = DefaultCouponDetailInteractor_Factory.create(couponModuleComponent.couponServiceProvider, couponModuleComponent.userServiceProvider, couponModuleComponent.cardServiceProvider);
      this.couponDetailInteractorProvider = CouponDetailDaggerModule_ProvideInteractorFactory.create(defaultCouponDetailInteractorProvider);
      // The presenter takes six providers: the detail interactor plus five navigators (coupon,
      // city card, survey, Step2Stop, user). It is cached per detail subcomponent.
      this.couponDetailPresenterProvider = dagger.internal.DoubleCheck.provider(CouponDetailPresenter_Factory.create(couponDetailInteractorProvider, couponModuleComponent.couponModuleNavigatorProvider, couponModuleComponent.cityCardModuleNavigatorProvider, couponModuleComponent.surveyModuleNavigatorProvider, couponModuleComponent.step2StopModuleNavigatorProvider, couponModuleComponent.userModuleNavigatorProvider));
    }

    @Override
    public void inject(CouponDetailFragment couponDetailFragment) {
      injectFragmentMembers(couponDetailFragment);
    }

    private CouponDetailFragment injectFragmentMembers(CouponDetailFragment instance) {
      // Configuration and media service come cached from the root; only the presenter belongs to
      // this subcomponent.
      CouponDetailFragment_MembersInjector.injectConfiguration(instance, couponModuleComponent.moduleConfigurationProvider.get());
      CouponDetailFragment_MembersInjector.injectMediaService(instance, couponModuleComponent.mediaServiceProvider.get());
      CouponDetailFragment_MembersInjector.injectPresenter(instance, couponDetailPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Serves three fragments, all injected with the one presenter that this instance caches.
   */
  private static final class CouponRequestDaggerComponentImpl implements CouponRequestDaggerComponent {
    private final CouponModuleDaggerComponentImpl couponModuleComponent;

    private javax.inject.Provider<DefaultCouponRequestInteractor> defaultCouponRequestInteractorProvider;

    private javax.inject.Provider<CouponRequestInteractor> couponRequestInteractorProvider;

    private javax.inject.Provider<CouponRequestPresenter> couponRequestPresenterProvider;

    private final CouponRequestDaggerComponentImpl couponRequestComponent = this;

    private CouponRequestDaggerComponentImpl(CouponModuleDaggerComponentImpl couponModuleComponentParam) {
      this.couponModuleComponent = couponModuleComponentParam;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The request interactor uses the coupon and content services, not the user or card service.
      this.defaultCouponRequestInteractorProvider = DefaultCouponRequestInteractor_Factory.create(couponModuleComponent.couponServiceProvider, couponModuleComponent.contentServiceProvider);
      this.couponRequestInteractorProvider = CouponRequestDaggerModule_ProvideInteractorFactory.create(defaultCouponRequestInteractorProvider);
      // Cached here, so a CouponRequestTcFragment, a CouponRequestFormFragment and a
      // CouponRequestCompletedFragment injected through one instance share a presenter; a second
      // getCouponRequestComponent call yields another. Its navigators are coupon, tabbed frame and
      // survey.
      this.couponRequestPresenterProvider = dagger.internal.DoubleCheck.provider(CouponRequestPresenter_Factory.create(couponRequestInteractorProvider, couponModuleComponent.couponModuleNavigatorProvider, couponModuleComponent.tabbedFrameModuleNavigatorProvider, couponModuleComponent.surveyModuleNavigatorProvider));
    }

    @Override
    public void injectCouponRequestTcFragment(CouponRequestTcFragment couponRequestTcFragment) {
      injectTcFragmentMembers(couponRequestTcFragment);
    }

    @Override
    public void injectCouponRequestFormFragment(CouponRequestFormFragment couponRequestFormFragment) {
      injectFormFragmentMembers(couponRequestFormFragment);
    }

    @Override
    public void injectCouponRequestCompletedFragment(CouponRequestCompletedFragment couponRequestCompletedFragment) {
      injectCompletedFragmentMembers(couponRequestCompletedFragment);
    }

    private CouponRequestTcFragment injectTcFragmentMembers(CouponRequestTcFragment instance) {
      // The presenter is this subcomponent's; the configuration is the root's single cached
      // instance.
      CouponRequestTcFragment_MembersInjector.injectPresenter(instance, couponRequestPresenterProvider.get());
      CouponRequestTcFragment_MembersInjector.injectConfiguration(instance, couponModuleComponent.moduleConfigurationProvider.get());
      return instance;
    }

    private CouponRequestFormFragment injectFormFragmentMembers(CouponRequestFormFragment instance) {
      // Same two members as the Tc fragment, in the same order.
      CouponRequestFormFragment_MembersInjector.injectPresenter(instance, couponRequestPresenterProvider.get());
      CouponRequestFormFragment_MembersInjector.injectConfiguration(instance, couponModuleComponent.moduleConfigurationProvider.get());
      return instance;
    }

    private CouponRequestCompletedFragment injectCompletedFragmentMembers(CouponRequestCompletedFragment instance) {
      // This fragment receives only the presenter, with no configuration.
      CouponRequestCompletedFragment_MembersInjector.injectPresenter(instance, couponRequestPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Presenter-only subcomponent: there is no interactor, and the presenter is built from two root
   * navigators.
   */
  private static final class CouponPurchaseResultDaggerComponentImpl implements CouponPurchaseResultDaggerComponent {
    private final CouponModuleDaggerComponentImpl couponModuleComponent;

    private javax.inject.Provider<CouponPurchaseResultPresenter> couponPurchaseResultPresenterProvider;

    private final CouponPurchaseResultDaggerComponentImpl purchaseResultComponent = this;

    private CouponPurchaseResultDaggerComponentImpl(CouponModuleDaggerComponentImpl couponModuleComponentParam) {
      this.couponModuleComponent = couponModuleComponentParam;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per subcomponent, with only the coupon and tabbed-frame navigators.
      this.couponPurchaseResultPresenterProvider = dagger.internal.DoubleCheck.provider(CouponPurchaseResultPresenter_Factory.create(couponModuleComponent.couponModuleNavigatorProvider, couponModuleComponent.tabbedFrameModuleNavigatorProvider));
    }

    @Override
    public void injectUnsuccessfulFragment(CouponPurchaseUnsuccessfulFragment couponPurchaseUnsuccessfulFragment) {
      injectUnsuccessfulFragmentMembers(couponPurchaseUnsuccessfulFragment);
    }

    @Override
    public void injectSuccessfulFragment(CouponPurchaseSuccessfulFragment couponPurchaseSuccessfulFragment) {
      injectSuccessfulFragmentMembers(couponPurchaseSuccessfulFragment);
    }

    private CouponPurchaseUnsuccessfulFragment injectUnsuccessfulFragmentMembers(CouponPurchaseUnsuccessfulFragment instance) {
      // Both result fragments draw from the same cached provider, so within this subcomponent one
      // presenter serves both.
      CouponPurchaseUnsuccessfulFragment_MembersInjector.injectPresenter(instance, couponPurchaseResultPresenterProvider.get());
      return instance;
    }

    private CouponPurchaseSuccessfulFragment injectSuccessfulFragmentMembers(CouponPurchaseSuccessfulFragment instance) {
      CouponPurchaseSuccessfulFragment_MembersInjector.injectPresenter(instance, couponPurchaseResultPresenterProvider.get());
      return instance;
    }
  }
}
