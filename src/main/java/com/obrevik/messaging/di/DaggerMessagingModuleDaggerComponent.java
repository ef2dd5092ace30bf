/*
 * Wires the messaging feature's object graph. A builder collects three module objects, checks that
 * each was set, and hands them to a root component. The root turns them into a chain of providers:
 * from HTTP client and JSON parser, through Retrofit and the messaging service, up to interactors,
 * presenters, navigators and configuration. The root injects MessagingModule and creates list and
 * details subcomponents, each building its own interactor and presenter providers on top of the
 * root's shared ones. Providers wrapped in DoubleCheck.provider hand out one cached object per
 * wrapper; the others call their factory again on every get().
 */
package com.obrevik.messaging.di;

import com.obrevik.common.domain.BadgeService;
import com.obrevik.common.navigation.MessagingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.messaging.MessagingModule;
import com.obrevik.messaging.MessagingModule_MembersInjector;
import com.obrevik.messaging.badge.domain.DefaultMessageBadgeInteractor;
import com.obrevik.messaging.badge.domain.DefaultMessageBadgeInteractor_Factory;
import com.obrevik.messaging.badge.domain.MessageBadgeInteractor;
import com.obrevik.messaging.badge.presentation.MessageBadgePresenter;
import com.obrevik.messaging.badge.presentation.MessageBadgePresenter_Factory;
import com.obrevik.messaging.details.di.MessageDetailsDaggerComponent;
import com.obrevik.messaging.details.di.MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory;
import com.obrevik.messaging.details.domain.DefaultAdDetailsInteractor;
import com.obrevik.messaging.details.domain.DefaultAdDetailsInteractor_Factory;
import com.obrevik.messaging.details.domain.MessageDetailsInteractor;
import com.obrevik.messaging.details.presentation.MessageDetailsPresenter;
import com.obrevik.messaging.details.presentation.MessageDetailsPresenter_Factory;
import com.obrevik.messaging.details.ui.MessageDetailsFragment;
import com.obrevik.messaging.details.ui.MessageDetailsFragment_MembersInjector;
import com.obrevik.messaging.list.di.MessageListDaggerComponent;
import com.obrevik.messaging.list.di.MessageListDaggerModule_ProvideMessageListInteractorFactory;
import com.obrevik.messaging.list.domain.DefaultMessageListInteractor;
import com.obrevik.messaging.list.domain.DefaultMessageListInteractor_Factory;
import com.obrevik.messaging.list.domain.MessageListInteractor;
import com.obrevik.messaging.list.presentation.MessageListPresenter;
import com.obrevik.messaging.list.presentation.MessageListPresenter_Factory;
import com.obrevik.messaging.list.ui.MessageListFragment;
import com.obrevik.messaging.list.ui.MessageListFragment_MembersInjector;
import com.obrevik.messaging.network.MessagingService;
import com.obrevik.messaging.network.MessagingWebService;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state and cannot be instantiated; builder() is its only public entry point.
 */
public final class DaggerMessagingModuleDaggerComponent {
  private DaggerMessagingModuleDaggerComponent() {
  }

  /**
   * Each call returns a fresh Builder with all three module fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three modules are meant to be set before build(). Each setter stores its module after
   * passing it through Preconditions.checkNotNull.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build() checks this and every other module field before
     * creating the component.
     */
    private MessagingModuleDaggerModule messagingModuleDaggerModule;

    private MessagingModuleRetrofitDaggerModule messagingModuleRetrofitDaggerModule;

    private MessagingConfigDaggerModule messagingConfigDaggerModule;

    private Builder() {
    }

    public Builder setMessagingModuleDaggerModule(
        MessagingModuleDaggerModule messagingModuleDaggerModule) {
      // Preconditions.checkNotNull throws on null, so a null argument fails at the setter instead
      // of slipping through to build().
      this.messagingModuleDaggerModule = Preconditions.checkNotNull(messagingModuleDaggerModule);
      return this;
    }

