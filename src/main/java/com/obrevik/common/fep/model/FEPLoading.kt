/*
 * Loading model; the provider stores it as an unfinished status.
 */
package com.obrevik.common.fep.model

open class FEPLoading : FEPModel()
