/*
 * Converts area-of-interest item lists to and from JSON through a caller-supplied Moshi, sharing
 * listType so both directions agree; any exception is logged and yields an empty list or string.
 */
package com.obrevik.user.util

import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.squareup.moshi.Moshi
import timber.log.Timber

class AreaOfInterestsUtil {

  companion object {

    fun fromJson(moshi: Moshi, areaOfInterestItemListJson: String): List<AreaOfInterestItem> {
      // A JSON null literal becomes an empty list.
      return try {
        moshi
          .adapter<List<AreaOfInterestItem>>(listType)
          .fromJson(areaOfInterestItemListJson)
          .orEmpty()
      } catch (e: Exception) {
        Timber.e(e)
        emptyList()
      }
    }

    fun toJson(moshi: Moshi, areaOfInterestItems: List<AreaOfInterestItem>): String {
      return try {
        moshi
          .adapter<List<AreaOfInterestItem>>(listType)
          .toJson(areaOfInterestItems)
      } catch (e: Exception) {
        Timber.e(e)
        ""
      }
    }

  }

}
