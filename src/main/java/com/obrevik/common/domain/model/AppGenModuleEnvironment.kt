/*
 * An environment matches when the app's package name contains its `packageNamePart`.
 */
package com.obrevik.common.domain.model

enum class AppGenModuleEnvironment(val packageNamePart: String) {
    EXT(".ext"),
    EXT2(".ext2"),
    DEV(".dev"),
    UAT(".uat"),
}
