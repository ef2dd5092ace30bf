/*
 * Final result model carrying no message or navigation data.
 */
package com.obrevik.common.fep.model

open class FEPSuccessSilent : FEPModel()
