/*
 * Singleton factory that returns a new StringHolder on every invocation.
 */
package app.ui

internal object InstanceSupplier : Function0<StringHolder> {
    override fun invoke(): StringHolder {
        return StringHolder()
    }
}
