/*
 * Assembles the article feature's object graph from four modules. The Builder collects them, and
 * build() requires all four before it constructs ArticleModuleDaggerComponentImpl. That
 * constructor memoizes the configuration, both navigators and the media service. Each call to
 * dashboardComponent, detailComponent or listComponent returns a new child that holds the parent
 * and builds interactors and presenters fresh on every request. The Retrofit, web service and
 * ArticleService chain is not memoized: the parent's private methods rebuild it whenever a child
 * needs a service.
 */
package com.obrevik.article.di;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.dashboard.di.ArticleDashboardDaggerComponent;
import com.obrevik.article.dashboard.di.ArticleDashboardDaggerModule_ProvideArticleDashboardInteractorFactory;
import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor;
import com.obrevik.article.dashboard.domain.DefaultArticleDashboardInteractor;
import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter;
import com.obrevik.article.dashboard.ui.ArticleDashboardItem;
import com.obrevik.article.dashboard.ui.ArticleDashboardViewFactory;
import com.obrevik.article.detail.di.ArticleDetailDaggerComponent;
import com.obrevik.article.detail.di.ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory;
import com.obrevik.article.detail.domain.ArticleDetailInteractor;
import com.obrevik.article.detail.domain.DefaultArticleDetailInteractor;
import com.obrevik.article.detail.presentation.ArticleDetailPresenter;
import com.obrevik.article.detail.ui.ArticleDetailFragment;
import com.obrevik.article.detail.ui.ArticleDetailFragment_MembersInjector;
import com.obrevik.article.list.di.ArticleListDaggerComponent;
import com.obrevik.article.list.di.ArticleListDaggerModule_ProvideArticleListInteractorFactory;
import com.obrevik.article.list.domain.ArticleListInteractor;
import com.obrevik.article.list.domain.DefaultArticleListInteractor;
import com.obrevik.article.list.presentation.ArticleListPresenter;
import com.obrevik.article.list.ui.ArticleListFragment;
import com.obrevik.article.list.ui.ArticleListFragment_MembersInjector;
import com.obrevik.article.network.ArticleService;
import com.obrevik.article.network.ArticleWebService;
import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.ArticleModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArticleModuleDaggerComponent {
  private DaggerArticleModuleDaggerComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate builds never share module fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter replaces any module set earlier and returns this for chaining. build() passes all
   * four modules to checkBuilderRequirement, each with its class, before creating the component.
   */
  public static final class Builder {
    /**
     * Null until set. build() refuses to create a component while any of the four fields is still
     * null.
     */
    private ArticleModuleDaggerModule articleModule;

    private ArticleModuleRetrofitDaggerModule articleModuleRetrofitModule;

    private ConfigurationDaggerModule configurationModule;

    private MediaServiceDaggerModule mediaServiceModule;

    private Builder() {
    }

    public Builder articleModuleDaggerModule(ArticleModuleDaggerModule module) {
      // checkNotNull throws NullPointerException on null, so a field once set can be replaced but
      // never cleared.
      this.articleModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder articleModuleRetrofitDaggerModule(ArticleModuleRetrofitDaggerModule module) {
      this.articleModuleRetrofitModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder configurationDaggerModule(ConfigurationDaggerModule module) {
      this.configurationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mediaServiceDaggerModule(MediaServiceDaggerModule module) {
      this.mediaServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public ArticleModuleDaggerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing module class, so a
      // partly filled builder fails here before any provider is created.
      Preconditions.checkBuilderRequirement(articleModule, ArticleModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(articleModuleRetrofitModule, ArticleModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationDaggerModule.class);
      Preconditions.checkBuilderRequirement(mediaServiceModule, MediaServiceDaggerModule.class);
      // All four modules go to the constructor, but only the Retrofit module is kept as a field.
      // The other three serve only to build providers in initialize.
      return new ArticleModuleDaggerComponentImpl(articleModule, articleModuleRetrofitModule, configurationModule, mediaServiceModule);
    }
  }

  private static final class ArticleModuleDaggerComponentImpl implements ArticleModuleDaggerComponent {
    /**
     * Kept because the private network methods call its factory methods on every request, long
     * after construction.
     */
    private final ArticleModuleRetrofitDaggerModule retrofitModule;

    /**
     * Memoized in initialize. Children call get() each time they need the configuration and
     * receive the object from the first successful call.
     */
    private Provider<ArticleModule.ModuleConfiguration> configurationProvider;

    /**
     * Shared by all three child presenters through get(). It is set once in initialize and never
     * reassigned.
     */
    private Provider<ArticleModuleNavigator> navigatorProvider;

    /**
     * Read only by the dashboard child, which passes it to ArticleDashboardPresenter.
     */
    private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

    private Provider<MediaService> mediaServiceProvider;

    /**
     * Passed to each child constructor as its parent; it refers to this same instance.
     */
    private final ArticleModuleDaggerComponentImpl self = this;

    private ArticleModuleDaggerComponentImpl(ArticleModuleDaggerModule articleModuleParam,
        ArticleModuleRetrofitDaggerModule articleModuleRetrofitModuleParam,
        ConfigurationDaggerModule configurationModuleParam, MediaServiceDaggerModule mediaServiceModuleParam) {
      this.retrofitModule = articleModuleRetrofitModuleParam;
      // initialize must run in the constructor so that the provider fields are set before any
      // child component can read them.
      initialize(articleModuleParam, articleModuleRetrofitModuleParam, configurationModuleParam, mediaServiceModuleParam);
    }

    /**
     * Builds a new ArticleService on every call. provideRetrofit runs once here and once more
     * inside provideArticleWebService, so one service request makes two createRetrofit calls, two
     * getOkHttpClient calls and two createMoshi calls.
     */
    private ArticleService provideArticleService() {
      return ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory.provideArticleService(retrofitModule, provideRetrofit(), provideArticleWebService());
    }

    /**
     * Uses its own Retrofit from provideRetrofit, not the one passed alongside it to
     * createArticleService.
     */
    private ArticleWebService provideArticleWebService() {
      return ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory.provideArticleWebService(retrofitModule, provideRetrofit());
    }

    private void initialize(final ArticleModuleDaggerModule articleModuleParam,
        final ArticleModuleRetrofitDaggerModule articleModuleRetrofitModuleParam, final ConfigurationDaggerModule configurationModuleParam, final MediaServiceDaggerModule mediaServiceModuleParam) {
      // Each provider is wrapped by DoubleCheck.provider once here. Child components read these fields instead
      // of calling the modules.
      this.configurationProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationFactory.create(configurationModuleParam));
      this.navigatorProvider = DoubleCheck.provider(ArticleModuleDaggerModule_ProvideArticleModuleNavigatorFactory.create(articleModuleParam));
      this.tabbedNavigatorProvider = DoubleCheck.provider(ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(articleModuleParam));
      this.mediaServiceProvider = DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceModuleParam));
    }

    /**
     * Java evaluates arguments left to right, so the OkHttpClient is fetched before the Moshi.
     * Neither result is kept.
     */
    private Retrofit provideRetrofit() {
      return ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory.provideRetrofit(retrofitModule, ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitModule), ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitModule));
    }

    @Override
    public ArticleDashboardDaggerComponent dashboardComponent() {
      // A new child is created on every call. The child caches nothing, so two calls yield
      // independent interactors and presenters over the same parent providers.
      return new ArticleDashboardDaggerComponentImpl(self);
    }

    @Override
    public ArticleDetailDaggerComponent detailComponent() {
      return new ArticleDetailDaggerComponentImpl(self);
    }

    @Override
    public ArticleListDaggerComponent listComponent() {
      return new ArticleListDaggerComponentImpl(self);
    }

    private static final class ArticleDashboardDaggerComponentImpl implements ArticleDashboardDaggerComponent {
      private final ArticleDashboardDaggerComponentImpl self = this;

      /**
       * Source of the memoized configuration, navigators and media service, and of new
       * ArticleService objects.
       */
      private final ArticleModuleDaggerComponentImpl parentComponent;

      private ArticleDashboardDaggerComponentImpl(ArticleModuleDaggerComponentImpl parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      private ArticleDashboardInteractor dashboardInteractor() {
        // The default interactor is built first and then passed to the module method, which
        // rejects a null result.
        return ArticleDashboardDaggerModule_ProvideArticleDashboardInteractorFactory.provideArticleDashboardInteractor(interactor());
      }

      private ArticleDashboardPresenter presenter() {
        // Arguments evaluate left to right, so the interactor, and with it a new ArticleService,
        // is built before the parent's memoized navigators and configuration are read.
        return new ArticleDashboardPresenter(dashboardInteractor(), parentComponent.navigatorProvider.get(), parentComponent.tabbedNavigatorProvider.get(), parentComponent.configurationProvider.get());
      }

      private ArticleDashboardViewFactory viewFactory() {
        // Gets the same configuration instance as the presenter, because both come from the
        // parent's memoized provider.
        return new ArticleDashboardViewFactory(parentComponent.configurationProvider.get(), parentComponent.mediaServiceProvider.get());
      }

      private DefaultArticleDashboardInteractor interactor() {
        return new DefaultArticleDashboardInteractor(parentComponent.provideArticleService(), parentComponent.configurationProvider.get());
      }

      @Override
      public ArticleDashboardItem getDashboardItem() {
        // Each call builds a new presenter and a new view factory. presenter() runs first, so its
        // ArticleService is created before the view factory.
        return new ArticleDashboardItem(presenter(), viewFactory());
      }
    }

    private static final class ArticleDetailDaggerComponentImpl implements ArticleDetailDaggerComponent {
      private final ArticleDetailDaggerComponentImpl self = this;

      private final ArticleModuleDaggerComponentImpl parentComponent;

      private ArticleDetailDaggerComponentImpl(ArticleModuleDaggerComponentImpl parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      private ArticleDetailInteractor detailInteractor() {
        // Passes the default interactor through the detail module's provide method, which throws
        // NullPointerException if that method returns null.
        return ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory.provideArticleDetailInteractor(interactor());
      }

      private ArticleDetailPresenter presenter() {
        // Each call makes a new presenter, with a new interactor and ArticleService beneath it and
        // the parent's shared navigator.
        return new ArticleDetailPresenter(detailInteractor(), parentComponent.navigatorProvider.get());
      }

      private DefaultArticleDetailInteractor interactor() {
        return new DefaultArticleDetailInteractor(parentComponent.provideArticleService());
      }

      @Override
      public void inject(ArticleDetailFragment target) {
        // The returned fragment is discarded; injection works only by changing target.
        injectArticleDetailFragment(target);
      }

      private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
        // The order is presenter, then configuration, then media service. The presenter step
        // builds the network chain, so an exception there leaves the other two fields unset.
        ArticleDetailFragment_MembersInjector.injectPresenter(instance, presenter());
        ArticleDetailFragment_MembersInjector.injectConfiguration(instance, parentComponent.configurationProvider.get());
        ArticleDetailFragment_MembersInjector.injectMediaService(instance, parentComponent.mediaServiceProvider.get());
        return instance;
      }
    }

    private static final class ArticleListDaggerComponentImpl implements ArticleListDaggerComponent {
      private final ArticleListDaggerComponentImpl self = this;

      private final ArticleModuleDaggerComponentImpl parentComponent;

      private ArticleListDaggerComponentImpl(ArticleModuleDaggerComponentImpl parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      private ArticleListInteractor listInteractor() {
        return ArticleListDaggerModule_ProvideArticleListInteractorFactory.provideArticleListInteractor(interactor());
      }

      private ArticleListPresenter presenter() {
        // Takes the interactor first, then the shared navigator and configuration from the parent.
        return new ArticleListPresenter(listInteractor(), parentComponent.navigatorProvider.get(), parentComponent.configurationProvider.get());
      }

      private DefaultArticleListInteractor interactor() {
        // Creates a new ArticleService through the parent on each call, as the detail child does.
        return new DefaultArticleListInteractor(parentComponent.provideArticleService());
      }

      @Override
      public void inject(ArticleListFragment target) {
        injectArticleListFragment(target);
      }

      private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
        // Same order as the detail injector: presenter, then configuration, then media service,
        // each passed to the list fragment's members injector.
        ArticleListFragment_MembersInjector.injectPresenter(instance, presenter());
        ArticleListFragment_MembersInjector.injectConfiguration(instance, parentComponent.configurationProvider.get());
        ArticleListFragment_MembersInjector.injectMediaService(instance, parentComponent.mediaServiceProvider.get());
        return instance;
      }
    }
  }
}
