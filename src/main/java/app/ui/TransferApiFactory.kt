/*
 * Factory that returns a fresh TransferApi on every call, never a shared instance.
 */
package app.ui

object TransferApiFactory : () -> TransferApi {
    override fun invoke(): TransferApi = TransferApi()
}
