package app.ui

/**
 * @param code 결과 코드
 * @param title 결과 제목
 * @param message 결과 메시지
 * @param authUrl 인증 URL
 */
data class AuthResultInfo(
    val code: Int,
    val title: String?,
    val message: String?,
    val authUrl: String?,
)
