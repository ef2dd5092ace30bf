/*
 * Builds the traffic module's dependency graph. The builder takes the required
 * TrafficModuleDaggerModule, and the component wraps that module's configuration provider.
 * mapComponent creates child components that inject TrafficMapFragment. The configuration is
 * created once per component through DoubleCheck and shared with every child created from it.
 */
package com.obrevik.traffic.di;

import com.obrevik.traffic.TrafficModule;
import com.obrevik.traffic.map.di.TrafficMapDaggerComponent;
import com.obrevik.traffic.map.ui.TrafficMapFragment;
import com.obrevik.traffic.map.ui.TrafficMapFragment_MembersInjector;

public final class DaggerTrafficModuleDaggerComponent {
  private DaggerTrafficModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TrafficModuleDaggerModule module;

    public Builder trafficModuleDaggerModule(TrafficModuleDaggerModule module) {
      // Rejects null immediately, so a null module fails here rather than at build time.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public TrafficModuleDaggerComponent build() {
      // Throws if trafficModuleDaggerModule was never called, because the configuration factory
      // needs a module.
      dagger.internal.Preconditions.checkBuilderRequirement(module, TrafficModuleDaggerModule.class);
      return new TrafficModuleDaggerComponentImpl(module);
    }

    private Builder() {
    }
  }

  private static final class TrafficModuleDaggerComponentImpl implements TrafficModuleDaggerComponent {
    private final TrafficModuleDaggerComponentImpl trafficModuleDaggerComponentImpl = this;

    private javax.inject.Provider<TrafficModule.ModuleConfiguration> moduleConfigurationProvider;

    private TrafficModuleDaggerComponentImpl(TrafficModuleDaggerModule module) {

      initialize(module);

    }

    private void initialize(final TrafficModuleDaggerModule module) {
      // DoubleCheck memoizes the factory, so the module's configuration method runs at most once
      // for this component, and later get() calls return the same object.
      this.moduleConfigurationProvider = dagger.internal.DoubleCheck.provider(TrafficModuleDaggerModule_ProvideModuleConfigurationFactory.create(module));
    }

    @Override
    public TrafficMapDaggerComponent mapComponent(){
      // Each call returns a new child that refers back to this parent.
      return new TrafficMapDaggerComponentImpl(trafficModuleDaggerComponentImpl);
    }
  }

  private static final class TrafficMapDaggerComponentImpl implements TrafficMapDaggerComponent {
    private final TrafficModuleDaggerComponentImpl trafficModuleDaggerComponentImpl;

    private final TrafficMapDaggerComponentImpl trafficMapDaggerComponentImpl = this;

    private TrafficMapDaggerComponentImpl(TrafficModuleDaggerComponentImpl trafficModuleDaggerComponentImpl) {
      this.trafficModuleDaggerComponentImpl = trafficModuleDaggerComponentImpl;


    }

    @Override
    public void inject(TrafficMapFragment fragment) {
      injectFragment(fragment);
    }

    private TrafficMapFragment injectFragment(TrafficMapFragment instance) {
      // Reads the parent's memoized provider, so fragments injected through any child of one
      // parent receive the same configuration instance.
      TrafficMapFragment_MembersInjector.injectConfiguration(instance, trafficModuleDaggerComponentImpl.moduleConfigurationProvider.get());
      return instance;
    }
  }
}
