/*
 * Builds the object graph for the tabbed frame screen from three module instances. A Builder
 * collects the modules, and build() refuses to finish until all three are set. The resulting
 * component wraps each module method in a caching provider, so each service, navigator, menu
 * presenter, media service and configuration is created once per component. It injects the badge
 * service into a TabbedFrameModule and hands out subcomponents that read its providers directly.
 * Each fragment injection through a subcomponent builds a fresh interactor and presenter but
 * reuses the cached objects.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.DrawerMenuItem;
import com.obrevik.common.Presenter;
import com.obrevik.common.domain.BadgeService;
import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.tabbedframe.TabbedFrameModule;
import com.obrevik.tabbedframe.TabbedFrameModule_MembersInjector;
import com.obrevik.tabbedframe.tabbedframe.di.TabbedFrameDaggerComponent;
import com.obrevik.tabbedframe.tabbedframe.di.TabbedFrameDaggerModule_ProvideTabbedFrameInteractorFactory;
import com.obrevik.tabbedframe.tabbedframe.domain.DefaultTabbedFrameInteractor;
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor;
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter;
import com.obrevik.tabbedframe.tabbedframe.ui.TabbedFrameFragment;
import com.obrevik.tabbedframe.tabbedframe.ui.TabbedFrameFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;
import java.util.Map;

/**
 * Cannot be instantiated; builder() is the only way to get a component.
 */
public final class DaggerTabbedFrameModuleDaggerComponent {
    private DaggerTabbedFrameModuleDaggerComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each of the three setters must be called with a non-null module before build(); they may be
     * called in any order, and a repeated call replaces the earlier module.
     */
    public static final class Builder {
        private TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

        private MediaServiceDaggerModule mediaServiceDaggerModule;

        private TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModule;

        private Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the first module class still
         * unset. The constructor call passes the modules in the order main module, config, media,
         * which must match the constructor parameters, not the order of the setters.
         */
        public TabbedFrameModuleDaggerComponent build() {
            Preconditions.checkBuilderRequirement(tabbedFrameModuleDaggerModule, TabbedFrameModuleDaggerModule.class);
            Preconditions.checkBuilderRequirement(tabbedFrameConfigDaggerModule, TabbedFrameConfigDaggerModule.class);
            Preconditions.checkBuilderRequirement(mediaServiceDaggerModule, MediaServiceDaggerModule.class);
            return new TabbedFrameModuleDaggerComponentImpl(tabbedFrameModuleDaggerModule, tabbedFrameConfigDaggerModule, mediaServiceDaggerModule);
        }

        public Builder tabbedFrameModuleDaggerModule(
                TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails at the
            // setter rather than later inside build() or at injection.
            this.tabbedFrameModuleDaggerModule = Preconditions.checkNotNull(tabbedFrameModuleDaggerModule);
            return this;
        }

        public Builder mediaServiceDaggerModule(
                MediaServiceDaggerModule mediaServiceDaggerModule) {
            this.mediaServiceDaggerModule = Preconditions.checkNotNull(mediaServiceDaggerModule);
            return this;
        }

        public Builder tabbedFrameConfigDaggerModule(
                TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModule) {
            this.tabbedFrameConfigDaggerModule = Preconditions.checkNotNull(tabbedFrameConfigDaggerModule);
            return this;
        }
    }

    private static final class TabbedFrameModuleDaggerComponentImpl implements TabbedFrameModuleDaggerComponent {
        /**
         * Self reference handed to every subcomponent so that it reads this component's provider
         * fields instead of building its own.
         */
        private final TabbedFrameModuleDaggerComponentImpl tabbedFrameModuleDaggerComponentImpl = this;

        /**
         * The provider fields are assigned only in initialize(), which runs from the constructor,
         * so they are set before any injection or subcomponent can use them.
         */
        private Provider<BadgeService> provideBadgeServiceProvider;

        private Provider<UserService> provideUserServiceProvider;

        private Provider<TabbedFrameModuleNavigator> provideTabbedFrameModuleNavigatorProvider;

        private Provider<UserModuleNavigator> provideUserModuleNavigatorProvider;

        private Provider<Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>> provideMenuPresenterProvider;

        private Provider<MediaService> provideMediaServiceProvider;

        private Provider<TabbedFrameModule.ModuleConfiguration> provideConfigProvider;

        private TabbedFrameModuleDaggerComponentImpl(
                TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModuleParam,
                TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModuleParam,
                MediaServiceDaggerModule mediaServiceDaggerModuleParam) {
            initialize(tabbedFrameModuleDaggerModuleParam, tabbedFrameConfigDaggerModuleParam, mediaServiceDaggerModuleParam);
        }

