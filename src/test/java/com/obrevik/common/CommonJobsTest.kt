/*
 * Exercises helpers of the common module one at a time under Robolectric with a plain Application.
 * Covered are error mapping of Retrofit failures against a MockWebServer, the Actionable streams,
 * and the date, text, barcode, module and language helpers. Retrofit calls run synchronously, so a
 * queued 400 answer becomes an exception on the test thread, which failure() catches and returns
 * for checking. tearDown closes the server and clears the per-app locales set by the language
 * test.
 */
package com.obrevik.common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.obrevik.common.di.createModule
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.domain.model.StemXErrorLabel
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

/** A module that createModule can build by reflection. */
class ReflectedModule(override val tag: String) : Module {
    override fun onCreate() {}
    override fun getRoutes(): Map<String, () -> ScreenFragment> = emptyMap()
}

/**
 * A plain Application replaces the manifest's application class, so the app's own startup does not
 * run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    /**
     * Both methods hit the same path, so one queued answer serves whichever is called; complete()
     * covers the Completable variant.
     */
    private interface Api {
        @GET("call")
        fun call(): Single<String>

        @GET("call")
        fun complete(): Completable
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Per-app locales set through applyLanguage are process-wide, so they are cleared after
        // each test.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * createSynchronous runs each call on the subscribing thread, so blocking calls see the HTTP
     * result directly.
     */
    private fun api(): Pair<Retrofit, Api> {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build()
        return retrofit to retrofit.create(Api::class.java)
    }

    /**
     * Returns the RuntimeException the call throws. If the call succeeds, the AssertionError
     * thrown inside is not a RuntimeException, so it escapes and fails the test.
     */
    private fun failure(call: () -> Unit): Throwable =
        try { call(); throw AssertionError("no error") } catch (e: RuntimeException) { e }

    /**
     * Each enqueue answers exactly one request, with status 400 and the given body.
     */
    private fun error(body: String) = server.enqueue(MockResponse().setResponseCode(400).setBody(body))

    @Test
    fun stemXAndIamErrorBodiesBecomeLabelsAndTranslatedTexts() {
        val (retrofit, api) = api()
        error("""{"messages":[{"label":"user_not_found","formProperty":"email"}]}""")
        // A body with messages becomes a StemXErrorLabel built from the first message's label and
        // form property.
        val stemX = failure { api.call().compose(ErrorHandling(retrofit)).blockingGet() }
        assertEquals(StemXErrorLabel("user_not_found", "email"), stemX)
        assertEquals(context.getString(R.string.errorUserNotFound), context.translateError(stemX))

        error("""{"error":"label_unauthorized"}""")
        // A body with error label_unauthorized becomes the UnauthorizedUserException object
        // itself.
        assertSame(UnauthorizedUserException, failure { api.call().compose(ErrorHandling(retrofit)).blockingGet() })

        error("""{"correlationId":"c-1","functionCode":"F","messages":[{"label":"label_locked_account","formProperty":null}]}""")
        // A body with a correlation id becomes an IAMErrorLabel carrying the message label and
        // that id.
        val iam = failure { api.complete().compose(CompletableIAMErrorHandling(retrofit)).blockingAwait() } as IAMErrorLabel
        assertEquals("label_locked_account" to "c-1", iam.label to iam.correlationId)
        assertEquals(context.getString(R.string.errorLockedAccount), context.translateError(iam))

        error("""{"correlationId":"c-2","functionCode":"F_ONLY","messages":[]}""")
        // With an empty messages array, the label is the function code.
        assertEquals("F_ONLY", (failure { api.call().compose(IAMErrorHandling(retrofit)).blockingGet() } as IAMErrorLabel).label)

        // translateError also maps a missing host to its own text, and falls back to the general
        // text for a label it does not know.
        assertEquals(context.getString(R.string.errorUnknownHost), context.translateError(UnknownHostException()))
        assertEquals(context.getString(R.string.errorGeneral), context.translateError(StemXErrorLabel("other")))
    }

    @Test
    fun actionableReplaysTheLatestRunWhilePublishActionableSharesWithoutReplay() {
        val calls = mutableListOf<Int>()
        // The function records each argument it is run with.
        val actionable = Actionable<String, Int> { calls += it; Observable.just("run $it") }
        val replaying by actionable
        // Two emits before anyone subscribes run the function only for the latest one, 2. Both
        // later subscribers then get that single result replayed.
        actionable.emit(1).emit(2)
        assertEquals(listOf("run 2"), replaying.test().values())
        assertEquals(listOf("run 2"), replaying.test().values())
        assertEquals(listOf(2), calls)

        // The publish variant shares one run among current subscribers and keeps nothing for later
        // ones.
        val publish = createPublishActionable { Observable.just("done") }
        val shared by publish
        val first = shared.test()
        publish.send(Unit)
        first.assertValue("done")
        shared.test().assertNoValues()
    }

    @Test
    fun dateHelpersParseFormatAndFallBack() {
        // A timestamp with an offset is read as that instant, the epoch milliseconds asserted
        // below.
        val date = "2024-03-05T10:15:30+01:00".parseDate()
        assertEquals(1709630130000L, date.time)
        // 3,725,000 ms is 3,725 s, which is one hour, two minutes and five seconds.
        assertEquals("01:02:05", formatDuration(3_725_000))
        assertEquals(date.time, parseCalendar("2024-03-05T10:15:30+01:00").timeInMillis)
        // An unparsable date falls back to "now".
        assertTrue(Date().time - "not a date".parseDate().time < 5_000)
    }

    @Test
    fun moshiDateAdapterWritesJsonNullAndDatesItReadsBack() {
        val adapter = MoshiDateJsonAdapter()
        // A null date is written as the JSON literal null, and a written date reads back equal.
        assertEquals("null", adapter.toJson(null))
        val date = Date(1709630130000L)
        assertEquals(date, adapter.fromJson(adapter.toJson(date)))
    }

    @Test
    fun whitespaceOnlyInputNormalisesToNull() {
        // Text of only spaces and a tab gives null. blankToNull returns non-blank text as it is,
        // spaces included.
        assertNull(android.widget.EditText(context).apply { setText(" \t ") }.getNormalizedText())
        assertEquals(" a ", " a ".blankToNull())
    }

    @Test
    fun barcodesAreGeneratedInTheirFormatAndSize() {
        // A QR code comes out square at the given width, 200 by 200, even though 80 was asked for
        // the height.
        val qr = generateBarcode(BarcodeFormat.QR, "https://city.example/card/42", 200, 80)!!
        assertEquals(200 to 200, qr.width to qr.height)
        val code128 = generateBarcode(BarcodeFormat.CODE128, "CARD-42")!!
        // With no size given, CODE128 comes out 500 by 300.
        assertEquals(500 to 300, code128.width to code128.height)
        assertNotNull(generateAztec("42"))
        // Empty content yields null rather than a bitmap.
        assertNull(generateBarcode(BarcodeFormat.PDF417, ""))
        assertTrue(isSupportedBarcode("CARD-42"))
        // A string containing a non-ASCII letter is rejected.
        assertFalse(isSupportedBarcode("kártya"))
    }

    @Test
    fun thePackageNameDecidesWhichModulesAreOn() {
        // The helper is given a ContextWrapper that overrides only the package name, so each
        // build's package can be tried.
        fun helper(packageName: String) = AppGenModuleHelper(object : ContextWrapper(context) {
            override fun getPackageName() = packageName
        })
        val release = helper("com.obrevik.omv")
        assertTrue(release.isModuleEnabled(AppGenModuleType.NMFR_PARKING))
        assertFalse(release.isModuleEnabled(AppGenModuleType.NMFR_TICKET))
        // BILLING is on only as a dependency of NMFR_PARKING.
        assertTrue(release.isModuleEnabled(AppGenModuleType.BILLING))
        assertFalse(release.isRootModule(AppGenModuleType.BILLING))

        // The .uat package turns on modules that the release package leaves off.
        val uat = helper("com.obrevik.omv.uat")
        assertTrue(uat.isModuleEnabled(AppGenModuleType.NMFR_TICKET))
        assertTrue(uat.isRootModule(AppGenModuleType.NMFR_VIGNETTE))
    }

    @Test
    fun modulesAreBuiltByReflectionAndKeptByTheInstanceHandler() {
        // The class is found by name and built with one String argument; the class name and
        // argument types are passed as strings.
        val module = createModule(ReflectedModule::class.java.name, listOf("java.lang.String"), listOf("reflected"))
        assertEquals("reflected", module!!.tag)
        // A class that cannot be found gives null instead of an exception.
        assertNull(createModule("com.obrevik.absent.AbsentModule", emptyList(), emptyList()))

        var built = 0
        // The factory is registered under a name and the tag t; nothing is built yet.
        ModuleInstanceHandler.registerFactory("ReflectedModule", { built++; ReflectedModule("lazy") }, "t")
        // Without the tag the module is not found.
        assertNull(ModuleInstanceHandler.getModule("ReflectedModule"))
        val lazy = ModuleInstanceHandler.getModule("ReflectedModule", "t")
        assertEquals("lazy", lazy!!.tag)
        assertSame(lazy, ModuleInstanceHandler.getModule("ReflectedModule", "t"))
        // built stays at 1, because the second lookup returns the first instance.
        assertEquals(1, built)
    }

    @Test
    fun dialPhoneOpensTheDialerWithTheCleanedNumber() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Spaces and the dash are dropped, the plus sign is kept, and the dialer is opened rather
        // than a call being placed.
        dialPhone(activity, "+36 1 234-567")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+361234567", dial.action to dial.dataString)
    }

    @Test
    fun languageHelpersMapTagsCountriesAndTheSerbianCode() {
        // Language tags map to country codes: sr maps to RS, and an unknown tag falls back to US.
        assertEquals("HU", getCountryCode("hu"))
        assertEquals("RS", getCountryCode("sr"))
        assertEquals("US", getCountryCode("xx"))

        // Per-app locales need a live AppCompat activity.
        org.robolectric.Robolectric.buildActivity(HostActivity::class.java).setup()
        var changed = 0
        // The region RS yields a Serbian locale whatever the language part says.
        applyLanguage("xy-RS") { changed++ }
        assertEquals(Locale("sr", "RS"), getCurrentLocale())
        applyLanguage("de-DE") { changed++ }
        applyLanguage("de-DE") { changed++ }
        // The callback runs only when the language actually changes, so the repeated de-DE call
        // does not count.
        assertEquals(2, changed)
        assertEquals("de", getCurrentLocale().language)
    }
}
