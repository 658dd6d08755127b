/*
 * Singleton factory that builds a new PaycoApiRequest3 with default arguments on every call.
 */
package app.ui

object ViewModelFactory9 : Function0<PaycoApiRequest3<*, *>> {
    override fun invoke(
    ): PaycoApiRequest3<*, *> = PaycoApiRequest3(
    )
}
