/*
 * Drives a survey screen: it loads a survey by guid, builds a stepper form from the returned
 * descriptor, uploads and deletes answer files, and submits the answers. Each action is wrapped in
 * an Actionable or PublishActionable whose observable is merged into the single state stream, and
 * the public methods feed inputs into these wrappers. Every operation first emits a loading model
 * and then a success or error model. Errors are turned into values, so one failure does not end
 * the merged stream. bindForm must run before postAnswers, because posting reads the lateinit
 * form.
 */
package com.obrevik.survey.questions.presentation

import androidx.fragment.app.FragmentManager
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.Media
import com.obrevik.common.emptyToNull
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FileChoice
import com.obrevik.formrenderer.FormDescriptor
import com.obrevik.formrenderer.FormRenderer
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor
import com.obrevik.survey.questions.ui.stepper.StepperLayoutStrategy
import com.stepstone.stepper.StepperLayout
import io.reactivex.rxjava3.core.Observable

@ScreenScope
class SurveyQuestionsPresenter(
    private val interactor: SurveyQuestionsInteractor,
    private val navigator: SurveyModuleNavigator,
    private val configuration: SurveyModule.ModuleConfiguration
) : Presenter<SurveyQuestionsPresenter.UiModel> {

    /**
     * Assigned once by bindForm; postAnswers reads it with no initialization check, so it may only
     * be called after bindForm.
     */
    private lateinit var form: Form
    /**
     * These three values are only read here, by finishSurvey, and are set by callers; this class
     * never assigns them.
     */
    var surveyGuid: String? = null
    var currentStep: Int= 0
    var totalSteps: Int= 0

    /**
     * Emits Loading, then either SurveyAvailable or SurveyLoadingError, because onErrorReturn
     * converts a failed lookup into a value.
     */
    private val actionableGetQuestions: Actionable<UiModel, String> =
        Actionable { formGuid: String ->
            interactor.getSurvey(formGuid)
                .map(::toUiModel)
                .onErrorReturn { UiModel.Error.SurveyLoadingError(it) }
                .toObservable()
                .startWithItem(UiModel.Loading)
        }

    /**
     * The Completable from submitAnswers becomes AnswersPostingSuccess through toSingleDefault.
     * The cast to UiModel widens the Single's type so that onErrorReturn can return an Error
     * subtype.
     */
    private val actionablePostAnswers: PublishActionable<UiModel, Unit> = createPublishActionable<UiModel> {
        interactor.submitAnswers(form.formGuid.guid, form.getAnswers())
            .toSingleDefault(UiModel.AnswersPostingSuccess as UiModel)
            .onErrorReturn { UiModel.Error.AnswersPostingError(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val uploadFileActionable: PublishActionable<UiModel, Triple<String, Media, String?>> =
        PublishActionable { (questionChoiceGuid, media, fileId) ->
            // A previously uploaded file is deleted before the new one is uploaded
            if (fileId != null) {
                // concatWith starts the upload only after the delete stream completes. Delete
                // failures become ErrorDeleteFile values, so the upload still runs. For fileId
                // "f1" the order is LoadingDeleteFile, SuccessDeleteFile or ErrorDeleteFile,
                // LoadingUploadFile, then the upload result.
                deleteFile(questionChoiceGuid, fileId)
                    .concatWith(uploadFile(questionChoiceGuid, media))
            } else {
                uploadFile(questionChoiceGuid, media)
            }
        }

    private val deleteFileActionable: PublishActionable<UiModel, Pair<String, String>> =
        PublishActionable { (questionChoiceGuid, fileId) ->
            deleteFile(questionChoiceGuid, fileId)
        }

    private val getQuestions by actionableGetQuestions
    private val postAnswers by actionablePostAnswers
    private val uploadFileObservable by uploadFileActionable
    private val deleteFileObservable by deleteFileActionable

    /**
     * All four actions share this one stream, so models from concurrent uploads, deletes and loads
     * can interleave.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getQuestions,
        postAnswers,
        uploadFileObservable,
        deleteFileObservable
    )

    /**
     * A description without a formDescriptor is reported as a loading error wrapping a new
     * NullPointerException. The message is passed through emptyToNull.
     */
    private fun toUiModel(description: SurveyDescription): UiModel {
        return description.formDescriptor
            ?.let { UiModel.SurveyAvailable(it, description.message?.emptyToNull()) }
            ?: UiModel.Error.SurveyLoadingError(NullPointerException())
    }

    /**
     * Each file model carries questionChoiceGuid so the UI can tell which choice the loading,
     * success or error belongs to.
     */
    private fun deleteFile(questionChoiceGuid: String, fileId: String): Observable<UiModel> {
        return interactor.deleteFile(fileId)
            .toSingleDefault(UiModel.SuccessDeleteFile(questionChoiceGuid) as UiModel)
            .onErrorReturn { UiModel.ErrorDeleteFile(questionChoiceGuid, it) }
            .toObservable()
            .startWithItem(UiModel.LoadingDeleteFile(questionChoiceGuid))
    }

    /**
     * On success the model carries the FileChoice returned by the interactor rather than the guid;
     * on failure it carries the guid.
     */
    private fun uploadFile(questionChoiceGuid: String, media: Media): Observable<UiModel> {
        return interactor.uploadFile(questionChoiceGuid, media)
            .map { UiModel.SuccessUploadFile(it) as UiModel }
            .onErrorReturn { UiModel.ErrorUploadFile(questionChoiceGuid, it) }
            .toObservable()
            .startWithItem(UiModel.LoadingUploadFile(questionChoiceGuid))
    }

    fun submitUpload(questionChoiceGuid: String, media: Media, fileId: String?) {
        uploadFileActionable.send(Triple(questionChoiceGuid, media, fileId))
    }

    fun submitDelete(questionChoiceGuid: String, fileId: String) {
        deleteFileActionable.send(Pair(questionChoiceGuid, fileId))
    }

    fun loadQuestions(surveyId: String) = actionableGetQuestions.emit(surveyId)

    /**
     * Returns false until a form is bound and for positions outside the field list; for example,
     * with 3 fields, position 5 gives false. Otherwise it returns the field's hasValue result.
     */
    fun isFieldRequired(position: Int): Boolean {
        if (!::form.isInitialized) return false
        return form.fields.getOrNull(position)
            ?.hasValue()
            ?: false
    }

    fun goBack() = navigator.back()
    /**
     * A null s is sent to the navigator as an empty string.
     */
    fun finishSurvey(s:String?){
        return navigator.surveyFinished(configuration.type.toString(),s.orEmpty(),surveyGuid,currentStep,totalSteps)
    }

    fun postAnswers() = actionablePostAnswers.send(Unit)

    fun bindForm(
        formDescriptor: FormDescriptor,
        stepperLayout: StepperLayout,
        fragmentManager: FragmentManager
    ){
        // Only the first call builds the form; later calls are ignored, even with a different
        // descriptor.
        if (::form.isInitialized) return

        val formRenderer = FormRenderer(FormRenderer.defaultFieldTypeAdapters)

        form = formRenderer.buildForm(
            formDescriptor,
            stepperLayout,
            StepperLayoutStrategy(fragmentManager, presenter = this)
        )
    }

    /**
     * The states that the state stream can emit, covering loading, progress and results for each
     * action.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class LoadingUploadFile(val answerChoiceGuid: String) : UiModel()
        data class LoadingDeleteFile(val answerChoiceGuid: String) : UiModel()
        data class SurveyAvailable(
            val form: FormDescriptor,
            val message: String?
        ) : UiModel()

        data class SuccessUploadFile(val fileChoice: FileChoice) : UiModel()
        data class SuccessDeleteFile(val questionChoiceGuid: String) : UiModel()
        object AnswersPostingSuccess : UiModel()

        /**
         * Covers only survey loading and answer posting; file upload and delete errors are
         * separate UiModel subclasses, so handling Error does not catch them.
         */
        sealed class Error(open val throwable: Throwable) : UiModel() {
            data class SurveyLoadingError(override val throwable: Throwable) : Error(throwable)
            data class AnswersPostingError(override val throwable: Throwable) : Error(throwable)
        }

        data class ErrorUploadFile(val questionChoiceGuid: String, val throwable: Throwable) :
            UiModel()

        data class ErrorDeleteFile(val questionChoiceGuid: String, val throwable: Throwable) :
            UiModel()
    }
}
