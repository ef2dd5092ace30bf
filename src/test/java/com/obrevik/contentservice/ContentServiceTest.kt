/*
 * Runs the real ContentServiceModule against a MockWebServer whose base URL ends in /api/. The
 * server answers the queued JSON bodies in order and records each request for takeRequest.
 * getArticlesByGroup first lists the published content of a label. It picks the newest dated entry
 * whose label matches exactly and fetches that article as Some. Without a match it gives None and
 * makes no second request.
 */
package com.obrevik.contentservice

import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.obrevik.media.TokenUserService
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentServiceTest {
    private val server = MockWebServer()

    private val contentService = ContentServiceModule(
        TokenUserService(),
        OkHttpClient(),
        object : ContentServiceModule.ModuleConfiguration {
            override val serverBaseUrl = server.url("/api/").toString()
        }
    ).contentService

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each enqueued body answers the next request, first in first out.
     */
    private fun json(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * A null published date is written as the JSON literal null, e.g. info("undated", "faq", null)
     * gives "published":null.
     */
    private fun info(id: String, group: String, published: String?) =
        """{"contentId":"$id","title":"t","groupLabel":"$group","versionCount":1,"status":"published","published":${published?.let { "\"$it\"" }}}"""

    @Test
    fun groupGivesTheNewestPublishedArticleWithExactlyThatLabelOrNone() {
        // "new" must win: "old" is older, "undated" has no date and "other" is newer but labelled
        // "faq-archive".
        json("""{"resultsLength":4,"results":[${info("old", "faq", "2024-01-01")},${info("new", "faq", "2025-06-01")},
            ${info("undated", "faq", null)},${info("other", "faq-archive", "2026-01-01")}]}""")
        json(article("new", "<p>Answer</p>"))

        val result = contentService.getArticlesByGroup("faq").blockingGet()

        assertEquals("<p>Answer</p>", (result as Some).value.content)
        assertEquals("/api/v1/content?groupLabel=faq&status=published", server.takeRequest().path)
        assertEquals("/api/v2/article/new", server.takeRequest().path)

        // The label differs only in case, so nothing matches and no article is fetched.
        json("""{"resultsLength":1,"results":[${info("x", "FAQ", "2026-01-01")}]}""")
        assertEquals(None, contentService.getArticlesByGroup("faq").blockingGet())
        // Two requests come from the first call and one list request from this call.
        assertEquals(3, server.requestCount)
    }

    companion object {
        fun article(id: String, content: String) =
            """{"article":{"articleId":"$id","title":"Title $id","url":"https://city.example/$id"},"content":"$content"}"""
    }
}
