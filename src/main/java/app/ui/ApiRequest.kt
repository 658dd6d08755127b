package app.ui

interface ApiRequest {
    fun withOptions(options: PaymentRequest5): ApiRequest

    fun updateKind(errorInfo: ErrorInfo3)
}
