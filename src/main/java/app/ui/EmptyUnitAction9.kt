package app.ui

// No-op callback
val EMPTY_UNIT_ACTION_9: () -> Unit = {
}
