/*
 * A singleton factory function that builds a new ContentRepository on every call.
 */
package app.ui

object NewInstanceFactory6 : () -> ContentRepository {
    override fun invoke(): ContentRepository = ContentRepository()
}
