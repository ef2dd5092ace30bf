/*
 * Checks the image service from MediaServiceBuilder against a MockWebServer. An avatar upload is
 * sent as a multipart POST to a path taken from the media type, and its result is read back on the
 * Robolectric main looper. For the returned id, the service then builds a plain URL and Glide
 * URLs, and leaves the token off an image URL on another host.
 */
package com.obrevik.media

import android.app.Application
import android.os.Looper
import com.obrevik.common.domain.model.Media
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun uploadsAnImageAndGivesItsUrlAndAuthorisedGlideUrl() {
        server.enqueue(MockResponse().setBody("""{"imageDataGuid":"img-1"}"""))
        val service = MediaServiceBuilder(server.url("/api/v1/").toString(), TokenUserService(), OkHttpClient()).build()

        // mediaType 3 becomes the last path segment, /api/v1/media/3, and the token is passed in
        // here rather than taken from TokenUserService.
        val upload = service.uploadAvatar(Media(mediaType = 3, content = byteArrayOf(1, 2, 3)), "Bearer upload").test()
        // the result is delivered on the main thread
        var rounds = 0
        // The main looper does not run by itself under Robolectric, so each round waits 10 ms and
        // then idles it, giving up after about 500 rounds.
        while (!upload.await(10, TimeUnit.MILLISECONDS) && rounds++ < 500) shadowOf(Looper.getMainLooper()).idle()
        upload.assertValue("img-1")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/v1/media/3", request.path)
        assertEquals("Bearer upload", request.getHeader("Authorization"))
        val body = request.body.readUtf8()
        assertTrue(body.contains("name=\"mimeType\""))
        assertTrue(body.contains("name=\"image\"; filename=\"image\""))
        assertTrue(body.contains("image/jpeg"))

        val imageUrl = server.url("/api/v1/media/img-1").toString()
        assertEquals(imageUrl, service.getImageUrl("img-1"))
        val glideUrl = service.deleteImage("img-1")!!
        // The Glide URL is expected to be the plain image URL switched from http to https.
        assertEquals(imageUrl.replace("http:", "https:"), glideUrl.toStringUrl())
        assertEquals("Bearer test-token", glideUrl.headers["Authorization"])
        // an image on another server gets no token
        assertNull(service.cacheImage("https://cdn.example.org/a.png")!!.headers["Authorization"])
    }
}
