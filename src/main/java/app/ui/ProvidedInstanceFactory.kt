/*
 * Supplies a new ProvidedInstance on each call as a no-argument function.
 */
package app.ui

object ProvidedInstanceFactory: Function0<ProvidedInstance> {
    override fun invoke(): ProvidedInstance {
        return ProvidedInstance()
    }

}
