/*
 * Fetches one meal ticket bundle's detail by POST and writes the outcome into the view model.
 * getDetail wraps the callback-based ApiRequest3 in suspendCoroutine. It hands the continuation to
 * ApiResponseCallback and stays suspended until the continuation is resumed with an ApiResult12.
 * Progress is set before sending and cleared by each of the four handled statuses.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundleDetail
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

class MealTicketBundleFetcher(
    private val viewModel: MealTicketBundleViewModel,
    private val bundleKey: String,
    private val context: Context
) {
    suspend fun getDetail() {
        viewModel.progress.value = true

        // If the handler never resumes this continuation, getDetail never returns.
        val response: ApiResult12<MealTicketBundleDetail> = suspendCoroutine { continuation ->
            val apiRequest = RequestBuilder3().also {
                it.reference = ApiUrlV2.MEAL_TICKET_BUNDLE_DETAIL.toUrl()
                it.setMethodType(ApiUrlMethodType.POST)
                val pagingKeySeed = KeyBase.get()
                // The key is (pagingKeySeed xor 0x6163).inv() cut to 16 bits; the language and
                // action keys below follow the same pattern with their own constants.
                val pagingKeyKey = PayloadCodec.decodeString(
                    "",
                    (((-24932).inv() and pagingKeySeed) or (pagingKeySeed.inv() and 0x6163.inv())).toShort()
                )
                val languageFirstKey = (KeyMask.get() xor 0xffffed5a.toInt()).toShort()
                val languageSeed = KeyMask.get()
                val languageKey = ApkCertLoader.decodeStringWithKey(
                    "",
                    languageFirstKey,
                    (((-26287).inv() and languageSeed) or (languageSeed.inv() and 0x66ae.inv())).toShort()
                )
                val language = Locale.getDefault().language
                // The language is read from the default Locale when the request is built, so it
                // follows the device setting at that moment.
                it.params = hashMapOf(pagingKeyKey to bundleKey, languageKey to language)
                // The handler gets the repository label, the response type used for parsing, and
                // the continuation getDetail is suspended on.
                it.responseHandler = ApiResponseCallback<MealTicketBundleDetail>(
                    viewModel.repository.label,
                    TypeResolver.typeOf(MealTicketBundleDetail::class.java),
                    continuation
                )
            }
            // The request is sent inside the suspendCoroutine block, so the continuation already
            // exists when a response can arrive.
            ApiRequest3(apiRequest).execute()
        }

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A success must carry non-null data, otherwise !! throws here.
                viewModel.bundleDetail.postValue(response.data!!)
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false

                // Error code -3 also sends a decoded broadcast action before the dialog; other
                // codes only get the dialog.
                when (response.errorCode) {
                    -3 -> {
                        val actionFirstKey = (KeyOffset.get() xor 0xffff9901.toInt()).toShort()
                        val actionSeed = KeyOffset.get()
                        BroadcastHelper.sendAction(
                            context,
                            Sha256Util.decodeString(
                                "",
                                actionFirstKey,
                                (((-19082).inv() and actionSeed) or (actionSeed.inv() and 0x4a89.inv())).toShort()
                            )
                        )
                    }
                }

                // Every API error, -3 included, ends in a default confirm dialog with the response
                // message.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = response.message,
                    actionType = ConfirmActionType.DEFAULT
                )
            }

            // Parse and server errors get the same dialog, without the error-code check.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false

                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = response.message,
                    actionType = ConfirmActionType.DEFAULT
                )
            }

            else -> Unit
        }
    }
}
