/*
 * Reads and writes PartnerInfoDto as a JSON object with "partnerId", "name" and "current".
 * fromJson records in a bit mask whether "current" was read. If it was, the primary constructor is
 * called directly. If not, a constructor that takes the mask is looked up once by reflection,
 * cached in constructorRef and used, so the class's own default for isCurrent applies. partnerId
 * and name are required and must be non-null on both paths, and toJson always writes all three
 * keys.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PartnerInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "name", "current")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "partnerId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isCurrent",
        )

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; if two threads race,
     * both just look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerInfoDto>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PartnerInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnerInfoDto {
        var partnerId: String? = null
        var name: String? = null
        // This is only a placeholder: when "current" is absent, the mask bit tells the constructor
        // to ignore it and use the declared default instead.
        var isCurrent = false
        // All bits start set, meaning every parameter still needs its default; bit 2 (0x4) stands
        // for isCurrent, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    partnerId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "partnerId",
                            "partnerId",
                            reader,
                        )
                1 ->
                    name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                2 -> {
                    isCurrent = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isCurrent",
                            "current",
                            reader,
                        )
                    // Clearing bit 2 turns -1 into 0xfffffffb, marking isCurrent as supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only isCurrent has a default, so this value means it was read. For example,
        // {"partnerId":"a","name":"b"} leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters have been seen, we can invoke constructor to avoid using reflection
            return PartnerInfoDto(
                partnerId = partnerId ?: throw missingProperty("partnerId", "partnerId", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                isCurrent = isCurrent,
            )
        } else {
            // The field is read once into a local, so the lookup below and its use see the same
            // reference.
            val localConstructor: Constructor<PartnerInfoDto>? = this.constructorRef
            return (
                localConstructor
                    ?: PartnerInfoDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            ).newInstance(
                partnerId ?: throw missingProperty("partnerId", "partnerId", reader),
                name ?: throw missingProperty("name", "name", reader),
                isCurrent,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PartnerInfoDto?,
    ) {
        if (value == null) {
            // A null value is rejected up front; callers that need nulls must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("partnerId")
        stringAdapter.toJson(writer, value.partnerId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("current")
        booleanAdapter.toJson(writer, value.isCurrent)
        writer.endObject()
    }
}
