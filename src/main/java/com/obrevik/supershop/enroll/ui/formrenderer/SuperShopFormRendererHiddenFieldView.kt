package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.ViewModel

/**
 * A bare View with no content, carrying the view model so it can be added and registered like any
 * other field.
 */
@SuppressLint("ViewConstructor")
class SuperShopFormRendererHiddenFieldView(
    override var viewModel: ViewModel<String?>,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr),
    FieldView<String?>,
    OnFieldValueChangedHandler {
    // A hidden field shows nothing, so there is no visible value to update.
    fun setFieldValue(value: Any) {
    }

    // A hidden field cannot be changed by the user.
    override fun setOnValueChangedListener(onFieldChangeListener: (FieldGuid) -> Unit) {
    }
}
