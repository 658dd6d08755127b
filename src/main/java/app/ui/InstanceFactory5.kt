/*
 * Singleton factory that returns a new DefaultProvider2 on each call.
 */
package app.ui

object InstanceFactory5 {
    fun createInstance(): DefaultProvider2 {
        return DefaultProvider2()
    }
}
