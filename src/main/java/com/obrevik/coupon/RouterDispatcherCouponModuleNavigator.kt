/*
 * Turns coupon navigation requests into `Router` calls on the route paths that
 * `CouponModule.getRoutes` registers, passing arguments in a `Bundle`. Each method chooses how the
 * back stack changes: push with `dispatch`, swap the current screen with `dispatchReplace`, clear
 * with `dispatchResetStack`, or pop with `dispatchBackUntil`.
 */
package com.obrevik.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.util.isStep2StopPointCoupon

@Keep
class RouterDispatcherCouponModuleNavigator(private val router: Router) : CouponModuleNavigator {
  override fun back()
      = router.navigateBack()

  /**
   * A null `displayCount` is stored as 1. `isReplaced` decides whether the details screen replaces
   * the current one or is pushed on top of it.
   */
  override fun couponDetails(couponId: String, displayCount: Int?, isReplaced: Boolean) {
    val intent = Bundle().also {
      it.putString("coupon_id", couponId)
      it.putInt("coupon_count", displayCount ?: 1)
    }
    if (isReplaced) {
      router.dispatchReplace("/coupon/details", intent)
    } else {
      router.dispatch("/coupon/details", intent)
    }
  }

  /**
   * Resets the back stack so the list becomes the only screen.
   */
  fun couponList() {
    router.dispatchResetStack("/coupon/list")
  }

  /**
   * Also sets `is_favorites_list`, although the "/coupon/favorite_list" factory already calls
   * `newInstance(true)`.
   */
  fun favoriteCouponList() {
    val bundle = Bundle().apply {
      putBoolean("is_favorites_list", true)
    }

    router.dispatch("/coupon/favorite_list", bundle)
  }

  /**
   * Replaces the current screen, so going back skips the screen that made the request.
   */
  override fun requestCoupon(coupon: Parcelable) {
    val intent = Bundle().also {
      it.putParcelable("coupon", coupon)
    }
    router.dispatchReplace("/coupon/request", intent)
  }

  override fun requestCouponCompleted(coupon: Parcelable) {
    val intent = Bundle().also {
      it.putParcelable("coupon", coupon)
    }
    router.dispatchReplace("/coupon/request_completed", intent)
  }

  /**
   * The cast requires a `Coupon`; any other `Parcelable` throws `ClassCastException` while the
   * bundle is being built.
   */
  override fun showRequestCouponTC(coupon: Parcelable, tcArticleGuid: String?) {
    val intent = Bundle().also {
      it.putParcelable("coupon", coupon)
      it.putString("tc_article_guid", tcArticleGuid)
      it.putBoolean("is_step2stop_coupon", (coupon as Coupon).isStep2StopPointCoupon())
    }
    router.dispatch("/coupon/tc", intent)
  }

  /**
   * `tc_only` marks this call apart from `showRequestCouponTC`, which dispatches to the same route
   * with a coupon.
   */
  override fun showTCOnly(tcArticleGuid: String?, isStep2StopCoupon: Boolean) {
    val intent = Bundle().also {
      it.putBoolean("tc_only", true)
      it.putString("tc_article_guid", tcArticleGuid)
      it.putBoolean("is_step2stop_coupon", isStep2StopCoupon)
    }
    router.dispatch("/coupon/tc", intent)
  }

  /**
   * Delegates to `dispatchBackUntil` with the success route and passes no arguments.
   */
  override fun step2StopSuccessfulPurchase() =
    router.dispatchBackUntil("/coupon/step2stop_success")

  /**
   * Unlike `couponDetails`, `displayCount` cannot be null here, so no default is applied.
   */
  override fun step2StopUnsuccessfulPurchase(couponId: String, displayCount: Int) {
    val intent = Bundle().also {
      it.putString("coupon_id", couponId)
      it.putInt("coupon_count", displayCount)
    }
    router.dispatch("/coupon/step2stop_failure", intent)
  }
}
