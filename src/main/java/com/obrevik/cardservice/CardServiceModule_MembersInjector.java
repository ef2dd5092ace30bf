/*
 * Sets the injectedCardService field of a CardServiceModule to the given CardService; the
 * component calls this during member injection.
 */
package com.obrevik.cardservice;

import com.obrevik.cardservice.network.CardService;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModule_MembersInjector {
  public static void injectCardService(CardServiceModule instance, CardService cardService) {
    instance.injectedCardService = cardService;
  }
}
