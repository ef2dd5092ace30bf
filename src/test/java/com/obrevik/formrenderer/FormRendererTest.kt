/*
 * Robolectric tests for FormRenderer with its default field adapters. Descriptors are rendered
 * into a LinearLayout through AddAllLayoutStrategy. The tests then set values on the views or on
 * each field's view model and read back answers and validation results. key reduces a validation
 * to the message of an Invalid result or "valid", so each assertion names the message key a rule
 * produces. The cases cover dropped types, saved view state, free-text length and format rules,
 * choice counts, mandatory choices and contact groups.
 */
package com.obrevik.formrenderer

import android.os.Parcelable
import android.util.SparseArray
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormRendererTest {

    /**
     * guid defaults to the type and is passed both as the FieldGuid and as the second descriptor
     * argument; the unnamed positional values are the same for every test.
     */
    private fun descriptor(
        type: String,
        guid: String = type,
        required: Boolean = false,
        choices: List<Choice>? = null,
        minLength: Int? = null,
        maxLength: Int? = null,
        minChoice: Int? = null,
        maxChoice: Int? = null,
        inputType: FreeTextInputType = FreeTextInputType.ANY,
        contactGroup: List<Choice>? = null,
    ) = DefaultFieldDescriptor(FieldGuid(guid), guid, type, required, choices, false, null, emptyList(),
        minLength, maxLength, minChoice, maxChoice, inputType, contactGroup)

    /**
     * Returns the form together with the root it was rendered into, so tests can reach both the
     * fields and their views.
     */
    private fun build(vararg fields: FieldDescriptor): Pair<Form, LinearLayout> {
        val root = LinearLayout(RuntimeEnvironment.getApplication())
        return FormRenderer(FormRenderer.defaultFieldTypeAdapters)
            .buildForm(FormDescriptor(FormGuid("f1"), "Form", fields.toList()), root, AddAllLayoutStrategy) to root
    }

    /**
     * Every result other than Invalid maps to "valid".
     */
    private fun Field.key() = (validate() as? FormValidationResult.Invalid)?.message ?: "valid"

    /**
     * mandatory marks a choice that validation requires among the picked ones, as the image and
     * contact cases show.
     */
    private fun choice(id: String, mandatory: Boolean = false) = Choice(ChoiceGuid(id), id, mandatory)

    // Unknown types are dropped, each field gets a view, answers follow the field order.
    @Test
    fun unknownTypesAreDroppedAndAnswersFollowTheFields() {
        // No default adapter handles DATE, so that field gets neither a Field nor a view, and the
        // root holds only two children.
        val (form, root) = build(descriptor("FREE_TEXT", "q1"), descriptor("DATE", "q2"), descriptor("SIMPLE_CHOICE", "q3"))
        assertEquals(listOf("q1", "q3"), form.fields.map { it.guid.guid })
        assertEquals(2, root.childCount)

        (root.getChildAt(0) as EditText).setText("hello")
        // Text typed into the EditText reaches the answer, and a single-choice field with nothing
        // picked still answers, with a null choice.
        assertEquals(
            listOf(StringAnswer(FieldGuid("q1"), "hello", "FREE_TEXT"), SingleChoiceAnswer(FieldGuid("q3"), null, "SIMPLE_CHOICE")),
            form.getAnswers()
        )
    }

    // Free-text fields take touch input, and each gets its own text back when its views are
    // built again from saved state.
    @Test
    fun freeTextFieldsAreEditableAndRestoreTheirOwnText() {
        val (form, root) = build(descriptor("FREE_TEXT", "name"), descriptor("FREE_TEXT", "city"))
        val boxes = (0..1).map { root.getChildAt(it) as EditText }
        assertTrue(boxes.all { it.isFocusableInTouchMode })
        boxes[0].setText("Ann")
        boxes[1].setText("Szeged")
        val state = SparseArray<Parcelable>()
        // saveHierarchyState keys state by view id, so each box gets its own text back only if the
        // two boxes have distinct ids.
        root.saveHierarchyState(state)

        val rebuilt = LinearLayout(root.context)
        // applyLayout adds the same fields' views to a fresh root, as a re-created screen would;
        // restoring then puts the saved text back and the answers follow it.
        AddAllLayoutStrategy.applyLayout(form, rebuilt)
        rebuilt.restoreHierarchyState(state)
        assertEquals(listOf("Ann", "Szeged"), (0..1).map { (rebuilt.getChildAt(it) as EditText).text.toString() })
        assertEquals(listOf("Ann", "Szeged"), form.getAnswers().map { (it as StringAnswer).answer })
    }

    @Test
    fun freeTextKeys() {
        // Builds a one-field form, writes the text straight into its view model and returns the
        // key.
        fun key(text: String, d: FieldDescriptor) = build(d).first.fields.single().also {
            @Suppress("UNCHECKED_CAST")
            (it.viewModel as ViewModel<String?>).value = text
        }.key()
        // A value of only spaces counts as missing for a required field; an empty optional value
        // skips the length check; maxLength 0 sets no upper limit.
        assertEquals("required", key(" ", descriptor("FREE_TEXT", required = true)))
        assertEquals("valid", key("", descriptor("FREE_TEXT", minLength = 3)))
        assertEquals("invalid_length", key("ab", descriptor("FREE_TEXT", minLength = 3)))
        assertEquals("invalid_length", key("abcd", descriptor("FREE_TEXT", maxLength = 3)))
        assertEquals("valid", key("abcd", descriptor("FREE_TEXT", maxLength = 0)))
        // Each input type rejects one character outside its class and returns its own message key.
        assertEquals("numeric_format_required", key("12a", descriptor("FREE_TEXT", inputType = FreeTextInputType.NUMERIC)))
        assertEquals("alphabetic_format_required", key("ab1", descriptor("FREE_TEXT", inputType = FreeTextInputType.ALPHABETIC)))
        assertEquals("alphanumeric_format_required", key("a-1", descriptor("FREE_TEXT", inputType = FreeTextInputType.ALPHANUMERIC)))
        // fromName matches the lower-case name and falls back to ANY for an unknown one.
        assertEquals(FreeTextInputType.NUMERIC, FreeTextInputTypeFactory.fromName("numeric"))
        assertEquals(FreeTextInputType.ANY, FreeTextInputTypeFactory.fromName("roman"))
    }

    @Test
    fun choiceKeysAndAnswers() {
        val (form, _) = build(
            descriptor("SIMPLE_CHOICE", "s", required = true, choices = listOf(choice("a"))),
            descriptor("MULTIPLE_CHOICE", "m", required = true, choices = listOf(choice("a"), choice("b"), choice("c")), minChoice = 2, maxChoice = 2),
            descriptor("IMAGE_CHOICE", "i", choices = listOf(choice("p1", mandatory = true), choice("p2"), choice("p3", mandatory = true))),
        )
        // form.fields holds three entries in descriptor order, destructured by position.
        val (single, multiple, files) = form.fields
        // Before any pick, the required single choice reports "Invalid form" and the required
        // multiple choice reports "required". The image field joins its unmet mandatory choice ids
        // with "|".
        assertEquals(listOf("Invalid form", "required", "p1|p3"), form.fields.map { it.key() })

        val picked = choice("a")
        (single as SingleChoiceField).viewModel.value = picked
        (multiple as MultipleChoiceField).viewModel.value = listOf(choice("a"))
        // minChoice and maxChoice of 2 reject one pick and three picks alike.
        assertEquals("invalid_count", multiple.key())
        multiple.viewModel.value = listOf(choice("a"), choice("b"), choice("c"))
        assertEquals("invalid_count", multiple.key())
        multiple.viewModel.value = listOf(choice("a"), choice("c"))
        (files as MultipleFileChoiceField).viewModel.value = listOf(FileChoice(ChoiceGuid("p3"), "p3", mimeType = "image/png", data = byteArrayOf(1)))
        // Supplying a file for p3 leaves only p1 unmet.
        assertEquals(listOf("valid", "valid", "p1"), form.fields.map { it.key() })

        // The single answer holds the picked Choice itself, and the multiple answer keeps the
        // picks in their order.
        assertEquals(SingleChoiceAnswer(FieldGuid("s"), picked, "SIMPLE_CHOICE"), single.toAnswer())
        assertEquals(listOf("a", "c"), (multiple.toAnswer() as MultipleChoiceAnswer).answer.map { it.choiceGuid.guid })
    }

    @Test
    fun contactKeys() {
        val group = listOf(choice("email", mandatory = true), choice("phone"), choice("address", mandatory = true))
        val field = build(descriptor("CONTACT_TYPE", "c", required = true, contactGroup = group)).first.fields.single() as ContactChoiceField
        // Empty contact data gives a required_ key per mandatory group entry, joined by "|" in
        // group order.
        assertEquals("required_email|required_address", field.key())

        // An email with nothing after the at sign fails as invalid_email even though the address
        // is filled.
        field.viewModel.value = field.contactChoice.copy(email = "ann@", addressLine1 = "Main St 1")
        assertEquals("invalid_email", field.key())
        field.viewModel.value = field.contactChoice.copy(email = "ann@example.com", addressLine1 = "Main St 1")
        assertEquals("valid", field.key())

        // With no mandatory entry in the group, a required contact field left empty gives plain
        // "required".
        val optional = build(descriptor("CONTACT_TYPE", "c", required = true, contactGroup = listOf(choice("phone")))).first.fields.single()
        assertEquals("required", optional.key())
    }
}
