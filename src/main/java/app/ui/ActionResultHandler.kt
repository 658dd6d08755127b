/*
 * Loads pending documents through the view model's repository and routes the result to LiveData.
 * invoke ignores the given scope and runs runLogic, so this can serve as any suspend block that
 * takes a scope.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class ActionResultHandler(private val viewModel: ReceivedDocumentsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runLogic()
    }

    suspend fun runLogic() {
        viewModel.progress.value = true

        // Each of the three branches clears progress first. A value goes to the document list, a
        // terms group code goes to the message LiveData, and a tagged key opens a default confirm
        // dialog.
        when (val result: UserSelect3 = viewModel.repository.value.loadPendingDocuments()) {

            is ValueResult -> {
                viewModel.progress.value = false
                (viewModel.documentsLiveData as MutableLiveData<Any?>).postValue(result.value)
            }

            is TermsGroupKeyed -> {
                viewModel.progress.value = false
                viewModel.messageLiveData.postValue(result.termsGroupCode)
            }

            is TaggedValue -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.key,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }

        }

    }

}
