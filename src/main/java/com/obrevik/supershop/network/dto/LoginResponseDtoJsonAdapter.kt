/*
 * Converts LoginResponseDto to and from a JSON object with seven keys, renaming wire keys such as
 * "creditbalance" and "cardinfo" to the DTO's property names. fromJson walks the object once and
 * routes each recognised key, by its index in the options table, to a delegate adapter, then
 * builds the DTO from the collected locals. toJson writes all seven keys in the same order as the
 * table.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Explicit JsonAdapter For LoginResponseDto.
 */
@Suppress("unused")
class LoginResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseDto>() {

    /**
     * selectName returns positions in this list, from 0 for "ssid" up to 6 for "refresh_token".
     * The when branches in fromJson depend on that exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ssid", "form", "nameoncard", "creditbalance", "cardinfo", "access_token", "refresh_token"
    )
    /**
     * This one string adapter serves all four string fields: ssid, nameoncard, access_token and
     * refresh_token.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "sessionId")
    private val nullableListOfFieldDtoAdapter = moshi.adapter<List<FieldDto>>(
        Types.newParameterizedType(List::class.java, FieldDto::class.java), emptySet(), "form"
    )
    /**
     * javaObjectType selects the boxed Long adapter, so a JSON null for creditbalance yields null
     * instead of failing as a primitive long would.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "balance")
    private val nullableHceCardInfoDtoAdapter = moshi.adapter<HceCardInfoDto?>(HceCardInfoDto::class.java, emptySet(), "hceCardInfo")

    /**
     * Every local starts as null, so a missing key leaves that property null and no field is
     * required. An unknown key such as "extra" is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): LoginResponseDto {
        var sessionId: String? = null
        var form: List<FieldDto>? = null
        var nameOnCard: String? = null
        var balance: Long? = null
        var hceCardInfo: HceCardInfoDto? = null
        var accessToken: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> form = nullableListOfFieldDtoAdapter.fromJson(reader)
                2 -> nameOnCard = nullableStringAdapter.fromJson(reader)
                3 -> balance = nullableLongAdapter.fromJson(reader)
                4 -> hceCardInfo = nullableHceCardInfoDtoAdapter.fromJson(reader)
                5 -> accessToken = nullableStringAdapter.fromJson(reader)
                6 -> refreshToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Values are passed by position, so this order must match the constructor's parameter
        // order.
        return LoginResponseDto(
            sessionId, form, nameOnCard, balance, hceCardInfo, accessToken, refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("form")
        nullableListOfFieldDtoAdapter.toJson(writer, value.form)
        writer.name("nameoncard")
        nullableStringAdapter.toJson(writer, value.nameOnCard)
        writer.name("creditbalance")
        nullableLongAdapter.toJson(writer, value.balance)
        writer.name("cardinfo")
        nullableHceCardInfoDtoAdapter.toJson(writer, value.hceCardInfo)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the output: 21 characters of prefix, 16 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoginResponseDto").append(')')
    }
}
