package com.obrevik.nmfrticket.payment.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor;

import zj.a_2;

/**
 * Builds PaymentPresenter with the payment interactor and three navigators: user, ticket module
 * and tabbed frame.
 */
public final class PaymentPresenter_Factory implements a_2<PaymentPresenter> {
  private final a_2<PaymentInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  private final a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

  private final a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  /**
   * Only keeps references. A null provider is accepted here and fails only when get() calls it.
   */
  public PaymentPresenter_Factory(a_2<PaymentInteractor> interactorProvider, a_2<UserModuleNavigator> userNavigatorProvider, a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  @Override
  public PaymentPresenter get() {
    return new PaymentPresenter(interactorProvider.get(), userNavigatorProvider.get(), nmfrTicketNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static PaymentPresenter_Factory create(a_2<PaymentInteractor> interactorProvider, a_2<UserModuleNavigator> userNavigatorProvider, a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new PaymentPresenter_Factory(interactorProvider, userNavigatorProvider, nmfrTicketNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  /**
   * Mirrors get() without providers; both must track the PaymentPresenter constructor.
   */
  public static PaymentPresenter newInstance(PaymentInteractor interactor, UserModuleNavigator userNavigator, NmfrTicketModuleNavigator nmfrTicketNavigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new PaymentPresenter(interactor, userNavigator, nmfrTicketNavigator, tabbedFrameNavigator);
  }
}
