/*
 * Supplies CouponWalletItem objects in two stages. It first builds the item from the coupon,
 * module configuration and component providers. It then sets the presenter and media service
 * fields through CouponWalletItem_MembersInjector. All five providers are passed in at
 * construction, and each get() reads every one of them, producing a new item per call.
 */
package com.obrevik.coupon.wallet.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.coupon.CouponModule;
import com.obrevik.coupon.di.CouponModuleDaggerComponent;
import com.obrevik.coupon.domain.model.Coupon;
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter;

import javax.inject.Provider;

public final class CouponWalletItem_Factory implements Provider<CouponWalletItem> {
  private Provider<Coupon> couponProvider;

  private Provider<CouponModule.ModuleConfiguration> configurationProvider;

  private Provider<CouponModuleDaggerComponent> componentProvider;

  private Provider<CouponWalletItemPresenter> presenterProvider;

  private Provider<MediaService> mediaServiceProvider;

  public CouponWalletItem_Factory(Provider<Coupon> couponProvider,
      Provider<CouponModule.ModuleConfiguration> configurationProvider,
      Provider<CouponModuleDaggerComponent> componentProvider,
      Provider<CouponWalletItemPresenter> presenterProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.couponProvider = couponProvider;
    this.configurationProvider = configurationProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public CouponWalletItem get() {
    // The presenter and media service are assigned only after the constructor returns, so the
    // constructor body cannot rely on them being set.
    CouponWalletItem instance = newInstance(couponProvider.get(), configurationProvider.get(), componentProvider.get());
    CouponWalletItem_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CouponWalletItem_MembersInjector.injectMediaService(instance, mediaServiceProvider.get());
    return instance;
  }

  /**
   * Builds the item only; unlike get(), it does not set the presenter or media service fields.
   */
  public static CouponWalletItem newInstance(Coupon coupon, CouponModule.ModuleConfiguration configuration,
      CouponModuleDaggerComponent component) {
    return new CouponWalletItem(coupon, configuration, component);
  }
}
