/*
 * Carries the banner module configuration as a public read-only property, with no other behaviour.
 */
package com.obrevik.banner.di

import com.obrevik.banner.BannerModule

class BannerConfigDaggerModule(val configuration: BannerModule.ModuleConfiguration)
