/*
 * Supplies NmfrTicketLastPurchaseInteractor to the Dagger graph. Construction only stores the
 * provider of DefaultNmfrTicketLastPurchaseInteractor; nothing is resolved until get runs. get
 * passes that instance through the module's static provideLastPurchaseInteractor, and a null
 * result becomes a NullPointerException from checkNotNullFromProvides.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.DefaultNmfrTicketLastPurchaseInteractor;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory implements Provider<NmfrTicketLastPurchaseInteractor> {
  private final Provider<DefaultNmfrTicketLastPurchaseInteractor> interactorProvider;

  public NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory(
      Provider<DefaultNmfrTicketLastPurchaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrTicketLastPurchaseInteractor get() {
    return proxyProvideNmfrTicketLastPurchaseInteractor(interactorProvider.get());
  }

  public static NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory create(
      Provider<DefaultNmfrTicketLastPurchaseInteractor> interactorProvider) {
    return new NmfrTicketLastPurchaseDaggerModule_ProvideNmfrTicketLastPurchaseInteractorFactory(interactorProvider);
  }

  public static NmfrTicketLastPurchaseInteractor proxyProvideNmfrTicketLastPurchaseInteractor(
      DefaultNmfrTicketLastPurchaseInteractor instance) {
    return Preconditions.checkNotNullFromProvides(NmfrTicketLastPurchaseDaggerModule.provideLastPurchaseInteractor(instance));
  }
}
