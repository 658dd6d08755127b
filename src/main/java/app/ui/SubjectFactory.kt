/*
 * A factory lambda that returns a new Defaults instance on each call.
 */
package app.ui

internal object SubjectFactory : () -> Defaults {
    override fun invoke(): Defaults = Defaults()
}
