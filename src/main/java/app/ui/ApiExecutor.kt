package app.ui

import com.milevo.payapp.network.common.CommonCodeEnum
import org.json.JSONObject

/**
 * Executes a prepared API request with optional common code behavior.
 */
class ApiExecutor(val config: ApiRequest8, val bodyParams: JSONObject?) {

    /**
     * Builds the executor from an ApiRequest9.
     */
    constructor(request: ApiRequest9) : this(
        ApiRequest8(
            request.context,
            request.codes,
            request.enabled,
            request.label,
            request.methodType,
            request.headers,
            request.key,
            request.listener
        ),
        request.bodyParams
    )

    /**
     * Sends the API request; the common code check is skipped when enabled, otherwise
     * the configured common codes (or none) are used.
     */
    fun send() {
        val requestParams = if (config.enabled == true) {
            RequestParams3(RequestParams3.ConstructorParam.SKIP_COMMON_CODE_CHECK)
        } else {
            val commonCodeEnums: Array<CommonCodeEnum> = config.codes?.toTypedArray() ?: emptyArray()
            RequestParams3(*commonCodeEnums)
        }

        val params = bodyParams ?: JSONObject()
        val headers = config.headers

        if (headers == null) {
            requestParams.sendRequest(
                config.context,
                config.methodType.methodType,
                config.label,
                params,
                config.key,
                true,
                config.listener ?: EmptyEventListener2()
            )
        } else {
            requestParams.sendJsonRequest(
                config.context,
                headers,
                config.label,
                params,
                config.key,
                config.listener ?: EmptyEventListener2()
            )
        }
    }
}
