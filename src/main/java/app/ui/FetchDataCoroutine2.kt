// SuspendLambda and its members are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * State machine that fetches terms for a token through the view model's repository, then posts
 * either a terms state or an error dialog; label is 0 before the fetch and 1 after resuming from
 * it.
 */
class FetchDataCoroutine2(
    val viewModel:FamilyViewModel,
    val token :String,
    completion: Continuation<*>) :SuspendLambda(2,completion as Continuation<Any?>),Function2<Any?, Any?, Any?>{

    /**
     * Makes a new instance with the same view model and token; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchDataCoroutine2(viewModel, token, completion)
    }

    /**
     * Runs a fresh instance from label 0 with a Unit success result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FetchDataCoroutine2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (this.label != 0) {

            // Only labels 0 and 1 are valid.
            if (this.label != 1) {
                throw IllegalStateException(ErrorDecoder.decode("",
                        (ShiftSeed.get() xor 0x7ebf).toShort(), (ShiftSeed.get() xor 0x16ac).toShort()))
            }
            // Resumed: take the fetch outcome, or rethrow its failure.
            outcome = result.getOrThrow()

        } else {
            result.getOrThrow()

            this.viewModel.progress.value = true

            val repository = this.viewModel.getState()

            // Set before the call so the next resumption enters the label-1 branch.
            this.label = 1

            outcome = repository.fetchTerms(this.token, this)

            // On suspension, return the marker; the runtime resumes invokeSuspend with the
            // outcome.
            if (outcome === suspended) {
                return suspended
            }
        }

        val v = outcome as ApiResult12

        when (v.status) {
            CoroutineApiStatus.SUCCESS -> {

                val response = v.data as ApiResponse2?

                if (response != null) {

                    // Success leaves progress on and, if a response exists, posts the token paired
                    // with its result.
                    val data: MutableLiveData<TermsState> = this.viewModel.errorState

                    val gy = response.result as FamilyTermsData

                    data.value = TermsState(this.token, gy)

                }
            }

            CoroutineApiStatus.API_ERROR ->{

                // Errors and any other status hide progress and show a close dialog; message and
                // title may be null.
                this.viewModel.progress.value = false

                this.viewModel.showDialogMessage.value = ConfirmRequest(((v.data as ApiResponse2?)?.message),
                        ConfirmActionType.CLOSE,
                        (v.data as ApiResponse2?)?.title, 0)
            }

            else ->{
                this.viewModel.progress.value = false

                this.viewModel.showDialogMessage.value = ConfirmRequest((v.data as ApiResponse2?)?.message, ConfirmActionType.
                CLOSE,(v.data as ApiResponse2?)?.title ,0)
            }
        }

        return Unit
    }
    var label: Int = 0
}
