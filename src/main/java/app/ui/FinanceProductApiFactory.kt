/*
 * Factory lambda that builds a new FinanceProductApi on each call and returns it typed as Any?.
 */
package app.ui

object FinanceProductApiFactory : Function0<Any?> {
    override fun invoke(): Any? =
        FinanceProductApi()
}
