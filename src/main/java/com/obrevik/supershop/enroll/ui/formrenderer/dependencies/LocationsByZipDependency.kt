/*
 * When "zipcode" changes, fetches the location options for the entered zip from the presenter and
 * loads them into the "location" select field. Nothing is requested if either field is missing,
 * the zip is null or the zip is blank. A failed fetch is turned into an empty list, so an empty
 * list is then applied to the select field.
 */
package com.obrevik.supershop.enroll.ui.formrenderer.dependencies

import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.supershop.domain.model.SuperShopFormOption
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererSelectFieldView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LocationsByZipDependency(presenter: EnrollPresenter, disposable: CompositeDisposable) : FieldDependency(
        listOf(FieldGuid("zipcode")),
        { _, fieldViewMap -> onZipChanged(fieldViewMap, disposable, presenter) }
)

private fun onZipChanged(
        fieldViewMap: Map<String, FieldView<*>>,
        disposable: CompositeDisposable,
        presenter: EnrollPresenter) {

    val optionsFieldView = fieldViewMap["location"] as SuperShopFormRendererSelectFieldView?
    val zipField = fieldViewMap["zipcode"]
    val zipCode = zipField?.viewModel?.value as String?

    if (optionsFieldView != null && zipCode != null) {

        if (!zipCode.isBlank()) {
            // The subscription joins the shared CompositeDisposable, so disposing that composite
            // drops any reply still in flight.
            disposable.add(presenter
                    .fetchLocationOptions(zipCode)
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (zipField?.viewModel?.value == zipCode) applyOptionList(optionsFieldView, it) })
        }
    }
}

private fun applyOptionList(
        optionsFieldView: SuperShopFormRendererSelectFieldView,
        options: List<SuperShopFormOption>) {

    optionsFieldView.setOptionList(options)
}