    public Builder setMessagingModuleRetrofitDaggerModule(
        MessagingModuleRetrofitDaggerModule messagingModuleRetrofitDaggerModule) {
      this.messagingModuleRetrofitDaggerModule = Preconditions.checkNotNull(messagingModuleRetrofitDaggerModule);
      return this;
    }

    public Builder setMessagingConfigDaggerModule(
        MessagingConfigDaggerModule messagingConfigDaggerModule) {
      this.messagingConfigDaggerModule = Preconditions.checkNotNull(messagingConfigDaggerModule);
      return this;
    }

    /**
     * The three modules reach the component only through here. Each is first handed to Preconditions.checkBuilderRequirement
     * together with its class.
     */
    public MessagingModuleDaggerComponent build() {
      // Each check throws IllegalStateException when its module was never set. The order only
      // decides which absent module is reported first.
      Preconditions.checkBuilderRequirement(messagingModuleDaggerModule, MessagingModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(messagingModuleRetrofitDaggerModule, MessagingModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(messagingConfigDaggerModule, MessagingConfigDaggerModule.class);
      // The builder keeps its references, so a second build() yields a separate component with its
      // own providers and its own cached objects, sharing only the module instances.
      return new MessagingModuleDaggerComponentImpl(messagingModuleDaggerModule, messagingModuleRetrofitDaggerModule, messagingConfigDaggerModule);
    }
  }

  /**
   * Root component. Its provider fields are private, yet the nested subcomponent classes read them
   * directly, which Java allows because all of them sit in the same outer class.
   */
  private static final class MessagingModuleDaggerComponentImpl implements MessagingModuleDaggerComponent {
    /**
     * Passed to each subcomponent as its parent by getMessageListComponent and
     * getMessageDetailsComponent.
     */
    private final MessagingModuleDaggerComponentImpl self = this;

    /**
     * Every provider field stays null until the constructor runs initialize(), and none is
     * reassigned after that.
     */
    private Provider<UserService> userServiceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Moshi> moshiProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<MessagingWebService> messagingWebServiceProvider;

    /**
     * Shared with both subcomponents, which feed it to their interactor factories.
     */
    private Provider<MessagingService> messagingServiceProvider;

    private Provider<DefaultMessageBadgeInteractor> defaultMessageBadgeInteractorProvider;

    private Provider<MessageBadgeInteractor> messageBadgeInteractorProvider;

    private Provider<MessageBadgePresenter> messageBadgePresenterProvider;

    /**
     * This field and the next two are read only by the list subcomponent, which passes them to its
     * presenter factory.
     */
    private Provider<MessagingModule.ModuleConfiguration> moduleConfigurationProvider;

    private Provider<BadgeService> badgeServiceProvider;

    private Provider<MessagingModuleNavigator> messagingModuleNavigatorProvider;

    private Provider<UserModuleNavigator> userModuleNavigatorProvider;

    private MessagingModuleDaggerComponentImpl(
        MessagingModuleDaggerModule messagingModuleDaggerModule,
        MessagingModuleRetrofitDaggerModule messagingModuleRetrofitDaggerModule,
        MessagingConfigDaggerModule messagingConfigDaggerModule) {

      initialize(messagingModuleDaggerModule, messagingModuleRetrofitDaggerModule, messagingConfigDaggerModule);

    }

    /**
     * Order matters: each create() receives the provider object held in a field at that moment, so
     * a field read before it is assigned would hand null to the factory. For example,
     * retrofitProvider needs okHttpClientProvider and moshiProvider first, and
     * messagingServiceProvider needs retrofitProvider and messagingWebServiceProvider.
     */
    private void initialize(final MessagingModuleDaggerModule messagingModuleDaggerModule,
        final MessagingModuleRetrofitDaggerModule messagingModuleRetrofitDaggerModule,
        final MessagingConfigDaggerModule messagingConfigDaggerModule) {
      // The network chain from here to messagingServiceProvider is not wrapped in
      // DoubleCheck.provider, so no caching is added at this level; each get() on these providers
      // calls their factory again.
      this.okHttpClientProvider = MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(messagingModuleRetrofitDaggerModule);
      this.moshiProvider = MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory.create(messagingModuleRetrofitDaggerModule);
      this.retrofitProvider = MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory.create(messagingModuleRetrofitDaggerModule, okHttpClientProvider, moshiProvider);
      this.messagingWebServiceProvider = MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory.create(messagingModuleRetrofitDaggerModule, retrofitProvider);
      this.messagingServiceProvider = MessagingModuleRetrofitDaggerModule_ProvideMessagingServiceFactory.create(messagingModuleRetrofitDaggerModule, retrofitProvider, messagingWebServiceProvider);
      // The first get() calls the module method and caches its result, and every later get()
      // returns that same UserService. The subcomponents read this field, so they share the cached
      // instance.
      this.userServiceProvider = DoubleCheck.provider(MessagingModuleDaggerModule_ProvideUserServiceFactory.create(messagingModuleDaggerModule));
      // Unlike the providers built on top of it, this factory is not passed through DoubleCheck.provider.
      // Within this component it is used only by messageBadgeInteractorProvider.
      this.defaultMessageBadgeInteractorProvider = DefaultMessageBadgeInteractor_Factory.create(messagingServiceProvider, userServiceProvider);
      // The module method's factory receives the uncached defaultMessageBadgeInteractorProvider,
      // and DoubleCheck caches its first result. At most one badge interactor is handed out
      // through this provider per component.
      this.messageBadgeInteractorProvider = DoubleCheck.provider(MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory.create(messagingModuleDaggerModule, defaultMessageBadgeInteractorProvider));
      // Because the presenter is cached as well, injectMessagingModule gives the same presenter to
      // every MessagingModule injected by this component.
      this.messageBadgePresenterProvider = DoubleCheck.provider(MessageBadgePresenter_Factory.create(messageBadgeInteractorProvider));
      // Configuration, badge service and both navigators each come from the modules once and are
      // then cached for the component's lifetime.
      this.moduleConfigurationProvider = DoubleCheck.provider(MessagingConfigDaggerModule_ProvideConfigFactory.create(messagingConfigDaggerModule));
      this.badgeServiceProvider = DoubleCheck.provider(MessagingModuleDaggerModule_ProvideBadgeServiceFactory.create(messagingModuleDaggerModule));
      this.messagingModuleNavigatorProvider = DoubleCheck.provider(MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory.create(messagingModuleDaggerModule));
      this.userModuleNavigatorProvider = DoubleCheck.provider(MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory.create(messagingModuleDaggerModule));
    }

    @Override
    public void inject(MessagingModule messagingModule) {
      injectMessagingModule(messagingModule);
    }

    @Override
    public MessageListDaggerComponent getMessageListComponent() {
      // Each call builds a new subcomponent with fresh interactor providers and its own
      // DoubleCheck around the presenter. List presenters are therefore cached per subcomponent
      // object, not per root component.
      return new MessageListDaggerComponentImpl(self);
    }

    @Override
    public MessageDetailsDaggerComponent getMessageDetailsComponent() {
      // Likewise creates a new details subcomponent, and so a new cached presenter, on every call.
      return new MessageDetailsDaggerComponentImpl(self);
    }

    private MessagingModule injectMessagingModule(MessagingModule instance) {
      // On first use this get() creates the presenter, and through it the badge interactor; it
      // then assigns the presenter to the module's field.
      MessagingModule_MembersInjector.injectMessageBadgePresenter(instance, messageBadgePresenterProvider.get());
      return instance;
    }
  }

  private static final class MessageDetailsDaggerComponentImpl implements MessageDetailsDaggerComponent {
    /**
     * Parent whose shared providers feed this subcomponent. It is assigned before initialize()
     * reads it, which is why the constructor sets it first.
     */
    private final MessagingModuleDaggerComponentImpl messagingComponent;

    private final MessageDetailsDaggerComponentImpl self = this;

    private Provider<DefaultAdDetailsInteractor> defaultAdDetailsInteractorProvider;

    private Provider<MessageDetailsInteractor> messageDetailsInteractorProvider;

    private Provider<MessageDetailsPresenter> messageDetailsPresenterProvider;

    private MessageDetailsDaggerComponentImpl(MessagingModuleDaggerComponentImpl messagingComponent) {
      this.messagingComponent = messagingComponent;

      initialize();

    }

    private void initialize() {
      // The root providers are passed as objects, so the UserService is the root's cached instance
      // while messaging services come from the root's uncached chain.
      this.defaultAdDetailsInteractorProvider = DefaultAdDetailsInteractor_Factory.create(messagingComponent.messagingServiceProvider, messagingComponent.userServiceProvider);
      // Not wrapped in DoubleCheck, so each get() asks defaultAdDetailsInteractorProvider for a
      // new DefaultAdDetailsInteractor.
      this.messageDetailsInteractorProvider = MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory.create(defaultAdDetailsInteractorProvider);
      // Only the presenter is cached, and only within this subcomponent object. Its interactor is
      // created once, when the presenter is first built.
      this.messageDetailsPresenterProvider = DoubleCheck.provider(MessageDetailsPresenter_Factory.create(messageDetailsInteractorProvider, messagingComponent.userModuleNavigatorProvider));
    }

    @Override
    public void inject(MessageDetailsFragment fragment) {
      injectMessageDetailsFragment(fragment);
    }

    private MessageDetailsFragment injectMessageDetailsFragment(MessageDetailsFragment instance) {
      // Repeated inject calls on one subcomponent give every fragment the same presenter.
      MessageDetailsFragment_MembersInjector.injectPresenter(instance, messageDetailsPresenterProvider.get());
      return instance;
    }
  }

  private static final class MessageListDaggerComponentImpl implements MessageListDaggerComponent {
    /**
     * Parent component, set before initialize() reads its providers.
     */
    private final MessagingModuleDaggerComponentImpl messagingComponent;

    private final MessageListDaggerComponentImpl self = this;

    private Provider<DefaultMessageListInteractor> defaultMessageListInteractorProvider;

    private Provider<MessageListInteractor> messageListInteractorProvider;

    private Provider<MessageListPresenter> messageListPresenterProvider;

    private MessageListDaggerComponentImpl(MessagingModuleDaggerComponentImpl messagingComponent) {
      this.messagingComponent = messagingComponent;

      initialize();

    }

    private void initialize() {
      // Shares the root's cached UserService and its uncached messaging service provider, as the
      // details subcomponent does.
      this.defaultMessageListInteractorProvider = DefaultMessageListInteractor_Factory.create(messagingComponent.messagingServiceProvider, messagingComponent.userServiceProvider);
      this.messageListInteractorProvider = MessageListDaggerModule_ProvideMessageListInteractorFactory.create(defaultMessageListInteractorProvider);
      // Only the presenter is passed through DoubleCheck.provider here. The interactor providers are used as
      // they are.
      this.messageListPresenterProvider = DoubleCheck.provider(MessageListPresenter_Factory.create(messageListInteractorProvider, messagingComponent.moduleConfigurationProvider, messagingComponent.badgeServiceProvider, messagingComponent.messagingModuleNavigatorProvider, messagingComponent.userModuleNavigatorProvider));
    }

    @Override
    public void inject(MessageListFragment fragment) {
      injectMessageListFragment(fragment);
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
      // Each fragment injected through one subcomponent receives the single presenter cached by
      // messageListPresenterProvider.
      MessageListFragment_MembersInjector.injectPresenter(instance, messageListPresenterProvider.get());
      return instance;
    }
  }
}
