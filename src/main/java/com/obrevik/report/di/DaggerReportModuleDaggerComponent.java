/*
 * Wires the report feature's object graph. A builder collects four module objects. The root
 * component turns them into providers for networking, user, navigation, configuration, context and
 * media objects. Three child components build interactors and presenters from those providers and
 * set them on fragments. Each child is created on demand by the root and keeps a reference to it,
 * so it reads the root's provider fields at construction rather than holding copies of the values.
 * Providers wrapped in DoubleCheck hand out one instance per owning component, so root-level
 * singletons are shared by every child, while a presenter is shared only within one child
 * instance.
 */
package com.obrevik.report.di;

import android.content.Context;

import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.ReportModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.report.ReportModule;
import com.obrevik.report.details.di.ReportDetailsDaggerComponent;
import com.obrevik.report.details.di.ReportDetailsDaggerModule_ProvideReportDetailsInteractorFactory;
import com.obrevik.report.details.domain.DefaultReportDetailsInteractor;
import com.obrevik.report.details.domain.ReportDetailsInteractor;
import com.obrevik.report.details.presentation.ReportDetailsPresenter;
import com.obrevik.report.details.ui.ReportDetailsFragment;
import com.obrevik.report.details.ui.ReportDetailsFragment_MembersInjector;
import com.obrevik.report.list.di.ReportListDaggerComponent;
import com.obrevik.report.list.di.ReportListDaggerModule_ProvideReportListingInteractorFactory;
import com.obrevik.report.list.domain.DefaultReportListingInteractor;
import com.obrevik.report.list.domain.DefaultReportListingInteractor_Factory;
import com.obrevik.report.list.domain.ReportListingInteractor;
import com.obrevik.report.list.presentation.ReportListingPresenter;
import com.obrevik.report.list.presentation.ReportListingPresenter_Factory;
import com.obrevik.report.list.ui.ReportListFragment;
import com.obrevik.report.list.ui.ReportListFragment_MembersInjector;
import com.obrevik.report.network.ReportService;
import com.obrevik.report.network.ReportWebService;
import com.obrevik.report.reporting.di.ReportingDaggerComponent;
import com.obrevik.report.reporting.di.ReportingDaggerModule_ProvideReportingInteractorFactory;
import com.obrevik.report.reporting.domain.DefaultReportingInteractor;
import com.obrevik.report.reporting.domain.DefaultReportingInteractor_Factory;
import com.obrevik.report.reporting.domain.ReportingInteractor;
import com.obrevik.report.reporting.presentation.ReportingFinishPresenter;
import com.obrevik.report.reporting.presentation.ReportingFinishPresenter_Factory;
import com.obrevik.report.reporting.presentation.ReportingPresenter;
import com.obrevik.report.reporting.presentation.ReportingPresenter_Factory;
import com.obrevik.report.reporting.ui.ReportingFinishFragment;
import com.obrevik.report.reporting.ui.ReportingFinishFragment_MembersInjector;
import com.obrevik.report.reporting.ui.ReportingFragment;
import com.obrevik.report.reporting.ui.ReportingFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The private constructor means the component can only be obtained through builder().
 */
public final class DaggerReportModuleDaggerComponent {
  private DaggerReportModuleDaggerComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so components built from separate builders share no
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules the root component needs. None has a default, so all four setters
   * must be called before build().
   */
  public static final class Builder {
    private ReportModuleDaggerModule reportModuleModule;

    private ReportModuleRetrofitDaggerModule reportModuleRetrofitModule;

    private ReportConfigDaggerModule reportConfigModule;

    private MediaServiceDaggerModule mediaServiceModule;

    private Builder() {
    }

    /**
     * Checks each module in turn and throws IllegalStateException naming the first one left unset.
     * For example, a builder given every module except mediaServiceModule fails here, not later
     * when a media service is first requested.
     */
    public ReportModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(reportModuleModule, ReportModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(reportModuleRetrofitModule, ReportModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(reportConfigModule, ReportConfigDaggerModule.class);
      Preconditions.checkBuilderRequirement(mediaServiceModule, MediaServiceDaggerModule.class);
      return new ReportModuleDaggerComponentImpl(reportModuleModule, reportModuleRetrofitModule, reportConfigModule, mediaServiceModule);
    }

    public Builder mediaServiceModule(MediaServiceDaggerModule mediaServiceModule) {
      // Null is rejected at once with NullPointerException. A second call simply replaces the
      // earlier module, and every setter returns this, so calls chain in any order.
      this.mediaServiceModule = Preconditions.checkNotNull(mediaServiceModule);
      return this;
    }

    public Builder reportConfigModule(ReportConfigDaggerModule reportConfigModule) {
      this.reportConfigModule = Preconditions.checkNotNull(reportConfigModule);
      return this;
    }

    public Builder reportModuleModule(ReportModuleDaggerModule reportModuleModule) {
      this.reportModuleModule = Preconditions.checkNotNull(reportModuleModule);
      return this;
    }

    public Builder reportModuleRetrofitModule(
        ReportModuleRetrofitDaggerModule reportModuleRetrofitModule) {
      this.reportModuleRetrofitModule = Preconditions.checkNotNull(reportModuleRetrofitModule);
      return this;
    }
  }

