/*
 * Builds a new TransferViewModel on every call, typed only as Any.
 */
package app.ui

object TransferViewModelFactory : () -> Any {
    override fun invoke(): Any = TransferViewModel()
}
