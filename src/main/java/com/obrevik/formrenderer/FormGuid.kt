package com.obrevik.formrenderer

/**
 * Inline wrapper that keeps form GUIDs apart from field GUIDs at compile time.
 */
@JvmInline
value class FormGuid(val guid: String)
