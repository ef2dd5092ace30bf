/*
 * Holds one saved vehicle and converts it for other layers: a Parcel for passing between Android
 * components, a DTO for the network layer, and a SelectorItem for a picker row. The vehicle type
 * crosses both the parcel and the DTO as its enum name only, so the displayName of OTHER is not
 * carried along.
 */
package com.obrevik.nmfrcommon.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.obrevik.nmfrcommon.R
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto

class NmfrVehicle(
    val id: String,
    val name: String,
    val vehicleType: NmfrVehicleType,
    val licensePlateNumber: String,
    val countryCode: String,
    val isDefault: Boolean
) : Parcelable {

    /**
     * Read-only alias that returns the same value as id.
     */
    val vehicleId: String get() = id

    /**
     * Fields are written in constructor order, and CREATOR reads them back in exactly that order;
     * reordering one side alone shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(vehicleType.name)
        out.writeString(licensePlateNumber)
        out.writeString(countryCode)
        // The flag is stored as an int: true is 1 and false is 0.
        out.writeInt(if (isDefault) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<NmfrVehicle> = object : Parcelable.Creator<NmfrVehicle> {
            // Each readString() result is asserted non-null, so a parcel holding a null string
            // throws; valueOf throws for a name that matches no constant.
            override fun createFromParcel(parcel: Parcel) = NmfrVehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                NmfrVehicleType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<NmfrVehicle>(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NmfrVehicle) return false
        return id == other.id &&
                name == other.name &&
                vehicleType == other.vehicleType &&
                licensePlateNumber == other.licensePlateNumber &&
                countryCode == other.countryCode &&
                isDefault == other.isDefault
    }

    /**
     * Mixes the fields that equals compares, using multiplier 31, so equal vehicles hash alike;
     * vehicleType contributes the enum's identity hash, which can differ between processes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + licensePlateNumber.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + if (isDefault) 1 else 0
        return result
    }

    override fun toString(): String =
        "NmfrVehicle(id=$id, name=$name, vehicleType=$vehicleType, licensePlateNumber=$licensePlateNumber, countryCode=$countryCode, isDefault=$isDefault)"
}

/**
 * The type is passed as its enum name string.
 */
fun NmfrVehicle.toDto(): NmfrVehicleDto =
    NmfrVehicleDto(id, name, vehicleType.name, licensePlateNumber, countryCode, isDefault)

/**
 * The title is formatted from the plate and country code, and the subtitle from the name and the
 * type label.
 */
fun NmfrVehicle.toSelectorItem(context: Context): SelectorItem {
    val title = context.getString(
        R.string.nmfr_vehicle_title,
        licensePlateNumber,
        countryCode
    )
    // Falls back to the display name when the type has no label resource
    val vehicleTypeName = vehicleType.labelStringResId?.let { context.getString(it) } ?: vehicleType.displayName
    val subtitle = context.getString(
        R.string.nmfr_vehicle_subtitle,
        name,
        vehicleTypeName
    )
    return SelectorItem(id, title, subtitle, vehicleType.icon)
}
