/*
 * Supplies the MessageDetailsInteractor binding for the details feature. get() obtains a
 * DefaultAdDetailsInteractor from its provider and passes it to the module's static
 * provideMessageDetailsInteractor. That method maps it to the interface type, and the result is
 * checked for null before it is returned.
 */
package com.obrevik.messaging.details.di;

import com.obrevik.messaging.details.domain.DefaultAdDetailsInteractor;
import com.obrevik.messaging.details.domain.MessageDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory implements Provider<MessageDetailsInteractor> {
  /**
   * Typed to the concrete class, while this factory hands out the interface type; the module
   * method converts between the two.
   */
  private final Provider<DefaultAdDetailsInteractor> interactorProvider;

  public MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory(
      Provider<DefaultAdDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDetailsInteractor get() {
    // Nothing is cached, so each get() produces whatever a fresh interactor from the provider maps
    // to.
    return newInstance(interactorProvider.get());
  }

  public static MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory create(
      Provider<DefaultAdDetailsInteractor> interactorProvider) {
    return new MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory(interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers of this factory never receive null.
   */
  public static MessageDetailsInteractor newInstance(DefaultAdDetailsInteractor interactor) {
    // The module method's result passes through Preconditions.checkNotNullFromProvides before it is returned. Each call asks
    // interactorProvider again.
    return Preconditions.checkNotNullFromProvides(MessageDetailsDaggerModule.provideMessageDetailsInteractor(interactor));
  }
}
