/*
 * When the first or last name changes, asks the presenter for a name on card and writes the answer
 * into the "nameoncard" text field. Each change first cancels the request still pending for that
 * field, so only the newest request can write to it. A request is sent only when both names are
 * non-blank and at least 3 characters long. Failed requests are ignored and leave the field
 * unchanged.
 */
package com.obrevik.supershop.enroll.ui.formrenderer.dependencies

import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererTextFieldView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.WeakHashMap

// Only the latest name on card request for a field may write to it
private val pendingNameRequests = WeakHashMap<SuperShopFormRendererTextFieldView, Disposable>()

class NameOnCardDependency(presenter: EnrollPresenter, disposable: CompositeDisposable) : FieldDependency(
        listOf(
                FieldGuid("firstname"),
                FieldGuid("lastname")
        ),
        { _, fieldViewMap -> onNameChanged(fieldViewMap, disposable, presenter) }
)

// The name on card is requested once both names have at least 3 characters
private fun onNameChanged(
        fieldViewMap: Map<String, FieldView<*>>,
        disposable: CompositeDisposable,
        presenter: EnrollPresenter) {

    // The "nameoncard" entry must exist and be a text field view, or this cast throws.
    val nameOnCardField = fieldViewMap["nameoncard"] as SuperShopFormRendererTextFieldView
    // CompositeDisposable.remove also disposes the request. Because this runs before the length
    // checks, shortening a name below 3 characters still cancels the earlier request.
    pendingNameRequests.remove(nameOnCardField)?.let { disposable.remove(it) }

    val firstNameField = fieldViewMap["firstname"]
    val lastNameField = fieldViewMap["lastname"]

    val firstNameValue = firstNameField?.viewModel?.value as String?
    val lastNameValue = lastNameField?.viewModel?.value as String?

    if (firstNameValue != null && lastNameValue != null) {
        // The blank check is needed beside the length check: "   " has length 3 but is blank,
        // while "Al" fails only on length.
        if (!firstNameValue.isBlank() && !lastNameValue.isBlank()
                && firstNameValue.length >= 3 && lastNameValue.length >= 3) {
            val request = presenter
                    .fetchNameOnCard(firstNameValue, lastNameValue)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ applyName(nameOnCardField, it as String) }, { })
            // The map has weak keys, so this entry does not keep the field view alive after the
            // form is discarded.
            pendingNameRequests[nameOnCardField] = request
            disposable.add(request)
        }
    }
}

private fun applyName(nameOnCardField: SuperShopFormRendererTextFieldView, value: String) {
    nameOnCardField.setFieldValue(value)
}
