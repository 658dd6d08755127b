/*
 * Stateless factory that returns a new default CardEmulationInfo on every call.
 */
package app.ui

internal object FactoryLambda3 : () -> CardEmulationInfo {
    override fun invoke(): CardEmulationInfo {
        return CardEmulationInfo()
    }
}
