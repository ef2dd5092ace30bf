/*
 * Models one form field with its value, label, numeric limits, flags, nested choice tree and
 * validation state, and exposes part of it to the form renderer by overriding the FieldDescriptor
 * properties. fieldGuid defaults to a FieldGuid built from name, and title defaults to label. A
 * copy that changes only name or label therefore keeps the old guid or title, because copy passes
 * the current values as defaults. equals, hashCode and toString are written by hand, and each
 * walks the same full property list. Any new constructor property must be added to all three, or
 * equal fields could hash differently. Nested options compare and print through
 * SuperShopFormOptions and its group and option classes.
 */
package com.obrevik.supershop.domain.model

import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.FieldDescriptor
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FreeTextInputType

/**
 * A field of a SuperShop form, exposed to the form renderer through [FieldDescriptor].
 */
public data class SuperShopFormField(
    val name: String,
    override val type: String,
    val value: List<String>,
    val label: String,
    val placeholder: String? = null,
    override val maxLength: Int? = null,
    val isDisabled: Boolean = false,
    val isReadOnly: Boolean = false,
    override val isRequired: Boolean = false,
    val min: Int? = null,
    val max: Int? = null,
    val step: Int? = null,
    val tooltip: String? = null,
    val prefixText: String? = null,
    val suffixText: String? = null,
    val isChecked: Boolean = false,
    val isMultiple: Boolean = false,
    val options: SuperShopFormOptions? = null,
    val image: String? = null,
    val isVisible: Boolean = true,
    val isValid: Boolean = false,
    val errorMessage: String? = null,
    override val fieldGuid: FieldGuid = FieldGuid(name),
    // Defaults to the field's label.
    override val title: String = label,
    override val choices: List<Choice>? = null,
    override val isDropdown: Boolean = false,
    override val pageName: String? = null,
    override val questionAssets: List<MediaAsset>? = null,
    override val minLength: Int? = null,
    override val minChoice: Int? = null,
    override val maxChoice: Int? = null,
    override val inputType: FreeTextInputType? = null,
    override val contactGroup: List<Choice>? = null,
) : FieldDescriptor {

    /**
     * Two fields are equal only when every constructor property matches. value compares its
     * strings element by element in order, and options compares the whole group and option tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperShopFormField) return false
        // The && chain checks properties in constructor order and stops at the first one that
        // differs.
        return name == other.name &&
            type == other.type &&
            value == other.value &&
            label == other.label &&
            placeholder == other.placeholder &&
            maxLength == other.maxLength &&
            isDisabled == other.isDisabled &&
            isReadOnly == other.isReadOnly &&
            isRequired == other.isRequired &&
            min == other.min &&
            max == other.max &&
            step == other.step &&
            tooltip == other.tooltip &&
            prefixText == other.prefixText &&
            suffixText == other.suffixText &&
            isChecked == other.isChecked &&
            isMultiple == other.isMultiple &&
            options == other.options &&
            image == other.image &&
            isVisible == other.isVisible &&
            isValid == other.isValid &&
            errorMessage == other.errorMessage &&
            fieldGuid == other.fieldGuid &&
            title == other.title &&
            choices == other.choices &&
            isDropdown == other.isDropdown &&
            pageName == other.pageName &&
            questionAssets == other.questionAssets &&
            minLength == other.minLength &&
            minChoice == other.minChoice &&
            maxChoice == other.maxChoice &&
            inputType == other.inputType &&
            contactGroup == other.contactGroup
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Folds every property in constructor order as result = 31 * result + h, using exactly the
        // set that equals compares, so equal fields always hash alike. Int overflow wraps
        // silently, which a hash tolerates.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + label.hashCode()
        // A null property contributes 0, so this step leaves just 31 * result; for example, a
        // running result of 2 becomes 62.
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        result = 31 * result + (if (isDisabled) 1 else 0)
        result = 31 * result + (if (isReadOnly) 1 else 0)
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + (prefixText?.hashCode() ?: 0)
        result = 31 * result + (suffixText?.hashCode() ?: 0)
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isMultiple) 1 else 0)
        // Delegates to SuperShopFormOptions.hashCode, which mixes in its optional leading option
        // and then its group list.
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + (if (isValid) 1 else 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        // When fieldGuid was defaulted from name, the name's text influences the hash twice.
        result = 31 * result + fieldGuid.hashCode()
        // title defaults to label, so the label's text can likewise count twice.
        result = 31 * result + title.hashCode()
        result = 31 * result + (choices?.hashCode() ?: 0)
        result = 31 * result + (if (isDropdown) 1 else 0)
        result = 31 * result + (pageName?.hashCode() ?: 0)
        result = 31 * result + (questionAssets?.hashCode() ?: 0)
        result = 31 * result + (minLength?.hashCode() ?: 0)
        result = 31 * result + (minChoice?.hashCode() ?: 0)
        result = 31 * result + (maxChoice?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (contactGroup?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property. options prints through the nested toString methods, and
     * SuperShopFormOption prints only its name, so option values and disabled flags are absent
     * from this text.
     */
    override fun toString(): String =
        "SuperShopFormField(" +
            "name=$name, type=$type, value=$value, label=$label, placeholder=$placeholder, " +
            "maxLength=$maxLength, isDisabled=$isDisabled, isReadOnly=$isReadOnly, isRequired=$isRequired, " +
            "min=$min, max=$max, step=$step, tooltip=$tooltip, prefixText=$prefixText, suffixText=$suffixText, " +
            "isChecked=$isChecked, isMultiple=$isMultiple, options=$options, image=$image, isVisible=$isVisible, " +
            "isValid=$isValid, errorMessage=$errorMessage, fieldGuid=$fieldGuid, " +
            "title=$title, choices=$choices, isDropdown=$isDropdown, pageName=$pageName, " +
            "questionAssets=$questionAssets, minLength=$minLength, minChoice=$minChoice, maxChoice=$maxChoice, " +
            "inputType=$inputType, contactGroup=$contactGroup" +
            ")"
}
