/*
 * Builds a SuperShopWalletItem in two steps. First the card, the Android Context and the module
 * component go through the constructor. Then the presenter is set as a field through
 * SuperShopWalletItem_MembersInjector. get() runs both steps on each call, so the returned item
 * already has its presenter set.
 */
package com.obrevik.supershop.wallet.ui;

import android.content.Context;

import com.obrevik.supershop.di.SuperShopModuleDaggerComponent;
import com.obrevik.supershop.domain.model.SuperShopCard;
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter;

import javax.inject.Provider;

public final class SuperShopWalletItem_Factory implements Provider {
  private Provider<SuperShopCard> cardProvider;

  private Provider<Context> contextProvider;

  private Provider<SuperShopModuleDaggerComponent> componentProvider;

  private Provider<SuperShopWalletItemPresenter> presenterProvider;

  public SuperShopWalletItem_Factory(Provider<SuperShopCard> cardProvider,
      Provider<Context> contextProvider,
      Provider<SuperShopModuleDaggerComponent> componentProvider,
      Provider<SuperShopWalletItemPresenter> presenterProvider) {
    this.cardProvider = cardProvider;
    this.contextProvider = contextProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SuperShopWalletItem newInstance(SuperShopCard card, Context context,
      SuperShopModuleDaggerComponent component) {
    return new SuperShopWalletItem(card, context, component);
  }

  @Override
  public SuperShopWalletItem get() {
    SuperShopWalletItem instance = newInstance(cardProvider.get(), contextProvider.get(), componentProvider.get());
    // The presenter is assigned only after construction finishes. Code inside the
    // SuperShopWalletItem constructor runs before this assignment and cannot rely on the injected
    // presenter.
    SuperShopWalletItem_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