        private void initialize(
                final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModuleParam,
                final TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModuleParam,
                final MediaServiceDaggerModule mediaServiceDaggerModuleParam) {
            // DoubleCheck runs the wrapped factory on the first get() only and returns that same
            // object on later calls. For example, the badge service given to a TabbedFrameModule
            // and to every fragment presenter is one instance per component.
            this.provideBadgeServiceProvider = DoubleCheck.provider(TabbedFrameModuleDaggerModule_ProvideBadgeServiceFactory.create(tabbedFrameModuleDaggerModuleParam));
            this.provideMenuPresenterProvider = DoubleCheck.provider(TabbedFrameModuleDaggerModule_ProvideMenuPresenterFactory.create(tabbedFrameModuleDaggerModuleParam));
            this.provideUserServiceProvider = DoubleCheck.provider(TabbedFrameModuleDaggerModule_ProvideUserServiceFactory.create(tabbedFrameModuleDaggerModuleParam));
            this.provideTabbedFrameModuleNavigatorProvider = DoubleCheck.provider(TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(tabbedFrameModuleDaggerModuleParam));
            this.provideUserModuleNavigatorProvider = DoubleCheck.provider(TabbedFrameModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(tabbedFrameModuleDaggerModuleParam));
            this.provideMediaServiceProvider = DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceDaggerModuleParam));
            this.provideConfigProvider = DoubleCheck.provider(TabbedFrameConfigDaggerModule_ProvideConfigFactory.create(tabbedFrameConfigDaggerModuleParam));
        }

        @Override
        public void injectTabbedFrameModule(TabbedFrameModule module) {
            injectTabbedFrameModule2(module);
        }

        @Override
        public TabbedFrameDaggerComponent getTabbedFrameDaggerComponent() {
            // Each call returns a new subcomponent, but all of them share this component's cached
            // providers. Two fragments injected through different subcomponents therefore get the
            // same navigators, media service and configuration.
            return new TabbedFrameDaggerComponentImpl(tabbedFrameModuleDaggerComponentImpl);
        }

        /**
         * Only the badge service field is set here; if no earlier injection asked for it, this
         * get() is what first calls the module's provideBadgeService.
         */
        private TabbedFrameModule injectTabbedFrameModule2(TabbedFrameModule instance) {
            TabbedFrameModule_MembersInjector.injectInjectedBadgeService(instance, provideBadgeServiceProvider.get());
            return instance;
        }
    }

    /**
     * Holds no cached bindings of its own, so everything it builds directly is new on each
     * request, while whatever it reads from the parent is shared.
     */
    private static final class TabbedFrameDaggerComponentImpl implements TabbedFrameDaggerComponent {
        private final TabbedFrameModuleDaggerComponentImpl tabbedFrameModuleDaggerComponentImpl;

        private final TabbedFrameDaggerComponentImpl tabbedFrameDaggerComponentImpl = this;

        private TabbedFrameDaggerComponentImpl(
                TabbedFrameModuleDaggerComponentImpl tabbedFrameModuleDaggerComponentImplParam) {
            this.tabbedFrameModuleDaggerComponentImpl = tabbedFrameModuleDaggerComponentImplParam;
        }

        @Override
        public void injectTabbedFrameFragment(TabbedFrameFragment fragment) {
            injectTabbedFrameFragment2(fragment);
        }

        /**
         * Builds a new interactor per call from the parent's cached menu presenter and user
         * service.
         */
        private DefaultTabbedFrameInteractor getDefaultTabbedFrameInteractor() {
            return new DefaultTabbedFrameInteractor(tabbedFrameModuleDaggerComponentImpl.provideMenuPresenterProvider.get(), tabbedFrameModuleDaggerComponentImpl.provideUserServiceProvider.get());
        }

        /**
         * The default interactor is passed through the module's provide method, and whatever that
         * method returns is what the presenter receives.
         */
        private TabbedFrameInteractor getTabbedFrameInteractor() {
            return TabbedFrameDaggerModule_ProvideTabbedFrameInteractorFactory.provideTabbedFrameInteractor(getDefaultTabbedFrameInteractor());
        }

        /**
         * A new presenter and interactor chain is made per call. Injecting two fragments gives two
         * presenters and two interactors, but one shared badge service and one shared pair of
         * navigators.
         */
        private TabbedFramePresenter getTabbedFramePresenter() {
            return new TabbedFramePresenter(getTabbedFrameInteractor(), tabbedFrameModuleDaggerComponentImpl.provideBadgeServiceProvider.get(), tabbedFrameModuleDaggerComponentImpl.provideTabbedFrameModuleNavigatorProvider.get(), tabbedFrameModuleDaggerComponentImpl.provideUserModuleNavigatorProvider.get());
        }

        /**
         * The presenter is built and injected first, then the media service and configuration;
         * either get() may be the first to create that object for the whole component.
         */
        private TabbedFrameFragment injectTabbedFrameFragment2(TabbedFrameFragment instance) {
            TabbedFrameFragment_MembersInjector.injectPresenter(instance, getTabbedFramePresenter());
            TabbedFrameFragment_MembersInjector.injectMediaService(instance, tabbedFrameModuleDaggerComponentImpl.provideMediaServiceProvider.get());
            TabbedFrameFragment_MembersInjector.injectConfiguration(instance, tabbedFrameModuleDaggerComponentImpl.provideConfigProvider.get());
            return instance;
        }
    }
}
