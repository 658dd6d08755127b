package app.ui

// No-op callback
val STRING_CHECK_ACTION_2: kotlin.jvm.functions.Function2<Int, String, Unit> = { _, _ ->
}
