/*
 * Builds a requester from an ApiRequest8 configuration and sends it, choosing the sending call by
 * whether config.headers is null.
 */
package app.ui

import com.milevo.payapp.network.common.CommonCodeEnum

class ApiRequest3(
	private val config: ApiRequest8,
	private val headers: Map<String, String>?
) {
	/**
	 * Packs the builder's fields into ApiRequest8; builder.params becomes this class's headers.
	 */
	constructor(builder: RequestBuilder3) : this(
		ApiRequest8(
			builder.context,
			builder.resultCodes,
			builder.useCache,
			builder.reference,
			builder.methodType,
			builder.headers,
			builder.path,
			builder.responseHandler
		),
		builder.params
	)
	
	/**
	 * Execute the API request
	 */
	fun execute() {
		// When enabled is true, the common-code check is skipped; otherwise codes go in as
		// varargs, or an empty array when null.
		val requester: RequestParams3 = if (config.enabled == true) {
			RequestParams3(RequestParams3.ConstructorParam.SKIP_COMMON_CODE_CHECK)
		} else {
			RequestParams3(*(config.codes?.toTypedArray() ?: emptyArray<CommonCodeEnum>()))
		}
		
		// A null map becomes an empty HashMap; a null listener becomes EmptyEventListener2.
		val requestHeaders = headers ?: HashMap()
		if (config.headers == null) {
			requester.sendRequest(
				config.context,
				config.methodType.getMethodType(),
				config.label,
				requestHeaders,
				config.key,
				config.listener ?: EmptyEventListener2()
			)
		} else {
			requester.sendWithHeaders(
				config.context,
				config.headers,
				config.methodType.getMethodType(),
				config.label,
				requestHeaders,
				config.key,
				config.listener ?: EmptyEventListener2()
			)
		}
	}
	
	/**
	 * 요청 데이타
	 */
	fun getConfig(): ApiRequest8 = config
	
	/**
	 * 파람들.
	 */
	fun getHeaders(): Map<String, String>? = headers
}
