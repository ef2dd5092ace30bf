/*
 * String values matched against FacadeElement.facadeElementType when finding elements by type.
 */
package com.obrevik.nmfrticket.utils

object UiElementType {
    const val ElementTypeLogo = "LOGO"
    const val ElementTypePictogram = "PICTOGRAM"
    const val ElementTypeUiView = "UI_VIEW"
}
