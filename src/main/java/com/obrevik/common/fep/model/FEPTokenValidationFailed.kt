/*
 * Silent token result carrying no data, which counts as final.
 */
package com.obrevik.common.fep.model

open class FEPTokenValidationFailed : FEPTokenSuccessSilent()
