/*
 * Converts ReportDetailsItemDto to and from JSON with Moshi. fromJson matches each key to an index
 * in options, hands the value to a per-type adapter built once in the constructor, and skips
 * unknown keys. Required properties raise a missing-property error when absent and an
 * unexpected-null error when null. A bit mask records whether images was seen and picks between
 * the plain constructor and a reflective one that applies its default. toJson writes the nine
 * properties in a fixed order.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
class ReportDetailsItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportDetailsItemDto>() {
    /**
     * selectName returns a key's position in this list, so this order must stay in step with the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryTitles",
            "createdAt", "description", "status", "images", "response", "rating", "coordinate",
            "address")

    /**
     * The last argument is the property name Moshi uses in error messages; each adapter is looked
     * up once per adapter instance.
     */
    private val listOfReportCategoryTitleDtoAdapter: JsonAdapter<List<ReportCategoryTitleDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReportCategoryTitleDto::class.java), emptySet(), "categoryTitles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    /**
     * This one nullable string adapter serves description, status, rating and address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableListOfImagesDtoAdapter: JsonAdapter<List<ImagesDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImagesDto::class.java),
            emptySet(), "images")

    private val nullableResponseDtoAdapter: JsonAdapter<ResponseDto?> =
            moshi.adapter(ResponseDto::class.java, emptySet(), "response")

    private val coordinateDtoAdapter: JsonAdapter<CoordinateDto> =
            moshi.adapter(CoordinateDto::class.java, emptySet(), "coordinate")

    @Volatile
    private var constructorRef: Constructor<ReportDetailsItemDto>? = null

    /**
     * Each local starts null, so a key that never appears leaves a nullable property null, or
     * triggers a missing-property error for a required one.
     */
    override fun fromJson(reader: JsonReader): ReportDetailsItemDto {
        var categoryTitles: List<ReportCategoryTitleDto>? = null
        var createdAt: String? = null
        var description: String? = null
        var status: String? = null
        var images: List<ImagesDto>? = null
        var response: ResponseDto? = null
        var rating: String? = null
        var coordinate: CoordinateDto? = null
        var address: String? = null
        // Starts with all bits set; bit 4 (0x10) stands for images, the fifth parameter, and is
        // cleared when that key is read.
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
                    // A JSON null here throws at once, while a missing key is only reported after
                    // the loop.
                    categoryTitles =
                            listOfReportCategoryTitleDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryTitles", "categoryTitles", reader)
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt", "createdAt", reader)
                }
                2 -> {
                    // Nullable properties without a default need no mask bit, since absence and
                    // null both leave null.
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    images = nullableListOfImagesDtoAdapter.fromJson(reader)
                    // Marks the defaulted "images" parameter as present
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    response = nullableResponseDtoAdapter.fromJson(reader)
                }
                6 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    coordinate = coordinateDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coordinate", "coordinate", reader)
                }
                8 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Equal only if images was present, so every argument is known and the normal constructor
        // is enough.
        if (mask0 == 0xffffffef.toInt()) {
            return ReportDetailsItemDto(
                categoryTitles = categoryTitles ?: throw Util.missingProperty("categoryTitles",
                      "categoryTitles", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                      reader),
                description = description,
                status = status,
                images = images,
                response = response,
                rating = rating,
                coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate",
                      reader),
                address = address
            )
        } else {
            // images was absent, so mask0 is still -1: the synthetic constructor takes the nine
            // values, the mask and a marker, and the set bit 4 makes it use the default null.
            val localConstructor: Constructor<ReportDetailsItemDto> = this.constructorRef ?:
                    ReportDetailsItemDto::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    ResponseDto::class.java, String::class.java, CoordinateDto::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                categoryTitles ?: throw Util.missingProperty("categoryTitles", "categoryTitles",
                    reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                description,
                status,
                images,
                response,
                rating,
                coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
                address,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing a JSON null; nullSafe gives the null-writing behaviour.
     */
    override fun toJson(writer: JsonWriter, dto: ReportDetailsItemDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryTitles")
        listOfReportCategoryTitleDtoAdapter.toJson(writer, dto.categoryTitles)
        writer.name("createdAt")
        stringAdapter.toJson(writer, dto.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, dto.description)
        writer.name("status")
        nullableStringAdapter.toJson(writer, dto.status)
        writer.name("images")
        nullableListOfImagesDtoAdapter.toJson(writer, dto.images)
        writer.name("response")
        nullableResponseDtoAdapter.toJson(writer, dto.response)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, dto.rating)
        writer.name("coordinate")
        coordinateDtoAdapter.toJson(writer, dto.coordinate)
        writer.name("address")
        nullableStringAdapter.toJson(writer, dto.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReportDetailsItemDto").append(')')
    }
}
