/*
 * Root model type; plain instances are neither loading nor final to the provider.
 */
package com.obrevik.common.fep.model

open class FEPModel
