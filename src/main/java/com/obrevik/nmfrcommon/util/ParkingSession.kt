/*
 * Holds the state of one parking session in process-wide fields that any code can read or set.
 * reset puts all eight back to null between sessions.
 */
package com.obrevik.nmfrcommon.util

import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.ZoneInfo

object ParkingSession {

  var startZoneInfo: ZoneInfo? = null
  var endZoneInfo: ZoneInfo? = null
  var vehicle: NmfrVehicle? = null
  var duration: Int? = null
  var maxDuration: Int? = null
  var location: Pair<Double, Double>? = null
  var distance: Float? = null
  var sessionId: String? = null

  /**
   * Each new field must also be cleared here, or its value carries over into the next session.
   */
  fun reset() {
    startZoneInfo = null
    endZoneInfo = null
    vehicle = null
    duration = null
    maxDuration = null
    location = null
    distance = null
    sessionId = null
  }

}
