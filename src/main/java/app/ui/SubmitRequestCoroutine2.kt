/*
 * Posts the target ids to the reserve-list update endpoint and reflects the outcome in
 * ReserveListViewModel's LiveData. The progress flag is set to true before the request and cleared
 * on success or on an API, parse or server error. On success the given items are published as the
 * new reserve list. On error a confirm dialog with the result message is posted.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class SubmitRequestCoroutine2(
    private val viewModel: ReserveListViewModel,
    private val targetIds: ArrayList<String>,
    private val items: ArrayList<ReserveItem>
) {
    suspend fun run() {
        // postValue lets this run off the main thread, and observers receive the value on the main
        // thread.
        viewModel.progress.postValue(true)
        val req: HashMap<String?, Any?> = HashMap()
        req.put(StringDecoderR.decodeText("", RandomGenerator.getSeedInt().xor(0x5d66).inv().toShort()), targetIds)
        val repository: ReserveListRepository = ReserveListViewModel.Companion.getRepository(viewModel)
        val json = JSONObject(req)

        val url = repository.endpoint
        // Suspends until ApiCallback resumes cont with the result. The repository endpoint goes to
        // the callback, while the request itself targets RESERVE_LIST_UPDATE.
        val result = suspendCoroutine<ApiResult12> { cont -> safePostJson(ApiUrlV2.RESERVE_LIST_UPDATE, PaycoApplication.instance, json, ApiCallback(url, cont)) }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                viewModel.reserveList.postValue(items)
            }
            // Any status not listed here leaves all LiveData unchanged.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
                )
            }
            else -> Unit
        }
    }
}
