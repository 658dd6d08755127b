/*
 * Creates a fresh RequestConfig2 on every invocation, with one shared factory instance exposed as
 * a static field.
 */
package app.ui

class InstanceFactory2 : () -> RequestConfig2 {
    override fun invoke(): RequestConfig2 = RequestConfig2()

    companion object {
        @JvmField
        val INSTANCE: InstanceFactory2 = InstanceFactory2()
    }
}
