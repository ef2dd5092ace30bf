/*
 * Email helpers: a FieldBuilder shortcut that builds an EmailRule, and a check where null or blank
 * input fails before the pattern is matched.
 */
package com.obrevik.common.validation.rules

import android.util.Patterns
import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.emailRule(): EmailRule = EmailRule(context)

fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
