/*
 * Maps a field type string to a FieldConstructor that wraps the descriptor in a SuperShop field
 * view. Five types (text, email, tel, password and date) share the text field class, and the other
 * six each have their own class. Every lambda casts its argument to SuperShopFormField, so any
 * other FieldDescriptor throws ClassCastException.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import com.obrevik.formrenderer.FieldDescriptor
import com.obrevik.supershop.domain.model.SuperShopFormField

/**
 * Keys must match the type string exactly. Looking up an unlisted type returns null from the map
 * rather than a fallback constructor, so a new type needs an entry here.
 */
val fieldTypeAdapters: Map<String, FieldConstructor> = mapOf(
    "text" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererTextField(fieldDescriptor as SuperShopFormField)
    },
    "email" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererTextField(fieldDescriptor as SuperShopFormField)
    },
    "tel" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererTextField(fieldDescriptor as SuperShopFormField)
    },
    "password" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererTextField(fieldDescriptor as SuperShopFormField)
    },
    "date" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererTextField(fieldDescriptor as SuperShopFormField)
    },
    "number" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererNumberField(fieldDescriptor as SuperShopFormField)
    },
    "select" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererSelectField(fieldDescriptor as SuperShopFormField)
    },
    "radio" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererRadioField(fieldDescriptor as SuperShopFormField)
    },
    "single_checkbox" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererSingleCheckboxField(fieldDescriptor as SuperShopFormField)
    },
    "checkbox" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererCheckboxField(fieldDescriptor as SuperShopFormField)
    },
    "hidden" to { fieldDescriptor: FieldDescriptor ->
        SuperShopFormRendererHiddenField(fieldDescriptor as SuperShopFormField)
    }
)
