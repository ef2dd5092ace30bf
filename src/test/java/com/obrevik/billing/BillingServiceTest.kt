/*
 * Calls the billing service directly, with no screen, after starting the app so that
 * BillingModule.instance is in place. It checks how the list response is flattened into one list
 * and how the last used id is stored per user.
 */
package com.obrevik.billing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BillingModule.billingService as the NMFR purchase screens call it. */
@RunWith(RobolectricTestRunner::class)
class BillingServiceTest {

    @Before
    fun setUp() {
        app.reset()
        app.startAt("/billing")
    }

    private val service get() = BillingModule.instance.billingService

    @Test
    fun billingListComesPersonsFirstEachTaggedWithItsList() {
        app.backend.answer("GET $BILLING", body = billingList(listOf(billingJson("b1", "Anna", "Kovacs")),
            listOf(billingJson("b2", null, null, "Obrevik Kft", "10384709-2-41"))))
        // blockingGet waits for the GET answered above.
        val list = service.getBillingInformation().blockingGet()
        assertEquals(listOf("b1" to "PERSON", "b2" to "COMPANY"), list.map { it.billingId to it.type })
    }

    @Test
    fun lastUsedBillingIdIsKeptPerUser() {
        // The calls run in chain order: u1's second value b3 replaces b1, u2 keeps its own value,
        // and u3, never set, reads as empty.
        service.setLastUsedBillingId("u1", "b1").andThen(service.setLastUsedBillingId("u2", "b2"))
            .andThen(service.setLastUsedBillingId("u1", "b3")).blockingAwait()
        assertEquals("b3", service.getLastUsedBillingId("u1").blockingGet().toNullable())
        assertEquals("b2", service.getLastUsedBillingId("u2").blockingGet().toNullable())
        assertNull(service.getLastUsedBillingId("u3").blockingGet().toNullable())
    }

    companion object {
        @ClassRule
        @JvmField
        val app = BillingBackend()
    }
}
