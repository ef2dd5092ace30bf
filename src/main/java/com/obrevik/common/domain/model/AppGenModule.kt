/*
 * Pairs a module type with the environments it is limited to; an empty list means no limit.
 */
package com.obrevik.common.domain.model

data class AppGenModule(
    val appGenModuleType: AppGenModuleType,
    val allowedEnvironments: List<AppGenModuleEnvironment> = emptyList(),
)
