/*
 * Declares an empty class whose companion object has no members.
 */
package com.obrevik.smartcity

class FragmentUrlResourceNameLookupUtil {

    companion object {

    }
}
