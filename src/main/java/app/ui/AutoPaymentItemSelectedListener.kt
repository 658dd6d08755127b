package app.ui

/** Told when another auto-payment account is selected in the list. */
fun interface AutoPaymentItemSelectedListener {
    fun refresh()
}
