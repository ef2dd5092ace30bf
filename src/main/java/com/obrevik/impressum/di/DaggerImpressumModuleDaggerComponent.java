/*
 * Builds the impressum dependency graph from a single ImpressumModuleDaggerModule. The builder
 * insists that a module is supplied, and the module component wraps the module's navigator and
 * configuration factories in caching providers. Every fragment component it hands out reads those
 * shared providers. Injecting an ImpressumFragment sets a freshly built presenter and the cached
 * configuration on it. As a result, fragments served by one module component share one navigator
 * and one configuration, but each gets its own presenter.
 */
package com.obrevik.impressum.di;

import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.impressum.ImpressumModule;
import com.obrevik.impressum.impressum.di.ImpressumFragmentDaggerComponent;
import com.obrevik.impressum.impressum.presentation.ImpressumPresenter;
import com.obrevik.impressum.impressum.ui.ImpressumFragment;
import com.obrevik.impressum.impressum.ui.ImpressumFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImpressumModuleDaggerComponent {
  private DaggerImpressumModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ImpressumModuleDaggerModule module;

    private Builder() {
    }

    public Builder module(ImpressumModuleDaggerModule module) {
      // checkNotNull throws NullPointerException right away on null, so a null module fails here
      // rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ImpressumModuleDaggerComponent build() {
      // Throws IllegalStateException if module was never set, so build cannot produce a graph
      // without its only input.
      Preconditions.checkBuilderRequirement(module, ImpressumModuleDaggerModule.class);
      return new ImpressumModuleDaggerComponentImpl(module);
    }
  }

  private static final class ImpressumModuleDaggerComponentImpl implements ImpressumModuleDaggerComponent {
    /**
     * This self-reference is what each fragment component receives, so it can reach the shared
     * providers.
     */
    private final ImpressumModuleDaggerComponentImpl impressumModuleDaggerComponentImpl = this;

    private Provider<ImpressumModuleNavigator> provideImpressumNavigatiorProvider;

    private Provider<ImpressumModule.ModuleConfiguration> provideModuleConfigurationProvider;

    private ImpressumModuleDaggerComponentImpl(ImpressumModuleDaggerModule impressumModuleDaggerModuleParam) {

      initialize(impressumModuleDaggerModuleParam);

    }

    private void initialize(final ImpressumModuleDaggerModule impressumModuleDaggerModuleParam) {
      // DoubleCheck calls the wrapped factory at most once and returns the stored result
      // afterwards. getNavigator and getConfiguration therefore run lazily on first use, not here.
      this.provideImpressumNavigatiorProvider = DoubleCheck.provider(ImpressumModuleDaggerModule_ProvideImpressumNavigatiorFactory.create(impressumModuleDaggerModuleParam));
      this.provideModuleConfigurationProvider = DoubleCheck.provider(ImpressumModuleDaggerModule_ProvideModuleConfigurationFactory.create(impressumModuleDaggerModuleParam));
    }

    @Override
    public ImpressumFragmentDaggerComponent getFragmentComponent() {
      // Each call creates a new fragment component, but all of them read this component's two
      // cached providers.
      return new ImpressumFragmentDaggerComponentImpl(impressumModuleDaggerComponentImpl);
    }
  }

  private static final class ImpressumFragmentDaggerComponentImpl implements ImpressumFragmentDaggerComponent {
    private final ImpressumFragmentDaggerComponentImpl impressumFragmentDaggerComponentImpl = this;

    private final ImpressumModuleDaggerComponentImpl impressumModuleDaggerComponentImpl;

    private ImpressumFragmentDaggerComponentImpl(ImpressumModuleDaggerComponentImpl impressumModuleDaggerComponentImplParam) {
      this.impressumModuleDaggerComponentImpl = impressumModuleDaggerComponentImplParam;

    }

    @Override
    public void inject(ImpressumFragment target) {
      injectImpressumFragment(target);
    }

    /**
     * Not cached: every call builds a new presenter around the shared navigator.
     */
    private ImpressumPresenter createPresenter() {
      return new ImpressumPresenter(impressumModuleDaggerComponentImpl.provideImpressumNavigatiorProvider.get());
    }

    private ImpressumFragment injectImpressumFragment(ImpressumFragment instance) {
      // The presenter is set before the configuration, and both are plain field writes on the
      // given instance.
      ImpressumFragment_MembersInjector.injectPresenter(instance, createPresenter());
      ImpressumFragment_MembersInjector.injectConfiguration(instance, impressumModuleDaggerComponentImpl.provideModuleConfigurationProvider.get());
      return instance;
    }
  }
}
