/*
 * Connects the coupon feature to the host app: it builds a Dagger component from the shared user
 * service, HTTP client, configuration and navigators, and publishes route paths and menu entries.
 * `onCreate` stores the module in the static `instance` and runs `component.inject(this)` before
 * anything reads `couponPresenter`. When wallet coupons are enabled, the module subscribes to the
 * presenter's state. Each final state (coupons loaded, authentication needed or error) rebuilds
 * the wallet item list on the main thread and hands it to the optional `Wallet`. The nested
 * `ModuleConfiguration` holds the settings read here and passed to the Dagger modules.
 */
package com.obrevik.coupon

import androidx.annotation.Keep
import com.obrevik.common.BarcodeFormat
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.Wallet
import com.obrevik.common.navigation.CityCardModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.Step2StopModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.coupon.detail.ui.CouponDetailFragment
import com.obrevik.coupon.di.CardServiceDaggerModule
import com.obrevik.coupon.di.ContentServiceDaggerModule
import com.obrevik.coupon.di.CouponConfigDaggerModule
import com.obrevik.coupon.di.CouponModuleDaggerComponent
import com.obrevik.coupon.di.CouponModuleDaggerModule
import com.obrevik.coupon.di.CouponModuleRetrofitDaggerModule
import com.obrevik.coupon.di.DaggerCouponModuleDaggerComponent
import com.obrevik.coupon.di.MediaServiceDaggerModule
import com.obrevik.coupon.list.ui.CouponListFragment
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseSuccessfulFragment
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseUnsuccessfulFragment
import com.obrevik.coupon.request.ui.CouponRequestCompletedFragment
import com.obrevik.coupon.request.ui.CouponRequestFormFragment
import com.obrevik.coupon.request.ui.CouponRequestTcFragment
import com.obrevik.coupon.wallet.presentation.CouponPresenter
import com.obrevik.coupon.wallet.presentation.CouponPresenter.UiModel
import com.obrevik.coupon.wallet.presentation.CouponPresenter.UiModel.AuthenticationNeededCoupons
import com.obrevik.coupon.wallet.presentation.CouponPresenter.UiModel.CouponListLoaded
import com.obrevik.coupon.wallet.presentation.CouponPresenter.UiModel.ErrorCoupons
import com.obrevik.coupon.wallet.ui.CouponWalletItem
import okhttp3.OkHttpClient

