/*
 * Holds a type name, a name supplier and an optional enroll action.
 */
package com.obrevik.common

data class WalletItemType(
    val itemTypeName: String,
    private val name: () -> String,
    private val enroll: (() -> Unit)?
)