  /**
   * Owns the provider fields that every child component reads. Its initialize must finish before
   * any child is created, and the constructor guarantees that.
   */
  private static final class ReportModuleDaggerComponentImpl implements ReportModuleDaggerComponent {
    /**
     * Passed to each child as its parent; children reach the root's providers only through this
     * reference.
     */
    private final ReportModuleDaggerComponentImpl reportModuleDaggerComponentImpl = this;

    /**
     * The OkHttp, Moshi, Retrofit and web service providers are not wrapped in DoubleCheck, so
     * each get() on them calls the module method again.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideReportRetrofitProvider;

    private Provider<ReportWebService> provideReportWebServiceProvider;

    /**
     * This and the following providers are DoubleCheck wrappers. Each runs its module method on
     * the first get() and returns that same object afterwards for the life of this root component.
     */
    private Provider<ReportService> provideReportServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<ReportModuleNavigator> provideReportNavigationProvider;

    private Provider<UserModuleNavigator> provideUserModuleNavigatorProvider;

    private Provider<ReportModule.ModuleConfiguration> provideConfigProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<MediaService> provideMediaServiceProvider;

    private Provider<TabbedFrameModuleNavigator> provideTabbedFrameModuleNavigatorProvider;

    private ReportModuleDaggerComponentImpl(ReportModuleDaggerModule reportModuleModuleParam,
        ReportModuleRetrofitDaggerModule reportModuleRetrofitModuleParam,
        ReportConfigDaggerModule reportConfigModuleParam,
        MediaServiceDaggerModule mediaServiceModuleParam) {

      initialize(reportModuleModuleParam, reportModuleRetrofitModuleParam, reportConfigModuleParam, mediaServiceModuleParam);

    }

    private void initialize(final ReportModuleDaggerModule reportModuleModuleParam,
        final ReportModuleRetrofitDaggerModule reportModuleRetrofitModuleParam,
        final ReportConfigDaggerModule reportConfigModuleParam,
        final MediaServiceDaggerModule mediaServiceModuleParam) {

      // Order matters here because each factory stores the provider references it is given. If the
      // Retrofit factory were created before the OkHttp and Moshi fields were assigned, it would
      // store null and fail on its first get().
      provideOkHttpClientProvider = ReportModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(reportModuleRetrofitModuleParam);

      provideMoshiProvider = ReportModuleRetrofitDaggerModule_ProvideMoshiFactory.create(reportModuleRetrofitModuleParam);

      provideReportRetrofitProvider = ReportModuleRetrofitDaggerModule_ProvideReportRetrofitFactory.create(reportModuleRetrofitModuleParam, provideOkHttpClientProvider, provideMoshiProvider);

      provideReportWebServiceProvider = ReportModuleRetrofitDaggerModule_ProvideReportWebServiceFactory.create(reportModuleRetrofitModuleParam, provideReportRetrofitProvider);

      // Because this provider is cached, the Retrofit chain runs only on the first get(). That
      // call asks Retrofit directly and again through the web service provider, so createRetrofit,
      // getOkHttpClient and createMoshi each run twice, and never again for this root.
      provideReportServiceProvider = DoubleCheck.provider(ReportModuleRetrofitDaggerModule_ProvideReportServiceFactory.create(reportModuleRetrofitModuleParam, provideReportRetrofitProvider, provideReportWebServiceProvider));

      // The user service, navigators, configuration, context and media service come straight from
      // the caller's module objects. Caching means each module getter is called at most once per
      // root component.
      provideUserServiceProvider = DoubleCheck.provider(ReportModuleDaggerModule_ProvideUserServiceFactory.create(reportModuleModuleParam));

      provideReportNavigationProvider = DoubleCheck.provider(ReportModuleDaggerModule_ProvideReportNavigationFactory.create(reportModuleModuleParam));

      provideUserModuleNavigatorProvider = DoubleCheck.provider(ReportModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(reportModuleModuleParam));

      provideConfigProvider = DoubleCheck.provider(ReportConfigDaggerModule_ProvideConfigFactory.create(reportConfigModuleParam));

      provideApplicationContextProvider = DoubleCheck.provider(ReportModuleDaggerModule_ProvideApplicationContextFactory.create(reportModuleModuleParam));

      provideMediaServiceProvider = DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceModuleParam));

