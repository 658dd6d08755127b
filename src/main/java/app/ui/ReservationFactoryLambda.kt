/*
 * Creates a new StringKeys instance on each call, returned as Any.
 */
package app.ui

object ReservationFactoryLambda : Function0<Any> {
    override fun invoke(): Any = StringKeys()
}
