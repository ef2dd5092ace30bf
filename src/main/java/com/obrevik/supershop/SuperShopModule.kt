/*
 * Plugs the SuperShop feature into the host app as a Module. It builds a Dagger component from the
 * host's HTTP client, cookie manager, navigators and configuration, and it registers four screen
 * routes. onCreate must run first, because it stores the singleton and injects the presenter. It
 * also subscribes to the presenter's state, so loaded, no-card and error states reach
 * loadSuperShopCard on the main thread, where the wallet's SuperShop item and enroll type are
 * updated.
 */
package com.obrevik.supershop

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.obrevik.common.Dashboard
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.Wallet
import com.obrevik.common.WalletItemType
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.di.DaggerSuperShopModuleDaggerComponent
import com.obrevik.supershop.di.SuperShopConfigDaggerModule
import com.obrevik.supershop.di.SuperShopModuleDaggerComponent
import com.obrevik.supershop.di.SuperShopModuleDaggerModule
import com.obrevik.supershop.di.SuperShopModuleRetrofitDaggerModule
import com.obrevik.supershop.di.SuperShopModuleSparklingSdkDaggerModule
import com.obrevik.supershop.download.ui.DownloadFragment
import com.obrevik.supershop.enroll.ui.EnrollFragment
import com.obrevik.supershop.details.ui.SuperShopDetailsFragment
import com.obrevik.supershop.login.ui.LoginFragment
import com.obrevik.supershop.util.WidgetUpdater
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter
import com.obrevik.supershop.wallet.ui.SuperShopWalletItem
import java.net.CookieManager
import javax.inject.Inject
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.disposables.Disposable

@Keep
class SuperShopModule(
    private val context: Context,
    private var wallet: Wallet?,
    okHttpClient: OkHttpClient,
    cookieManager: CookieManager,
    configuration: ModuleConfiguration,
    private val dashboard: Dashboard?,
    private val superShopNavigator: SuperShopModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Module {

    override val tag = javaClass.simpleName

    /**
     * The component is built during construction, so it already exists when onCreate injects into
     * this object. It also receives this module itself, so its graph can reference the module.
     */
    internal val component: SuperShopModuleDaggerComponent =
        DaggerSuperShopModuleDaggerComponent.builder()
            .setSuperShopModule(
                SuperShopModuleDaggerModule(
                    context,
                    this,
                    superShopNavigator,
                    tabbedFrameModuleNavigator
                )
            )
            .setConfigModule(
                SuperShopConfigDaggerModule(configuration)
            )
            .setRetrofitModule(
                SuperShopModuleRetrofitDaggerModule(
                    configuration,
                    okHttpClient,
                    cookieManager
                )
            )
            .setSparklingSdkModule(
                SuperShopModuleSparklingSdkDaggerModule(
                    context,
                    configuration
                )
            )
            .build()

    /**
     * Holds the state subscription made in onCreate, which finalize releases.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var superShopWalletItemPresenter: SuperShopWalletItemPresenter

    /**
     * Each path maps to a fragment constructor reference, so a new fragment is created every time
     * a route is resolved.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> {
        return mapOf(
            SUPER_PAYBACK_ENROLL_ACTION to ::EnrollFragment,
            SUPER_PAYBACK_DOWNLOAD_ACTION to ::DownloadFragment,
            SUPER_PAYBACK_LOGIN_ACTION to ::LoginFragment,
            SUPER_PAYBACK_DETAILS_ACTION to ::SuperShopDetailsFragment
        )
    }

    // This is our 'init' constructor-like method
    override fun onCreate() {
        // This is set first, so code that reaches the module through the companion finds it, and
        // isInitialized reports true from here on.
        instance = this

        component.inject(this)

        wallet?.addRefreshLambda(tag) {
            superShopWalletItemPresenter.dispose()
        }

        disposable =
            superShopWalletItemPresenter.state.filter {
                // Only these three outcomes pass the filter, so any other presenter state leaves
                // the wallet unchanged.
                it is SuperShopWalletItemPresenter.UiModel.SuperShopCardLoaded
                        || it is SuperShopWalletItemPresenter.UiModel.NoSuperShopCardAvailable
                        || it is SuperShopWalletItemPresenter.UiModel.Error
            }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::loadSuperShopCard)

        superShopWalletItemPresenter.dispose()

        // add our custom dashboard
        dashboard?.add(component.dashboardComponent().dashboardItem())
    }

    private fun loadSuperShopCard(uiModel: SuperShopWalletItemPresenter.UiModel) {
        wallet?.let { wallet ->
            WidgetUpdater.sendWidgetUpdate(context)

            // Describes the SuperShop item type. Its name is read from resources only when needed,
            // and its enroll action opens the enroll form.
            val walletItemType = WalletItemType("supershop",
                name = { context.getString(R.string.superShopCardWalletItemType) },
                enroll = { superShopNavigator.enrollForm() })

           // With a loaded card, the wallet shows that card and drops the enroll type. With no
           // card or an error, it shows an item with a null card and adds the type so the user can
           // enroll.
           if (uiModel is SuperShopWalletItemPresenter.UiModel.SuperShopCardLoaded) {
               wallet.addItemAndRemoveAllOthersByType(SuperShopWalletItem(uiModel.superShopCard, context, component))
               wallet.removeItemType(walletItemType)

            } else {
                wallet.addItemAndRemoveAllOthersByType(SuperShopWalletItem(null, context, component))
               wallet.addItemType(walletItemType)
            }
        }
    }

    @Suppress("unused") // called by the garbage collector
    protected fun finalize() {
        // Releases the state subscription when this object is finalized.
        disposable?.dispose()
    }

    /**
     * Supplied by the host and passed to the config, Retrofit and loyalty SDK Dagger modules.
     */
    interface ModuleConfiguration {
        val apiKey: String
        val loyaltyTokenPartnerName: String
        val serverBaseUrl: String
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: SuperShopModule

        /**
         * Lets callers check before reading instance, because a lateinit property throws until
         * onCreate has assigned it.
         */
        fun isInitialized(): Boolean {
            return ::instance.isInitialized
        }
    }
}
