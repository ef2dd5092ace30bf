/*
 * Exposes DefaultTicketListInteractor as the TicketListInteractor interface by passing the
 * resolved instance through TicketListDaggerModule.provideTicketListInteractor. get resolves the
 * provider each time, and create wraps a provider in a factory. The static method can be called
 * with an instance already at hand.
 */
package com.obrevik.nmfrticket.ticketlist.di;

import com.obrevik.nmfrticket.ticketlist.domain.DefaultTicketListInteractor;
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketListDaggerModule_ProvideTicketListInteractorFactory implements Provider<TicketListInteractor> {
  private final Provider<DefaultTicketListInteractor> interactorProvider;

  public TicketListDaggerModule_ProvideTicketListInteractorFactory(
      Provider<DefaultTicketListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketListInteractor get() {
    return provideTicketListInteractor(interactorProvider.get());
  }

  public static TicketListDaggerModule_ProvideTicketListInteractorFactory create(
      Provider<DefaultTicketListInteractor> interactorProvider) {
    return new TicketListDaggerModule_ProvideTicketListInteractorFactory(interactorProvider);
  }

  /**
   * The result is checked with Dagger's checkNotNullFromComponent, which throws a
   * NullPointerException when the module method returns null instead of passing null on to
   * consumers.
   */
  public static TicketListInteractor provideTicketListInteractor(
      DefaultTicketListInteractor interactor) {
    return Preconditions.checkNotNullFromComponent(TicketListDaggerModule.provideTicketListInteractor(interactor));
  }
}
