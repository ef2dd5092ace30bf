/*
 * Wires the dashboard screens' object graph: the Builder takes two required modules, the root
 * component turns them into providers, and two child components inject DashboardFragment and
 * EditDashboardFragment from those providers. Configuration, application context and item-order
 * repository are wrapped in DoubleCheck, so every fragment injected through one root component
 * shares the same instances of them. The Dashboard and navigator are fetched from the module again
 * for each presenter, and each inject call builds a fresh presenter. Call builder(), set both
 * modules, then build() before asking for a child component.
 */
package com.obrevik.dashboard.di;

import android.content.Context;

import com.obrevik.dashboard.DashboardModule;
import com.obrevik.dashboard.dashboard.di.DashboardDaggerComponent;
import com.obrevik.dashboard.dashboard.presentation.DashboardPresenter;
import com.obrevik.dashboard.dashboard.ui.DashboardFragment;
import com.obrevik.dashboard.dashboard.ui.DashboardFragment_MembersInjector;
import com.obrevik.dashboard.domain.DashboardItemOrderRepository;
import com.obrevik.dashboard.domain.PreferenceDashboardItemOrderRepository;
import com.obrevik.dashboard.domain.PreferenceDashboardItemOrderRepository_Factory;
import com.obrevik.dashboard.edit.di.EditDashboardDaggerComponent;
import com.obrevik.dashboard.edit.presentation.EditDashboardPresenter;
import com.obrevik.dashboard.edit.ui.EditDashboardFragment;
import com.obrevik.dashboard.edit.ui.EditDashboardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Only reachable through builder(); the private constructor blocks direct instantiation.
 */
public final class DaggerDashboardModuleDaggerComponent {
  private DaggerDashboardModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DashboardModuleDaggerComponentImpl implements DashboardModuleDaggerComponent {
    private final DashboardModuleDaggerComponentImpl self = this;

    private final DashboardModuleDaggerModule module;

    private Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() constructs a new repository; it is only read
     * through itemOrderRepositoryProvider, which caches the first result.
     */
    private Provider<PreferenceDashboardItemOrderRepository> preferenceRepositoryProvider;

    private Provider<DashboardModule.ModuleConfiguration> configurationProvider;

    private Provider<DashboardItemOrderRepository> itemOrderRepositoryProvider;

    private DashboardModuleDaggerComponentImpl(DashboardModuleDaggerModule module,
        DashboardConfigDaggerModule dashboardConfigDaggerModule) {
      this.module = module;
      initialize(module, dashboardConfigDaggerModule);
    }

    private void initialize(final DashboardModuleDaggerModule module,
        DashboardConfigDaggerModule dashboardConfigDaggerModule) {
      // DoubleCheck caches the first value from get() and returns it on every later call, so the
      // module's getConfiguration runs at most once per component.
      this.configurationProvider = DoubleCheck.provider(DashboardConfigDaggerModule_ProvideConfigFactory.create(dashboardConfigDaggerModule));
      this.contextProvider = DoubleCheck.provider(DashboardModuleDaggerModule_ProvideApplicationContextFactory.create(module));
      // Must come after contextProvider is assigned: the factory stores the provider reference it
      // is given, so moving this line up would hand it null.
      this.preferenceRepositoryProvider = PreferenceDashboardItemOrderRepository_Factory.create(contextProvider);
      // Depends on preferenceRepositoryProvider being set above; caching here means
      // provideDashboardItemOrderRepository is called once and every presenter gets the same
      // repository.
      this.itemOrderRepositoryProvider = DoubleCheck.provider(DashboardModuleDaggerModule_ProvideDashboardItemOrderRepositoryFactory.create(module, preferenceRepositoryProvider));
    }

    @Override
    public DashboardDaggerComponent dashboardComponent() {
      // Each call returns a new child component, but all of them read the same cached providers of
      // this root.
      return new DashboardDaggerComponentImpl(self);
    }

    @Override
    public EditDashboardDaggerComponent editDashboard() {
      return new EditDashboardDaggerComponentImpl(self);
    }
  }

  private static final class DashboardDaggerComponentImpl implements DashboardDaggerComponent {
    private final DashboardDaggerComponentImpl self = this;

    private final DashboardModuleDaggerComponentImpl parentComponent;

    private DashboardDaggerComponentImpl(DashboardModuleDaggerComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    private DashboardPresenter createPresenter() {
      // Dashboard and navigator skip any cache and call the module for each presenter;
      // configuration and repository come from the shared DoubleCheck providers.
      return new DashboardPresenter(DashboardModuleDaggerModule_ProvideDashboardFactory.provideDashboard(parentComponent.module), DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory.provideDashboardModuleNavigator(parentComponent.module), parentComponent.configurationProvider.get(), parentComponent.itemOrderRepositoryProvider.get());
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectPresenter(instance, createPresenter());
      // This is the same configuration object the presenter received, because
      // configurationProvider caches it.
      DashboardFragment_MembersInjector.injectModuleConfiguration(instance, parentComponent.configurationProvider.get());
      return instance;
    }
  }

  private static final class EditDashboardDaggerComponentImpl implements EditDashboardDaggerComponent {
    private final EditDashboardDaggerComponentImpl self = this;

    private final DashboardModuleDaggerComponentImpl parentComponent;

    private EditDashboardDaggerComponentImpl(DashboardModuleDaggerComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public void inject(EditDashboardFragment editDashboardFragment) {
      injectEditDashboardFragment(editDashboardFragment);
    }

    private EditDashboardPresenter createPresenter() {
      return new EditDashboardPresenter(DashboardModuleDaggerModule_ProvideDashboardFactory.provideDashboard(parentComponent.module), DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory.provideDashboardModuleNavigator(parentComponent.module), parentComponent.configurationProvider.get(), parentComponent.itemOrderRepositoryProvider.get());
    }

    private EditDashboardFragment injectEditDashboardFragment(EditDashboardFragment instance) {
      // Unlike DashboardFragment, only the presenter is injected here; no configuration field is
      // set.
      EditDashboardFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private DashboardModuleDaggerModule dashboardModule;

    private DashboardConfigDaggerModule dashboardConfigModule;

    private Builder() {
    }

    public Builder dashboardModuleDaggerModule(DashboardModuleDaggerModule dashboardModule) {
      // A null module throws NullPointerException at once; calling this again replaces the earlier
      // module.
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder dashboardConfigDaggerModule(DashboardConfigDaggerModule dashboardConfigModule) {
      this.dashboardConfigModule = Preconditions.checkNotNull(dashboardConfigModule);
      return this;
    }

    public DashboardModuleDaggerComponent build() {
      // Either module left unset makes build() throw IllegalStateException naming that module
      // class.
      Preconditions.checkBuilderRequirement(dashboardModule, DashboardModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(dashboardConfigModule, DashboardConfigDaggerModule.class);
      return new DashboardModuleDaggerComponentImpl(dashboardModule, dashboardConfigModule);
    }
  }
}
