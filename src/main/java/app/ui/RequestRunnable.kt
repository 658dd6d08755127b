/*
 * As a Runnable, it parses the request's jsonString with its typeOfT into an ApiResponse3 and then
 * resumes the request's continuation. Both outcomes resume with Result.success. An unsuccessful
 * response carries its message, code and result inside ApiResult12.apiError instead of arriving as
 * an exception.
 */
package app.ui

/**
 * Parses a JSON payload into [ApiResponse3] and resumes the waiting continuation
 * with a success or an error result, depending on the response.
 */
class RequestRunnable(
    private val request: JsonResponseCallback2
) : Runnable {

    override fun run() {
        executeRequest(203690)
    }

    fun dispatch(actionId: Int, vararg args: Any?): Any? = executeRequest(actionId, *args)

    private fun executeRequest(actionId: Int, vararg args: Any?): Any? {
        when (actionId % (0x586c8949 xor MersenneRandom.nextInt())) {
            9610 -> {
                // The parse uses the type token stored on the request, and the result is then cast
                // to ApiResponse3 for the isSuccess check.
                val response = JsonUtils3.fromJson12(
                    request.jsonString,
                    request.typeOfT
                ) as ApiResponse3

                // isSuccess decides which ApiResult12 is built, and the continuation is resumed
                // exactly once in either case.
                if (response.isSuccess()) {
                    request.continuation.resumeWith(
                        Result.success(ApiResult12.success(response.result))
                    )
                } else {
                    request.continuation.resumeWith(
                        Result.success(
                            ApiResult12.apiError(
                                response.message,
                                response.code,
                                response.result
                            )
                        )
                    )
                }
            }
        }
        return null
    }
}
