package app.ui

/**
 * BridgeLoadResult holding an error message and an alternative bridge URL, both non-null and set
 * once.
 */
class ErrorBridgeInfo(errorMessage: String, alternativeBridgeUrl: String) : BridgeLoadResult {
    val errorMessage: String
    val alternativeBridgeUrl: String

    init {
        this.errorMessage = errorMessage
        this.alternativeBridgeUrl = alternativeBridgeUrl
    }
}
