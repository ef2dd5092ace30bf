/*
 * Helpers that find facade elements, format validity text, bind header images, convert minutes and
 * load HTML into a WebView. Logo, pictogram and UI view data are each taken from the first
 * FacadeElement whose facadeElementType equals a UiElementType constant. getViewUrl decodes that
 * data from Base64 to UTF-8 JSON, parses it into ViewData with Moshi and picks a URL by locale.
 */
@file:JvmName("HelpersKt")

package com.obrevik.nmfrticket.utils

import android.content.Context
import android.util.Base64
import android.view.View
import android.webkit.WebView

import com.bumptech.glide.Glide
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.formatDate
import com.obrevik.common.formatDateTime
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.HeaderBinding
import com.obrevik.nmfrticket.domain.model.FacadeElement
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.productlist.domain.model.ViewData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 * List order decides: the first match wins, and an empty list gives null.
 */
fun List<FacadeElement>.findElementByType(facadeElementType: String): FacadeElement? =
    this.find {
        it.facadeElementType == facadeElementType
    }

fun List<FacadeElement>.getLogoUrl() =
    this.findElementByType(UiElementType.ElementTypeLogo)?.url

/**
 * Null when the receiver, the UI view element or its data is missing, when the JSON parses to
 * null, or when parsing throws IOException.
 */
fun List<FacadeElement>?.getViewUrl(): String? {
    var decodedUrl: String? = null

    this?.getUiViewData()?.let {
        try {
            val decodedData = Base64.decode(it, Base64.DEFAULT)
            val decodedString = String(decodedData, StandardCharsets.UTF_8)
            val viewDataAdapter: JsonAdapter<ViewData> =
                Moshi.Builder().build().adapter(
                    ViewData::class.java
                )
            decodedUrl = viewDataAdapter.fromJson(decodedString)?.let { viewData ->
                val url = if (getCurrentLocale().language == "hu") {
                    viewData.distanceInfoHu
                } else {
                    viewData.distanceInfoEn
                }

                url?.replace("http://", "https://")
            }
        } catch (e: IOException) {
            // Malformed JSON is ignored
        }
    }

    return decodedUrl
}

fun List<FacadeElement>.getPictogramUrl() =
    this.findElementByType(UiElementType.ElementTypePictogram)?.url

fun List<FacadeElement>.getUiViewData() =
    this.findElementByType(UiElementType.ElementTypeUiView)?.uiViewData

fun formatValidity(context: Context, validityEnd: Date, productStatus: ProductStatus, isQuantityBased: Boolean, validityEndType: String?): String {
    // Branch order matters: a valid quantity-based ticket gets the fixed string even with
    // END_OF_DAY, and a null validityEndType gives date and time.
    return if (productStatus == ProductStatus.VALID && isQuantityBased) {
        context.getString(R.string.ticket_validity_quantity_based)
    } else if (validityEndType == "END_OF_DAY") {
        validityEnd.formatDate()
    } else {
        validityEnd.formatDateTime()
    }
}

fun bindHeader(context: Context, header: View, logoAndPictogramUrls: List<FacadeElement>?) {
    val headerBinding = HeaderBinding.bind(header)
    val (logoUrl, pictogramUrl) = Pair(logoAndPictogramUrls?.getLogoUrl(), logoAndPictogramUrls?.getPictogramUrl())

    val logoTarget = logoUrl?.let {
        headerBinding.image.show()
        Glide.with(context).load(buildGlideUrl(it)).into(headerBinding.image)
    }

    // Null only when no logo URL was found, since into returns a target.
    if (logoTarget == null) {
        headerBinding.image.hide()
    }

    val pictogramTarget = pictogramUrl?.let {
        headerBinding.icon.show()
        Glide.with(context).load(buildGlideUrl(it)).clone()
            .into(headerBinding.icon)
    }

    if (pictogramTarget == null) {
        headerBinding.icon.hide()
    }
}

/**
 * The Long literal makes the product Long, so 5 gives 300000 without Int overflow.
 */
fun Int.minutesToMillis() = this * 60000L

fun Long.minutesToMillis() = this * 60 * 1000L

/**
 * Loads [html] Base64-encoded, so characters such as '#' or '%' in it are not read as URL syntax.
 */
fun WebView.loadHtml(html: String) =
    loadData(Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
