/*
 * One stateless InviteEvent3 instance, with data-object equality and a custom toString.
 */
package app.ui

internal data object SingletonMarker2 : InviteEvent3 {
    override fun toString(): String = ""
}
