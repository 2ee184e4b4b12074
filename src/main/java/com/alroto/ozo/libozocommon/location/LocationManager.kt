/*
 * Holds one shared fused location client and a result listener, and asks for a single
 * high-accuracy fix on demand. `requestLocation` sends the completed task to a `DispatchListener`
 * built with this manager. `LocationInfo` carries coordinates plus optional place names that
 * default to empty strings. `fusedLocationClient` must be assigned before the first request.
 */
package com.alroto.ozo.libozocommon.location

import android.annotation.SuppressLint
import app.ui.dispatch.DispatchListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource

class LocationManager {

    companion object {
        /**
         * The getter is renamed so that the static property getter does not clash with the
         * explicit `getInstance()` Java entry point.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: LocationManager by lazy { LocationManager() }

        @JvmStatic
        fun getInstance(): LocationManager = instance
    }

    var listener: LocationListener? = null

    data class LocationInfo(
        val longitude: Double, val latitude: Double,
        val country: String = "", val city: String = "", val cityCode: String = ""
    )

    lateinit var fusedLocationClient: FusedLocationProviderClient

    interface LocationListener {
        fun onLocation(info: LocationInfo)

        fun error(msg: String)
    }

    /**
     * The lint check is suppressed, so the caller must already hold location permission, or the
     * Play services call throws a `SecurityException`.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // Throws `UninitializedPropertyAccessException` if `fusedLocationClient` was never set.
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
            .addOnCompleteListener(DispatchListener(this))
    }

}
