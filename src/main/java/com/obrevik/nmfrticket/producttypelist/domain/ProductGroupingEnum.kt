/*
 * Subgroups used inside a product group. Each carries a display name, a position from 1 to 7 in
 * declaration order, and the drawable resource id of its icon.
 */
package com.obrevik.nmfrticket.producttypelist.domain

import com.obrevik.nmfrticket.R

enum class ProductGroupingEnum(
    val productGroupName: String,
    val orderNum: Int,
    val icon: Int
) {
    ADULT_PASS("Felnőtt (teljes árú)", 1, R.drawable.ic_adult_pass),
    STUDENT_PASS("Általános / középiskolai diák", 2, R.drawable.ic_student_pass),
    UNIVERSITY_STUDENT_PASS("Felsőoktatási diák", 3, R.drawable.ic_university_student_pass),
    RETIRED_PASS("Nyugdíjas", 4, R.drawable.ic_retired_pass),
    WITH_CHILD_PASS("Kisgyerekes", 5, R.drawable.ic_with_child_pass),
    DOG_PASS("Kutya", 6, R.drawable.ic_dog_pass),
    BICYCLE_PASS("Kerékpár", 7, R.drawable.ic_bicycle_pass)
}
