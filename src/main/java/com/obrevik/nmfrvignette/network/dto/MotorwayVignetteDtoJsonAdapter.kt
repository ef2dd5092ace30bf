/*
 * Converts MotorwayVignetteDto to and from a JSON object with nine named fields, using one Moshi
 * adapter per field type. fromJson reads names in any order, skips unknown ones, and rejects an
 * explicit null for the non-null fields. It also records in a bitmask which of the two nullable
 * fields, vignetteNumber and validityEnd, appeared. When both appeared the primary constructor is
 * called directly. Otherwise a constructor that takes the bitmask is looked up once, cached in
 * constructorRef, and used so that absent fields take their declared defaults; toJson writes all
 * nine fields in a fixed order.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MotorwayVignetteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotorwayVignetteDto>() {
    /**
     * The index that selectName returns is a position in this list, so the order here must match
     * the numbered branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nmfrPurchaseId",
        "vignetteNumber", "vignetteType", "total", "platformComfortCost", "status",
        "validityStart", "validityEnd", "vehicle")

    /**
     * Shared by the five non-null string fields; each place that uses it checks the result for
     * null itself and throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nmfrPurchaseId")

    /**
     * Same String type as stringAdapter, but a null result is kept instead of rejected, for
     * vignetteNumber and validityEnd.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "vignetteNumber")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "total")

    private val motorwayVignetteVehicleDtoAdapter: JsonAdapter<MotorwayVignetteVehicleDto> =
        moshi.adapter(MotorwayVignetteVehicleDto::class.java, emptySet(), "vehicle")

    /**
     * Cached default-argument constructor, volatile so a reference set by one thread is seen by
     * others; a thread that still sees null just looks it up again.
     */
    @Volatile
    private var constructorRef: Constructor<MotorwayVignetteDto>? = null

    override fun fromJson(reader: JsonReader): MotorwayVignetteDto {
        var nmfrPurchaseId: String? = null
        var vignetteNumber: String? = null
        var vignetteType: String? = null
        var total: Double? = null
        var platformComfortCost: Double? = null
        var status: String? = null
        var validityStart: String? = null
        var validityEnd: String? = null
        var vehicle: MotorwayVignetteVehicleDto? = null
        // Starts with every bit set; bit 1 (0x2) is cleared when vignetteNumber is read and bit 7
        // (0x80) when validityEnd is read, so the bits left set mark parameters that take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails here as unexpectedNull; a key
                    // never seen fails later as missingProperty.
                    nmfrPurchaseId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nmfrPurchaseId", "nmfrPurchaseId", reader)
                }
                1 -> {
                    vignetteNumber = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read was null, so an explicit null is passed
                    // through rather than replaced by the default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vignetteType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vignetteType", "vignetteType", reader)
                }
                3 -> {
                    total = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                }
                4 -> {
                    platformComfortCost = doubleAdapter.fromJson(reader)
                    if (platformComfortCost == null) {
                        throw Util.unexpectedNull("platformComfortCost", "platformComfortCost",
                            reader)
                    }
                }
                5 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                6 -> {
                    validityStart = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("validityStart", "validityStart", reader)
                }
                7 -> {
                    validityEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    vehicle = motorwayVignetteVehicleDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicle", "vehicle", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF7D is -1 with bits 1 and 7 cleared, meaning both nullable fields were read.
        // Example: if only vignetteNumber is present the mask is 0xFFFFFFFD, which differs, so the
        // reflective branch runs with bit 7 still set.
        if (mask0 == 0xFFFFFF7D.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MotorwayVignetteDto(
                nmfrPurchaseId = nmfrPurchaseId ?: throw Util.missingProperty("nmfrPurchaseId",
                    "nmfrPurchaseId", reader),
                vignetteNumber = vignetteNumber,
                vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType",
                    "vignetteType", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                platformComfortCost = platformComfortCost ?: throw
                        Util.missingProperty("platformComfortCost", "platformComfortCost",
                            reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                validityStart = validityStart ?: throw Util.missingProperty("validityStart",
                    "validityStart", reader),
                validityEnd = validityEnd,
                vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MotorwayVignetteDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                MotorwayVignetteVehicleDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then come the mask that selects
            // defaults and a null in the marker slot; the required-field checks run while the
            // arguments are built, before newInstance is called.
            return localConstructor.newInstance(
                nmfrPurchaseId ?: throw Util.missingProperty("nmfrPurchaseId", "nmfrPurchaseId",
                    reader),
                vignetteNumber,
                vignetteType ?: throw Util.missingProperty("vignetteType", "vignetteType",
                    reader),
                total ?: throw Util.missingProperty("total", "total", reader),
                platformComfortCost ?: throw Util.missingProperty("platformComfortCost",
                    "platformComfortCost", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                validityStart ?: throw Util.missingProperty("validityStart", "validityStart",
                    reader),
                validityEnd,
                vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field, including a null vignetteNumber or validityEnd, in the same order as the
     * options list; reading it back does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, value_: MotorwayVignetteDto?) {
        // Null handling for the whole object is left to a nullSafe() wrapper; this adapter only
        // handles a present value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nmfrPurchaseId")
        stringAdapter.toJson(writer, value_.nmfrPurchaseId)
        writer.name("vignetteNumber")
        nullableStringAdapter.toJson(writer, value_.vignetteNumber)
        writer.name("vignetteType")
        stringAdapter.toJson(writer, value_.vignetteType)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("platformComfortCost")
        doubleAdapter.toJson(writer, value_.platformComfortCost)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("validityStart")
        stringAdapter.toJson(writer, value_.validityStart)
        writer.name("validityEnd")
        nullableStringAdapter.toJson(writer, value_.validityEnd)
        writer.name("vehicle")
        motorwayVignetteVehicleDtoAdapter.toJson(writer, value_.vehicle)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MotorwayVignetteDto").append(')')
    }
}
