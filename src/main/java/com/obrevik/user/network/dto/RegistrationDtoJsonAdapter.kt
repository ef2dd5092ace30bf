/*
 * Moshi adapter that reads and writes RegistrationDto. fromJson collects fields by name into
 * nullable locals and tracks in a bit mask whether returnUrl was seen. If returnUrl was seen, it
 * calls the normal constructor. Otherwise it calls the Kotlin defaults constructor through
 * reflection and caches it after the first lookup. toJson always writes all six fields through one
 * shared String adapter.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RegistrationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationDto>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * cases 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password", "passwordAgain", "firstName", "lastName",
            "returnUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    @Volatile
    private var constructorRef: Constructor<RegistrationDto>? = null

    override fun fromJson(reader: JsonReader): RegistrationDto {
        var email: String? = null
        var password: String? = null
        var passwordAgain: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var returnUrl: String? = null
        // Each set bit marks a constructor parameter that should take its default. Only returnUrl,
        // bit 5 (0x20), has one; 0xffffffdf is -1 with that bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, however nested, are skipped rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here with unexpectedNull; a key that is absent fails
                // later with missingProperty.
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("password", "password", reader)
                2 -> passwordAgain = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("passwordAgain", "passwordAgain", reader)
                3 -> firstName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("firstName", "firstName", reader)
                4 -> lastName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("lastName", "lastName", reader)
                5 -> {
                    returnUrl = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("returnUrl", "returnUrl", reader)
                    // Seeing returnUrl clears bit 5, so the constructor will not apply its
                    // default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when returnUrl was read, so returnUrl is non-null and
        // the cast is sound.
        if (mask0 == 0xffffffdf.toInt()) {
            return RegistrationDto(
                email = email ?: throw missingProperty("email", "email", reader),
                password = password ?: throw missingProperty("password", "password", reader),
                passwordAgain = passwordAgain ?: throw missingProperty("passwordAgain",
                    "passwordAgain", reader),
                firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
                returnUrl = returnUrl as String,
            )
        } else {
            // The synthetic constructor takes the six values plus the Int mask and a marker
            // parameter; the mask's set bit 5 makes it use the "" default.
            val localConstructor: Constructor<RegistrationDto> = this.constructorRef ?:
                    RegistrationDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Required fields are still checked first; the null passed for returnUrl is replaced
            // by the default because bit 5 is set.
            return localConstructor.newInstance(
                email ?: throw missingProperty("email", "email", reader),
                password ?: throw missingProperty("password", "password", reader),
                passwordAgain ?: throw missingProperty("passwordAgain", "passwordAgain", reader),
                firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName ?: throw missingProperty("lastName", "lastName", reader),
                returnUrl,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationDto?) {
        // Nullable values must go through nullSafe(); this adapter rejects null outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // returnUrl is written even when it holds the default "", so the output always has all six
        // keys.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("passwordAgain")
        stringAdapter.toJson(writer, value_.passwordAgain)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("returnUrl")
        stringAdapter.toJson(writer, value_.returnUrl)
        writer.endObject()
    }

    /**
     * The capacity 37 is exactly the length of "GeneratedJsonAdapter(RegistrationDto)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RegistrationDto").append(')')
    }
}
