package com.obrevik.user.network.dto

/**
 * Project a [PermissionsDto] to its raw `features` list.
 */
fun PermissionsDto.toFeatureList(): List<String> =
    features
