/*
 * Each test checks the wallet store only through its public calls: items are read as the first
 * value of getItems, item types by subscribing to getItemTypes before changing them, and refresh
 * lambdas by the calls they record. JUnit makes a new instance per test, so every test starts from
 * an empty BehaviorSubjectWallet.
 */
package com.obrevik.wallet

import android.content.Context
import com.obrevik.common.WalletItem
import com.obrevik.common.WalletItemType
import org.junit.Assert.assertEquals
import org.junit.Test

// The app-wide wallet store as coupon, card and super shop parts use it.
class BehaviorSubjectWalletTest {

    open class Card(val name: String) : WalletItem {
        /**
         * No test here draws a wallet, so the view factory throws; only identity and class matter.
         */
        override fun createView(context: Context) = throw UnsupportedOperationException()
    }

    /**
     * The subclass shows that by-type replacement and by-class removal match exact classes:
     * replacing with a Card at 211 keeps the GoldCard.
     */
    class GoldCard(name: String) : Card(name)

    private val wallet = BehaviorSubjectWallet()

    /**
     * Returning at once needs getItems to hand new subscribers the current set.
     */
    private fun items() = wallet.getItems().blockingFirst()

    @Test
    fun itemsAreAddedOnceReplacedByTheirExactClassAndRemoved() {
        val (a, b, gold, c) = listOf(Card("a"), Card("b"), GoldCard("gold"), Card("c"))
        wallet.addItem(a)
        /**
         * Adding a again leaves one a, as the set assert shows.
         */
        wallet.addAllItems(listOf(a, b, gold))
        assertEquals(setOf(a, b, gold), items())

        /**
         * c replaces a and b, which are exactly Card, and gold stays: {a, b, gold} becomes {gold,
         * c}.
         */
        wallet.addItemAndRemoveAllOthersByType(c)
        assertEquals(setOf(gold, c), items())

        wallet.removeItem(c)
        wallet.removeAllItemsByClass(GoldCard::class)
        assertEquals(emptySet<WalletItem>(), items())
    }

    @Test
    fun itemTypesAreKeptOncePerNameAndOnlyChangesAreEmitted() {
        // The subscription comes first, so its first value is the empty starting list.
        val names = wallet.getItemTypes().map { types -> types.map { it.itemTypeName } }.test()
        wallet.addItemType(WalletItemType("coupon", { "Coupons" }, null))
        // A second "coupon" with a new label and action emits nothing, since types are kept once
        // per name.
        wallet.addItemType(WalletItemType("coupon", { "Vouchers" }, {}))
        // Removing a name never added emits nothing; the removal at 225 matches "coupon" by name
        // despite its empty label.
        wallet.removeItemType(WalletItemType("ticket", { "Tickets" }, null))
        wallet.removeItemType(WalletItemType("coupon", { "" }, null))

        names.assertValues(emptyList(), listOf("coupon"), emptyList())
    }

    @Test
    fun refreshClearsTheItemsAndRunsTheLatestLambdaOfEachPartAgain() {
        val calls = mutableListOf<String>()
        val fresh = Card("fresh")
        wallet.addItem(Card("stale"))
        wallet.addRefreshLambda("coupon") { calls += "old coupon" }
        // The same key replaces the earlier lambda, so "old coupon" is never recorded.
        wallet.addRefreshLambda("coupon") { calls += "coupon"; wallet.addItem(fresh) }
        wallet.addRefreshLambda("supershop") { calls += "supershop" }

        // Each refresh drops the items, so "stale" goes, and runs each key's lambda once in the
        // order asserted at 242; fresh is added twice but kept once.
        wallet.refreshItems()
        wallet.refreshItems()

        assertEquals(listOf("coupon", "supershop", "coupon", "supershop"), calls)
        assertEquals(setOf(fresh), items())
    }
}
