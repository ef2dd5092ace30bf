/*
 * Screen-scoped marker interface for the vignette type list screen's dependency graph.
 */
package com.obrevik.nmfrvignette.vignettetypelist.di

import com.obrevik.common.di.ScreenScope

@ScreenScope
interface NmfrVignetteTypeListComponent
