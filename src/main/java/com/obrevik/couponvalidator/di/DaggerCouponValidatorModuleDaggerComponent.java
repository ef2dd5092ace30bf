/*
 * Wires the coupon validator object graph. A Builder collects the two required module instances,
 * build checks that both are set, and the root component then lays out a provider chain from
 * OkHttpClient and Moshi through Retrofit and the web service to CouponValidatorService, along
 * with a memoized user service and memoized navigators. Each call to codeReaderComponent,
 * voucherStatsComponent or voucherListComponent creates a new subcomponent that reads those root
 * providers directly and builds an interactor and a memoized presenter. A fragment passed to
 * inject receives that subcomponent's presenter, so fragments injected through one subcomponent
 * share a presenter while separate subcomponents do not.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.common.navigation.CouponValidatorModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.couponvalidator.list.di.VoucherListDaggerComponent;
import com.obrevik.couponvalidator.list.di.VoucherListDaggerModule_ProvideVoucherListInteractorFactory;
import com.obrevik.couponvalidator.list.domain.DefaultVoucherListInteractor;
import com.obrevik.couponvalidator.list.domain.DefaultVoucherListInteractor_Factory;
import com.obrevik.couponvalidator.list.domain.VoucherListInteractor;
import com.obrevik.couponvalidator.list.presentation.VoucherListPresenter;
import com.obrevik.couponvalidator.list.presentation.VoucherListPresenter_Factory;
import com.obrevik.couponvalidator.list.ui.VoucherListFragment;
import com.obrevik.couponvalidator.list.ui.VoucherListFragment_MembersInjector;
import com.obrevik.couponvalidator.network.CouponValidatorService;
import com.obrevik.couponvalidator.network.CouponValidatorWebService;
import com.obrevik.couponvalidator.reader.di.CodeReaderDaggerComponent;
import com.obrevik.couponvalidator.reader.di.CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory;
import com.obrevik.couponvalidator.reader.domain.CodeReaderInteractor;
import com.obrevik.couponvalidator.reader.domain.DefaultCodeReaderInteractor;
import com.obrevik.couponvalidator.reader.domain.DefaultCodeReaderInteractor_Factory;
import com.obrevik.couponvalidator.reader.presentation.CodeReaderPresenter;
import com.obrevik.couponvalidator.reader.presentation.CodeReaderPresenter_Factory;
import com.obrevik.couponvalidator.reader.ui.CodeReaderFragment;
import com.obrevik.couponvalidator.reader.ui.CodeReaderFragment_MembersInjector;
import com.obrevik.couponvalidator.stats.di.VoucherStatsDaggerComponent;
import com.obrevik.couponvalidator.stats.di.VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory;
import com.obrevik.couponvalidator.stats.domain.DefaultVoucherStatsInteractor;
import com.obrevik.couponvalidator.stats.domain.DefaultVoucherStatsInteractor_Factory;
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor;
import com.obrevik.couponvalidator.stats.presentation.VoucherStatsPresenter;
import com.obrevik.couponvalidator.stats.presentation.VoucherStatsPresenter_Factory;
import com.obrevik.couponvalidator.stats.ui.VoucherStatsFragment;
import com.obrevik.couponvalidator.stats.ui.VoucherStatsFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCouponValidatorModuleDaggerComponent {
  /**
   * Private, so the class is reached only through builder.
   */
  private DaggerCouponValidatorModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances; the setters may be called in any order and repeatedly, with the
   * last non-null value winning.
   */
  public static final class Builder {
    private CouponValidatorModuleRetrofitDaggerModule retrofitModule;

    private CouponValidatorModuleDaggerModule couponValidatorModule;

    private Builder() {
    }

    public Builder setCouponValidatorModuleRetrofit(
        CouponValidatorModuleRetrofitDaggerModule retrofitModule) {
      // Rejects null at set time with NullPointerException, so build later sees either an unset
      // field or a real module.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder setCouponValidatorModule(
        CouponValidatorModuleDaggerModule couponValidatorModule) {
      this.couponValidatorModule = Preconditions.checkNotNull(couponValidatorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setConfigModule(CouponValidatorConfigDaggerModule configModule) {
      // The argument is null-checked and then discarded; the builder keeps no reference to it, so
      // calling or skipping this setter changes nothing in the built graph.
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Both modules are mandatory: checkBuilderRequirement throws IllegalStateException naming the
     * missing module class, and the couponValidatorModule check runs first.
     */
    public CouponValidatorModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(couponValidatorModule, CouponValidatorModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, CouponValidatorModuleRetrofitDaggerModule.class);
      // Each build makes an independent component, so memoized values are not shared between two
      // built components.
      return new CouponValidatorModuleDaggerComponentImpl(couponValidatorModule, retrofitModule);
    }
  }

  /**
   * Root of the graph; holds every provider that the subcomponents borrow, and those fields are
   * written once in initialize and only read afterwards.
   */
  private static final class CouponValidatorModuleDaggerComponentImpl implements CouponValidatorModuleDaggerComponent {
    /**
     * Self reference handed to subcomponents; it is equal to this.
     */
    private final CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImpl = this;

    /**
     * The five network providers starting here are plain factories: every get re-invokes the
     * module method and, in turn, every upstream provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideCouponValidatorRetrofitProvider;

    private Provider<CouponValidatorWebService> provideCouponValidatorWebServiceProvider;

    private Provider<CouponValidatorService> provideCouponValidatorServiceProvider;

    /**
     * The three providers from here down are DoubleCheck wrappers, so each module getter's result
     * is kept after the first get and reused for the life of this component.
     */
    private Provider<UserService> provideUserServiceProvider;

    private Provider<CouponValidatorModuleNavigator> provideCouponValidatorModuleNavigatorProvider;

    private Provider<UserModuleNavigator> provideUserModuleNavigatorProvider;

    private CouponValidatorModuleDaggerComponentImpl(
        CouponValidatorModuleDaggerModule couponValidatorModuleParam,
        CouponValidatorModuleRetrofitDaggerModule retrofitModuleParam) {

      // The provider fields must be filled before any subcomponent is created, since subcomponents
      // read them in their own initialize.
      initialize(couponValidatorModuleParam, retrofitModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CouponValidatorModuleDaggerModule couponValidatorModuleParam,
        final CouponValidatorModuleRetrofitDaggerModule retrofitModuleParam) {
      // Order matters: each factory captures the provider fields assigned above it, and a field
      // read before assignment would be captured as null.
      this.provideOkHttpClientProvider = CouponValidatorModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModuleParam);
      this.provideMoshiProvider = CouponValidatorModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModuleParam);
      // Retrofit draws from the client and Moshi providers just set, so each get here calls
      // getOkHttpClient and createMoshi again.
      this.provideCouponValidatorRetrofitProvider = CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorRetrofitFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideMoshiProvider);
      this.provideCouponValidatorWebServiceProvider = CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorWebServiceFactory.create(retrofitModuleParam, provideCouponValidatorRetrofitProvider);
      // Worked example: one get on this service provider calls createRetrofit twice, once for its
      // own Retrofit argument and once inside the web service provider, and each of those makes
      // its own getOkHttpClient and createMoshi call.
      this.provideCouponValidatorServiceProvider = CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorServiceFactory.create(retrofitModuleParam, provideCouponValidatorRetrofitProvider, provideCouponValidatorWebServiceProvider);
      // DoubleCheck memoizes under locking, so concurrent first calls still end up with one
      // UserService.
      this.provideUserServiceProvider = DoubleCheck.provider(CouponValidatorModuleDaggerModule_ProvideUserServiceFactory.create(couponValidatorModuleParam));
      this.provideCouponValidatorModuleNavigatorProvider = DoubleCheck.provider(CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleNavigatorFactory.create(couponValidatorModuleParam));
      this.provideUserModuleNavigatorProvider = DoubleCheck.provider(CouponValidatorModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(couponValidatorModuleParam));
    }

    /**
     * Returns a new subcomponent on every call; callers must keep the instance if they want its
     * presenter reused.
     */
    @Override
    public CodeReaderDaggerComponent codeReaderComponent() {
      return new CodeReaderDaggerComponentImpl(couponValidatorModuleDaggerComponentImpl);
    }

    /**
     * Also new on every call, so two stats components hold two separate presenters.
     */
    @Override
    public VoucherStatsDaggerComponent voucherStatsComponent() {
      return new VoucherStatsDaggerComponentImpl(couponValidatorModuleDaggerComponentImpl);
    }

    /**
     * Same pattern; the list subcomponent shares the root's user service and both navigators.
     */
    @Override
    public VoucherListDaggerComponent voucherListComponent() {
      return new VoucherListDaggerComponentImpl(couponValidatorModuleDaggerComponentImpl);
    }
  }

  /**
   * Scope for the code reader screen; its providers borrow the root's service and navigator
   * providers instead of copying values.
   */
  private static final class CodeReaderDaggerComponentImpl implements CodeReaderDaggerComponent {
    private final CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImpl;

    private final CodeReaderDaggerComponentImpl codeReaderDaggerComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get asks the factory again and makes a new request to
     * the root's service provider.
     */
    private Provider<DefaultCodeReaderInteractor> defaultCodeReaderInteractorProvider;

    private Provider<CodeReaderInteractor> provideCodeReaderInteractorProvider;

    /**
     * Memoized, so the presenter and the interactor it received stay fixed after the first inject.
     */
    private Provider<CodeReaderPresenter> codeReaderPresenterProvider;

    private CodeReaderDaggerComponentImpl(
        CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImplParam) {
      this.couponValidatorModuleDaggerComponentImpl = couponValidatorModuleDaggerComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The interactor comes first, then the binding that exposes it as CodeReaderInteractor, then
      // the presenter; each line uses the field set by the line before it.
      this.defaultCodeReaderInteractorProvider = DefaultCodeReaderInteractor_Factory.create(couponValidatorModuleDaggerComponentImpl.provideCouponValidatorServiceProvider);
      this.provideCodeReaderInteractorProvider = CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory.create(defaultCodeReaderInteractorProvider);
      // The navigator comes from the root's DoubleCheck provider, so this presenter and the other
      // screens' presenters get the same navigator instance.
      this.codeReaderPresenterProvider = DoubleCheck.provider(CodeReaderPresenter_Factory.create(provideCodeReaderInteractorProvider, couponValidatorModuleDaggerComponentImpl.provideCouponValidatorModuleNavigatorProvider));
    }

    /**
     * Only the presenter field is injected; injecting the same fragment twice assigns the same
     * presenter again.
     */
    @Override
    public void inject(CodeReaderFragment fragment) {
      injectCodeReaderFragment(fragment);
    }

    private CodeReaderFragment injectCodeReaderFragment(CodeReaderFragment instance) {
      // The presenter is created through DoubleCheck on the first call, and the cached one is
      // handed back afterwards.
      CodeReaderFragment_MembersInjector.injectPresenter(instance, codeReaderPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the voucher list screen, which, unlike the other two, also needs the user service
   * and the user navigator.
   */
  private static final class VoucherListDaggerComponentImpl implements VoucherListDaggerComponent {
    private final CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImpl;

    private final VoucherListDaggerComponentImpl voucherListDaggerComponentImpl = this;

    private Provider<DefaultVoucherListInteractor> defaultVoucherListInteractorProvider;

    private Provider<VoucherListInteractor> provideVoucherListInteractorProvider;

    private Provider<VoucherListPresenter> voucherListPresenterProvider;

    private VoucherListDaggerComponentImpl(
        CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImplParam) {
      this.couponValidatorModuleDaggerComponentImpl = couponValidatorModuleDaggerComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The interactor receives both the coupon service provider and the memoized user service
      // provider from the root.
      this.defaultVoucherListInteractorProvider = DefaultVoucherListInteractor_Factory.create(couponValidatorModuleDaggerComponentImpl.provideCouponValidatorServiceProvider, couponValidatorModuleDaggerComponentImpl.provideUserServiceProvider);
      this.provideVoucherListInteractorProvider = VoucherListDaggerModule_ProvideVoucherListInteractorFactory.create(defaultVoucherListInteractorProvider);
      // The presenter takes the interactor plus both navigators, and the navigator values are
      // shared with the root.
      this.voucherListPresenterProvider = DoubleCheck.provider(VoucherListPresenter_Factory.create(provideVoucherListInteractorProvider, couponValidatorModuleDaggerComponentImpl.provideCouponValidatorModuleNavigatorProvider, couponValidatorModuleDaggerComponentImpl.provideUserModuleNavigatorProvider));
    }

    @Override
    public void inject(VoucherListFragment fragment) {
      injectVoucherListFragment(fragment);
    }

    /**
     * Returns the fragment for chaining, though inject ignores the result.
     */
    private VoucherListFragment injectVoucherListFragment(VoucherListFragment instance) {
      VoucherListFragment_MembersInjector.injectPresenter(instance, voucherListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the voucher stats screen; its wiring mirrors the code reader one, borrowing only the
   * coupon service and the module navigator from the root.
   */
  private static final class VoucherStatsDaggerComponentImpl implements VoucherStatsDaggerComponent {
    private final CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImpl;

    private final VoucherStatsDaggerComponentImpl voucherStatsDaggerComponentImpl = this;

    private Provider<DefaultVoucherStatsInteractor> defaultVoucherStatsInteractorProvider;

    private Provider<VoucherStatsInteractor> provideVoucherStatsInteractorProvider;

    private Provider<VoucherStatsPresenter> voucherStatsPresenterProvider;

    private VoucherStatsDaggerComponentImpl(
        CouponValidatorModuleDaggerComponentImpl couponValidatorModuleDaggerComponentImplParam) {
      this.couponValidatorModuleDaggerComponentImpl = couponValidatorModuleDaggerComponentImplParam;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Like the other interactors, this one is not memoized; only the presenter below is kept.
      this.defaultVoucherStatsInteractorProvider = DefaultVoucherStatsInteractor_Factory.create(couponValidatorModuleDaggerComponentImpl.provideCouponValidatorServiceProvider);
      this.provideVoucherStatsInteractorProvider = VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory.create(defaultVoucherStatsInteractorProvider);
      this.voucherStatsPresenterProvider = DoubleCheck.provider(VoucherStatsPresenter_Factory.create(provideVoucherStatsInteractorProvider, couponValidatorModuleDaggerComponentImpl.provideCouponValidatorModuleNavigatorProvider));
    }

    @Override
    public void inject(VoucherStatsFragment fragment) {
      injectVoucherStatsFragment(fragment);
    }

    private VoucherStatsFragment injectVoucherStatsFragment(VoucherStatsFragment instance) {
      // The fragment gets the cached stats presenter, which is created on the first inject through
      // this subcomponent.
      VoucherStatsFragment_MembersInjector.injectPresenter(instance, voucherStatsPresenterProvider.get());
      return instance;
    }
  }
}
