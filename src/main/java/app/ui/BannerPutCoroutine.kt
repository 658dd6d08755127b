/*
 * Sends a PUT through the client with the source's URL, headers and optional tag, and a body built
 * from the source's form parameters or JSON body.
 */
package app.ui

import okhttp3.RequestBody
import org.json.JSONObject

class BannerPutCoroutine(
	val request: ParameterizedTypeFetcher,
	val client: HttpRequestService
) {
	suspend fun runCoroutineStep(): Any? {
		val params = request.source.formParams
		val json = request.source.jsonBody
		// Form parameters win over the JSON body, and with neither an empty JSON object is sent;
		// all three use the JSON media type.
		val body = when {
			params != null -> RequestBody.create(ApiRequest.JSON_MEDIA_TYPE, params.toString())
			json != null -> RequestBody.create(ApiRequest.JSON_MEDIA_TYPE, json.toString())
			else -> RequestBody.create(ApiRequest.JSON_MEDIA_TYPE, JSONObject().toString())
		}
		return client.put(request.source.requestInfo.url ?: "", body, request.source.headers(), request.source.requestInfo.tag?.let { RequestTag(it) })
	}
}
