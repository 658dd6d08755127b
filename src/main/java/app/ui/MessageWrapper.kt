package app.ui

/**
 * 메시지를 감싸는 래퍼
 */
data class MessageWrapper(
    val message: String?
)
