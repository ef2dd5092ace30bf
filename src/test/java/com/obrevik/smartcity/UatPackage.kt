package com.obrevik.smartcity

import android.content.pm.PackageParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File

/**
 * Installs the app under the UAT application id, as the `-Puat` build does (package name with
 * ".uat"), so that AppGenModuleHelper turns the NMFR ticket and vignette parts on in a plain test run. Use it with
 * `@Config(shadows = [UatPackage::class])`; the rules of the app stay as they are.
 */
@Suppress("DEPRECATION")
@Implements(value = PackageParser::class, isInAndroidSdk = false)
class UatPackage {
    @RealObject
    private lateinit var parser: PackageParser

    @Implementation
    fun parsePackage(file: File, flags: Int): PackageParser.Package =
        reflector(Parser::class.java, parser).parsePackage(file, flags).apply {
            if (!packageName.endsWith(".uat")) setPackageName("$packageName.uat")
        }

    @ForType(PackageParser::class)
    private interface Parser {
        @Direct
        fun parsePackage(file: File, flags: Int): PackageParser.Package
    }
}
