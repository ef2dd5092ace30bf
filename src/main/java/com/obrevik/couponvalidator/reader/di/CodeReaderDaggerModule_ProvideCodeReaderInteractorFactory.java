/*
 * Supplies a CodeReaderInteractor by taking a DefaultCodeReaderInteractor from the wrapped
 * provider and passing it through CodeReaderDaggerModule.provideCodeReaderInteractor, so callers
 * see only the interface. A null return from that module method makes Preconditions.checkNotNull
 * throw NullPointerException instead of handing null on.
 */
package com.obrevik.couponvalidator.reader.di;

import com.obrevik.couponvalidator.reader.domain.CodeReaderInteractor;
import com.obrevik.couponvalidator.reader.domain.DefaultCodeReaderInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory implements Provider {
  private final Provider<DefaultCodeReaderInteractor> interactorProvider;

  public CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory(Provider<DefaultCodeReaderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CodeReaderInteractor get() {
    // The wrapped provider is consulted on each call, so that provider decides whether instances
    // are reused.
    return provideInteractor(interactorProvider.get());
  }

  public static CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory create(Provider<DefaultCodeReaderInteractor> interactorProvider) {
    return new CodeReaderDaggerModule_ProvideCodeReaderInteractorFactory(interactorProvider);
  }

  public static CodeReaderInteractor provideInteractor(DefaultCodeReaderInteractor interactor) {
    return Preconditions.checkNotNull(CodeReaderDaggerModule.provideCodeReaderInteractor(interactor));
  }
}
