package app.ui

/**
 * 코드와 상세 내용을 가진 결과입니다.
 */
interface ApiResult5 {
    val isSuccess: Boolean
    val message: String
    val code: String
    val title: String
    val detail: String
    val isCancelled: Boolean
    val isFailure: Boolean
}