      provideTabbedFrameModuleNavigatorProvider = DoubleCheck.provider(ReportModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(reportModuleModuleParam));
    }

    @Override
    public ReportListDaggerComponent getReportListComponent() {
      // Each call builds a new child, so two calls do not share their cached presenters. The
      // root's cached services are still shared by all children.
      return new ReportListDaggerComponentImpl(reportModuleDaggerComponentImpl);
    }

    @Override
    public ReportDetailsDaggerComponent getReportDetailsComponent() {
      return new ReportDetailsDaggerComponentImpl(reportModuleDaggerComponentImpl);
    }

    @Override
    public ReportingDaggerComponent getReportingComponent() {
      return new ReportingDaggerComponentImpl(reportModuleDaggerComponentImpl);
    }
  }

  /**
   * Child component for the report list fragment. Its presenter is cached per child instance and
   * built from listing and reporting interactors plus the root's navigators and configuration.
   */
  private static final class ReportListDaggerComponentImpl implements ReportListDaggerComponent {
    private final ReportModuleDaggerComponentImpl reportModuleDaggerComponentImpl;

    private final ReportListDaggerComponentImpl reportListDaggerComponentImpl = this;

    private Provider<DefaultReportListingInteractor> defaultReportListingInteractorProvider;

    private Provider<ReportListingInteractor> provideReportListingInteractorProvider;

    private Provider<DefaultReportingInteractor> defaultReportingInteractorProvider;

    private Provider<ReportingInteractor> provideReportingInteractorProvider;

    private Provider<ReportListingPresenter> reportListingPresenterProvider;

    private ReportListDaggerComponentImpl(
        ReportModuleDaggerComponentImpl reportModuleDaggerComponentImplParam) {
      // The parent must be assigned before initialize(), because initialize reads the parent's
      // provider fields.
      this.reportModuleDaggerComponentImpl = reportModuleDaggerComponentImplParam;
      initialize();

    }

    private void initialize() {
      // The listing interactor provider is unscoped. In practice it is consulted once, when the
      // cached presenter below is first built.
      this.defaultReportListingInteractorProvider = DefaultReportListingInteractor_Factory.create(reportModuleDaggerComponentImpl.provideReportServiceProvider, reportModuleDaggerComponentImpl.provideUserServiceProvider);
      this.provideReportListingInteractorProvider = ReportListDaggerModule_ProvideReportListingInteractorFactory.create(defaultReportListingInteractorProvider);
      // This reporting interactor chain belongs to this child, separate from the one
      // ReportingDaggerComponentImpl builds, though both read the same cached root services.
      this.defaultReportingInteractorProvider = DefaultReportingInteractor_Factory.create(reportModuleDaggerComponentImpl.provideReportServiceProvider, reportModuleDaggerComponentImpl.provideUserServiceProvider);
      this.provideReportingInteractorProvider = ReportingDaggerModule_ProvideReportingInteractorFactory.create(defaultReportingInteractorProvider);
      // The first get() builds the presenter from both interactors, both navigators and the root
      // configuration. Later gets on this child return the same presenter.
      this.reportListingPresenterProvider = DoubleCheck.provider(ReportListingPresenter_Factory.create(provideReportListingInteractorProvider, provideReportingInteractorProvider, reportModuleDaggerComponentImpl.provideReportNavigationProvider, reportModuleDaggerComponentImpl.provideUserModuleNavigatorProvider, reportModuleDaggerComponentImpl.provideConfigProvider));
    }

    @Override
    public void inject(ReportListFragment reportListFragment) {
      injectReportListFragment(reportListFragment);
    }

    private ReportListFragment injectReportListFragment(ReportListFragment instance) {
      // Two fragments injected through the same child share one presenter. The configuration comes
      // from the root cache, so every child hands out the same object.
      ReportListFragment_MembersInjector.injectPresenter(instance, reportListingPresenterProvider.get());
      ReportListFragment_MembersInjector.injectConfiguration(instance, reportModuleDaggerComponentImpl.provideConfigProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the details fragment. It holds no providers of its own, so every inject
   * builds a new presenter and interactor.
   */
  private static final class ReportDetailsDaggerComponentImpl implements ReportDetailsDaggerComponent {
    private final ReportModuleDaggerComponentImpl reportModuleDaggerComponentImpl;

    private final ReportDetailsDaggerComponentImpl reportDetailsDaggerComponentImpl = this;

    private ReportDetailsDaggerComponentImpl(
        ReportModuleDaggerComponentImpl reportModuleDaggerComponentImplParam) {
      this.reportModuleDaggerComponentImpl = reportModuleDaggerComponentImplParam;


    }

    private DefaultReportDetailsInteractor getDefaultReportDetailsInteractor() {
      // Built on each call from the root's cached report service and application context.
      return new DefaultReportDetailsInteractor(reportModuleDaggerComponentImpl.provideReportServiceProvider.get(), reportModuleDaggerComponentImpl.provideApplicationContextProvider.get());
    }

    private ReportDetailsInteractor getReportDetailsInteractor() {
      // The concrete interactor goes through the details module's static provideInteractor, whose
      // result is what the presenter receives as the interface.
      return ReportDetailsDaggerModule_ProvideReportDetailsInteractorFactory.provideInteractor(getDefaultReportDetailsInteractor());
    }

    private ReportDetailsPresenter getReportDetailsPresenter() {
      // Created with new on every call, so two injected detail fragments never share a presenter.
      return new ReportDetailsPresenter(getReportDetailsInteractor());
    }

    @Override
    public void inject(ReportDetailsFragment reportDetailsFragment) {
      injectReportDetailsFragment(reportDetailsFragment);
    }

    private ReportDetailsFragment injectReportDetailsFragment(ReportDetailsFragment instance) {
      ReportDetailsFragment_MembersInjector.injectPresenter(instance, getReportDetailsPresenter());
      ReportDetailsFragment_MembersInjector.injectConfiguration(instance, reportModuleDaggerComponentImpl.provideConfigProvider.get());
      // The media service is the root's cached instance, shared with every other consumer of this
      // root.
      ReportDetailsFragment_MembersInjector.injectService(instance, reportModuleDaggerComponentImpl.provideMediaServiceProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the two reporting fragments; each fragment type gets its own cached
   * presenter.
   */
  private static final class ReportingDaggerComponentImpl implements ReportingDaggerComponent {
    private final ReportModuleDaggerComponentImpl reportModuleDaggerComponentImpl;

    private final ReportingDaggerComponentImpl reportingDaggerComponentImpl = this;

    private Provider<DefaultReportingInteractor> defaultReportingInteractorProvider;

    private Provider<ReportingInteractor> provideReportingInteractorProvider;

    private Provider<ReportingPresenter> reportingPresenterProvider;

    private Provider<ReportingFinishPresenter> reportingFinishPresenterProvider;

    private ReportingDaggerComponentImpl(
        ReportModuleDaggerComponentImpl reportModuleDaggerComponentImplParam) {
      this.reportModuleDaggerComponentImpl = reportModuleDaggerComponentImplParam;
      initialize();

    }

    private void initialize() {
      // Unscoped chain reading the root's cached report and user services; it is consulted when
      // the reporting presenter is first built.
      this.defaultReportingInteractorProvider = DefaultReportingInteractor_Factory.create(reportModuleDaggerComponentImpl.provideReportServiceProvider, reportModuleDaggerComponentImpl.provideUserServiceProvider);
      this.provideReportingInteractorProvider = ReportingDaggerModule_ProvideReportingInteractorFactory.create(defaultReportingInteractorProvider);
      this.reportingPresenterProvider = DoubleCheck.provider(ReportingPresenter_Factory.create(provideReportingInteractorProvider, reportModuleDaggerComponentImpl.provideReportNavigationProvider, reportModuleDaggerComponentImpl.provideUserModuleNavigatorProvider));
      // The finish presenter depends only on the tabbed-frame navigator and is cached separately
      // from the reporting presenter.
      this.reportingFinishPresenterProvider = DoubleCheck.provider(ReportingFinishPresenter_Factory.create(reportModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider));
    }

    @Override
    public void injectReportingFragment(ReportingFragment reportingFragment) {
      // Delegates to a suffixed private helper, because a private method with the same name and
      // parameter would clash with this interface method.
      injectReportingFragment2(reportingFragment);
    }

    @Override
    public void injectReportingFinishFragment(ReportingFinishFragment reportingFinishFragment) {
      injectReportingFinishFragment2(reportingFinishFragment);
    }

    private ReportingFragment injectReportingFragment2(ReportingFragment instance) {
      // Repeated injections through one child reuse the same reporting presenter.
      ReportingFragment_MembersInjector.injectPresenter(instance, reportingPresenterProvider.get());
      ReportingFragment_MembersInjector.injectConfiguration(instance, reportModuleDaggerComponentImpl.provideConfigProvider.get());
      return instance;
    }

    private ReportingFinishFragment injectReportingFinishFragment2(ReportingFinishFragment instance) {
      // Only the presenter is set; this fragment receives no configuration.
      ReportingFinishFragment_MembersInjector.injectPresenter(instance, reportingFinishPresenterProvider.get());
      return instance;
    }
  }
}
