/*
 * Fetches the finance service shortcut list by wrapping a callback-based GET request in a
 * suspending function. The query map becomes the request's params. The response handler resumes
 * the coroutine with a DATA-typed result, and QueryApiExecutor sends the request.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.ResponseType
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ServiceShortcutRepository : DefaultConstants2() {
    suspend fun fetchServiceShortcuts(): ApiResult12<List<FinanceServiceShortcut>> = suspendCoroutine { cont ->
        val responseType = ServiceShortcutResponseType().type
        
        val map = HashMap<String, String>()
        
        map[""] = ""
        map[""] = ""
        map[""] = ""
        
        val req = ApiRequest3().apply {
            url = ApiUrlV2.SERVICE_SHORTCUTS.toUrl()
            params = map
            setMethodType(ApiUrlMethodType.GET)
            responseHandler = ApiResponseCallback<List<FinanceServiceShortcut>>(
                "",
                responseType,
                cont,
                ResponseType.DATA
            )
        }
        // The request is sent only after the apply block has attached the handler holding cont, so
        // a response always has a continuation to resume.
        QueryApiExecutor(req).execute()
    }
    
    companion object {
        const val EMPTY_TEXT = ""
        const val DEFAULT_CODE = 0
    }
}
