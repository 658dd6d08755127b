package app.ui

data class ErrorResponse4(
    val code: Int? = null,
    val gatewayCode: String? = null,
    val message: String? = null,
    val title: String? = null,
    val token: String? = null,
    val cardStatus: String? = null,
) {
    fun isSuccess(): Boolean = code == 0
}
