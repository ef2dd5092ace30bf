package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.MediaItemDto
import ki.JsonAdapter
import ki.JsonReader
import ki.JsonWriter
import ki.Moshi
import ki.Types
import li.Util

internal class PlaceDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceDetailsDto>() {
    /**
     * The when branches in c use each name's position in this list (placeGuid is 0, bookable is
     * 10). Keep this list, those branches and the key order in k aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.a(
        "placeGuid",
        "address", 
        "name",
        "media",
        "description",
        "openingHours",
        "contacts",
        "rating",
        "services",
        "haveACoupon",
        "bookable"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "id")
    private val nullableAddressDtoAdapter: JsonAdapter<AddressDto?> =
        moshi.f(AddressDto::class.java, emptySet(), "address")
    private val nullableListOfMediaItemDtoAdapter: JsonAdapter<List<MediaItemDto>?> =
        moshi.f(Types.j(List::class.java, MediaItemDto::class.java), emptySet(), "media")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.f(String::class.java, emptySet(), "description")
    private val openingHoursDtoAdapter: JsonAdapter<OpeningHoursDto> =
        moshi.f(OpeningHoursDto::class.java, emptySet(), "openingHours")
    private val listOfContactDtoAdapter: JsonAdapter<List<ContactDto>> =
        moshi.f(Types.j(List::class.java, ContactDto::class.java), emptySet(), "contact")
    private val nullableRatingsDtoAdapter: JsonAdapter<RatingsDto?> =
        moshi.f(RatingsDto::class.java, emptySet(), "ratings")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.f(Types.j(List::class.java, String::class.java), emptySet(), "services")
    /**
     * One adapter serves both haveACoupon and bookable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.f(Boolean::class.javaObjectType, emptySet(), "hasACoupon")

    override fun c(reader: JsonReader): PlaceDetailsDto {
        reader.e()
        var placeId: String? = null
        var address: AddressDto? = null
        var name: String? = null
        var media: List<MediaItemDto>? = null
        var description: String? = null
        var openingHours: OpeningHoursDto? = null
        var contacts: List<ContactDto>? = null
        var ratings: RatingsDto? = null
        var services: List<String>? = null
        var hasACoupon: Boolean? = null
        var bookable: Boolean? = null

        // Fields absent from the JSON stay null here. Only the four non-null properties are
        // checked after the loop.
        while (reader.A()) {
            when (reader.r0(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.D0()
                    reader.I0()
                }
                0 -> {
                    // An explicit null for a required field fails right away. Util.w gets the
                    // Kotlin property name, then the JSON key.
                    placeId = stringAdapter.c(reader) ?: throw Util.w(
                        "id",
                        "placeGuid",
                        reader
                    )
                }

                // Nullable fields take whatever the adapter returns, including null, without
                // failing.
                1 -> address = nullableAddressDtoAdapter.c(reader)
                2 -> {
                    name = stringAdapter.c(reader) ?: throw Util.w(
                        "name",
                        "name",
                        reader
                    )
                }

                3 -> media = nullableListOfMediaItemDtoAdapter.c(reader)
                4 -> description = nullableStringAdapter.c(reader)
                5 -> {
                    openingHours = openingHoursDtoAdapter.c(reader) ?: throw Util.w(
                        "openingHours",
                        "openingHours",
                        reader
                    )
                }

                6 -> {
                    // The property is contact but the JSON key is contacts, so the two names in
                    // the error differ.
                    contacts = listOfContactDtoAdapter.c(reader) ?: throw Util.w(
                        "contact",
                        "contacts",
                        reader
                    )
                }

                // The JSON key rating fills the ratings property.
                7 -> ratings = nullableRatingsDtoAdapter.c(reader)
                8 -> services = nullableListOfStringAdapter.c(reader)
                9 -> hasACoupon = nullableBooleanAdapter.c(reader)
                10 -> bookable = nullableBooleanAdapter.c(reader)
            }
        }
        reader.j()

        // A required field that never appeared fails here rather than inside the loop. An explicit
        // null is caught earlier.
        return PlaceDetailsDto(
            id = placeId ?: throw Util.o("id", "placeGuid", reader),
            address = address,
            name = name ?: throw Util.o("name", "name", reader),
            media = media,
            description = description,
            openingHours = openingHours ?: throw Util.o(
                "openingHours",
                "openingHours",
                reader
            ),
            contact = contacts ?: throw Util.o("contact", "contacts", reader),
            ratings = ratings,
            services = services,
            hasACoupon = hasACoupon,
            bookable = bookable
        )
    }

    override fun k(writer: JsonWriter, value_: PlaceDetailsDto?) {
        // Only a non-null PlaceDetailsDto can be written. Null values must be handled by a
        // wrapping adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options and under the same JSON names that c
        // reads.
        writer.e()
        writer.J("placeGuid")
        stringAdapter.k(writer, value_.id)
        writer.J("address")
        nullableAddressDtoAdapter.k(writer, value_.address)
        writer.J("name")
        stringAdapter.k(writer, value_.name)
        writer.J("media")
        nullableListOfMediaItemDtoAdapter.k(writer, value_.media)
        writer.J("description")
        nullableStringAdapter.k(writer, value_.description)
        writer.J("openingHours")
        openingHoursDtoAdapter.k(writer, value_.openingHours)
        writer.J("contacts")
        listOfContactDtoAdapter.k(writer, value_.contact)
        writer.J("rating")
        nullableRatingsDtoAdapter.k(writer, value_.ratings)
        writer.J("services")
        nullableListOfStringAdapter.k(writer, value_.services)
        writer.J("haveACoupon")
        nullableBooleanAdapter.k(writer, value_.hasACoupon)
        writer.J("bookable")
        nullableBooleanAdapter.k(writer, value_.bookable)
        writer.l()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(PlaceDetailsDto)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("PlaceDetailsDto")
        append(')')
    }
}
