/*
 * Runs the service built by DocumentServiceBuilder against a MockWebServer. Each test queues
 * canned responses in the order its calls will consume them, makes the calls blocking, and then
 * reads the recorded requests back to check method, path, headers and multipart body. One test
 * walks a document through upload, URL lookup and delete. The other checks that error bodies of
 * two different shapes both arrive as StemXErrorLabel errors.
 */
package com.obrevik.media

import android.app.Application
import com.obrevik.common.domain.model.Media
import com.obrevik.common.domain.model.StemXErrorLabel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentServiceTest {
    private val server = MockWebServer()
    /**
     * Built lazily, on first use inside a test, with TokenUserService, so requests are expected to
     * carry its "Bearer test-token".
     */
    private val service by lazy {
        DocumentServiceBuilder(server.url("/api/v1/").toString(), TokenUserService(), OkHttpClient()).build()
    }
    private val pdf = Media(contentType = "application/pdf", content = "%PDF-1.4".toByteArray())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun uploadsFetchesAndDeletesASurveyDocument() {
        server.enqueue(MockResponse().setBody("""{"fileId":"f-1","mediaType":"document","fileName":"a.pdf"}"""))
        // OkHttpClient follows the redirect, so the URL lookup uses two queued responses: this 302
        // and the file body below it.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/files/f-1.pdf?sig=abc"))
        server.enqueue(MockResponse().setBody("%PDF-1.4"))
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals("f-1", service.uploadFile(pdf).blockingGet().fileId)
        val upload = server.takeRequest()
        // The base URL ends in /api/v1/, yet uploads are expected under /api/v4/media/survey.
        assertEquals("POST /api/v4/media/survey", "${upload.method} ${upload.path}")
        assertEquals("Bearer test-token", upload.getHeader("Authorization"))
        val body = upload.body.readUtf8()
        assertTrue(body.contains("name=\"file\"; filename=\"file\""))
        assertTrue(body.contains("application/pdf"))

        // the time-limited URL is where the redirects end
        assertEquals(server.url("/files/f-1.pdf?sig=abc").toString(), service.getAssetUrl("f-1", 60).blockingGet().url)
        assertEquals("/api/v4/media/survey/f-1?duration=60", server.takeRequest().path)
        // Consumes the redirected file request, so the next takeRequest returns the delete.
        server.takeRequest()

        service.deleteFile("f-1").blockingAwait()
        val delete = server.takeRequest()
        assertEquals("DELETE /api/v4/media/survey/f-1", "${delete.method} ${delete.path}")
    }

    @Test
    fun backendErrorsArriveAsTheirStemXLabel() {
        val error = """{"messages":[{"label":"file_too_large","formProperty":"file"}]}"""
        server.enqueue(MockResponse().setResponseCode(400).setBody(error))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":"not_found"}"""))

        // assertError with an instance compares by equals, so both the label and the form property
        // must match.
        service.uploadFile(pdf).test().assertError(StemXErrorLabel("file_too_large", "file"))
        service.deleteFile("f-1").test().assertError { it is StemXErrorLabel && it.label == "not_found" }
    }
}
