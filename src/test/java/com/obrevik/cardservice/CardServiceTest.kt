/*
 * Checks the card service against a MockWebServer. The two answers are queued in call order, and
 * each request is taken back off the server to check its path and authorization header. A city
 * card status of new_application is read as PENDING.
 */
package com.obrevik.cardservice

import com.obrevik.cardservice.network.dto.toCityCardCheck
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.media.TokenUserService
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CardServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun checksTheCityCardAndReadsTheStep2StopBalance() {
        server.enqueue(MockResponse().setBody("""{"cityCardStatus":"new_application"}"""))
        server.enqueue(MockResponse().setBody("""{"balance":1250}"""))
        // The base URL ends in /api/, so the service's relative paths land under it.
        val cardService = CardServiceModule.getOrCreate(TokenUserService(), OkHttpClient(), server.url("/api/").toString()).cardService

        assertEquals(CityCardStatus.PENDING, cardService.checkCityCard().blockingGet().toCityCardCheck().status)
        val check = server.takeRequest()
        assertEquals("/api/v2/wallet/coupon/requested/citycard-check", check.path)
        assertEquals("Bearer test-token", check.getHeader("Authorization"))

        assertEquals(1250L, cardService.getStep2StopBalance().blockingGet().balance)
        // The balance of 1250 comes through as a long.
        assertEquals("/api/v3/wallet/route4you/balance", server.takeRequest().path)
    }
}
