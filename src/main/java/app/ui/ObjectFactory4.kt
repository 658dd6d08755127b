/*
 * Singleton factory that returns a new TradeViewModel on each invoke.
 */
package app.ui

object ObjectFactory4: () -> Any? {
    override fun invoke(): Any? = TradeViewModel()
}
