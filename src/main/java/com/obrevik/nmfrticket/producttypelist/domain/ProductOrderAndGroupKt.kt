/*
 * Holds two lookup maps keyed by product code. The first gives the group placements of each
 * product; the second maps some codes to an alternative code string. JvmName keeps the Java facade
 * class at ProductOrderAndGroupKt. Without it, this file name would produce
 * ProductOrderAndGroupKtKt.
 */
@file:JvmName("ProductOrderAndGroupKt")

package com.obrevik.nmfrticket.producttypelist.domain

/**
 * Each key maps to one placement per group and subgroup the product belongs to. "BKKPVBK" appears
 * three times: at position 1 under STUDENT_PASS, UNIVERSITY_STUDENT_PASS and RETIRED_PASS. The
 * subgroup is null only under SINGLE_TICKETS, DAY_WEEK_TICKETS and BUSINESS_PASS. Within every
 * group and subgroup pair, orderInSubGroup runs from 1 with no gaps; for example, STUDENT_PASS
 * runs from 1 to 8 and ends with "BKK370KOZ". Keys are distinct. mapOf keeps only the last entry
 * for a repeated key, so a duplicate would silently drop the earlier placements. get returns null
 * for any code not listed.
 */
val ordersByProductCode: Map<String, List<ProductOrderAndGroup>> = mapOf(
    "BKK_TESZTJ001" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.SINGLE_TICKETS,
            null,
            1
        )
    ),
    "BKK30J" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.SINGLE_TICKETS,
            null,
            2
        )
    ),
    "BKK90J" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.SINGLE_TICKETS,
            null,
            3
        )
    ),
    "1121128" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.SINGLE_TICKETS,
            null,
            4
        )
    ),

    "BKK_24H" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.DAY_WEEK_TICKETS,
            null,
            1
        )
    ),
    "BKK_CSOP24" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.DAY_WEEK_TICKETS,
            null,
            2
        )
    ),
    "BKKNJ72H" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.DAY_WEEK_TICKETS,
            null,
            3
        )
    ),

    "BKK15" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            1
        )
    ),
    "BKK30" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            2
        )
    ),
    "BKKPVBT" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            3
        )
    ),
    "BKKOBT" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            4
        )
    ),
    "BKK99" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            5
        )
    ),
    "BKK370" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.ADULT_PASS,
            6
        )
    ),

    "BKKPVBK" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            1
        ),
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            1
        ),
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.RETIRED_PASS,
            1
        )
    ),
    "BKKOBK" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            2
        ),
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            2
        ),
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.RETIRED_PASS,
            2
        )
    ),
    "BKK15KOZOKTATAS" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            3
        )
    ),
    "BKK30KOZOK" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            4
        )
    ),
    "BKK99KOZ" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            5
        )
    ),
    "BKKSZBK1" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            6
        )
    ),
    "BKKSZBK2" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            7
        )
    ),
    "BKK370KOZ" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.STUDENT_PASS,
            8
        )
    ),

    "BKK30FELSO" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            3
        )
    ),
    "BKK99FEL" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            4
        )
    ),
    "BKKSZBF" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            5
        )
    ),
    "BKK2SZBF" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            6
        )
    ),
    "BKK370FEL"  to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.UNIVERSITY_STUDENT_PASS,
            7
        )
    ),

    "BKK30NYUGDIJAS" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.RETIRED_PASS,
            3
        )
    ),
    "BKKNBNY" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.RETIRED_PASS,
            4
        )
    ),
    "BKK370NYUG" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.RETIRED_PASS,
            5
        )
    ),

    "BKK30KISGYERMEK" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.WITH_CHILD_PASS,
            1
        )
    ),

    "BKK_KUTYA" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.DOG_PASS,
            1
        )
    ),

    "BKK_KEREKPAR" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.PRIVATE_PASS,
            ProductGroupingEnum.BICYCLE_PASS,
            1
        )
    ),

    "BKK15CEG" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.BUSINESS_PASS,
            null,
            1
        )
    ),
    "BKK30CEG" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.BUSINESS_PASS,
            null,
            2
        )
    ),
    "BKK99CEG" to listOf(
        ProductOrderAndGroup(
            ProductGroupOrderEnum.BUSINESS_PASS,
            null,
            3
        )
    )
)

/**
 * All seven keys are also keys of ordersByProductCode, and none of the values is. A lookup
 * therefore goes one step from a code to its alternative string and does not chain. Some values
 * are longer than their keys: "BKK30KOZOK" maps to "BKK30KOZOKTATAS". Codes not listed here return
 * null from get.
 */
val shortNamesByCode: Map<String, String> = mapOf(
    "BKK_TESZTJ001" to "BKKVJ",
    "1121128" to "BKK_J100E",
    "BKKNJ72H" to "BKK_72H",
    "BKK30KOZOK" to "BKK30KOZOKTATAS",
    "BKKSZBK1" to "BKKSZBK",
    "BKKSZBK2" to "BKK2SZBK",
    "BKKNBNY" to "BKK99NYUG"
)
