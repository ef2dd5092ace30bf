/*
 * Shows a styled Google map with the traffic layer, centred on the configured default position,
 * and turns on the my-location dot once location permission is granted. Dependencies come from the
 * module's map subcomponent, and the hosted MapView receives the fragment's lifecycle calls by
 * hand. Permission is asked for on the first resume. The answer and the map arrive asynchronously
 * in either order, so a granted flag lets whichever comes last enable the location layer.
 */
package com.obrevik.traffic.map.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.obrevik.common.ScreenFragment
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissionsIfNotDeniedBefore
import com.obrevik.traffic.R
import com.obrevik.traffic.TrafficModule
import com.obrevik.traffic.databinding.FragmentTrafficMapBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ScreenScope
class TrafficMapFragment : ScreenFragment() {

    @Inject
    lateinit var configuration: TrafficModule.ModuleConfiguration

    private var map: GoogleMap? = null

    /**
     * Guards onResume so the permission request runs once per fragment instance, even across
     * repeated pause and resume.
     */
    private var locationPermissionRequested = false

    /**
     * Remembers a grant that arrived before getMapAsync delivered the map.
     */
    private var locationPermissionGranted = false

    override val bindingInflater: (
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ) -> FragmentTrafficMapBinding = FragmentTrafficMapBinding::inflate

    override val binding: FragmentTrafficMapBinding
        get() = viewBinding as FragmentTrafficMapBinding

    /**
     * Throws if TrafficModule.onCreate has not run yet. isModuleEnabled reports that state.
     */
    override fun inject() {
        TrafficModule.requireInstance()
            .component
            .mapComponent()
            .inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return TrafficModule.isInitialized()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        // The location layer is switched off and the map reference dropped before the view goes,
        // so a late permission result finds map null and does nothing.
        disableMyLocation()
        binding.mapView.onDestroy()
        map = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // MapView needs its own lifecycle calls forwarded. Here the call comes after super,
        // mirroring onPause, which forwards before super.
        binding.mapView.onResume()
        if (!locationPermissionRequested) {
            showMapBasedOnLocationPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When not ready, the MapView is never created, map stays null and the location toggles
        // have no effect.
        if (!isReady()) return
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { mapRef ->
            map = mapRef
            mapRef?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.traffic_map_style
                )
            )
            mapRef.uiSettings.isMyLocationButtonEnabled = false
            mapRef.isTrafficEnabled = true
            mapRef.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(configuration.defaultLat, configuration.defaultLng),
                    configuration.defaultZoom
                )
            )
            // Covers a grant that completed before the map was ready.
            if (locationPermissionGranted) {
                enableMyLocation()
            }
        }
    }

    override fun isInjected(): Boolean {
        // True once inject has filled the configuration field.
        return ::configuration.isInitialized
    }

    private fun showMapBasedOnLocationPermission() {
        // Runs on the main thread, where the map and the flags are touched.
        CoroutineScope(Dispatchers.Main).launch {
            locationPermissionRequested = true
            when (requestAppPermissionsIfNotDeniedBefore(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )) {
                is PermissionsPartiallyGranted, is PermissionsGranted -> {
                    // A partial grant, such as coarse but not fine location, still counts as
                    // granted.
                    locationPermissionGranted = true
                    enableMyLocation()
                }
                else -> {
                    // Every other result keeps the location layer off.
                    disableMyLocation()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        map?.isMyLocationEnabled = true
    }

    @SuppressLint("MissingPermission")
    private fun disableMyLocation() {
        map?.isMyLocationEnabled = false
    }
}
