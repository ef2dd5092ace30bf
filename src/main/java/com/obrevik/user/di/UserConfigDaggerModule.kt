/*
 * Holds the user module configuration as a public value and declares no methods.
 */
package com.obrevik.user.di

import com.obrevik.user.UserModule

class UserConfigDaggerModule(val configuration: UserModule.ModuleConfiguration) {
}
