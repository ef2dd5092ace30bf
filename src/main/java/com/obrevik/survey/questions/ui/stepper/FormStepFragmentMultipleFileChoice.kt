/*
 * Shows a survey step where each choice of a multiple file-choice field can hold one uploaded
 * file, and sends picks, uploads and deletes through the shared presenter. A tap on a row either
 * opens a picker right away or first offers a dialog to pick again or delete the current file.
 * Picked content is routed by MIME type: PDFs are size-checked and read, JPEG and PNG go through
 * the cropper and are re-encoded as JPEG, and anything else is read and then size-checked. Each
 * route ends in uploadFile. The presenter's state stream comes back into render, which updates the
 * field's viewModel and the adapter. pendingQuestionGuid ties each asynchronous result to its row:
 * it is set before a picker or delete starts, read by uploadFile and addUploadedFile, and cleared
 * by clearPendingState.
 */
package com.obrevik.survey.questions.ui.stepper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrevik.common.ImageCropper
import com.obrevik.common.ImagePickResult
import com.obrevik.common.ImagePickerParameters
import com.obrevik.common.compressToByteArray
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.domain.model.Media
import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.common.pdfrenderer.PdfRenderHelper
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissions
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.FileChoice
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormValidationResult
import com.obrevik.formrenderer.MultipleFileChoiceField
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemFileChoiceBinding
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter.UiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

/**
 * The presenter is passed in rather than created here, so the upload and delete calls and the
 * state stream observed in onCreate belong to the same object as the rest of the survey.
 */
