/*
 * Form field that gathers email, phone and address details into a ContactChoice held by a
 * ViewModel. The descriptor's contact group decides which parts exist and which are required,
 * matched by exact label. createView hands that view model to a ContactChoiceFieldView, while
 * hasValue, toAnswer and validate read its current value. Validation joins the per-part error
 * codes with "|" and then applies the field-level required check.
 */
package com.obrevik.formrenderer

import android.content.Context
import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.common.emptyToNull
import com.obrevik.common.validation.rules.isValidEmail

class ContactChoiceField(private val fieldDescriptor: FieldDescriptor) : Field {

    override var index: Int = 0

    override val guid: FieldGuid = fieldDescriptor.fieldGuid

    override val title: String = fieldDescriptor.title

    override val isMandatory: Boolean = fieldDescriptor.isRequired

    override val assets: List<MediaAsset> = fieldDescriptor.questionAssets.orEmpty()

    /**
     * Each flag looks for a contact group entry labelled exactly "email", "phone" or "address".
     * The required flags also need isMandatory, and a null group makes every flag false.
     */
    val hasEmailChoice: Boolean = fieldDescriptor.contactGroup?.any { it.label == "email" } == true

    val hasPhoneChoice = fieldDescriptor.contactGroup?.any { it.label == "phone" } == true

    val hasAddressChoice = fieldDescriptor.contactGroup?.any { it.label == "address" } == true

    val emailRequired: Boolean = fieldDescriptor.contactGroup?.any { it.label == "email" && it.isMandatory } == true

    val phoneRequired = fieldDescriptor.contactGroup?.any { it.label == "phone" && it.isMandatory } == true

    val addressRequired = fieldDescriptor.contactGroup?.any { it.label == "address" && it.isMandatory } == true

    /**
     * Default value built from the descriptor, reusing the field id as the choice id; toAnswer
     * falls back to it when the view model value is null.
     */
    val contactChoice = ContactChoice(
        choiceGuid = ChoiceGuid(fieldDescriptor.fieldGuid.guid),
        label = fieldDescriptor.title,
        isMandatory = fieldDescriptor.isRequired
    )

    override val viewModel: ViewModel<ContactChoice> = ViewModel(contactChoice)

    override fun createView(context: Context): FieldView<ContactChoice> {
        return ContactChoiceFieldView(context, viewModel)
    }

    /**
     * Any non-blank part counts as a value, including the second address line; whitespace-only
     * text does not.
     */
    override fun hasValue(): Boolean {

        viewModel.value?.email?.let {
            if (it.isNotBlank()) {
                return true
            }
        }

        viewModel.value?.phoneNumber?.let {
            if (it.isNotBlank()) {
                return true
            }
        }

        viewModel.value?.addressLine1?.let {
            if (it.isNotBlank()) {
                return true
            }
        }

        viewModel.value?.addressLine2?.let {
            if (it.isNotBlank()) {
                return true
            }
        }

        return false
    }

    override fun toAnswer(): Answer = ContactChoiceAnswer(
        fieldGuid = fieldDescriptor.fieldGuid,
        answer = viewModel.value ?: contactChoice,
        questionType = fieldDescriptor.type
    )

    override fun validate(): FormValidationResult {

        val email = viewModel.value?.email?.emptyToNull()
        val phone = viewModel.value?.phoneNumber?.emptyToNull()
        // Only the first address line is validated; addressLine2 never affects the result.
        val address = viewModel.value?.addressLine1?.emptyToNull()

        val errors = listOfNotNull(
            validateEmail(email),
            validatePhone(phone),
            validateAddress(address),
        )

        // Part errors take precedence: with email and address required, both left blank and phone
        // optional, the result is Invalid("required_email|required_address").
        return when {
            errors.isNotEmpty() -> FormValidationResult.Invalid(errors.joinToString("|"))

            // Reached only when there are no part errors, so a required field whose email, phone
            // and first address line are all null is still invalid.
            fieldDescriptor.isRequired && email == null && phone == null && address == null ->
                FormValidationResult.Invalid("required")

            else -> FormValidationResult.Valid
        }
    }

    fun validateEmail(
        email: String?,
    ): String? {
        return when {
            emailRequired && email.isNullOrBlank() ->
                "required_email"

            !email.isNullOrBlank() && !email.isValidEmail() ->
                "invalid_email"

            else -> null
        }
    }

    fun validatePhone(
        phone: String?,
    ): String? {
        return if (phoneRequired && phone.isNullOrBlank()) "required_phone" else null
    }

    fun validateAddress(
        address: String?,
    ): String? {
        return if (addressRequired && address.isNullOrBlank()) "required_address" else null
    }
}
