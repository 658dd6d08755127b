package app.ui

interface PermissionListener {
    fun onMessage(message: String)

    fun onDismiss()
}
