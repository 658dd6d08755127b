package app.ui

// Returns a new StringDecoder3 on each call
internal object SwapExportFactory : () -> Any? {
    override fun invoke(): Any? = StringDecoder3()
}
