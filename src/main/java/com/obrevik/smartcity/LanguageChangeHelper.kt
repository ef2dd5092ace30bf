/*
 * Keeps a process-wide record of whether the language changed and which menu group was last
 * selected; setState writes both values together and reset clears both.
 */
package com.obrevik.smartcity

object LanguageChangeHelper {
    private var languageChanged = false
    private var lastSelectedMenuGroup: Int? = null

    @JvmStatic
    fun setState(languageChanged: Boolean, lastSelectedMenuGroup: Int?) {
        this.languageChanged = languageChanged
        this.lastSelectedMenuGroup = lastSelectedMenuGroup
    }

    fun isLanguageChanged(): Boolean = languageChanged

    fun getLastSelectedMenuGroup(): Int? = lastSelectedMenuGroup

    @JvmStatic
    fun reset() {
        languageChanged = false
        lastSelectedMenuGroup = null
    }
}
