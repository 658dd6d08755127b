/*
 * Collects request settings through mutable fields and chainable setters, then build packs them
 * into a SearchFilterState and passes it, the method and the body parts to
 * RequestFactory2.createRequest for an ApiRequest. Setters turn blank strings and empty JSON into
 * null and a null header map into an empty one; other fields are assigned directly.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import org.json.JSONObject

internal class RequestBuilder5 {

    var tag: String? = null
    var method: RequestMethod? = null
    var path: String? = null
    var queryParams: Map<String, String>? = null
    var jsonBody: JSONObject? = null
    var attachments: Map<String, FieldValue>? = null
    var headers: Map<String, String>? = null
    var body: String? = null
    var retryable: Boolean = false
    var parameters: MutableList<Selectable>? = null
    var policy: ResultCallback9? = null
    var skipCache: Boolean = false
    var showLoading: Boolean = false

    /**
     * Creates the list lazily on first use, so parameters stays null until something is added.
     */
    fun addParameter(s: Selectable): RequestBuilder5 {
        if (parameters == null) parameters = ArrayList()
        parameters?.add(s)
        return this
    }

    fun setJsonBody(body: JSONObject?): RequestBuilder5 {
        // An empty JSONObject is treated like no body, so {} is not kept.
        jsonBody = if (body != null && body.length() != 0) body else null
        return this
    }

    fun setHeaders(headers: Map<String, String>?): RequestBuilder5 {
        // Null becomes an empty HashMap, so after this call headers is non-null.
        this.headers = headers ?: HashMap()
        return this
    }

    fun setFormFields(fields: Map<String, String>?): RequestBuilder5 {
        if (fields == null || fields.isEmpty()) {
            queryParams = null
        }
        queryParams = fields
        return this
    }

    fun setPath(path: String?): RequestBuilder5 {
        body = if (path != null && path.isBlank()) {
            null
        } else {
            path
        }
        return this
    }

    fun setTag(tag: String?): RequestBuilder5 {
        this.tag = if (tag == null || tag.isBlank()) null else tag
        return this
    }

    fun setMethod(method: RequestMethod): RequestBuilder5 {
        this.method = method
        return this
    }

    fun build(): ApiRequest {
        // Building without a method throws IllegalArgumentException.
        val m = method ?: throw IllegalArgumentException("")
        // Error toasts are always enabled here, and parameters falls back to
        // SelectableDefaults.itemList when nothing was added.
        val config = SearchFilterState(
            url = path,
            headers = headers,
            tag = tag,
            policy = policy,
            showErrorToast = true,
            showLoading = showLoading,
            skipCache = skipCache,
            parameters = parameters ?: SelectableDefaults.itemList,
        )
        return RequestFactory2.createRequest(config, m, queryParams, jsonBody, body, attachments, retryable)
    }


}
