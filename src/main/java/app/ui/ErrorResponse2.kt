package app.ui

/**
 * 오류 응답 데이터.
 *
 * @property errorCode 오류 코드
 * @property title 오류 제목
 * @property message 오류 메시지
 * @property tryCount 현재 시도 횟수
 * @property maxTryCount 최대 시도 횟수
 * @property authUrl 인증 URL
 */
data class ErrorResponse2(
    val errorCode: Int,
    val title: String? = null,
    val message: String? = null,
    val tryCount: Int = 0,
    val maxTryCount: Int = 0,
    val authUrl: String? = null
)
