/*
 * Base of the token results; as a FEPSuccessSilent it counts as final.
 */
package com.obrevik.common.fep.model

open class FEPTokenSuccessSilent : FEPSuccessSilent()
