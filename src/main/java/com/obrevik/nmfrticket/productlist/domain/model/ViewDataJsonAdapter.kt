/*
 * Reads and writes ViewData as a JSON object with Moshi. fromJson matches each name in the object
 * against a fixed options table, keeps the last value seen for each known key and skips unknown
 * pairs. toJson writes both keys in a fixed order through the same string adapter.
 */
package com.obrevik.nmfrticket.productlist.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/* ktlint-disable */
class ViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<ViewData>() {
    /* ktlint-enable */
    private val options: JsonReader.Options =
        JsonReader.Options.of("distanceInfoHu",
                "distanceInfoEn")

    /**
     * One nullable String adapter serves both fields, so a JSON null leaves that field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "distanceInfoHu")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ViewData {
        var distanceInfoHu: String? = null
        var distanceInfoEn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options: 0 for distanceInfoHu, 1 for
            // distanceInfoEn, and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    distanceInfoHu = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    distanceInfoEn = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null.
        return ViewData(
                distanceInfoHu = distanceInfoHu,
                distanceInfoEn = distanceInfoEn
                 
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ViewData?) {
        if (value == null) {
            // Only a null ViewData is refused here; null fields inside it are passed on to the
            // string adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("distanceInfoHu")
        nullableStringAdapter.toJson(writer, value.distanceInfoHu)

        writer.name("distanceInfoEn")
        nullableStringAdapter.toJson(writer, value.distanceInfoEn)

        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ViewData").append(')')
    }
}
