/*
 * Runs a document fetch and shows progress while it is pending. The outcome is routed by its
 * result type: a plain value goes to receivedDocuments, a terms group code goes to message2, and a
 * tagged key becomes a confirmation dialog request with the default action.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmFlowCoroutine(private val viewModel: NationalSecretaryViewModel) {

    suspend fun run() {
        viewModel.progress.value = true

        // Reading lazyLoader.value creates the loader on first access.
        when (val result = viewModel.lazyLoader.value.fetchDocuments()) {
            is ValueResult -> {
                // Each branch clears progress before it publishes its result.
                viewModel.progress.value = false
                // Exposed as read-only LiveData, posted through its mutable type.
                @Suppress("UNCHECKED_CAST")
                (viewModel.receivedDocuments as MutableLiveData<Any?>).postValue(result.value)
            }
            is TermsGroupKeyed -> {
                viewModel.progress.value = false
                viewModel.message2.postValue(result.termsGroupCode)
            }
            is TaggedValue<*> -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.key,
                    ConfirmActionType.DEFAULT
                )
            }
        }
    }
}
