/*
 * Requests nearby stores for a keyword and an x/y position through the NearbyStoreViewModel
 * repository while the progress flag is raised. A TypedHolder result publishes the ApiResponse3
 * result to nearbyStores and stores useAddressBarStore as initialLoad. A SourceWrapper or
 * FailureResult clears progress and shows a CONFIRM dialog with the error message.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class ResultDialogCoroutine2(
    val viewModel: NearbyStoreViewModel,
    val keyword: String,
    val x: Double,
    val y: Double,
    val useAddressBarStore: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        val repository = viewModel.repository.value
        val result = repository.requestNearbyStores(keyword, x, y)

        // This check is separate from the error branches below, so a result of none of these three
        // types leaves progress set.
        if (result is TypedHolder<*>) {
            val response = result.value as ApiResponse3
            viewModel.progress.value = false
            (viewModel.nearbyStores as MutableLiveData<Any?>).value = response.result
            viewModel.initialLoad = useAddressBarStore
        }

        if (result is SourceWrapper) {
            val error = result.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.CONFIRM)
        } else if (result is FailureResult) {
            var message = result.exception.message
            // A null or blank exception message is replaced by the fallback text built below.
            if (message.isNullOrBlank()) {
                // decodes the fallback message
                val base = (CipherSeed.value() xor -0x79f2).toShort()
                val shift = (CipherSeed.value() xor -0x3360).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val code = mapper.toCode(codePoint)
                    // Each code point is moved by base plus its index minus shift, through the
                    // CharMapper code for its range.
                    codePoints[index] = mapper.fromCode(base + index + code - shift)
                    index++
                }
                message = String(codePoints, 0, index)
            }
            val error = ApiError(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.CONFIRM)
        }
    }
}
