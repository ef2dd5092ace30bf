/*
 * Contact details carried as a Choice; the base's assets stay empty, and data-class equality
 * covers all seven properties.
 */
package com.obrevik.formrenderer

data class ContactChoice(
    override val choiceGuid: ChoiceGuid,
    override val label: String,
    override val isMandatory: Boolean = false,
    val email: String? = null,
    val phoneNumber: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
) : Choice(choiceGuid, label)
