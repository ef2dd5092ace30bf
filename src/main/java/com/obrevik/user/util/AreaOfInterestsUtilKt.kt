/*
 * Moshi type for List<AreaOfInterestItem>; runtime erasure hides the element type otherwise.
 */
package com.obrevik.user.util

import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

val listType: ParameterizedType =
  Types.newParameterizedType(List::class.java, AreaOfInterestItem::class.java)
