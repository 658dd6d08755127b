/*
 * Turns an event response into an ApiResult12 and hands it to a suspended caller through
 * continuation. onEventEnd parses the body with JsonUtils3 into type and treats it as
 * ApiResponse3. It then resumes with success or apiError, reading the result or data field as
 * responseType selects. Parse or cast failures go through resumeServerError, which resumes with
 * serverError. Both failure paths report to ErrorLogger only when sendErrorMessage is true.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.ResponseType
import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 응답 본문을 파싱해 [continuation] 으로 결과를 전달하는 [BaseEventHandler] 구현 클래스
 *
 * @property tag 에러 로그 전송 시 사용하는 태그
 * @property type 응답 본문을 파싱할 타입
 * @property continuation 결과를 전달받을 Continuation
 * @property responseType 응답 타입에 따라 변동되는 응답 객체 필드 값을 파싱하기 위한 타입
 * @property sendErrorMessage 로그 전송에 필요
 */
class ApiResponseCallback<in T> (
    private val tag:String,
    private val type: Type,
    val continuation:Continuation<ApiResult12<out T>>,
    private val responseType: ResponseType = ResponseType.RESULT,
    val sendErrorMessage:Boolean = true
): BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        // Resumes with a parse-error result as soon as the event starts, without reading the
        // response.
        continuation.resume(ApiResult12.parseError())
    }

    override fun onEventEnd(response: ApiResponse27) {
        handleResponse(response)
    }

    private fun handleResponse(response: ApiResponse27) {

        val seed = SecureSeed.randomInt()
        // The key mixes a fresh random seed with a fixed constant, and the decoded text s becomes
        // the start of the failure log message built below.
        val s = StringDecoder2.decodeWithKeyA(
            "",
            (((26871).inv() and seed) or (seed.inv() and 0x68f7)).toShort(),
            (SecureSeed.randomInt() xor 0x4785).toShort()
        )
        val result: Any? = try {
            JsonUtils3.fromJson12(response.body, type)
        } catch (e: Exception) {
            // A body that cannot be parsed ends here with a server-error result, and the early
            // return keeps any other resume from running.
            resumeServerError(response, e)
            return
        }
        try {
            // A body parsed into some other type throws on this cast, and the catch below handles
            // it as a server error.
            val responseResult = result as ApiResponse3<T>
            val isResponseSuccess = responseResult.isSuccess()
            if (isResponseSuccess) {
                // Success
                when (responseType) {
                    ResponseType.RESULT -> {
                        continuation.resume(
                            ApiResult12.success(responseResult.result)
                        )
                    }

                    ResponseType.DATA -> {
                        continuation.resume(
                            ApiResult12.success(responseResult.data)
                        )
                    }

                    else -> return
                }
                // Returning here keeps a successful response out of the failure logging and the
                // apiError resume that follow.
                return
            }

            // 실패 로그 전송
            if (sendErrorMessage) {
                // The log text is s, then the target type, then a second decoded piece, then the
                // raw response body.
                ErrorLogger.reportSimple(
                    tag,
                    NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                    StringBuilder(s).append(type)
                        .append(
                            CertificateUtil.decodeStringA("", (SeedGenerator.getCachedInt() xor 0x41f4).toShort())
                        )
                        .append(response.body)
                        .toString(),
                )
            }

            // Fail
            when (responseType) {
                // The error result keeps the server's message and code and carries the same field
                // that success would have used.
                ResponseType.RESULT -> {
                    continuation.resume(
                        ApiResult12.apiError(
                            message = responseResult.message,
                            errorCode = responseResult.code,
                            data = responseResult.result,
                        )
                    )
                }

                ResponseType.DATA -> {
                    continuation.resume(
                        ApiResult12.apiError(
                            message = responseResult.message,
                            errorCode = responseResult.code,
                            data = responseResult.data,
                        )
                    )
                }

                else -> return
            }

        } catch (e: Exception) {
            resumeServerError(response, e)
            return
        }
    }

    /**
     * The caller is resumed first, and the error report with the exception as cause runs after it.
     */
    private fun resumeServerError(response: ApiResponse27, e: Exception){
        continuation.resume(ApiResult12.serverError())
        if (sendErrorMessage) {
            ErrorLogger.reportWithCause(
                tag,
                NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                response.body, e
            )
        }

    }

}
