package app.ui

import com.milevo.payapp.R
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

// QR 코드 형식 요청을 수행하는 코루틴
class RegisterCardCoroutine(
    private val presenter: QrCodeAnalyzer,
    private val cardNumber: String
) {
    // 요청 실행 및 결과 처리
    suspend operator fun invoke() {
        // 메인 스레드에서 로딩 시작
        CoroutineScope(Dispatchers.Main).launch {
            presenter.callback.onAnalysisEvent(AnalysisEvent.Loading)
        }

        val cardRegisterTypeToken = object : TypeToken<QrCodeFormatResponse>() {}.type

        val result = ApiClient.executeRequest(
            // API 요청 설정 및 호출
            request = ApiRequest6().apply {
                endpoint = ApiEndpoints.QR_CODE_SERVICE.QRCODE_FORMAT.url
                method = RequestMethod.POST
                body = JSONObject(mapOf("" to cardNumber))
            }.getCallResult(),
            typeToken = cardRegisterTypeToken
        )

        // API 응답 결과 처리
        when (result) {
            is ApiResult.Success -> {
                val response = result.data as QrCodeFormatResponse

                if (response.isSuccess) {
                    // 성공 시 메인 스레드에서 후속 처리
                    CoroutineScope(Dispatchers.Main).launch {
                        handleSuccess(response, presenter, cardNumber)
                    }
                } else {
                    // API 레벨 에러 처리
                    presenter.callback.showMessage(response.message)
                }
                return
            }

            is ApiError2 -> result.error

            is ApiException -> {
                // 예외 메시지가 비어 있으면 기본 메시지 사용
                val message = result.exception.message
                ErrorResponse(false, -1, if (message.isNullOrBlank()) "" else message)
            }

            else -> return
        }

        // 네트워크/HTTP 에러 처리: 오류 메시지를 리플렉션 호출로 얻어 표시
        val reflectedMethod = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val text = (try {
            reflectedMethod.isAccessible = true
            reflectedMethod.invoke(presenter.context, R.string.network_protocol_error)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        presenter.callback.showMessage(text)
    }
}
