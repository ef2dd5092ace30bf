/*
 * Exposes the view model that a field's view reads and writes.
 */
package com.obrevik.formrenderer

interface FieldView<T> {
    val viewModel: ViewModel<T>
}
