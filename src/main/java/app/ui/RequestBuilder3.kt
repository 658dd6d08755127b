/*
 * Holds the settings for one API request: context, path, optional reference, params, headers,
 * expected result codes, handler and cache flag. The method defaults to GET and changes only
 * through setMethodType.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.network.common.CommonCodeEnum

import java.util.HashMap

class RequestBuilder3 {
    var context: Context
    var path: String
    var reference: String? = null
    var params: Map<String, String>? = null
    var methodType = ApiUrlMethodType.GET
        private set
    var responseHandler: BaseEventHandler? = null
    var resultCodes: List<CommonCodeEnum>? = null
    var headers: HashMap<String, String>? = null
    var useCache: Boolean? = false

    /**
     * Context defaults to the application instance and path to an empty string, so both are
     * non-null before callers assign them.
     */
    init {
        val instance = PaycoApplication.instance
        context = instance
        path = ""
    }

    fun setMethodType(type: ApiUrlMethodType) {
        methodType = type
    }
}
