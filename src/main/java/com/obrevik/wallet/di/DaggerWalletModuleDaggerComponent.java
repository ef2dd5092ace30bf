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

import ui.b_2;

import zj.a_2;

/**
 * Builds the wallet component graph; obtain instances only through builder().
 */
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
     * Both setters are expected to have run. Each module goes to b_2.a with its class before the
     * component is built.
     */
    public WalletModuleDaggerComponent build() {
      b_2.a(walletModule, WalletModuleDaggerModule.class);
      b_2.a(configurationModule, ConfigurationDaggerModule.class);
      return new WalletModuleDaggerComponentImpl(walletModule, configurationModule);
    }

    public Builder setWalletModule(WalletModuleDaggerModule walletModule) {
      this.walletModule = b_2.b(walletModule);
      return this;
    }

    public Builder setConfigurationModule(ConfigurationDaggerModule configurationModule) {
      this.configurationModule = b_2.b(configurationModule);
      return this;
    }
  }

  private static final class WalletModuleDaggerComponentImpl implements WalletModuleDaggerComponent {
    /**
     * Self-reference handed to each subcomponent, so it can reach walletProvider and
     * configurationProvider.
     */
    private final WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl = this;

    private a_2<Wallet> walletProvider;

    private a_2<WalletModule.ModuleConfiguration> configurationProvider;

    private WalletModuleDaggerComponentImpl(WalletModuleDaggerModule walletModuleParam,
        ConfigurationDaggerModule configurationModuleParam) {

      initialize(walletModuleParam, configurationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletModuleDaggerModule walletModuleParam,
        final ConfigurationDaggerModule configurationModuleParam) {
      // Both providers are wrapped once per component, so every subcomponent from this component
      // uses the same two provider objects.
      this.walletProvider = ui.a_2.a(WalletModuleDaggerModule_ProvideWalletFactory.create(walletModuleParam));
      this.configurationProvider = ui.a_2.a(ConfigurationDaggerModule_ProvideConfigurationFactory.create(configurationModuleParam));
    }

    @Override
    public WalletDaggerComponent getWalletDaggerComponent() {
      // Returns a new subcomponent on every call; its interactor provider is never shared with
      // earlier subcomponents.
      return new WalletDaggerComponentImpl(walletModuleDaggerComponentImpl);
    }

    private static final class WalletDaggerComponentImpl implements WalletDaggerComponent {
      private final WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl;

      private final WalletDaggerComponentImpl walletDaggerComponentImpl = this;

      private a_2<DefaultWalletInteractor> defaultWalletInteractorProvider;

      private a_2<WalletInteractor> interactorProvider;

      /**
       * The parent's providers must already be set. This holds because the parent initializes in
       * its own constructor, before any subcomponent can be requested.
       */
      private WalletDaggerComponentImpl(
          WalletModuleDaggerComponentImpl walletModuleDaggerComponentImpl) {
        this.walletModuleDaggerComponentImpl = walletModuleDaggerComponentImpl;

        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The interactor factory reads the parent's walletProvider, so every wallet lookup goes
        // through the parent's wrapped provider.
        this.defaultWalletInteractorProvider = DefaultWalletInteractor_Factory.create(walletModuleDaggerComponentImpl.walletProvider);
        this.interactorProvider = ui.a_2.a(WalletDaggerModule_ProvideWalletInteractorFactory.create(defaultWalletInteractorProvider));
      }

      @Override
      public void inject(WalletFragment fragment) {
        injectWalletFragment(fragment);
      }

      /**
       * The presenter is injected before the configuration, and both are set before the fragment
       * is returned.
       */
      private WalletFragment injectWalletFragment(WalletFragment instance) {
        WalletFragment_MembersInjector.injectPresenter(instance, createPresenter());
        WalletFragment_MembersInjector.injectConfiguration(instance, walletModuleDaggerComponentImpl.configurationProvider.get());
        return instance;
      }

      /**
       * Builds a new WalletPresenter on every injection, from this subcomponent's
       * interactorProvider.
       */
      private WalletPresenter createPresenter() {
        return new WalletPresenter(interactorProvider.get());
      }
    }
  }
}