class FormStepFragmentMultipleFileChoice(
    field: Field,
    form: Form,
    private val presenter: SurveyQuestionsPresenter
) : FormStepFragment<MultipleFileChoiceField>(
    field,
    form
) {
    override val inputBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormItemFileChoiceBinding =
        FormItemFileChoiceBinding::inflate
    /**
     * Casts the base class's generic binding to the file-choice layout that inputBindingInflater
     * produced.
     */
    override val inputBinding get() = inputViewBinding as FormItemFileChoiceBinding

    /**
     * Created in onCreateView and nulled in onDestroyView. A JPEG or PNG pick that arrives while
     * it is null is skipped by the safe call in onPickedUri.
     */
    private var imageCropper: ImageCropper? = null
    /**
     * Set each time createCameraImageUri runs and never cleared. The picker callback falls back to
     * it when the result carries no data uri.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Guid of the choice targeted by the current pick, upload or delete.
     */
    private var pendingQuestionGuid: String? = null
    /**
     * True from uploadFile until clearPendingState runs. While it is true, delete results keep the
     * pending guid and the busy row.
     */
    private var uploadPending = false
    private var dialog: AlertDialog? = null
    /**
     * Mirrors the last validate() outcome. While true, addUploadedFile re-runs validation so the
     * error marks follow file changes.
     */
    private var showValidationError = false
    private val mimeTypes = listOf("image/jpeg", "image/png", "image/gif", "application/pdf", "video/mp4", "video/webm")

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Cancelled results are ignored and leave
     * pendingQuestionGuid as it was.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Gallery picks return a data uri, camera captures are written to the prepared uri
            val uri = result.data?.data ?: pendingCameraUri
            if (uri != null) onPickedUri(uri)
        }
    }

    /**
     * The adapter is a fragment field, so it outlives each view. It is detached in onDestroyView
     * and attached again in onFieldViewCreated.
     */
    private val fileChoiceAdapter: FileChoiceAdapter by lazy {
        FileChoiceAdapter(requireContext()) { guid, mandatory ->
            handleFileItemClick(guid, mandatory)
        }
    }

    // region Lifecycle

    private fun initImageCropper() {
        // The null check keeps a single cropper per view. The cropped bitmap is always uploaded as
        // image/jpeg, even when the source was a PNG.
        if (imageCropper == null)
            imageCropper = ImageCropper(this, ImagePickerParameters()) { croppedFile: ImagePickResult.ImagePicked ->
                val media = croppedFile.bitmap.compressToByteArray()
                uploadFile(contentType = "image/jpeg", content = media)
            }
    }

    override fun onSelected() {
        // Nothing to prepare when this step is shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // render changes the adapter, so states are moved to the main thread before they reach it.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { model -> render(model) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has inflated the view, so the cropper exists whenever rows can be
        // tapped.
        initImageCropper()
        return view
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view it was opened from.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        imageCropper = null
        // Detaching the adapter keeps the long-lived adapter from holding the destroyed
        // RecyclerView. The null check skips this when the base binding is already gone.
        if (_viewBinding != null) {
            inputBinding.recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onFieldViewCreated(field: MultipleFileChoiceField) {
        inputBinding.emptyText.text = getString(R.string.survey_file_limit, 10)
        inputBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = fileChoiceAdapter
        }
        // Fills the rows from the field's choices and any files already in its viewModel.
        fileChoiceAdapter.choices = buildChoicePairs()
    }

    // endregion

    // region Validation

    @SuppressLint("NotifyDataSetChanged")
    override fun validate(): FormValidation {
        // A message of "required" sets no row marks. Any other message is read as a "|"-separated
        // list of choice guids: for example "a|b" marks rows a and b.
        val result = field.validate()
        if (result is FormValidationResult.Invalid) {
            if (result.message != "required") {
                fileChoiceAdapter.errorGuids = result.message.split("|")
                fileChoiceAdapter.notifyDataSetChanged()
            }
            showValidationError = true
            // Any non-null return blocks the step, and the empty message leaves the visible errors
            // to the marked rows.
            return com.stepstone.stepper.VerificationError("")
        } else {
            fileChoiceAdapter.errorGuids = emptyList()
            fileChoiceAdapter.notifyDataSetChanged()
            showValidationError = false
            return null
        }
    }

    // endregion

    // region State

    @SuppressLint("NotifyDataSetChanged")
    private fun render(model: UiModel) {
        // Both loading states mark the pending row as busy. A delete result keeps that state while
        // an upload is pending, so the upload's later result still finds its row.
        when (model) {
            is UiModel.LoadingUploadFile -> pendingQuestionGuid?.let { fileChoiceAdapter.selectedGuid = it }
            is UiModel.LoadingDeleteFile -> pendingQuestionGuid?.let { fileChoiceAdapter.selectedGuid = it }
            is UiModel.SuccessUploadFile -> {
                addUploadedFile(model.fileChoice)
                clearPendingState()
            }
            is UiModel.SuccessDeleteFile -> {
                addUploadedFile()
                if (!uploadPending) clearPendingState()
            }
            is UiModel.ErrorUploadFile -> {
                clearPendingState()
                // Refreshes only the failed row when the adapter knows its guid, and the whole
                // list otherwise.
                fileChoiceAdapter.indexOfChoice(model.questionChoiceGuid)?.let { fileChoiceAdapter.notifyItemChanged(it) }
                    ?: fileChoiceAdapter.notifyDataSetChanged()
                showError(requireContext().translateError(model.throwable))
            }
            is UiModel.ErrorDeleteFile -> {
                if (!uploadPending) clearPendingState()
                fileChoiceAdapter.indexOfChoice(model.questionChoiceGuid)?.let { fileChoiceAdapter.notifyItemChanged(it) }
                    ?: fileChoiceAdapter.notifyDataSetChanged()
                showError(requireContext().translateError(model.throwable))
            }
            else -> Unit
        }
    }

    private fun clearPendingState() {
        pendingQuestionGuid = null
        uploadPending = false
        fileChoiceAdapter.selectedGuid = null
    }

    // endregion

    // region File picking

    private fun handleFileItemClick(questionGuid: String, mandatory: Boolean) {
        // When mandatory is false the picker opens directly; when it is true the user first
        // chooses between picking again and deleting.
        if (!mandatory) {
            launchFilePickerIntentWithPermission(questionGuid)
        } else {
            showChoiceDialog(questionGuid)
        }
    }

    private fun onPickedUri(uri: Uri) {
        // The type comes from the content resolver, not from the file name. For example, image/gif
        // and video/mp4 fall through to readAndUploadStream, and a null type uploads nothing.
        when (val type = requireContext().contentResolver.getType(uri)) {
            "application/pdf" -> handlePdfUri(uri)
            "image/jpeg", "image/png" -> imageCropper?.launchImageCropper(uri)
            else -> type?.let { readAndUploadStream(uri, it) }
        }
    }

    private fun readAndUploadStream(uri: Uri, mimeType: String) {
        val bytes = try {
            requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
        } catch (_: FileNotFoundException) {
            pendingQuestionGuid = null
            Toast.makeText(requireContext(), requireContext().getText(R.string.survey_file_read_error), Toast.LENGTH_SHORT)
                .show()
            return
        }
        // The byte count is converted to MiB (1048576 bytes each). For example, 5,242,880 bytes is
        // 5.0 and is uploaded, while exactly 10,485,760 bytes is 10.0 and is rejected.
        if (bytes.size.toDouble() / 1048576 < 10.0) {
            uploadFile(mimeType, bytes)
        } else {
            pendingQuestionGuid = null
            Toast.makeText(requireContext(), getString(R.string.survey_file_too_large, 10), Toast.LENGTH_SHORT).show()
        }
    }

    private fun handlePdfUri(uri: Uri) {
        // The size is checked through PdfRenderHelper before any bytes are read, whereas the
        // generic path reads the whole stream first and checks its length afterwards.
        if (PdfRenderHelper.getFileSizeKb(uri, requireContext()) / 1000 < 10) {
            val bytes = try {
                requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
            } catch (_: FileNotFoundException) {
                pendingQuestionGuid = null
                Toast.makeText(requireContext(), requireContext().getText(R.string.survey_file_read_error), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            uploadFile("application/pdf", bytes)
        } else {
            pendingQuestionGuid = null
            Toast.makeText(requireContext(), getString(R.string.survey_file_too_large, 10), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showChoiceDialog(questionGuid: String) {
        // The dialog title is the tapped choice's label, with a generic title when no choice
        // matches the guid.
        val label = (field as MultipleFileChoiceField).choices.firstOrNull { it.choiceGuid.guid == questionGuid }?.label
            ?: getString(R.string.survey_file_choose_title)
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(label)
            .setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.survey_file_source_item,
                    R.id.S,
                    resources.getStringArray(R.array.survey_file_sources)
                )
            ) { _: DialogInterface?, which: Int ->
                when (which) {
                    // The positions follow the order of the survey_file_sources array: 0 picks a
                    // new file and 1 deletes the existing one.
                    0 -> launchFilePickerIntentWithPermission(questionGuid)
                    1 -> replaceExistingFile(questionGuid)
                }
            }
            .show()
    }

    /**
     * Deletes the uploaded file of [questionGuid], if there is one.
     * The result of the delete request is handled in [render].
     */
    private fun replaceExistingFile(questionGuid: String) {
        // Does nothing when the choice has no asset. pendingQuestionGuid is set only when a delete
        // is actually sent.
        val existingAsset = findAssetForQuestion(questionGuid) ?: return
        pendingQuestionGuid = questionGuid
        presenter.submitDelete(questionGuid, existingAsset.assetId)
    }

    private fun showFilePicker(questionGuid: String) {
        val intentList = ArrayList<Intent>()
        // From Android 13 the document picker is added without a storage check, matching
        // launchFilePickerIntentWithPermission, which requests only CAMERA there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val pickerIntent = Intent().setType("*/*")
                .setAction(Intent.ACTION_GET_CONTENT)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            intentList.add(pickerIntent)
        }
        if (hasPermission(Manifest.permission.CAMERA)) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // createCameraImageUri also stores the uri in pendingCameraUri, which the result
            // callback needs because the camera returns no data uri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri())
            intentList.add(cameraIntent)
        }
        if (intentList.isNotEmpty()) {
            pendingQuestionGuid = questionGuid
            // The last intent becomes the chooser's target and the rest become initial intents.
            // With both granted, the camera is the target and the picker is extra. If neither is
            // granted, nothing launches and pendingQuestionGuid is left unchanged.
            val chooserIntent = Intent.createChooser(intentList.removeAt(intentList.size - 1), getString(R.string.survey_file_chooser_title))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            try {
                filePickerLauncher.launch(chooserIntent)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(requireContext(), requireContext().getText(R.string.survey_file_no_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun createCameraImageUri(): Uri {
        // Uses the app's external DCIM directory and one fixed file name. The old file is deleted
        // and recreated so each capture starts from an empty file.
        val imagePath = File(activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        imagePath.mkdirs()
        val imageFile = File(imagePath, "survey_camera_image_temp.jpg")
        if (imageFile.exists()) imageFile.delete()
        imageFile.createNewFile()
        // The authority is the package name plus a resource suffix, and it must match the
        // FileProvider declared for the app.
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + getString(R.string.fileProviderAuthoritySuffix),
            imageFile
        ).also { pendingCameraUri = it }
    }

    private fun launchFilePickerIntentWithPermission(questionGuid: String) {
        // Runs on the main dispatcher because requestAppPermissions and showFilePicker both work
        // with the UI.
        CoroutineScope(Dispatchers.Main).launch {
            val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            // A partial grant still opens the picker, because showFilePicker checks each
            // permission on its own and offers only the matching sources.
            when (requestAppPermissions(
                permissionsToRequest,
                com.obrevik.common.R.string.permission_rationale_default
            )) {
                is PermissionsGranted, is PermissionsPartiallyGranted -> showFilePicker(questionGuid)
                else -> Unit
            }
        }
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    // endregion

    // region Data helpers

    /** Finds the [MediaAsset] belonging to [questionGuid] by looking up its [FileChoice] via its choice guid. */
    private fun findAssetForQuestion(questionGuid: String): MediaAsset? {
        // Matches on the guid string, and only the first asset of the choice counts as its file.
        val fileChoice = (field as MultipleFileChoiceField).viewModel.value?.firstOrNull { it.choiceGuid.guid == questionGuid }
        return fileChoice?.assets?.firstOrNull()
    }

    /**
     * Replaces the [FileChoice] entry for [pendingQuestionGuid] with [newChoice] (upload)
     * or removes it (delete when [newChoice] is null), then refreshes the RecyclerView.
     */
    private fun addUploadedFile(newChoice: FileChoice? = null) {
        // Without a pending guid, nothing changes, including the adapter list.
        val targetGuid = pendingQuestionGuid ?: return
        val current = (field as MultipleFileChoiceField).viewModel.value?.toMutableList()
        if (current != null) {
            // Removing before adding keeps at most one entry per guid. A new upload goes to the
            // end of the list and clears that guid's error mark.
            current.removeAll { it.choiceGuid.guid == targetGuid }
            if (newChoice != null) {
                current.add(newChoice)
                fileChoiceAdapter.errorGuids = fileChoiceAdapter.errorGuids.toMutableList().also { it.remove(targetGuid) }
            }
            field.viewModel.value = current
            if (showValidationError) validate()
        }
        fileChoiceAdapter.choices = buildChoicePairs()
    }

    private fun uploadFile(contentType: String, content: ByteArray) {
        // Without a pending guid the content is dropped. fileId is the existing asset's id when
        // the choice already has a file, and null otherwise.
        val questionGuid = pendingQuestionGuid ?: return
        fileChoiceAdapter.selectedGuid = questionGuid
        uploadPending = true
        presenter.submitUpload(
            questionChoiceGuid = questionGuid,
            media = Media(contentType = contentType, content = content),
            fileId = findAssetForQuestion(questionGuid)?.assetId
        )
    }

    /** Builds the current (Choice, FileChoice?) list by reading both the choice and its uploaded file. */
    private fun buildChoicePairs(): List<Pair<Choice, FileChoice?>> = (field as MultipleFileChoiceField).choices.map { choice ->
        val fileChoice = field.viewModel.value?.find { it.choiceGuid == choice.choiceGuid }
        choice to fileChoice
    }.toList()

    // endregion
}
