/*
 * Builds the wallet dependency graph. The Builder collects a WalletModuleDaggerModule and a
 * ConfigurationDaggerModule, and build checks both were set before creating the outer component.
 * That component wraps the modules' Wallet and configuration methods in caching providers. Each
 * getWalletDaggerComponent call creates a child component that reuses those providers and adds its
 * own cached WalletInteractor. Injecting a WalletFragment through a child gives it a freshly built
 * WalletPresenter and the shared configuration.
 */
package com.obrevik.wallet.di;

import com.obrevik.common.Wallet;
import com.obrevik.wallet.WalletModule;
import com.obrevik.wallet.wallet.di.WalletDaggerComponent;
import com.obrevik.wallet.wallet.di.WalletDaggerModule_ProvideWalletInteractorFactory;
import com.obrevik.wallet.wallet.domain.DefaultWalletInteractor;
import com.obrevik.wallet.wallet.domain.DefaultWalletInteractor_Factory;
import com.obrevik.wallet.wallet.domain.WalletInteractor;
import com.obrevik.wallet.wallet.presentation.WalletPresenter;
import com.obrevik.wallet.wallet.ui.WalletFragment;
import com.obrevik.wallet.wallet.ui.WalletFragment_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletModuleDaggerComponent {
  private DaggerWalletModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WalletModuleDaggerModule walletModule;

    private ConfigurationDaggerModule configurationModule;

    private Builder() {
    }

    /**
     * Both setters are expected to have run. Each module goes to checkBuilderRequirement with its class before the
     * component is built.
     */
    public WalletModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(walletModule, WalletModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationDaggerModule.class);
      return new WalletModuleDaggerComponentImpl(walletModule, configurationModule);
    }

    public Builder walletModuleDaggerModule(WalletModuleDaggerModule walletModule) {
      // A null module is rejected here at once; a module that is never set is reported later by
      // build.
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder configurationDaggerModule(ConfigurationDaggerModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }
  }

  private static final class WalletModuleDaggerComponentImpl implements WalletModuleDaggerComponent {
    /**
     * Self-reference handed to child components so they can reach the outer providers.
     */
    private final WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl = this;

    private Provider<Wallet> walletProvider;

    private Provider<WalletModule.ModuleConfiguration> configurationProvider;

    private WalletModuleDaggerComponentImpl(WalletModuleDaggerModule walletModuleParam,
        ConfigurationDaggerModule configurationModuleParam) {

      initialize(walletModuleParam, configurationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletModuleDaggerModule walletModuleParam,
        final ConfigurationDaggerModule configurationModuleParam) {
      // DoubleCheck caches the first result, so provideWallet and provideModuleConfiguration run
      // at most once per outer component, and every child sees the same Wallet and configuration.
      this.walletProvider = dagger.internal.DoubleCheck.provider(WalletModuleDaggerModule_ProvideWalletFactory.create(walletModuleParam));
      this.configurationProvider = dagger.internal.DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationFactory.create(configurationModuleParam));
    }

    @Override
    public WalletDaggerComponent getWalletDaggerComponent() {
      // A new child is returned on each call, so the interactor cached in a child is shared only
      // by fragments injected through that same child.
      return new WalletDaggerComponentImpl(walletModuleDaggerComponentImpl);
    }

    private static final class WalletDaggerComponentImpl implements WalletDaggerComponent {
      private final WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl;

      private final WalletDaggerComponentImpl walletDaggerComponentImpl = this;

      private Provider<DefaultWalletInteractor> defaultWalletInteractorProvider;

      private Provider<WalletInteractor> interactorProvider;

      private WalletDaggerComponentImpl(
          WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl) {
        this.walletModuleDaggerComponentImpl = walletModuleDaggerComponentImpl;

        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // This provider is not cached and would create a DefaultWalletInteractor on every get. It
        // is only reached through the cached interactorProvider below, so one is built per child.
        this.defaultWalletInteractorProvider = DefaultWalletInteractor_Factory.create(walletModuleDaggerComponentImpl.walletProvider);
        this.interactorProvider = dagger.internal.DoubleCheck.provider(WalletDaggerModule_ProvideWalletInteractorFactory.create(defaultWalletInteractorProvider));
      }

      @Override
      public void inject(WalletFragment fragment) {
        injectWalletFragment(fragment);
      }

      private WalletFragment injectWalletFragment(WalletFragment instance) {
        // The presenter is set before the configuration. If getting the configuration throws, the
        // fragment is left with a presenter but no configuration.
        WalletFragment_MembersInjector.injectPresenter(instance, createPresenter());
        WalletFragment_MembersInjector.injectConfiguration(instance, walletModuleDaggerComponentImpl.configurationProvider.get());
        return instance;
      }

      private WalletPresenter createPresenter() {
        // Each injection gets a new presenter, and every presenter wraps the child's single cached
        // interactor.
        return new WalletPresenter(interactorProvider.get());
      }
    }
  }
}
