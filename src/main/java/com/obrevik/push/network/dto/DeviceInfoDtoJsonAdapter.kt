/*
 * Moshi adapter for DeviceInfoDto. fromJson reads packageName and fcmToken into nullable locals
 * and builds the DTO only once the object ends, while toJson writes both keys in that order. A key
 * given as JSON null fails as soon as it is read. A key that is left out fails only after the
 * whole object has been read.
 */
package com.obrevik.push.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packageName", "fcmToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "packageName")

    override fun fromJson(reader: JsonReader): DeviceInfoDto {
        var packageName: String? = null
        var fcmToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
                        "packageName", reader)
                1 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken",
                        "fcmToken", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so both its name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value.
        return DeviceInfoDto(
            packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfoDto)"
}
