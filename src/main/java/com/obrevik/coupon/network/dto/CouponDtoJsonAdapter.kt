/*
 * Converts CouponDto to and from JSON with Moshi, handing each field to a per-type adapter taken
 * from the Moshi instance at construction. fromJson gathers each recognized key into a local. It
 * tracks in a bit mask which defaulted parameters actually appeared. It then calls either the
 * primary constructor or a reflective defaults constructor. toJson writes every property back
 * under the same JSON names fromJson reads, so four properties travel under keys that differ from
 * their Kotlin names: acceptingPlaces, favorite, attachedSurveyId and contentId.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CouponDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponDto>() {
    /**
     * The capacity of 31 fits the fixed text exactly: 21 characters for the prefix, 9 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("CouponDto").append(')')
        }

    /**
     * Key order here defines the indexes selectName returns, so each when branch in fromJson
     * depends on its key's position. Inserting a key in the middle would misroute every later
     * branch unless the branch indexes move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "discount",
            "imageUrl", "logoUrl", "couponCode", "couponCodeType", "validFrom", "validUntil",
            "requestFrom", "requestUntil", "acceptingPlaces", "requestStatus", "splitCount",
            "attachDocument", "description", "places", "favorite", "attachedSurveyId",
            "surveyStatus", "contentId", "priceConfig")

    /**
     * Shared by all six required string fields; the last argument only names the field in Moshi's
     * diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Used for every optional string, whether or not that parameter has a default; a JSON null
     * passes through as Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logoUrl")

    /**
     * Reads the acceptingPlaces key into the acceptancePoints parameter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "acceptancePoints")

    /**
     * Uses the boxed Int type so a JSON null becomes null rather than 0; the same boxed type
     * appears in the reflective constructor signature.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "splitCount")

    /**
     * Shared by attachDocument and favorite.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "attachDocument")

    /**
     * Decoding of each element is delegated to whatever adapter Moshi supplies for CouponPlaceDto.
     */
    private val nullableListOfCouponPlaceDtoAdapter: JsonAdapter<List<CouponPlaceDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CouponPlaceDto::class.java),
            emptySet(), "places")

    private val nullablePriceConfigDtoAdapter: JsonAdapter<PriceConfigDto?> =
            moshi.adapter(PriceConfigDto::class.java, emptySet(), "priceConfig")

    @Volatile
    private var constructorRef: Constructor<CouponDto>? = null

    /**
     * A required field fails in one of two ways: an explicit JSON null throws unexpectedNull while
     * reading, and an absent key throws missingProperty after the object closes. A duplicate key
     * overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): CouponDto {
        var id: String? = null
        var title: String? = null
        var discount: String? = null
        var imageUrl: String? = null
        var logoUrl: String? = null
        var couponCode: String? = null
        var couponCodeType: String? = null
        var validFrom: String? = null
        var validUntil: String? = null
        var requestFrom: String? = null
        var requestUntil: String? = null
        var acceptingPlaces: List<String>? = null
        var requestStatus: String? = null
        var splitCount: Int? = null
        var attachDocument: Boolean? = null
        var description: String? = null
        var places: List<CouponPlaceDto>? = null
        var favorite: Boolean? = null
        var attachedSurveyId: String? = null
        var surveyStatus: String? = null
        var termsAndConditionsGuid: String? = null
        var priceConfig: PriceConfigDto? = null
        // Holds one bit per constructor parameter, where a set bit means use the default. It
        // starts with every bit set, and each branch for parameters 13 to 21 clears its own bit
        // when the key is present, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key; index n matches the n-th name in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The non-null adapter yields null only for a JSON null, which is rejected
                    // here instead of being left to the constructor.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    discount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discount", "discount", reader)
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                4 -> {
                    // No mask bit is cleared for logoUrl or the other optional fields before index
                    // 13, because those parameters have no default and are always passed as read,
                    // null when absent.
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    couponCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("couponCode", "couponCode", reader)
                }
                6 -> {
                    couponCodeType = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    validFrom = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    validUntil = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("validUntil", "validUntil", reader)
                }
                9 -> {
                    requestFrom = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    requestUntil = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    acceptingPlaces = nullableListOfStringAdapter.fromJson(reader)
                }
                12 -> {
                    requestStatus = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    splitCount = nullableIntAdapter.fromJson(reader)
                    // 0xffffdfff has only bit 13 clear, matching splitCount's parameter position;
                    // each later branch clears the next bit, up to bit 21 for priceConfig.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    attachDocument = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    places = nullableListOfCouponPlaceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    favorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    attachedSurveyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    surveyStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // The contentId key fills termsAndConditionsGuid.
                    termsAndConditionsGuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    priceConfig = nullablePriceConfigDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
            }
        }
        // The object is fully consumed before the missing-property checks run, so those errors
        // come only after the closing brace is read.
        reader.endObject()
        // 0xffc01fff is all ones with bits 13 to 21 cleared, meaning all nine defaulted keys
        // appeared. If only favorite is absent, bit 17 stays set, mask0 is 0xffc21fff, and the
        // reflective path runs so favorite's default applies.
        if (mask0 == 0xffc01fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CouponDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                logoUrl = logoUrl,
                couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode",
                        reader),
                couponCodeType = couponCodeType,
                validFrom = validFrom,
                validUntil = validUntil ?: throw Util.missingProperty("validUntil", "validUntil",
                        reader),
                requestFrom = requestFrom,
                requestUntil = requestUntil,
                acceptancePoints = acceptingPlaces,
                requestStatus = requestStatus,
                splitCount = splitCount,
                attachDocument = attachDocument,
                description = description,
                places = places,
                isFavorite = favorite,
                surveyGuid = attachedSurveyId,
                surveyStatus = surveyStatus,
                termsAndConditionsGuid = termsAndConditionsGuid,
                priceConfig = priceConfig
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CouponDto> = this.constructorRef ?:
                    CouponDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    List::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, PriceConfigDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor so later decodes skip the reflective lookup.
                    this.constructorRef = it }
            // Arguments follow parameter order, then the mask telling the constructor which
            // defaults to substitute, then null for the marker parameter. Values passed in masked
            // positions are replaced by the defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                discount ?: throw Util.missingProperty("discount", "discount", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                logoUrl,
                couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
                couponCodeType,
                validFrom,
                validUntil ?: throw Util.missingProperty("validUntil", "validUntil", reader),
                requestFrom,
                requestUntil,
                acceptingPlaces,
                requestStatus,
                splitCount,
                attachDocument,
                description,
                places,
                favorite,
                attachedSurveyId,
                surveyStatus,
                termsAndConditionsGuid,
                priceConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 22 keys in the same order and under the same names as options, so the output can
     * be read back by fromJson.
     */
    public override fun toJson(writer: JsonWriter, value_: CouponDto?) {
        if (value_ == null) {
            // A null top-level value is refused; callers that need null output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("discount")
        stringAdapter.toJson(writer, value_.discount)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("couponCodeType")
        nullableStringAdapter.toJson(writer, value_.couponCodeType)
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validUntil")
        stringAdapter.toJson(writer, value_.validUntil)
        writer.name("requestFrom")
        nullableStringAdapter.toJson(writer, value_.requestFrom)
        writer.name("requestUntil")
        nullableStringAdapter.toJson(writer, value_.requestUntil)
        writer.name("acceptingPlaces")
        // Written under acceptingPlaces to mirror the key fromJson reads for acceptancePoints.
        nullableListOfStringAdapter.toJson(writer, value_.acceptancePoints)
        writer.name("requestStatus")
        nullableStringAdapter.toJson(writer, value_.requestStatus)
        writer.name("splitCount")
        nullableIntAdapter.toJson(writer, value_.splitCount)
        writer.name("attachDocument")
        nullableBooleanAdapter.toJson(writer, value_.attachDocument)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("places")
        nullableListOfCouponPlaceDtoAdapter.toJson(writer, value_.places)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("attachedSurveyId")
        nullableStringAdapter.toJson(writer, value_.surveyGuid)
        writer.name("surveyStatus")
        nullableStringAdapter.toJson(writer, value_.surveyStatus)
        writer.name("contentId")
        // contentId carries termsAndConditionsGuid in both directions.
        nullableStringAdapter.toJson(writer, value_.termsAndConditionsGuid)
        writer.name("priceConfig")
        nullablePriceConfigDtoAdapter.toJson(writer, value_.priceConfig)
        writer.endObject()
    }
}
