package com.obrevik.report.list.presentation

/**
 * A screen that renders its presenter's states.
 */
interface BaseView<T> {
    fun render(state: T)
}
