/*
 * Silent token result whose isRefreshOnly flag defaults to true.
 */
package com.obrevik.common.fep.model

open class FEPTokenLoaded(val isRefreshOnly: Boolean = true) : FEPTokenSuccessSilent()
