/*
 * Builds the module-level component from a required ContentServiceDaggerModule and exposes screen
 * components that inject a WebViewFragment. The module component holds one double-checked
 * ContentService provider, so every screen component created from it shares a single
 * ContentService. Each screen component owns a new WebViewScreenDaggerModule. Injecting a fragment
 * builds a new interactor from the shared service, wraps it in a new presenter and assigns that
 * presenter to the fragment.
 */
package com.obrevik.webview.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.webview.WebViewModule;
import com.obrevik.webview.webview.di.WebViewScreenDaggerComponent;
import com.obrevik.webview.webview.di.WebViewScreenDaggerModule;
import com.obrevik.webview.webview.di.WebViewScreenDaggerModule_ProvideWebViewInteractorFactory;
import com.obrevik.webview.webview.domain.WebViewInteractor;
import com.obrevik.webview.webview.presentation.WebViewPresenter;
import com.obrevik.webview.webview.ui.WebViewFragment;
import com.obrevik.webview.webview.ui.WebViewFragment_MembersInjector;

public final class DaggerWebViewModuleDaggerComponent {
  private DaggerWebViewModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContentServiceDaggerModule module;

    private Builder() {
    }

    public Builder contentServiceModule(ContentServiceDaggerModule module) {
      // Rejects null at once, so build() only has to detect a builder on which this setter was
      // never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public WebViewModuleDaggerComponent build() {
      // Throws if contentServiceModule was never called; there is no default module.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ContentServiceDaggerModule.class);
      return new WebViewModuleDaggerComponentImpl(module);
    }
  }

  private static final class WebViewModuleDaggerComponentImpl implements WebViewModuleDaggerComponent {
    private final WebViewModuleDaggerComponentImpl self = this;

    private javax.inject.Provider<ContentService> provideContentServiceProvider;

    private WebViewModuleDaggerComponentImpl(
        ContentServiceDaggerModule contentServiceModule) {

      initialize(contentServiceModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentServiceDaggerModule contentServiceModule) {
      // DoubleCheck makes the provider compute the service on first use and return that same
      // instance afterwards, with thread-safe initialisation.
      this.provideContentServiceProvider = dagger.internal.DoubleCheck.provider(ContentServiceDaggerModule_ProvideContentServiceFactory.create(contentServiceModule));
    }

    @Override
    public void inject(WebViewModule webViewModule) {
    }

    @Override
    public WebViewScreenDaggerComponent getScreenComponent() {
      // Each call returns a new screen component that shares this component's ContentService
      // provider.
      return new WebViewScreenDaggerComponentImpl(self);
    }
  }

  private static final class WebViewScreenDaggerComponentImpl implements WebViewScreenDaggerComponent {
    private final WebViewScreenDaggerComponentImpl self = this;

    private final WebViewModuleDaggerComponentImpl moduleComponent;

    private final WebViewScreenDaggerModule screenModule;

    private WebViewScreenDaggerComponentImpl(
        WebViewModuleDaggerComponentImpl moduleComponent) {
      this.moduleComponent = moduleComponent;

      this.screenModule = new WebViewScreenDaggerModule();
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // A new presenter is built per injection, so two fragments get separate presenters and
      // interactors but the same ContentService.
      WebViewFragment_MembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private WebViewInteractor provideInteractor() {
      return WebViewScreenDaggerModule_ProvideWebViewInteractorFactory.provideWebViewInteractor(
          screenModule, moduleComponent.provideContentServiceProvider.get());
    }

    private WebViewPresenter providePresenter() {
      return new WebViewPresenter(provideInteractor());
    }
  }
}
