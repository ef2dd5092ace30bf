/*
 * Places one product in a group, an optional subgroup and a position within them.
 */
package com.obrevik.nmfrticket.producttypelist.domain

data class ProductOrderAndGroup(
    val productGroupOrderEnum: ProductGroupOrderEnum,
    val productGroupingEnum: ProductGroupingEnum?,
    val orderInSubGroup: Int
)
