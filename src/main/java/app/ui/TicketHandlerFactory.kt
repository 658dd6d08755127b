/*
 * Singleton no-argument function returning a new ZeroConstants2 on each call.
 */
package app.ui

object TicketHandlerFactory : () -> ZeroConstants2 {
    override fun invoke() = ZeroConstants2()
}
