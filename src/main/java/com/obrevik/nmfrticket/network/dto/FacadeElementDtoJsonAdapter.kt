/*
 * Moshi adapter for FacadeElementDto. fromJson walks the object's keys, matches each against
 * options and reads its value with the String adapter for that field; unknown keys are skipped,
 * and once the object ends all six fields must have been seen. toJson writes the six fields in a
 * fixed order. The option indexes and the when branches must stay in the same order, since
 * selectName returns a position in options.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for FacadeElementDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class FacadeElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FacadeElementDto>() {

    /**
     * selectName returns the index of the matched name, 0 for facadeElementId up to 5 for
     * uiViewData, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facadeElementId", "targetElementId", "targetElementType", "facadeElementType", "url", "uiViewData")

    /**
     * Looked up once, when this adapter is built, with no qualifier annotations.
     */
    private val facadeElementIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "facadeElementId")
    private val targetElementIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetElementId")
    private val targetElementTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetElementType")
    private val facadeElementTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "facadeElementType")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val uiViewDataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uiViewData")

    override fun toString(): String = "GeneratedJsonAdapter(FacadeElementDto)"

    override fun fromJson(reader: JsonReader): FacadeElementDto {
        // Null here means not yet seen; a JSON null never lands in these, because it throws at
        // once.
        var facadeElementId: String? = null
        var targetElementId: String? = null
        var targetElementType: String? = null
        var facadeElementType: String? = null
        var url: String? = null
        var uiViewData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws JsonDataException via unexpectedNull, and if a key
                // repeats, the last value wins. For {"url": null}, reading stops at url.
                0 -> facadeElementId = facadeElementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facadeElementId", "facadeElementId", reader)
                1 -> targetElementId = targetElementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetElementId", "targetElementId", reader)
                2 -> targetElementType = targetElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetElementType", "targetElementType", reader)
                3 -> facadeElementType = facadeElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facadeElementType", "facadeElementType", reader)
                4 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                5 -> uiViewData = uiViewDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiViewData", "uiViewData", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty; for an object lacking uiViewData,
        // the other five are read and the error names uiViewData.
        return FacadeElementDto(
            facadeElementId = facadeElementId ?: throw Util.missingProperty("facadeElementId", "facadeElementId", reader),
            targetElementId = targetElementId ?: throw Util.missingProperty("targetElementId", "targetElementId", reader),
            targetElementType = targetElementType ?: throw Util.missingProperty("targetElementType", "targetElementType", reader),
            facadeElementType = facadeElementType ?: throw Util.missingProperty("facadeElementType", "facadeElementType", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            uiViewData = uiViewData ?: throw Util.missingProperty("uiViewData", "uiViewData", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FacadeElementDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all six names even when a value is empty text, in the fixed order below.
        writer.beginObject()
        writer.name("facadeElementId")
        facadeElementIdAdapter.toJson(writer, value_.facadeElementId)
        writer.name("targetElementId")
        targetElementIdAdapter.toJson(writer, value_.targetElementId)
        writer.name("targetElementType")
        targetElementTypeAdapter.toJson(writer, value_.targetElementType)
        writer.name("facadeElementType")
        facadeElementTypeAdapter.toJson(writer, value_.facadeElementType)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("uiViewData")
        uiViewDataAdapter.toJson(writer, value_.uiViewData)
        writer.endObject()
    }
}
