/*
 * Singleton function object returning a fresh ContentFactoryImpl on each invocation.
 */
package app.ui

object ContentFactoryLambda : () -> ContentFactoryImpl {
    override fun invoke(): ContentFactoryImpl {
        return ContentFactoryImpl()
    }
}
