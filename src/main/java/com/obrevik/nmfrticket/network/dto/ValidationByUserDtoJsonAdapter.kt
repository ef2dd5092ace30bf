/*
 * Converts ValidationByUserDto to and from a JSON object with three required strings: purchaseId,
 * tokenId and code. All three go through one shared string adapter. Reading fills a local for each
 * member as its name is matched, ignores unknown names, and builds the object only after the
 * closing brace. So a null value fails at once, while an absent member fails at the end. Writing
 * emits the members in the fixed order purchaseId, tokenId, code.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationByUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationByUserDto>() {

    /**
     * selectName yields 0, 1 or 2 by position in this list, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchaseId",
        "tokenId",
        "code")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "purchaseId")

    override fun toString(): String {
        // 41 is 21 prefix characters, plus 19 for ValidationByUserDto, plus 1 for the closing
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ValidationByUserDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidationByUserDto {
        var purchaseId: String? = null
        var tokenId: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                }
                1 -> {
                    tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "tokenId", reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidationByUserDto(
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader),
            tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * Throws on null rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ValidationByUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseId")
        stringAdapter.toJson(writer, value_.purchaseId)
        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
