/*
 * Empty type with no members, used as NmfrVehicleModuleBase's service type.
 */
package com.obrevik.common.domain.model

interface NmfrVehicleServiceBase
