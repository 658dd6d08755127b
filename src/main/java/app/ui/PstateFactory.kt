/*
 * Singleton function that builds a new PaycoApiRequest2 on every call.
 */
package app.ui

internal object PstateFactory : () -> Any {
    override fun invoke(): Any {
        return PaycoApiRequest2 ()
    }
}
