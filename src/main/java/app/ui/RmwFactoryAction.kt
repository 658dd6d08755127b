/*
 * Each invoke builds a new CardRegisterApi, typed only as Any.
 */
package app.ui

object RmwFactoryAction : () -> Any {
    override fun invoke(): Any = CardRegisterApi()
}
