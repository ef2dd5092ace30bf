/*
 * Wires the object graph for the vehicle screens. A Builder collects three modules. The root
 * component keeps single shared instances of the user service, both navigators and the module
 * configuration. Two child components build presenters for the vehicle list and vehicle details
 * fragments. Both children read the root's shared objects and also ask it for a vehicle service,
 * which the root rebuilds through the Retrofit module's provide methods on every request.
 */
package com.obrevik.nmfrvehicle.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrcommon.network.NmfrVehicleWebService;
import com.obrevik.nmfrvehicle.NmfrVehicleModule;
import com.obrevik.nmfrvehicle.NmfrVehicleModule_MembersInjector;
import com.obrevik.nmfrvehicle.vehicledetails.di.NmfrVehicleDetailsDaggerComponent;
import com.obrevik.nmfrvehicle.vehicledetails.di.NmfrVehicleDetailsDaggerModule_ProvideNmfrVehicleListInteractorFactory;
import com.obrevik.nmfrvehicle.vehicledetails.domain.DefaultNmfrVehicleDetailsInteractor;
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor;
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter;
import com.obrevik.nmfrvehicle.vehicledetails.ui.NmfrVehicleDetailsFragment;
import com.obrevik.nmfrvehicle.vehicledetails.ui.NmfrVehicleDetailsFragment_MembersInjector;
import com.obrevik.nmfrvehicle.vehiclelist.di.NmfrVehicleListDaggerComponent;
import com.obrevik.nmfrvehicle.vehiclelist.di.NmfrVehicleListDaggerModule_ProvideNmfrVehicleListInteractorFactory;
import com.obrevik.nmfrvehicle.vehiclelist.domain.DefaultNmfrVehicleListInteractor;
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor;
import com.obrevik.nmfrvehicle.vehiclelist.presentation.NmfrVehicleListPresenter;
import com.obrevik.nmfrvehicle.vehiclelist.ui.NmfrVehicleListFragment;
import com.obrevik.nmfrvehicle.vehiclelist.ui.NmfrVehicleListFragment_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerNmfrVehicleModuleDaggerComponent {
  private DaggerNmfrVehicleModuleDaggerComponent() {
  }

  /**
   * Each call returns a new, empty Builder; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three modules are expected to be set before build(). build passes each one to checkBuilderRequirement
   * together with its class.
   */
  public static final class Builder {
    private NmfrVehicleModuleDaggerModule vehicleModule;

    private NmfrVehicleModuleRetrofitDaggerModule retrofitModule;

    private NmfrVehicleConfigDaggerModule configModule;

    private Builder() {
    }

    public Builder vehicleModule(NmfrVehicleModuleDaggerModule vehicleModule) {
      // checkNotNull rejects a null module at the setter, so a null never reaches build. Calling a
      // setter twice keeps the last module given.
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder retrofitModule(NmfrVehicleModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder configModule(NmfrVehicleConfigDaggerModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public NmfrVehicleModuleDaggerComponent build() {
      // Each check fails if its module was never set, naming that module's class. All three are
      // read later: two in initialize and the Retrofit module by the service providers.
      Preconditions.checkBuilderRequirement(vehicleModule, NmfrVehicleModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, NmfrVehicleModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(configModule, NmfrVehicleConfigDaggerModule.class);
      return new NmfrVehicleModuleDaggerComponentImpl(vehicleModule, retrofitModule, configModule);
    }
  }

  /**
   * Root component. It keeps the Retrofit module for later provider calls, while the other two
   * modules are only used once, in initialize, to create cached providers.
   */
  private static final class NmfrVehicleModuleDaggerComponentImpl implements NmfrVehicleModuleDaggerComponent {
    private final NmfrVehicleModuleRetrofitDaggerModule retrofitModule;

    /**
     * Same object as this; it is what each child component receives as its parent.
     */
    private final NmfrVehicleModuleDaggerComponentImpl self = this;

    private Provider<UserService> userService;

    private Provider<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigator;

    private Provider<UserModuleNavigator> userModuleNavigator;

    private Provider<NmfrVehicleModule.ModuleConfiguration> moduleConfigurationProvider;

    private NmfrVehicleModuleDaggerComponentImpl(NmfrVehicleModuleDaggerModule vehicleModule,
        NmfrVehicleModuleRetrofitDaggerModule retrofitModuleParam,
        NmfrVehicleConfigDaggerModule configModule) {
      this.retrofitModule = retrofitModuleParam;

      // initialize fills the four cached providers the child components read. It runs inside the
      // constructor, so they are in place before build returns the component.
      initialize(vehicleModule, retrofitModuleParam, configModule);

    }

    /**
     * Accessor the child components use to get a vehicle service; each call builds a new one
     * through provideVehicleService.
     */
    static NmfrVehicleService getVehicleService(NmfrVehicleModuleDaggerComponentImpl moduleComponent) {
      return moduleComponent.provideVehicleService();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NmfrVehicleModuleDaggerModule vehicleModule,
        final NmfrVehicleModuleRetrofitDaggerModule retrofitModuleParam,
        final NmfrVehicleConfigDaggerModule configModule) {
      // DoubleCheck.provider creates each value on the first get() and returns that same instance
      // afterwards. These four objects are therefore shared by every child component of this root.
      this.userService = dagger.internal.DoubleCheck.provider(NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory.create(vehicleModule));
      this.nmfrVehicleModuleNavigator = dagger.internal.DoubleCheck.provider(NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleNavigationFactory.create(vehicleModule));
      this.userModuleNavigator = dagger.internal.DoubleCheck.provider(NmfrVehicleModuleDaggerModule_ProvideUserModuleNavigationFactory.create(vehicleModule));
      // The configuration factory asks its module on every get(), but this wrapper means the
      // module is asked only once per root component.
      this.moduleConfigurationProvider = dagger.internal.DoubleCheck.provider(NmfrVehicleConfigDaggerModule_ProvideConfigFactory.create(configModule));
    }

    @Override
    public void inject(NmfrVehicleModule nmfrVehicleModule) {
      injectModule(nmfrVehicleModule);
    }

    private NmfrVehicleModule injectModule(NmfrVehicleModule instance) {
      // The module receives a vehicle service built just for this call, separate from the ones
      // given to the screens' interactors.
      NmfrVehicleModule_MembersInjector.injectVehicleService(instance, provideVehicleService());
      return instance;
    }

    @Override
    public NmfrVehicleListDaggerComponent getVehicleListComponent() {
      // Each call makes a new child component. Children share this root's cached providers and
      // hold nothing else but the parent reference.
      return new NmfrVehicleListDaggerComponentImpl(self);
    }

    @Override
    public NmfrVehicleDetailsDaggerComponent getVehicleDetailsComponent() {
      return new NmfrVehicleDetailsDaggerComponentImpl(self);
    }

    /**
     * Not cached: on every call it builds a Retrofit instance and passes it, with the module, to
     * the web service provider.
     */
    private NmfrVehicleWebService provideVehicleWebService() {
      return NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory.provideVehicleWebService(retrofitModule, provideRetrofit());
    }

    private NmfrVehicleService provideVehicleService() {
      // Also not cached, and it obtains Retrofit twice: once directly and once inside
      // provideVehicleWebService. One vehicle service therefore costs two calls each to the
      // Retrofit, OkHttpClient and Moshi providers, and every list or details inject triggers one
      // such build.
      return NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory.provideVehicleService(retrofitModule, provideRetrofit(), provideVehicleWebService());
    }

    private Retrofit provideRetrofit() {
      // The client and Moshi providers are called in argument order and their results go straight
      // into the Retrofit provider. Whether they return new objects each time depends on the
      // module.
      return NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory.provideNmfrVehicleRetrofit(retrofitModule, NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitModule), NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitModule));
    }
  }

  /**
   * Child component for the vehicle list screen. Every value it hands out is either read from the
   * parent's cached providers or created new for the injection.
   */
  private static final class NmfrVehicleListDaggerComponentImpl implements NmfrVehicleListDaggerComponent {
    private final NmfrVehicleModuleDaggerComponentImpl moduleComponent;

    private final NmfrVehicleListDaggerComponentImpl self = this;

    private NmfrVehicleListDaggerComponentImpl(
        NmfrVehicleModuleDaggerComponentImpl moduleComponent) {
      this.moduleComponent = moduleComponent;
    }

    @Override
    public void inject(NmfrVehicleListFragment fragment) {
      injectFragment(fragment);
    }

    private NmfrVehicleListFragment injectFragment(NmfrVehicleListFragment instance) {
      // A fresh presenter, interactor and vehicle service are built on every inject, so injecting
      // the same fragment twice replaces its presenter.
      NmfrVehicleListFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private NmfrVehicleListInteractor provideInteractor() {
      // The default interactor is built first and handed to the module's provider method; that
      // method's result is what the presenter receives.
      return NmfrVehicleListDaggerModule_ProvideNmfrVehicleListInteractorFactory.provideNmfrVehicleListInteractor(createDefaultInteractor());
    }

    private NmfrVehicleListPresenter createPresenter() {
      // Arguments are evaluated left to right, so the interactor chain is built before the shared
      // navigators are fetched from the parent.
      return new NmfrVehicleListPresenter(provideInteractor(), moduleComponent.nmfrVehicleModuleNavigator.get(), moduleComponent.userModuleNavigator.get());
    }

    private DefaultNmfrVehicleListInteractor createDefaultInteractor() {
      // The vehicle service is new for this interactor, while the user service is the parent's
      // single cached instance.
      return new DefaultNmfrVehicleListInteractor(NmfrVehicleModuleDaggerComponentImpl.getVehicleService(moduleComponent), moduleComponent.userService.get());
    }
  }

  /**
   * Child component for the vehicle details screen. It is built like the list component but with a
   * details interactor, and it also injects the module configuration.
   */
  private static final class NmfrVehicleDetailsDaggerComponentImpl implements NmfrVehicleDetailsDaggerComponent {
    private final NmfrVehicleModuleDaggerComponentImpl moduleComponent;

    private final NmfrVehicleDetailsDaggerComponentImpl self = this;

    private NmfrVehicleDetailsDaggerComponentImpl(
        NmfrVehicleModuleDaggerComponentImpl moduleComponent) {
      this.moduleComponent = moduleComponent;
    }

    @Override
    public void inject(NmfrVehicleDetailsFragment fragment) {
      injectFragment(fragment);
    }

    private NmfrVehicleDetailsFragment injectFragment(NmfrVehicleDetailsFragment instance) {
      NmfrVehicleDetailsFragment_MembersInjector.injectPresenter(instance, createPresenter());
      // Runs after the presenter is set. The configuration comes from the parent's cached
      // provider, so every details fragment injected through this root gets the same object.
      NmfrVehicleDetailsFragment_MembersInjector.injectConfiguration(instance, moduleComponent.moduleConfigurationProvider.get());
      return instance;
    }

    private NmfrVehicleDetailsInteractor provideInteractor() {
      // Passes the default details interactor through the details module's static provider; the
      // provider's result is what the presenter gets.
      return NmfrVehicleDetailsDaggerModule_ProvideNmfrVehicleListInteractorFactory.provideNmfrVehicleListInteractor(createDefaultInteractor());
    }

    private NmfrVehicleDetailsPresenter createPresenter() {
      return new NmfrVehicleDetailsPresenter(provideInteractor(), moduleComponent.nmfrVehicleModuleNavigator.get(), moduleComponent.userModuleNavigator.get());
    }

    private DefaultNmfrVehicleDetailsInteractor createDefaultInteractor() {
      // Same pairing as the list screen: a newly built vehicle service and the parent's shared
      // user service.
      return new DefaultNmfrVehicleDetailsInteractor(NmfrVehicleModuleDaggerComponentImpl.getVehicleService(moduleComponent), moduleComponent.userService.get());
    }
  }
}
