/*
 * Loading subtype that the provider's type checks treat as FEPLoading.
 */
package com.obrevik.common.fep.model

open class FEPLoadingRefreshedToken : FEPLoading()
