package app.ui

class PaycoException2(message: String) : PayappException(message, null) {
    companion object {
        const val DEFAULT_CODE = 0
    }
}
