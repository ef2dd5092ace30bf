/*
 * Converts StornoPurchaseProductDto to and from a JSON object holding one required string,
 * purchaseId. Reading loops over the object's names, keeps the last purchaseId seen and skips any
 * other member. It fails when the value is null or absent. Writing always emits that single
 * member.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StornoPurchaseProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StornoPurchaseProductDto>() {

    /**
     * Index 0 in this list is the branch taken below for purchaseId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "purchaseId")

    override fun toString(): String {
        // 46 is the exact result length: 21 prefix characters, 24 for StornoPurchaseProductDto and
        // 1 closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("StornoPurchaseProductDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StornoPurchaseProductDto {
        var purchaseId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing purchaseId throws only once the whole object has been consumed; for example,
        // {"other":1} is read to its end and then fails here.
        return StornoPurchaseProductDto(
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: StornoPurchaseProductDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseId")
        stringAdapter.toJson(writer, dto.purchaseId)
        writer.endObject()
    }
}
