/*
 * Names the factory shape that fieldTypeAdapters stores per type.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.FieldDescriptor

typealias FieldConstructor = (FieldDescriptor) -> Field
