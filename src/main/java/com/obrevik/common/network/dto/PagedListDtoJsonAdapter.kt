/*
 * Decodes and encodes PagedListDto for any element type by composing two adapters. One handles a
 * List of the element type, built from the type argument Moshi passes in, and the other handles an
 * Int. Both keys are required and non-null. A JSON null throws during the loop, and an absent key
 * throws when the DTO is constructed after endObject. Unknown members are skipped.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PagedListDtoJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PagedListDto<T>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting ${1} type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("results", "resultsLength")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "totalCount")

  override fun fromJson(reader: JsonReader): PagedListDto<T> {
    var result: List<T>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws here, naming both the Kotlin property and the JSON
        // key.
        0 -> result = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "results", reader)
        1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "resultsLength", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missingProperty checks catch keys that never appeared. For example, {"results": []}
    // passes the loop and then fails here for resultsLength.
    return PagedListDto<T>(
        result =
            result ?: throw Util.missingProperty("result", "results", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "resultsLength",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: PagedListDto<T>?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfTNullableAnyAdapter.toJson(writer, dto.result)
    writer.name("resultsLength")
    intAdapter.toJson(writer, dto.totalCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PagedListDto").append(')')
    }
}
