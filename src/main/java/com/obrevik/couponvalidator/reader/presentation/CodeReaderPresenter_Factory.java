/*
 * Creates CodeReaderPresenter instances from a code reader interactor and a coupon validator
 * navigator, both held as providers. The providers are resolved only when get() runs, and the
 * results go to newInstance, which calls the presenter constructor.
 */
package com.obrevik.couponvalidator.reader.presentation;

import com.obrevik.common.navigation.CouponValidatorModuleNavigator;
import com.obrevik.couponvalidator.reader.domain.CodeReaderInteractor;

import javax.inject.Provider;

public final class CodeReaderPresenter_Factory implements Provider {
  private final Provider<CodeReaderInteractor> interactorProvider;

  private final Provider<CouponValidatorModuleNavigator> navigatorProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency creation.
   */
  public CodeReaderPresenter_Factory(Provider<CodeReaderInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CodeReaderPresenter get() {
    // Resolves the interactor, then the navigator, on each call and builds a new presenter. The
    // order matches the CodeReaderPresenter constructor's parameters.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static CodeReaderPresenter_Factory create(Provider<CodeReaderInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider) {
    return new CodeReaderPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static CodeReaderPresenter newInstance(CodeReaderInteractor interactor,
      CouponValidatorModuleNavigator navigator) {
    return new CodeReaderPresenter(interactor, navigator);
  }
}
