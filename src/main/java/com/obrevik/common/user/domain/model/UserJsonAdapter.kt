/*
 * Reads and writes User as JSON through Moshi, handing Profile values to whatever adapter Moshi
 * supplies for that type. fromJson accepts the four fields in any order, skips unknown names, and
 * throws when email, externalId or profile is null or missing. Only permissionList has a default,
 * so a single mask bit decides the path. When the list appeared the primary constructor is used;
 * otherwise a cached reflective call to the Kotlin defaults constructor builds the User.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [User].
 */
public class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Option indices 0 to 3 match the when branches in fromJson, so the order of these names must
   * stay in step with them.
   */
  private val options: Options = Options.of("email", "externalId", "profile",
      "permissionList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter<Profile>(Profile::class.java,
      emptySet(), "profile")

  /**
   * Built from a parameterized List of String type, so each element is converted as a string and
   * not only the raw list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "permissionList")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  public override fun fromJson(reader: JsonReader): User {
    var email: String? = null
    var externalId: String? = null
    var profile: Profile? = null
    var permissionList: List<String>? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId",
            reader)
        2 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
        3 -> {
          permissionList = nullableListOfStringAdapter.fromJson(reader)
          // Bit 0x8 stands for the fourth parameter and is cleared even for a JSON null, which
          // here gives the same value as the default.
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when permissionList appeared. For example, a body with only email, externalId
    // and profile leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0x8.inv()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return User(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
          profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
          permissionList = permissionList
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<User> = this.constructorRef
        ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Profile::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With bit 0x8 still set, the constructor ignores the null list passed in and applies the
    // default. The final null is the marker argument.
    return localConstructor.newInstance(
        email ?: throw Util.missingProperty("email", "email", reader),
        externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        profile ?: throw Util.missingProperty("profile", "profile", reader),
        permissionList,
        mask0,
        null
    )
  }

  /**
   * permissionList is always written, as null when absent. A null User throws unless the adapter
   * is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("permissionList")
    nullableListOfStringAdapter.toJson(writer, value_.permissionList)
    writer.endObject()
  }
}
