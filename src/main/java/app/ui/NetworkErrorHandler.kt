package app.ui

import android.content.Context
import android.content.res.Resources
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.error.NeloThrowableEnum
import java.lang.reflect.InvocationTargetException

/**
 * 포인트 내역 응답 처리 클래스
 * @property callback 결과 콜백 인터페이스
 * @property context 컨텍스트
 * @property logger 오류 로깅 대상
 */
class NetworkErrorHandler(
    val callback: ResultCallback<PointHistoryResult>,
    val context: Context,
    val logger: LogSource
) : BaseEventHandler() {

    /**
     * 네트워크 오류 시 호출되는 메서드
     * @param xt 응답 데이터
     */
    override fun onEventStart(xt: ApiResponse27?) {
        // 리소스 접근을 위한 리플렉션 클래스 이름 복원
        val classSeed = SeedProvider.seed()
        val classKey = ((classSeed or -30256) and (classSeed.inv() or (-30256).inv())).toShort()
        val classCodes = IntArray("".length)
        val classIterator = CodePointIterator("")
        var classLength = 0
        while (classIterator.hasMore()) {
            val codePoint = classIterator.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toKey(codePoint)
            classCodes[classLength] = mapper.fromKey(value - (classKey + classKey + classKey + classLength))
            classLength++
        }
        val resourceClass = Class.forName(String(classCodes, 0, classLength))

        // 리소스 조회 메서드 이름 복원
        val methodKey = (SeedProviderH.seed() xor 0x4bba).toShort()
        val methodCodes = IntArray("".length)
        val methodIterator = CodePointIterator("")
        var methodLength = 0
        while (methodIterator.hasMore()) {
            val codePoint = methodIterator.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toKey(codePoint)
            methodCodes[methodLength] = mapper.fromKey((methodKey + methodKey + methodLength) + value)
            methodLength++
        }
        val resourcesMethod = resourceClass.getMethod(String(methodCodes, 0, methodLength))

        // 리플렉션으로 리소스 가져오기
        val resources = try {
            resourcesMethod.isAccessible = true
            resourcesMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // 에러 메시지 콜백 함수 호출
        callback.onNetworkError((resources as Resources).getString(CommonResources.string.common_error_network))

        // 오류 로깅
        ErrorLogger.send(
            logger.name,
            NeloThrowableEnum.POINT_HISTORY,
            xt?.message
        )
    }

    /**
     * 응답 수신 시 호출되는 메서드
     * @param xt 응답 데이터
     */
    override fun onEventEnd(xt: ApiResponse27?) {
        try {
            // JSON을 객체로 변환
            val apiResponse: ApiResponse = JsonConverter.fromJson(
                xt?.body,
                object : TypeToken<ApiResponse>() {}.type)

            // 적절한 콜백 함수 호출
            if(apiResponse.isSuccess()) {
                callback.onSuccess(apiResponse.data)
            } else {
                callback.onFailure(apiResponse.code, apiResponse.errorMessage())
            }

            // 예외 발생 시 처리
        } catch (e: Exception) {
            // 리소스 접근을 위한 리플렉션 클래스 이름 복원
            val firstKey = (SeedProviderV.seed() xor -23856).toShort()
            val seed = SeedProviderV.seed()
            val secondKey = ((seed or -20655) and (seed.inv() or (-20655).inv())).toShort()
            val classCodes = IntArray("".length)
            val classIterator = CodePointIterator("")
            var classLength = 0
            while (classIterator.hasMore()) {
                val codePoint = classIterator.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                classCodes[classLength] = mapper.fromKey(mapper.toKey(codePoint) - (firstKey + classLength) - secondKey)
                classLength++
            }
            val resourceClass = Class.forName(String(classCodes, 0, classLength))

            // 리소스 조회 메서드 참조 가져오기
            val resourcesMethod = resourceClass.getMethod(StringDecoderR.decode("", (SeedProviderT.seed() xor -19933).toShort()))

            // 리플렉션으로 리소스 가져오기
            val resources = try {
                resourcesMethod.isAccessible = true
                resourcesMethod.invoke(context)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }

            // 에러 메시지 콜백 함수 호출
            callback.onError((resources as Resources).getString(CommonResources.string.common_error_unknown), e)

            // 오류 로깅
            ErrorLogger.send(
                logger.name,
                NeloThrowableEnum.POINT_HISTORY,
                e.stackTraceToString()
            )
        }
    }
}
