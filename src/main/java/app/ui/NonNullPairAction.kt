package app.ui

// No-op callback
val NON_NULL_PAIR_ACTION: (String?, String) -> Unit = { _, _ ->
}
