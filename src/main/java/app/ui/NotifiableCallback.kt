package app.ui

/**
 * 변경을 알리는 Callback
 */
interface NotifiableCallback {
    fun notifyChanged()
}
