/*
 * Three display modes for a screen: visible, transparent and fullscreen.
 */
package com.obrevik.common

enum class ScreenFragmentScreenType {
    VISIBLE,
    TRANSPARENT,
    FULLSCREEN
}
