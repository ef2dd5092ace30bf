/*
 * A single shared runtime exception with no message; each throw reuses this instance.
 */
package com.obrevik.common

object InvalidPeriodException : RuntimeException()
