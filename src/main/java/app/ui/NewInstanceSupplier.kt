/*
 * Returns a new TransferViewModel on every call; INSTANCE is one shared supplier.
 */
package app.ui

class NewInstanceSupplier : () -> Any {

    override fun invoke(): Any {
        return TransferViewModel()
    }

    companion object {
        val INSTANCE = NewInstanceSupplier()
    }
}
