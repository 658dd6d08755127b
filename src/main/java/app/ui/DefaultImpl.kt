package app.ui

object DefaultImpl : RefreshEvent {
    const val DEFAULT_VALUE: Int = 0
}
