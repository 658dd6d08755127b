/*
 * Singleton factory that returns a new CimHolder on every call.
 */
package app.ui

object NewInstanceFactory3 : Function0<CimHolder> {
    override operator fun invoke(): CimHolder {
        return CimHolder()
    }
}
