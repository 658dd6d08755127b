/*
 * Singleton factory that returns a new RemoteApiRepository on every invocation.
 */
package app.ui

object ObjectFactoryLambda: () -> Any {
    override fun invoke(): Any {
        return RemoteApiRepository()
    }
}
