/*
 * Converts ZoneParamsDto to and from a JSON object with Moshi, using one key per constructor
 * property. The constructor asks the Moshi instance for a delegate adapter for each value type.
 * fromJson matches each incoming key against options by index, passes the value to the delegate
 * for that type and builds the DTO once the object is closed. toJson writes every property back
 * under the same names in the same order. Required properties differ from optional ones only in
 * whether a null result is turned into an exception.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is looked up from the given Moshi once, while this instance is built, so
 * custom adapters for these types must be registered on that Moshi before this class is
 * constructed.
 */
class ZoneParamsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneParamsDto>() {

    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson depend
     * on this exact order. Inserting or reordering a name here without renumbering the branches
     * sends values to the wrong property. For example, "minimumCost" is at index 10 and is read by
     * branch 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parkingOperatorName", "city", "zoneCodes", "availableVehicleCategory", "operationStartTimeWorkDay",
        "operationEndTimeWorkDay", "operationStartTimeFreeDay", "operationEndTimeFreeDay", "operationStartTimeHolidayDay",
        "operationEndTimeHolidayDay", "minimumCost", "minimumLength", "maxParkingLength", "maxBillingCost",
        "maxBillingLength", "operationStartTimeActualMotor", "operationEndTimeActualMotor", "operationStartTimeActualCar",
        "operationEndTimeActualCar", "operationStartTimeActualVan", "operationEndTimeActualVan", "operationStartTimeActualBus",
        "operationEndTimeActualBus", "operationStartTimeActualTruck", "operationEndTimeActualTruck"
    )

    /**
     * One String adapter serves every required text property, not only parkingOperatorName; the
     * last argument is only a label Moshi uses in its lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "parkingOperatorName"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "zoneCodes"
    )

    /**
     * Requests the same List<String> type as listOfStringAdapter; only its nullable declared type
     * differs, which lets availableVehicleCategory accept a JSON null or an absent key without
     * throwing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "availableVehicleCategory"
    )

    /**
     * Uses the primitive double type, so a JSON null for minimumCost is rejected;
     * nullableDoubleAdapter below asks for the boxed Double so maxBillingCost may be null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(),
        "minimumCost"
    )

    /**
     * Shared by minimumLength, maxParkingLength and maxBillingLength, all three of which are
     * required numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "minimumLength"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "maxBillingCost"
    )

    /**
     * Shared by the ten optional per-vehicle time strings; a JSON null or a missing key leaves the
     * property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "operationStartTimeActualMotor"
    )

    /**
     * Reads one JSON object. A JSON null or any other token in its place fails at beginObject, so
     * despite the nullable return type this never returns null. Each property starts as null so
     * that absence can be detected after the loop, and if a key appears twice the later value
     * wins.
     */
    override fun fromJson(reader: JsonReader): ZoneParamsDto? {
        reader.beginObject()
        var parkingOperatorName: String? = null
        var city: String? = null
        var zoneCodes: List<String>? = null
        var availableVehicleCategory: List<String>? = null
        var operationStartTimeWorkDay: String? = null
        var operationEndTimeWorkDay: String? = null
        var operationStartTimeFreeDay: String? = null
        var operationEndTimeFreeDay: String? = null
        var operationStartTimeHolidayDay: String? = null
        var operationEndTimeHolidayDay: String? = null
        var minimumCost: Double? = null
        var minimumLength: Int? = null
        var maxParkingLength: Int? = null
        var maxBillingCost: Double? = null
        var maxBillingLength: Int? = null
        var operationStartTimeActualMotor: String? = null
        var operationEndTimeActualMotor: String? = null
        var operationStartTimeActualCar: String? = null
        var operationEndTimeActualCar: String? = null
        var operationStartTimeActualVan: String? = null
        var operationEndTimeActualVan: String? = null
        var operationStartTimeActualBus: String? = null
        var operationEndTimeActualBus: String? = null
        var operationStartTimeActualTruck: String? = null
        var operationEndTimeActualTruck: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options; both the name and its whole value,
                    // nested content included, are skipped so unknown fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws unexpectedNull at once, while an absent key
                // is caught later by missingProperty. For example, {"city": null} fails here in
                // the city branch, but omitting city entirely fails only after endObject.
                0 -> parkingOperatorName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingOperatorName", "parkingOperatorName", reader)
                1 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                2 -> zoneCodes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneCodes", "zoneCodes", reader)
                // availableVehicleCategory, maxBillingCost and the time strings from index 15
                // onward have no null check, so a JSON null or an absent key simply leaves them
                // null.
                3 -> availableVehicleCategory = nullableListOfStringAdapter.fromJson(reader)
                4 -> operationStartTimeWorkDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationStartTimeWorkDay", "operationStartTimeWorkDay", reader)
                5 -> operationEndTimeWorkDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationEndTimeWorkDay", "operationEndTimeWorkDay", reader)
                6 -> operationStartTimeFreeDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationStartTimeFreeDay", "operationStartTimeFreeDay", reader)
                7 -> operationEndTimeFreeDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationEndTimeFreeDay", "operationEndTimeFreeDay", reader)
                8 -> operationStartTimeHolidayDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationStartTimeHolidayDay", "operationStartTimeHolidayDay", reader)
                9 -> operationEndTimeHolidayDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationEndTimeHolidayDay", "operationEndTimeHolidayDay", reader)
                10 -> minimumCost = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumCost", "minimumCost", reader)
                11 -> minimumLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumLength", "minimumLength", reader)
                12 -> maxParkingLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxParkingLength", "maxParkingLength", reader)
                13 -> maxBillingCost = nullableDoubleAdapter.fromJson(reader)
                14 -> maxBillingLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxBillingLength", "maxBillingLength", reader)
                15 -> operationStartTimeActualMotor = nullableStringAdapter.fromJson(reader)
                16 -> operationEndTimeActualMotor = nullableStringAdapter.fromJson(reader)
                17 -> operationStartTimeActualCar = nullableStringAdapter.fromJson(reader)
                18 -> operationEndTimeActualCar = nullableStringAdapter.fromJson(reader)
                19 -> operationStartTimeActualVan = nullableStringAdapter.fromJson(reader)
                20 -> operationEndTimeActualVan = nullableStringAdapter.fromJson(reader)
                21 -> operationStartTimeActualBus = nullableStringAdapter.fromJson(reader)
                22 -> operationEndTimeActualBus = nullableStringAdapter.fromJson(reader)
                23 -> operationStartTimeActualTruck = nullableStringAdapter.fromJson(reader)
                24 -> operationEndTimeActualTruck = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject must run before the DTO is built so the reader is left past this object, ready
        // for the caller's next token.
        reader.endObject()
        // Required properties are checked in constructor order, so when several are missing,
        // missingProperty reports only the first one, counting from parkingOperatorName.
        return ZoneParamsDto(
            parkingOperatorName
                ?: throw Util.missingProperty("parkingOperatorName", "parkingOperatorName", reader),
            city
                ?: throw Util.missingProperty("city", "city", reader),
            zoneCodes
                ?: throw Util.missingProperty("zoneCodes", "zoneCodes", reader),
            availableVehicleCategory,
            operationStartTimeWorkDay
                ?: throw Util.missingProperty("operationStartTimeWorkDay", "operationStartTimeWorkDay", reader),
            operationEndTimeWorkDay
                ?: throw Util.missingProperty("operationEndTimeWorkDay", "operationEndTimeWorkDay", reader),
            operationStartTimeFreeDay
                ?: throw Util.missingProperty("operationStartTimeFreeDay", "operationStartTimeFreeDay", reader),
            operationEndTimeFreeDay
                ?: throw Util.missingProperty("operationEndTimeFreeDay", "operationEndTimeFreeDay", reader),
            operationStartTimeHolidayDay
                ?: throw Util.missingProperty("operationStartTimeHolidayDay", "operationStartTimeHolidayDay", reader),
            operationEndTimeHolidayDay
                ?: throw Util.missingProperty("operationEndTimeHolidayDay", "operationEndTimeHolidayDay", reader),
            minimumCost
                ?: throw Util.missingProperty("minimumCost", "minimumCost", reader),
            minimumLength
                ?: throw Util.missingProperty("minimumLength", "minimumLength", reader),
            maxParkingLength
                ?: throw Util.missingProperty("maxParkingLength", "maxParkingLength", reader),
            maxBillingCost,
            maxBillingLength
                ?: throw Util.missingProperty("maxBillingLength", "maxBillingLength", reader),
            operationStartTimeActualMotor,
            operationEndTimeActualMotor,
            operationStartTimeActualCar,
            operationEndTimeActualCar,
            operationStartTimeActualVan,
            operationEndTimeActualVan,
            operationStartTimeActualBus,
            operationEndTimeActualBus,
            operationStartTimeActualTruck,
            operationEndTimeActualTruck
        )
    }

    /**
     * A null DTO is rejected rather than written as a JSON null; wrapping the adapter with
     * nullSafe() is needed for that.
     */
    override fun toJson(writer: JsonWriter, dto: ZoneParamsDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 25 keys are written every time, in options order. For optional properties holding
        // null, Moshi's JsonWriter emits a JSON null only if serializeNulls is enabled on the
        // writer; otherwise it drops the key along with the value.
        writer.beginObject()
        writer.name("parkingOperatorName")
        stringAdapter.toJson(writer, dto.parkingOperatorName)
        writer.name("city")
        stringAdapter.toJson(writer, dto.city)
        writer.name("zoneCodes")
        listOfStringAdapter.toJson(writer, dto.zoneCodes)
        writer.name("availableVehicleCategory")
        nullableListOfStringAdapter.toJson(writer, dto.availableVehicleCategory)
        writer.name("operationStartTimeWorkDay")
        stringAdapter.toJson(writer, dto.operationStartTimeWorkDay)
        writer.name("operationEndTimeWorkDay")
        stringAdapter.toJson(writer, dto.operationEndTimeWorkDay)
        writer.name("operationStartTimeFreeDay")
        stringAdapter.toJson(writer, dto.operationStartTimeFreeDay)
        writer.name("operationEndTimeFreeDay")
        stringAdapter.toJson(writer, dto.operationEndTimeFreeDay)
        writer.name("operationStartTimeHolidayDay")
        stringAdapter.toJson(writer, dto.operationStartTimeHolidayDay)
        writer.name("operationEndTimeHolidayDay")
        stringAdapter.toJson(writer, dto.operationEndTimeHolidayDay)
        writer.name("minimumCost")
        doubleAdapter.toJson(writer, dto.minimumCost)
        writer.name("minimumLength")
        intAdapter.toJson(writer, dto.minimumLength)
        writer.name("maxParkingLength")
        intAdapter.toJson(writer, dto.maxParkingLength)
        writer.name("maxBillingCost")
        nullableDoubleAdapter.toJson(writer, dto.maxBillingCost)
        writer.name("maxBillingLength")
        intAdapter.toJson(writer, dto.maxBillingLength)
        writer.name("operationStartTimeActualMotor")
        nullableStringAdapter.toJson(writer, dto.operationStartTimeActualMotor)
        writer.name("operationEndTimeActualMotor")
        nullableStringAdapter.toJson(writer, dto.operationEndTimeActualMotor)
        writer.name("operationStartTimeActualCar")
        nullableStringAdapter.toJson(writer, dto.operationStartTimeActualCar)
        writer.name("operationEndTimeActualCar")
        nullableStringAdapter.toJson(writer, dto.operationEndTimeActualCar)
        writer.name("operationStartTimeActualVan")
        nullableStringAdapter.toJson(writer, dto.operationStartTimeActualVan)
        writer.name("operationEndTimeActualVan")
        nullableStringAdapter.toJson(writer, dto.operationEndTimeActualVan)
        writer.name("operationStartTimeActualBus")
        nullableStringAdapter.toJson(writer, dto.operationStartTimeActualBus)
        writer.name("operationEndTimeActualBus")
        nullableStringAdapter.toJson(writer, dto.operationEndTimeActualBus)
        writer.name("operationStartTimeActualTruck")
        nullableStringAdapter.toJson(writer, dto.operationStartTimeActualTruck)
        writer.name("operationEndTimeActualTruck")
        nullableStringAdapter.toJson(writer, dto.operationEndTimeActualTruck)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, shown when the adapter is printed; the 35
     * passed to the builder is only an initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("ZoneParamsDto").append(')').toString()
    }

}
