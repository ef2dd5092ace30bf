/*
 * Picks a vehicle type's label: its string resource if set, else a non-empty display name, else
 * the generic vehicle string.
 */
package com.obrevik.nmfrcommon.util

import android.content.Context
import com.obrevik.common.emptyToNull
import com.obrevik.nmfrcommon.R
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType

internal fun NmfrVehicleType.label(context: Context): String {
  return this.labelStringResId?.let { context.getString(it) } ?: this.displayName?.emptyToNull()
      ?: context.getString(R.string.vehicle)
}
