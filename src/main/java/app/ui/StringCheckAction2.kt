package app.ui

// No-op callback
val STRING_CHECK_ACTION_2: (Int, String) -> Unit = { _, _ ->
}
