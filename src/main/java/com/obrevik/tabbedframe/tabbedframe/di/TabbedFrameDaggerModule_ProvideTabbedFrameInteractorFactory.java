/*
 * Supplies a TabbedFrameInteractor on demand by taking a DefaultTabbedFrameInteractor from the
 * injected provider and handing it to the module's static provider method. get() is the instance
 * path. The static method serves callers that already hold a default interactor and need no
 * provider.
 */
package com.obrevik.tabbedframe.tabbedframe.di;

import com.obrevik.tabbedframe.tabbedframe.domain.DefaultTabbedFrameInteractor;
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabbedFrameDaggerModule_ProvideTabbedFrameInteractorFactory implements Provider {
  private Provider<DefaultTabbedFrameInteractor> defaultInteractorProvider;

  public TabbedFrameDaggerModule_ProvideTabbedFrameInteractorFactory(
      Provider<DefaultTabbedFrameInteractor> defaultInteractorProvider) {
    this.defaultInteractorProvider = defaultInteractorProvider;
  }

  @Override
  public TabbedFrameInteractor get() {
    // A default interactor is requested from the wrapped provider on every call, so whether
    // instances are shared depends on how that provider was built.
    return provideTabbedFrameInteractor(defaultInteractorProvider.get());
  }

  public static TabbedFrameInteractor provideTabbedFrameInteractor(
      DefaultTabbedFrameInteractor defaultInteractor) {
    // The module method picks the TabbedFrameInteractor instance from the given default
    // interactor, and the result passes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(TabbedFrameDaggerModule.provideTabbedFrameInteractor(defaultInteractor));
  }
}
