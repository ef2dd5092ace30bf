/*
 * Moshi adapter for MediaAssetDto that tracks which optional keys were seen, so absent keys
 * receive the class defaults rather than explicit nulls. fromJson reads keys in any order into
 * locals and clears one mask bit for each optional key it meets. After endObject it calls the
 * primary constructor when every optional key appeared. Otherwise it calls the defaults-aware
 * constructor, which is found by reflection, cached in constructorRef and given the mask so it
 * knows which parameters to fill. toJson writes all six keys in declaration order.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaAssetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAssetDto>() {

    @Volatile
    private var constructorRef: Constructor<MediaAssetDto>? = null

    /**
     * These indices drive the when branches, from 0 for assetId to 5 for deletable, and the bit
     * for index i is 1 shl i. Reordering the list would break both the branches and the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetId", "fileId", "mediaType", "fileName", "fileExtension", "deletable")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "assetId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "mediaType")
    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "deletable")

    override fun fromJson(jsonReader: JsonReader): MediaAssetDto {
        jsonReader.beginObject()

        // Each optional parameter found in the JSON clears its bit
        var mask = -1
        var assetId: String? = null
        var fileId: String? = null
        var mediaType: String? = null
        var fileName: String? = null
        var fileExtension: String? = null
        var deletable: Boolean? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    assetId = nullableStringAdapter.fromJson(jsonReader)
                    // The bit follows the key's index: fileExtension at index 4 clears 0x10, and
                    // deletable at index 5 clears 0x20.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    fileId = nullableStringAdapter.fromJson(jsonReader)
                    mask = mask and 0x2.inv()
                }
                // mediaType has no default, so it clears no bit and bit 0x4 stays set. A JSON null
                // here throws at once.
                2 -> mediaType = stringAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull("mediaType", "mediaType", jsonReader)
                3 -> {
                    fileName = nullableStringAdapter.fromJson(jsonReader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    fileExtension = nullableStringAdapter.fromJson(jsonReader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    deletable = nullableBooleanAdapter.fromJson(jsonReader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        jsonReader.endObject()
        // All optional parameters were present
        if (mask == -60) {
            // -60 is -1 with bits 0x1, 0x2, 0x8, 0x10 and 0x20 (together 59) cleared. For example,
            // if deletable is absent the mask stays -28 and parsing takes the constructor path
            // below.
            return MediaAssetDto(
                assetId = assetId,
                fileId = fileId,
                mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", jsonReader),
                fileName = fileName,
                fileExtension = fileExtension,
                deletable = deletable)
        }
        // Some are missing: the synthetic constructor fills in their defaults from the mask
        val constructor = constructorRef ?: MediaAssetDto::class.java.getDeclaredConstructor(
            kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
            kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The arguments are the six fields in declaration order, then the mask, then null for the
        // marker parameter. A missing mediaType still throws before any object is built.
        return constructor.newInstance(
            assetId,
            fileId,
            mediaType ?: throw Util.missingProperty("mediaType", "mediaType", jsonReader),
            fileName,
            fileExtension,
            deletable,
            mask,
            null)
    }

    override fun toJson(jsonWriter: JsonWriter, value_: MediaAssetDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field is written as null or left out depends on the writer's
        // serializeNulls setting.
        jsonWriter.beginObject()
        jsonWriter.name("assetId")
        nullableStringAdapter.toJson(jsonWriter, value_.assetId)
        jsonWriter.name("fileId")
        nullableStringAdapter.toJson(jsonWriter, value_.fileId)
        jsonWriter.name("mediaType")
        stringAdapter.toJson(jsonWriter, value_.mediaType)
        jsonWriter.name("fileName")
        nullableStringAdapter.toJson(jsonWriter, value_.fileName)
        jsonWriter.name("fileExtension")
        nullableStringAdapter.toJson(jsonWriter, value_.fileExtension)
        jsonWriter.name("deletable")
        nullableBooleanAdapter.toJson(jsonWriter, value_.deletable)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("MediaAssetDto")
        append(')')
    }
}
