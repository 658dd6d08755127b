package app.ui

/** Told when the selected-document filter becomes shown or hidden. */
interface OnSelectedItemStatusListener {
    fun onVisibilityChanged(visible: Boolean)
}
