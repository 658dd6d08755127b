/*
 * Supplies the DefaultValues8 object each time it is called as a no-argument function.
 */
package app.ui

object NewResultSlotFactory : () -> DefaultValues8 {
    override fun invoke(): DefaultValues8 = DefaultValues8
}
