/*
 * Assembles the survey feature's object graph from four caller-supplied modules and hands out
 * child components that inject the survey list, questions and finish fragments. The builder
 * collects the modules, and build() wires one provider per binding. The child components read the
 * root's provider fields directly, so whatever the root caches is shared by every child it
 * creates. Network objects flow from OkHttpClient and Moshi into Retrofit, from Retrofit into the
 * web service, and from both of those into the survey service, which the list and questions
 * interactors then take.
 */
package com.obrevik.survey.di;

import com.obrevik.common.media.DocumentService;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.survey.SurveyModule;
import com.obrevik.survey.list.di.SurveyListDaggerComponent;
import com.obrevik.survey.list.di.SurveyListDaggerModule_ProvideSurveyListInteractorFactory;
import com.obrevik.survey.list.domain.DefaultSurveyListInteractor;
import com.obrevik.survey.list.domain.DefaultSurveyListInteractor_Factory;
import com.obrevik.survey.list.domain.SurveyListInteractor;
import com.obrevik.survey.list.presentation.SurveyListPresenter;
import com.obrevik.survey.list.presentation.SurveyListPresenter_Factory;
import com.obrevik.survey.list.ui.SurveyListFragment;
import com.obrevik.survey.list.ui.SurveyListFragment_MembersInjector;
import com.obrevik.survey.network.SurveyService;
import com.obrevik.survey.network.SurveyWebService;
import com.obrevik.survey.questions.di.SurveyQuestionsDaggerComponent;
import com.obrevik.survey.questions.di.SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory;
import com.obrevik.survey.questions.domain.DefaultSurveyQuestionsInteractor;
import com.obrevik.survey.questions.domain.DefaultSurveyQuestionsInteractor_Factory;
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor;
import com.obrevik.survey.questions.presentation.SurveyFinishPresenter;
import com.obrevik.survey.questions.presentation.SurveyFinishPresenter_Factory;
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter;
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter_Factory;
import com.obrevik.survey.questions.ui.SurveyFinishFragment;
import com.obrevik.survey.questions.ui.SurveyFinishFragment_MembersInjector;
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment;
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSurveyModuleDaggerComponent {
  /**
   * Never instantiated; the only entry point is builder().
   */
  private DaggerSurveyModuleDaggerComponent() {}

  /**
   * Each call returns a new, empty builder, so modules set on one builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four modules until build(); setters may be called in any order, and calling the same
   * setter twice keeps only the later module.
   */
  public static final class Builder {
    private DocumentServiceDaggerModule documentServiceModule;

    private SurveyConfigDaggerModule configModule;

    private SurveyModuleDaggerModule surveyModule;

    private SurveyModuleRetrofitDaggerModule retrofitModule;

    private Builder() {}

    /**
     * Each call creates a separate root with its own DoubleCheck caches, though the same module
     * objects are handed to it, so two builds share modules but not cached instances.
     */
    public SurveyModuleDaggerComponent build() {
      // Every module has to be set before the component is built.
      dagger.internal.Preconditions.checkBuilderRequirement(surveyModule, SurveyModuleDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(retrofitModule, SurveyModuleRetrofitDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(configModule, SurveyConfigDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(documentServiceModule, DocumentServiceDaggerModule.class);
      // The checks above fail on the first unset module in the order survey, retrofit, config,
      // document; e.g. with only the config module set, the failure names
      // SurveyModuleDaggerModule.
      return new SurveyModuleDaggerComponentImpl(documentServiceModule, configModule, surveyModule, retrofitModule);
    }

    public Builder documentServiceModule(DocumentServiceDaggerModule documentServiceModule) {
      // checkNotNull throws on a null argument, so passing null fails at the setter, while never
      // calling the setter fails only in build().
      this.documentServiceModule = dagger.internal.Preconditions.checkNotNull(documentServiceModule);
      return this;
    }

    public Builder configModule(SurveyConfigDaggerModule configModule) {
      this.configModule = dagger.internal.Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder surveyModule(SurveyModuleDaggerModule surveyModule) {
      this.surveyModule = dagger.internal.Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder retrofitModule(SurveyModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = dagger.internal.Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }

  /**
   * Root implementation whose private provider fields are read by the nested child classes, which
   * Java allows within one top-level class.
   */
  private static final class SurveyModuleDaggerComponentImpl implements SurveyModuleDaggerComponent {
    /**
     * Self reference handed to each child so the child can reach the root's providers.
     */
    private final SurveyModuleDaggerComponentImpl surveyModuleDaggerComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize() and not reassigned, so children
     * created later see the same provider objects.
     */
    private javax.inject.Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

    private javax.inject.Provider<CouponModuleNavigator> provideCouponModuleNavigatorProvider;

    private javax.inject.Provider<DocumentService> provideDocumentServiceProvider;

    private javax.inject.Provider<UserModuleNavigator> provideUserModuleNavigatorProvider;

    private javax.inject.Provider<TabbedFrameModuleNavigator> provideTabbedFrameModuleNavigatorProvider;

    private javax.inject.Provider<SurveyModule.ModuleConfiguration> provideConfigProvider;

    private javax.inject.Provider<UserService> provideUserServiceProvider;

    private javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;

    private javax.inject.Provider<Moshi> provideMoshiProvider;

    private javax.inject.Provider<Retrofit> provideSurveyRetrofitProvider;

    private javax.inject.Provider<SurveyWebService> provideSurveyWebServiceProvider;

    private javax.inject.Provider<SurveyService> provideSurveyServiceProvider;

    private SurveyModuleDaggerComponentImpl(DocumentServiceDaggerModule documentServiceModule,

        SurveyConfigDaggerModule configModule,

        SurveyModuleDaggerModule surveyModule,

        SurveyModuleRetrofitDaggerModule retrofitModule) {

      initialize(documentServiceModule, configModule, surveyModule, retrofitModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocumentServiceDaggerModule documentServiceModule,

        final SurveyConfigDaggerModule configModule,

        final SurveyModuleDaggerModule surveyModule,

        final SurveyModuleRetrofitDaggerModule retrofitModule) {

      // Order matters: each factory keeps the provider objects it receives in create(), so a
      // dependency must be assigned first; moving the Retrofit line above the OkHttp or Moshi
      // lines would hand it null providers.
      this.provideOkHttpClientProvider = SurveyModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(retrofitModule);

      this.provideMoshiProvider = SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory.create(retrofitModule);

      this.provideSurveyRetrofitProvider = SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory.create(retrofitModule, provideOkHttpClientProvider, provideMoshiProvider);

      this.provideSurveyWebServiceProvider = SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory.create(retrofitModule, provideSurveyRetrofitProvider);

      // These five are unscoped, so one get() on the survey service provider builds a Retrofit for
      // its own argument and a second one inside the web service provider, which calls
      // getOkHttpClient and createMoshi twice each.
      this.provideSurveyServiceProvider = SurveyModuleRetrofitDaggerModule_ProvideSurveyServiceFactory.create(retrofitModule, provideSurveyRetrofitProvider, provideSurveyWebServiceProvider);

      // The remaining module bindings pass through DoubleCheck.provider, unlike the five network bindings
      // above.
      this.provideUserServiceProvider = dagger.internal.DoubleCheck.provider(SurveyModuleDaggerModule_ProvideUserServiceFactory.create(surveyModule));

      // DoubleCheck keeps the first value its delegate returns and hands it back on later get()
      // calls, so these seven bindings yield one instance per root. None of them depends on
      // another, so their order among themselves is free.
      this.surveyModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(SurveyModuleDaggerModule_ProvideSurveyNavigationFactory.create(surveyModule));

      this.provideUserModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(SurveyModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(surveyModule));

      this.provideConfigProvider = dagger.internal.DoubleCheck.provider(SurveyConfigDaggerModule_ProvideConfigFactory.create(configModule));

      this.provideDocumentServiceProvider = dagger.internal.DoubleCheck.provider(DocumentServiceDaggerModule_ProvideDocumentServiceFactory.create(documentServiceModule));

      this.provideTabbedFrameModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(SurveyModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(surveyModule));

      this.provideCouponModuleNavigatorProvider = dagger.internal.DoubleCheck.provider(SurveyModuleDaggerModule_ProvideCouponModuleNavigatorFactory.create(surveyModule));
    }

    @Override
    public SurveyListDaggerComponent getSurveyListComponent() {
      // Each call builds a new child with its own presenter cache; e.g. two calls give two
      // different SurveyListPresenter instances, but both share this root's configuration and
      // navigators.
      return new SurveyListDaggerComponentImpl(surveyModuleDaggerComponentImpl);
    }

    @Override
    public SurveyQuestionsDaggerComponent getSurveyQuestionsComponent() {
      // Also a new child per call, so the questions and finish presenters are cached per child,
      // not per root.
      return new SurveyQuestionsDaggerComponentImpl(surveyModuleDaggerComponentImpl);
    }

    /**
     * Child for the survey list screen; it keeps the root to read its providers and holds its own
     * presenter cache.
     */
    private static final class SurveyListDaggerComponentImpl implements SurveyListDaggerComponent {
      private final SurveyModuleDaggerComponentImpl surveyModuleDaggerComponentImpl;

      private final SurveyListDaggerComponentImpl surveyListDaggerComponentImpl = this;

      private javax.inject.Provider<DefaultSurveyListInteractor> defaultSurveyListInteractorProvider;

      private javax.inject.Provider<SurveyListInteractor> provideSurveyListInteractorProvider;

      private javax.inject.Provider<SurveyListPresenter> surveyListPresenterProvider;

      private SurveyListDaggerComponentImpl(SurveyModuleDaggerComponentImpl surveyModuleDaggerComponentImpl) {
        this.surveyModuleDaggerComponentImpl = surveyModuleDaggerComponentImpl;

        initialize();

      }

      private void initialize() {
        // The interactor gets the root's unscoped survey service provider and its cached user
        // service provider, and must be assigned before the line that wraps it.
        this.defaultSurveyListInteractorProvider = DefaultSurveyListInteractor_Factory.create(surveyModuleDaggerComponentImpl.provideSurveyServiceProvider, surveyModuleDaggerComponentImpl.provideUserServiceProvider);
        this.provideSurveyListInteractorProvider = SurveyListDaggerModule_ProvideSurveyListInteractorFactory.create(defaultSurveyListInteractorProvider);
        // Only the presenter is wrapped in DoubleCheck here, so within this child every injected
        // list fragment receives the same presenter while the interactor providers stay unscoped.
        this.surveyListPresenterProvider = dagger.internal.DoubleCheck.provider(SurveyListPresenter_Factory.create(provideSurveyListInteractorProvider, surveyModuleDaggerComponentImpl.surveyModuleNavigatorProvider, surveyModuleDaggerComponentImpl.provideUserModuleNavigatorProvider, surveyModuleDaggerComponentImpl.provideConfigProvider));
      }

      @Override
      public void inject(SurveyListFragment surveyListFragment) {
        injectSurveyListFragment(surveyListFragment);
      }

      /**
       * The first injection through this child creates the presenter, and later ones reuse it; the
       * configuration comes from the root's cache, so it is the same object across all children of
       * one root.
       */
      private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
        SurveyListFragment_MembersInjector.injectPresenter(instance, surveyListPresenterProvider.get());
        SurveyListFragment_MembersInjector.injectConfiguration(instance, surveyModuleDaggerComponentImpl.provideConfigProvider.get());
        return instance;
      }
    }

    /**
     * Child for the questions and finish screens; both of its presenters draw on the root's cached
     * configuration provider.
     */
    private static final class SurveyQuestionsDaggerComponentImpl implements SurveyQuestionsDaggerComponent {
      private final SurveyModuleDaggerComponentImpl surveyModuleDaggerComponentImpl;

      private final SurveyQuestionsDaggerComponentImpl surveyQuestionsDaggerComponentImpl = this;

      private javax.inject.Provider<DefaultSurveyQuestionsInteractor> defaultSurveyQuestionsInteractorProvider;

      private javax.inject.Provider<SurveyQuestionsInteractor> provideSurveyQuestionsInteractorProvider;

      private javax.inject.Provider<SurveyQuestionsPresenter> surveyQuestionsPresenterProvider;

      private javax.inject.Provider<SurveyFinishPresenter> surveyFinishPresenterProvider;

      private SurveyQuestionsDaggerComponentImpl(SurveyModuleDaggerComponentImpl surveyModuleDaggerComponentImpl) {
        this.surveyModuleDaggerComponentImpl = surveyModuleDaggerComponentImpl;

        initialize();

      }

      private void initialize() {
        // The questions interactor takes the survey service and the document service; the finish
        // presenter below uses no interactor, only the configuration and two navigators.
        this.defaultSurveyQuestionsInteractorProvider = DefaultSurveyQuestionsInteractor_Factory.create(surveyModuleDaggerComponentImpl.provideSurveyServiceProvider, surveyModuleDaggerComponentImpl.provideDocumentServiceProvider);
        this.provideSurveyQuestionsInteractorProvider = SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory.create(defaultSurveyQuestionsInteractorProvider);
        this.surveyQuestionsPresenterProvider = dagger.internal.DoubleCheck.provider(SurveyQuestionsPresenter_Factory.create(provideSurveyQuestionsInteractorProvider, surveyModuleDaggerComponentImpl.surveyModuleNavigatorProvider, surveyModuleDaggerComponentImpl.provideConfigProvider));
        this.surveyFinishPresenterProvider = dagger.internal.DoubleCheck.provider(SurveyFinishPresenter_Factory.create(surveyModuleDaggerComponentImpl.provideConfigProvider, surveyModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider, surveyModuleDaggerComponentImpl.provideCouponModuleNavigatorProvider));
      }

      @Override
      public void injectSurveyQuestionsFragment(SurveyQuestionsFragment surveyQuestionsFragment) {
        // Delegates to the private helper, whose suffix keeps it apart from this public method
        // with the same name and parameter.
        injectSurveyQuestionsFragment2(surveyQuestionsFragment);
      }

      @Override
      public void injectSurveyFinishFragment(SurveyFinishFragment surveyFinishFragment) {
        injectSurveyFinishFragment2(surveyFinishFragment);
      }

      /**
       * The first call in a child creates the questions presenter, and every later injection
       * through the same child gets that instance.
       */
      private SurveyQuestionsFragment injectSurveyQuestionsFragment2(SurveyQuestionsFragment instance) {
        SurveyQuestionsFragment_MembersInjector.injectPresenter(instance, surveyQuestionsPresenterProvider.get());
        return instance;
      }

      /**
       * Same pattern for the finish fragment, with a presenter cached separately from the
       * questions presenter.
       */
      private SurveyFinishFragment injectSurveyFinishFragment2(SurveyFinishFragment instance) {
        SurveyFinishFragment_MembersInjector.injectPresenter(instance, surveyFinishPresenterProvider.get());
        return instance;
      }
    }
  }
}
