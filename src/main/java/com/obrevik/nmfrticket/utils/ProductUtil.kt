/*
 * Declares a class whose only member is an empty companion object.
 */
package com.obrevik.nmfrticket.utils

class ProductUtil {

    companion object
}