/** Implementation of Coupon Module **/
@Keep
class CouponModule(
  private val userService: UserService,
  private var wallet: Wallet?,
  okHttpClient: OkHttpClient,
  private val configuration: ModuleConfiguration,
  userModuleNavigator: UserModuleNavigator,
  couponModuleNavigator: CouponModuleNavigator,
  tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
  cityCardModuleNavigator: CityCardModuleNavigator?,
  surveyModuleNavigator: SurveyModuleNavigator?,
  step2StopModuleNavigator: Step2StopModuleNavigator?,
) : Module {

  companion object {
    /**
     * Set in `onCreate`, so reading it before `onCreate` has run throws
     * `UninitializedPropertyAccessException`; check `hasInstance` first.
     */
    lateinit var instance: CouponModule

    val hasInstance: Boolean
      get() = this::instance.isInitialized
  }

  /**
   * Used as the key for the refresh lambda registered with the wallet.
   */
  override val tag: String = javaClass.simpleName

  /**
   * Built eagerly during construction, so every Dagger module exists before `onCreate` calls
   * `inject`. The same `userService`, `okHttpClient` and `configuration` go into several modules,
   * and the navigators go only into `CouponModuleDaggerModule`.
   */
  internal val component: CouponModuleDaggerComponent =
    DaggerCouponModuleDaggerComponent.builder()
      .setCardServiceModule(
        CardServiceDaggerModule(
          userService = userService,
          okHttpClient = okHttpClient,
          configuration = configuration,
        )
      )
      .setCouponModule(
        CouponModuleDaggerModule(
          couponModule = this,
          userService = userService,
          userModuleNavigator = userModuleNavigator,
          couponModuleNavigator = couponModuleNavigator,
          tabbedFrameModuleNavigator = tabbedFrameModuleNavigator,
          cityCardModuleNavigator = cityCardModuleNavigator,
          surveyModuleNavigator = surveyModuleNavigator,
          step2StopModuleNavigator = step2StopModuleNavigator,
        )
      )
      .setCouponConfigModule(CouponConfigDaggerModule(configuration = configuration))
      .setRetrofitModule(CouponModuleRetrofitDaggerModule(
        configuration = configuration,
        okHttpClient = okHttpClient,
        userService = userService,
      ))
      .setMediaServiceModule(MediaServiceDaggerModule(
        configuration = configuration,
        userService = userService,
        okHttpClient = okHttpClient
      ))
      .setContentServiceModule(ContentServiceDaggerModule(
        userService = userService,
        okHttpClient = okHttpClient,
        configuration = configuration,
      ))
      .build()

  /**
   * Each entry is a factory, so every dispatch to a path gets a new fragment. Two paths share
   * `CouponListFragment`: "/coupon/favorite_list" builds it through `newInstance(true)`, and
   * "/coupon/list" uses the plain constructor.
   */
  override fun getRoutes(): Map<String, () -> ScreenFragment> =
    mapOf(
      "/coupon/tc" to { CouponRequestTcFragment() },
      "/coupon/request" to { CouponRequestFormFragment() },
      "/coupon/request_completed" to { CouponRequestCompletedFragment() },
      "/coupon/details" to { CouponDetailFragment() },
      "/coupon/list" to { CouponListFragment() },
      "/coupon/favorite_list" to { CouponListFragment.newInstance(true) },
      "/coupon/step2stop_success" to { CouponPurchaseSuccessfulFragment() },
      "/coupon/step2stop_failure" to { CouponPurchaseUnsuccessfulFragment() },
    )

  /**
   * `listOfNotNull` drops unset entries; for example, if `menuItemFavorites` is null, the result
   * holds only `menuItemList`, and it is empty when both are null.
   */
  override val moduleMenuItems: List<MenuItem>
    get() = listOfNotNull(
      configuration.menuItemList,
      configuration.menuItemFavorites
    )

  override fun onCreate() {
    userService.loginState
    instance = this

    // Must run before `addCouponsToWallet`, which reads the lateinit `couponPresenter` inside the
    // refresh lambda and to subscribe to `state`.
    component.inject(this)

    if (configuration.isWalletCouponsEnabled) {
      addCouponsToWallet()
    }
  }

  /**
   * One list is reused for every state update: it is cleared and refilled, not replaced.
   */
  private val walletItems: MutableList<CouponWalletItem> = ArrayList()

  private fun addCouponsToWallet() {
    // With a null wallet, the safe call skips registration, but the state subscription below is
    // still created.
    wallet?.addRefreshLambda(tag) { couponPresenter.getCouponListActionable() }

    disposable = couponPresenter.state
      .filter {
        // Only these three models end a load, so intermediate states such as progress never touch
        // the wallet.
        it is AuthenticationNeededCoupons ||
          it is CouponListLoaded ||
          it is ErrorCoupons
      }
      .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe { loadCouponList(it) }
  }

  /**
   * Any model that is not `CouponListLoaded` leaves `walletItems` empty, so the wallet still
   * receives `addAllItems` with an empty list. For example, a `CouponListLoaded` with 3 coupons
   * produces 3 `CouponWalletItem`s, while `ErrorCoupons` produces 0.
   */
  private fun loadCouponList(model: UiModel) {
    walletItems.clear()
    if (model is CouponListLoaded) {
      model.couponList.forEach { coupon ->
        val mWalletItem = CouponWalletItem(
          coupon = coupon,
          configuration = configuration,
          component = component,
        )
        walletItems.add(mWalletItem)
      }
    }
    wallet?.addAllItems(walletItems)
  }

  /**
   * Holds the wallet state subscription created in `addCouponsToWallet`; it stays null when wallet
   * coupons are disabled.
   */
  private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

  /**
   * Expected to be filled by `component.inject(this)` in `onCreate`.
   */
  lateinit var couponPresenter: CouponPresenter

  protected fun finalize() {
    disposable?.dispose()
  }

  interface ModuleConfiguration {
    /**
     * Base URL of the server
     */
    val serverBaseUrl: String

    /**
     * List of barcode formats applied to coupons.
     */
    val barcodeTypes: List<BarcodeFormat>

    /**
     * Show the barcode text representation
     */
    val showBarcodeText: Boolean

    /**
     * Either item may be null; null items are left out of `moduleMenuItems`.
     */
    val menuItemList: MenuItem?
    val menuItemFavorites: MenuItem?

    /** Allow uploading multiple images in one go. */
    val allowMultipleImageUpload: Boolean

    /** Show the In App Rating dialog where it is available */
    val isInAppRatingEnabled: Boolean

    /** Show coupon page in wallet module **/
    val isWalletCouponsEnabled: Boolean
  }
}
