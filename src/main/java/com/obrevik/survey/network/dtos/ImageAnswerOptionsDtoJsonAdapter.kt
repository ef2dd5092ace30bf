/*
 * Maps ImageAnswerOptionsDto to and from a JSON object with the keys optionId and assets. fromJson
 * gathers both into nullable locals while skipping other keys, then requires both. toJson writes
 * optionId and then assets. The asset list goes through an adapter that Moshi resolves for
 * List<MediaAssetDto>.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class ImageAnswerOptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAnswerOptionsDto>() {
    private val options = JsonReader.Options.of("optionId", "assets")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "optionId")
    /**
     * Types.newParameterizedType keeps the element type, so each list entry is read and written as
     * a MediaAssetDto.
     */
    private val listOfMediaAssetDtoAdapter = moshi.adapter<List<MediaAssetDto>>(Types.newParameterizedType(List::class.java, MediaAssetDto::class.java), emptySet(), "assets")

    override fun toString(): String = "GeneratedJsonAdapter(ImageAnswerOptionsDto)"

    override fun fromJson(reader: JsonReader): ImageAnswerOptionsDto {
        var optionId: String? = null
        var assets: List<MediaAssetDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for either known key fails at once with unexpectedNull. An empty
                // assets array is accepted.
                0 -> optionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("optionId", "optionId", reader)
                1 -> assets = listOfMediaAssetDtoAdapter.fromJson(reader) ?: throw unexpectedNull("assets", "assets", reader)
                -1 -> {reader.skipName(); reader.skipValue()}
            }
        }
        reader.endObject()

        // Missing keys surface only here; for example, {"optionId":"x"} fails on assets.
        return ImageAnswerOptionsDto(
            optionId = optionId ?: throw missingProperty("optionId", "optionId", reader),
            assets = assets ?: throw missingProperty("assets", "assets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageAnswerOptionsDto?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("optionId")
        stringAdapter.toJson(writer, value.optionId)

        writer.name("assets")
        listOfMediaAssetDtoAdapter.toJson(writer, value.assets)

        writer.endObject()
    }

}
