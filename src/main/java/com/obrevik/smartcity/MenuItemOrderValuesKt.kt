package com.obrevik.smartcity

/**
 * Both values are fixed at null and typed as nullable Int.
 */
val sentinelFirst: Int? = null
val sentinelSecond: Int? = null
