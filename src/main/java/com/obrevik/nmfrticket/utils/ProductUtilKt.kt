/*
 * Builds a private, file-level Moshi type descriptor for a MutableList of Product, for adapting
 * JSON lists of products.
 */
@file:JvmName("ProductUtilKt")

package com.obrevik.nmfrticket.utils

import com.obrevik.nmfrticket.domain.model.Product
import com.squareup.moshi.Types

import java.lang.reflect.ParameterizedType

@Suppress("unused", "PrivatePropertyName")
private val productListType: ParameterizedType =
    Types.newParameterizedType(MutableList::class.java, Product::class.java)
