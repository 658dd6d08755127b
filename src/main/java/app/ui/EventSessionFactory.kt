/*
 * Singleton function object that creates a new EventSession on each call.
 */
package app.ui

object EventSessionFactory : () -> EventSession {
    override fun invoke(): EventSession {
        return EventSession()
    }
}
