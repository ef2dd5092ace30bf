/*
 * Declares CoordinatesKt, an empty class with no members or state.
 */
package com.obrevik.report.network.dtos

class CoordinatesKt {
}
