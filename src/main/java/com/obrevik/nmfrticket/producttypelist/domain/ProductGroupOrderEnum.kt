/*
 * Top-level product groups. Each has a display tag and an orderNum; the values step by 10 from 10
 * to 50, and ascending orderNum matches declaration order.
 */
package com.obrevik.nmfrticket.producttypelist.domain

enum class ProductGroupOrderEnum(
    val productTagName: String,
    val orderNum: Int
) {
    SINGLE_TICKETS(productTagName = "Jegyek eseti utazáshoz", orderNum = 10),
    DAY_WEEK_TICKETS(productTagName = "Napi és hetijegyek", orderNum = 20),
    PRIVATE_PASS(productTagName = "Magánszemély bérletek", orderNum = 30),
    BUSINESS_PASS(productTagName = "Céges bérletek", orderNum = 40),
    OTHER_PASS(productTagName = "Egyéb", orderNum = 50)
}
