/*
 * Returns a new CampusRepository on every call, typed only as Any.
 */
package app.ui

object ObjectFactory : () -> Any {
    override fun invoke(): Any {
        return CampusRepository()
    }
}
