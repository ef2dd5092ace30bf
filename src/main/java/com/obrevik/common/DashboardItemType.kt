/*
 * Kinds of dashboard item; @Keep preserves the constants under code shrinking.
 */
package com.obrevik.common

import androidx.annotation.Keep

@Keep
enum class DashboardItemType {
  DEFAULT,
  SHORTCUT,
}
