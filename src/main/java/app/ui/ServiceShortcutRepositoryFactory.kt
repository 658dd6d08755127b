/*
 * Builds a fresh repository on every invocation and never caches one.
 */
package app.ui

/**
 * Creates a new [ServiceShortcutRepository].
 */
object ServiceShortcutRepositoryFactory : Function0<ServiceShortcutRepository> {
    override fun invoke(): ServiceShortcutRepository = ServiceShortcutRepository()
}
