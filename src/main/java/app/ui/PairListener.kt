package app.ui

internal interface PairListener {
    fun onPair(first: String, second: String)
}
