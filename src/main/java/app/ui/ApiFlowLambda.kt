package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow block that performs a GET request and emits its result.
 * Failed responses are thrown as [ErrorDetails].
 */
internal fun interface ApiFlowLambda {

	suspend operator fun invoke(collector: FlowCollector<Any?>)

	companion object {
		/**
		 * Creates an ApiFlowLambda with specified API call parameters.
		 *
		 * @param verbose
		 * When `true`, the request is sent as built.
		 * When `false`, the request also enables debugMode and applies
		 * a [JsonNullValidator] policy.
		 * @param param
		 * The value sent as the request's single query parameter.
		 */
		@JvmStatic
		operator fun invoke(
			verbose: Boolean,
			param: String
		) = ApiFlowLambda { collector ->
			// Type information for response deserialization.
			val argument = object : TypeToken<AppRealInstance>() {

			}.type

			val httpRequest = ApiRequest6().apply {
				endpoint = ApiUrlV2.LOOKUP.toUrl()
				method = RequestMethod.GET

				addQueryParams(
					mutableMapOf(
						StringDecoder.decode("", (ShortKey.get() xor 0xffff9377.toInt()).toShort()) to param
					)
				)

				// Validation policy is only applied when not verbose
				when (verbose) {
					true -> {
					}

					false -> {
						debugMode = true
						policy = jniPtr(JsonNullValidator)
					}
				}
			}.getCallResult()

			val request = executeRequest(httpRequest, argument)
			when (request) {
				is TypedHolder<*> -> {
					collector.emit(request.value)
				}

				is SourceWrapper<*> -> {
					throw ErrorDetails(request.source)
				}

				is FailureResult -> {
					throw ErrorDetails(
						ApiResponse(
							success = false,
							returnCode = -1,
							message = request.exception.message.let {
								when (it.isNullOrBlank()) {
									true -> StringUnmasker.unmask(
										"",
										(MaskKey.get() xor 0xffff8c7c.toInt()).toShort(),
										(MaskKey.get() xor 0xffffabf2.toInt()).toShort()
									)
									false -> it
								}
							}
						)
					)
				}
			}
		}
	}
}
