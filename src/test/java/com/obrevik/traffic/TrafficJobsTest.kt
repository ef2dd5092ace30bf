/*
 * Robolectric tests for the traffic map screen and its menu entry. The screen is opened through
 * the app router and given a GoogleMap built on a dynamic-proxy delegate, which records each call
 * as "name(argument)" in a shared list. The map is handed by hand to the callbacks the MapView
 * still holds, which are read out by reflection. The recorded list then shows the order in which
 * the screen sets the style, UI settings, traffic layer and camera. It also shows whether the
 * location dot is turned on after the permission answer, which the test gives by calling
 * onRequestPermissionsResult.
 */
package com.obrevik.traffic

import android.Manifest
import android.content.pm.PackageManager
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.obrevik.omv.R
import com.obrevik.smartcity.TestBackend
import com.obrevik.smartcity.di.modules.NavigationDaggerModule
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.traffic.map.ui.TrafficMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TrafficJobsTest {

    /** Google's map engine is not in the host: a delegate that writes down what the screen sets. */
    private fun <T> engine(type: Class<T>, calls: MutableList<String>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val arg = args?.singleOrNull()
            // A call with exactly one argument logs it, with a wrapped object unwrapped and a
            // style written as "style"; with no arguments or several, singleOrNull gives null and
            // the parentheses stay empty.
            calls += method.name + "(" + when (arg) {
                is IObjectWrapper -> ObjectWrapper.unwrap(arg)
                is MapStyleOptions -> "style"
                else -> arg ?: ""
            } + ")"
            // getUiSettings answers with another proxy over the same list, so UI-setting calls
            // land in order with the map's; newLatLngZoom answers with a wrapped text
            // "latitude,longitude zoom z", which moveCamera then logs unwrapped, so the camera is
            // checked through that text.
            when {
                method.name == "getUiSettings" -> engine(IUiSettingsDelegate::class.java, calls)
                method.name == "newLatLngZoom" -> ObjectWrapper.wrap("${(args!![0] as LatLng).let { "${it.latitude},${it.longitude}" }} zoom ${args[1]}")
                // Boolean methods must get true, because a proxy that returns null for a primitive
                // return type throws NullPointerException.
                method.returnType == Boolean::class.javaPrimitiveType -> true
                else -> null
            }
        }.let(type::cast)

    @Suppress("UNCHECKED_CAST")
    private fun MapView.waitingCallbacks(): List<OnMapReadyCallback> {
        // MapView's only non-static field is taken as the helper, and that helper's only
        // List-typed field as the callbacks waiting for a map; single throws if either match is
        // missing or ambiguous, so the test fails instead of reading the wrong field.
        val helper = MapView::class.java.declaredFields.single { !Modifier.isStatic(it.modifiers) }.apply { isAccessible = true }.get(this)
        return helper.javaClass.declaredFields.single { List::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(helper) as List<OnMapReadyCallback>
    }

    // The map gets the style, the traffic layer and the configured camera; location is
    // asked for once, and a partial grant turns the my-location dot on.
    @Test
    fun trafficMapSetsStyleTrafficAndCameraAndAsksForLocationOnce() {
        val calls = mutableListOf<String>()
        // The screen's camera update needs a factory delegate installed first; this delegate's own
        // calls go to a throwaway list, and only its newLatLngZoom answer matters.
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java, mutableListOf()))
        val controller = launchMain()
        val activity = controller.get()
        idleUntil { activity.screenUrl != null }

        activity.router.dispatch("/traffic")
        // The fine-location request is taken as the sign that the traffic screen has started.
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TrafficMapFragment
        val map = GoogleMap(engine(IGoogleMapDelegate::class.java, calls))
        fragment.binding.mapView.waitingCallbacks().forEach { it.onMapReady(map) }
        assertEquals(listOf("setMapStyle(style)", "getUiSettings()", "setMyLocationButtonEnabled(false)",
            "setTrafficEnabled(true)", "moveCamera(47.4979,19.0402 zoom 14.0)"), calls)

        val request = shadowOf(activity).lastRequestedPermission
        // Fine location is denied and coarse is granted; one grant is enough for the dot to be
        // turned on.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        settle()
        assertEquals("setMyLocationEnabled(true)", calls.last())

        // After pause and resume no new request is made, so the last request is still the very
        // same object.
        controller.pause().resume()
        settle()
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    // Location already allowed, so the answer comes before the map; the map that comes
    // later still turns the my-location dot on.
    @Test
    fun locationAllowedBeforeTheMapComesTurnsTheDotOnWhenItComes() {
        val calls = mutableListOf<String>()
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java, mutableListOf()))
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // Permissions are granted before routing, so the answer exists before any map does.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        activity.router.dispatch("/traffic")
        idleUntil { activity.screenUrl == "/traffic" }
        settle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TrafficMapFragment
        fragment.binding.mapView.waitingCallbacks().forEach { it.onMapReady(GoogleMap(engine(IGoogleMapDelegate::class.java, calls))) }

        assertEquals("setMyLocationEnabled(true)", calls.last())
    }

    // The menu holds the traffic item; the navigator the app builds opens the map.
    @Test
    fun menuHoldsTheTrafficItemAndTheNavigatorOpensTheMap() {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        // Menu groups are flattened, and exactly one item may point to the traffic URL, with the
        // traffic text.
        val items = activity.menuPresenter.state.blockingFirst().values.flatten()
        assertEquals(listOf(R.string.menuItemTraffic), items.filter { it.moduleUrl == "/traffic" }.map { it.textId })

        // The !! fails the test if the module returns no traffic navigator.
        NavigationDaggerModule.createTrafficModuleNavigator(activity.router)!!.traffic()
        settle()
        assertEquals("/traffic", activity.screenUrl)
    }

    companion object {
        /**
         * JUnit requires a class rule to be a public static field, hence the companion object and
         * JvmField; the one backend lasts for the whole class.
         */
        @ClassRule
        @JvmField
        val backend = TestBackend()
    }
}
