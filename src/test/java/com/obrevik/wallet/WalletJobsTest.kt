/*
 * Runs the whole app under Robolectric against one class-wide backend, opens the wallet through
 * the router and checks the screen, its menu entry and the wallet navigator the app's DI module
 * builds. The first test reaches the Wallet the wallet part received by reading its component's
 * provider field, adds its own refresh lambda and fires the swipe listener directly. The second
 * reads the fragment back stack names after each navigator call.
 */
package com.obrevik.wallet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrevik.common.Wallet
import com.obrevik.common.WalletItem
import com.obrevik.common.WalletItemView
import com.obrevik.omv.R
import com.obrevik.smartcity.TestBackend
import com.obrevik.smartcity.di.modules.NavigationDaggerModule
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.wallet.wallet.ui.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /** An item as the coupon or super shop part adds one, drawn by its own view. */
    class Card(private val name: String) : WalletItem {
        /**
         * Each card is drawn as an anonymous WalletItemView holding one TextView with its name,
         * which 316 reads back.
         */
        override fun createView(context: Context): WalletItemView =
            object : WalletItemView(context) {}.apply { addView(TextView(context).apply { text = name }) }
    }

    // Each load and each swipe runs the parts' refresh lambdas; the items they add are
    // stacked, each by its own view; without items the empty label shows.
    @Test
    fun walletScreenRefreshesOnLoadAndSwipeAndStacksTheItemViews() {
        // The wallet is only reached once a first screen is showing, so the app's parts have been
        // set up.
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        val wallet = appWallet()
        // The supershop part offers its card (or its enrolment) on each load: this test stacks its own items only.
        wallet.addRefreshLambda("SuperShopModule") {}
        // The supershop item from the earlier load stays after its lambda is emptied, so the test
        // waits for it before removing it; removing earlier could miss it.
        idleUntil { wallet.getItems().blockingFirst().isNotEmpty() }
        wallet.removeAllItemsByClass(com.obrevik.supershop.wallet.ui.SuperShopWalletItem::class)
        val loads = AtomicInteger()
        val offered = Collections.synchronizedList(mutableListOf<WalletItem>())
        // The lambda adds a copy of offered on each call: empty on the first load, so the empty
        // label shows.
        wallet.addRefreshLambda("test") { loads.incrementAndGet(); wallet.addAllItems(offered.toList()) }

        activity.router.dispatch("/wallet")
        // One load means opening the screen ran the refresh lambdas once.
        idleUntil { activity.screenUrl == "/wallet" && loads.get() == 1 }
        settle()
        val binding = (activity.supportFragmentManager.findFragmentById(R.id.container) as WalletFragment).binding
        assertEquals(View.VISIBLE, binding.textView.visibility)
        assertEquals(View.GONE, binding.containerLayout.visibility)

        // The cards are offered before the swipe so the second refresh adds them; the listener is
        // read from SwipeRefreshLayout's private field, as a swipe gesture would invoke it.
        offered += listOf(Card("City card"), Card("Super shop"))
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits until both item views are stacked in the container.
        idleUntil { binding.containerLayout.childCount == 2 }
        settle()
        // Two loads: the swipe ran the refresh exactly once more.
        assertEquals(2, loads.get())
        assertEquals(View.GONE, binding.textView.visibility)
        // The refresh indicator is cleared once the items are shown.
        assertEquals(false, binding.swipeRefreshLayout.isRefreshing)
        val views = (0..1).map { binding.containerLayout.getChildAt(it) as ViewGroup }
        assertEquals(listOf("City card", "Super shop"), views.map { (it.getChildAt(0) as TextView).text.toString() })
        val margins = views.map { it.layoutParams as ViewGroup.MarginLayoutParams }
        val res = activity.resources
        // The first view gets no margins and the second gets the wallet item dimensions, so the
        // lists read [0, top] and [0, bottom].
        assertEquals(listOf(0, res.getDimension(com.obrevik.wallet.R.dimen.wallet_item_top_margin).toInt()), margins.map { it.topMargin })
        assertEquals(listOf(0, res.getDimension(com.obrevik.wallet.R.dimen.wallet_item_bottom_margin).toInt()), margins.map { it.bottomMargin })
    }

    // The menu holds the wallet item; the navigator the app builds resets to, goes back to
    // and replaces with the wallet.
    @Test
    fun menuHoldsTheWalletItemAndTheNavigatorOpensTheWallet() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // first throws if no menu group carries the wallet group text.
        val items = activity.menuPresenter.state.blockingFirst().entries.first { it.key.textId == R.string.menuGroupWallet }.value
        assertTrue((R.string.menuItemWallet to "/wallet") in items.map { it.textId to it.moduleUrl })

        // The factory may return null; !! fails the test then.
        val navigator = NavigationDaggerModule.createWalletModuleNavigator(activity.router)!!
        activity.router.dispatch("/places/restaurant")
        navigator.wallet(); settle()
        // wallet() drops the restaurant screen and leaves a single /wallet entry.
        assertEquals(listOf("/wallet"), activity.stack())

        activity.router.dispatch("/places/restaurant"); activity.router.dispatch("/places/museum")
        // With two screens on top, walletRefreshed still leaves only one /wallet entry.
        navigator.walletRefreshed(); settle()
        assertEquals(listOf("/wallet"), activity.stack())

        activity.router.dispatch("/places/restaurant")
        navigator.backToWallet(); settle()
        // The restaurant entry above /wallet becomes a second /wallet, giving two entries.
        assertEquals(listOf("/wallet", "/wallet"), activity.stack())
    }

    /**
     * Pending transactions run first so the names reflect the navigator's commits.
     */
    private fun MainActivity.stack() = supportFragmentManager.let { fm ->
        fm.executePendingTransactions()
        (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name }
    }

    /** The wallet the app hands to its parts (AppGenConfig), as the wallet part received it. */
    private fun appWallet(): Wallet = WalletModule.getInstance().component.let { component ->
        (component.javaClass.getDeclaredField("walletProvider").apply { isAccessible = true }.get(component) as Provider<*>).get() as Wallet
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}
